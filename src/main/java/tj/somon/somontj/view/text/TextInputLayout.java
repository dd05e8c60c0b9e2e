/*
 * The constructor builds a right-aligned row of three image views and adds it to the material
 * layout, and onFinishInflate makes sure an edit text exists once inflation ends. Each icon's
 * visibility comes from flags. Every setter stores its flag and calls updateIcons, which
 * recomputes all three icons. So the clear button shows only while it is both enabled and visible,
 * and the status view shows whenever it is enabled.
 */
package tj.somon.somontj.view.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The form field of the edit and picker components: a material text input layout holding the edit
 * text its layout gives, or else its own plain one, followed by a row of the status icon, the clear
 * button and the right arrow.
 */
public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {

    private final ImageView statusView;
    private final ImageView clearButton;
    private final ImageView rightArrow;
    /**
     * These are the visibility flags that updateIcons reads; the arrow starts hidden and the other
     * two icons start shown.
     */
    private boolean statusViewEnabled = true;
    private boolean clearButtonEnabled = true;
    private boolean clearButtonVisible = true;
    private boolean rightArrowEnabled;

    public TextInputLayout(Context context) {
        // Passes null attributes on, so the icon row is built on this path too.
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout icons = new LinearLayout(context);
        icons.setGravity(Gravity.END);
        statusView = new ImageView(context);
        clearButton = new ImageView(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        rightArrow = new ImageView(context);
        icons.addView(statusView);
        icons.addView(clearButton);
        icons.addView(rightArrow);
        addView(icons);
        updateIcons();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The edit text is added only when the inflated layout declared none, so the field always
        // has one to type in.
        if (getEditText() == null) {
            addView(new TextInputEditText(getContext()));
        }
    }

    public View getClearButton() {
        return clearButton;
    }

    public ImageView getStatusView() {
        // Null while the status icon is disabled, so callers must check before setting an image on
        // it.
        return statusViewEnabled ? statusView : null;
    }

    public void setOnClearClickListener(View.OnClickListener listener) {
        clearButton.setOnClickListener(listener);
    }

    public void setClearButtonEnabled(boolean enabled) {
        clearButtonEnabled = enabled;
        updateIcons();
    }

    public void setClearButtonVisible(boolean visible) {
        clearButtonVisible = visible;
        updateIcons();
    }

    public void setStatusViewEnabled(boolean enabled) {
        statusViewEnabled = enabled;
        updateIcons();
    }

    public void setStatusViewVisible(boolean visible) {
        // This visibility lasts only until the next setter that runs updateIcons, which shows the
        // status view again whenever it is enabled.
        statusView.setVisibility(visible && statusViewEnabled ? VISIBLE : GONE);
    }

    public void setRightArrowEnabled(boolean enabled) {
        rightArrowEnabled = enabled;
        updateIcons();
    }

    public void setRightArrowDrawable(Drawable drawable) {
        rightArrow.setImageDrawable(drawable);
    }

    private void updateIcons() {
        // Returns early while the icon views are not yet created.
        if (statusView == null) return;
        statusView.setVisibility(statusViewEnabled ? VISIBLE : GONE);
        clearButton.setVisibility(clearButtonEnabled && clearButtonVisible ? VISIBLE : GONE);
        rightArrow.setVisibility(rightArrowEnabled ? VISIBLE : GONE);
    }
}
