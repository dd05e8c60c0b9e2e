/*
 * Wraps both touch entry points of the pager in a try block. An IllegalArgumentException from the
 * superclass then becomes an event the pager did not handle, rather than an uncaught exception.
 * Any other exception still propagates.
 */
package tj.somon.somontj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores the IllegalArgumentException the platform pager throws on some
 * multi-touch (zoom) gestures, instead of crashing.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
            // False tells the parent the event was not consumed.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
            // Not intercepting leaves the gesture to the page's children.
            return false;
        }
    }
}
