// Stand-in for the Yandex mobile ads SDK (com.yandex.mobile.ads), written from the app's callers. Ad services
// are not rebuilt here: no ad is ever loaded, and loads end in the failure callbacks the app handles.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain container in layouts; no ad is drawn in it. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
