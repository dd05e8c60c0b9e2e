// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation), written from the app's callers: the
// served versions are built on the old support library, which does not run beside AndroidX. A plain
// container for the layouts that hold the bar.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AHBottomNavigation extends FrameLayout {
    public AHBottomNavigation(Context context) {
        super(context);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
