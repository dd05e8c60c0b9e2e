package tj.somon.somontj.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.json.JSONObject;

/**
 * Base of the post-ad step views: a frame whose first child is the inflated step layout, and which
 * shows the backend's validation errors for its own fields.
 */
public abstract class BaseAdView extends FrameLayout {

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the errors of the JSON answer that concern this view; true when any was shown.
     */
    public abstract boolean checkErrors(JSONObject errorJson);
}
