/*
 * App bar behavior that ends a fling-driven nested scroll once the app bar has reached either end
 * of its range.
 */
package tj.somon.somontj.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context aContext, AttributeSet aAttrs) {
        super(aContext, aAttrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout aCoordinatorLayout, AppBarLayout aChild, View aTarget, int aDx, int aDy, int[] aConsumed, int aType) {
        super.onNestedPreScroll(aCoordinatorLayout, aChild, aTarget, aDx, aDy, aConsumed, aType);
        stopNestedScrollIfNeeded(aDy, aChild, aTarget, aType);
    }

    /**
     * Only non-touch scrolls are stopped: scrolling up at offset 0 (fully expanded), or down at
     * offset -totalScrollRange (fully collapsed). With a range of 300, dy 20 at offset -300 stops
     * the scroll.
     */
    private void stopNestedScrollIfNeeded(int dy, AppBarLayout child, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int currentOffset = getTopAndBottomOffset();
            if ((dy < 0 && currentOffset == 0)
                    || (dy > 0 && currentOffset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
