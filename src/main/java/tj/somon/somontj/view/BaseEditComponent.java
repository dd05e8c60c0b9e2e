/*
 * Base for form fields that wraps the custom TextInputLayout from a subclass layout and its
 * EditText. Construction inflates getLayout(), reads the styled attributes, then wires the
 * clear-button and field-click listeners. Subclasses supply isValid() and clearValue(). Every
 * error or value change ends in updateState(), which picks the status icon and typeface from error
 * mode and validity. Invalidate, layout and measure calls are passed on to the inner layout so it
 * redraws with this view.
 */
package tj.somon.somontj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import tj.somon.somontj.Application;
import tj.somon.somontj.R;
import tj.somon.somontj.model.interactor.ExtensionsKt;
import tj.somon.somontj.view.text.TextInputLayout;

/**
 * Base for form fields: inflates the subclass layout, reads the SyverixTextInputLayout attributes
 * and keeps the status icon and typeface in step with the error and valid state.
 */
public abstract class BaseEditComponent extends FrameLayout implements Editable {

    /**
     * Found by R.id.textInputLayout in the inflated layout; it is null until initComponent assigns
     * it.
     */
    TextInputLayout mTextInputLayout;
    protected EditText mEditText;
    /**
     * Set only by setErrorEnabled; when true, an empty setError no longer switches error mode off.
     */
    private boolean mAllowErrorAlways;
    OnActionListener mActionListener;
    OnClearActionListener mOnClearActionListener;
    protected String mKey;

    public EditText getEditText() {
        return mEditText;
    }

    public interface OnActionListener {
        void onSelectAction();
    }

    public interface OnClearActionListener {
        void onClearAction();
    }

    public BaseEditComponent(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Runs inside the superclass constructor chain, before subclass field initializers, so a
        // subclass's getLayout must not depend on its own fields.
        initComponent(context, attrs);
    }

    public BaseEditComponent(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initComponent(context, attrs);
    }

    @Override
    public void setEnabled(final boolean aEnabled) {
        super.setEnabled(aEnabled);
        mEditText.setEnabled(aEnabled);
        // Clickable and focusable follow enabled, so a disabled field neither takes focus nor
        // receives clicks.
        mEditText.setClickable(aEnabled);
        mEditText.setFocusable(aEnabled);
        mTextInputLayout.setEnabled(aEnabled);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // The layout is null until initComponent runs, so calls made earlier only affect this
        // view.
        if (mTextInputLayout != null) {
            mTextInputLayout.invalidate();
        }
    }

    @Override
    public void postInvalidate() {
        super.postInvalidate();
        if (mTextInputLayout != null) {
            mTextInputLayout.postInvalidate();
        }
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        // View construction can call this before initComponent, hence the null check.
        if (mTextInputLayout != null) {
            mTextInputLayout.requestLayout();
            mTextInputLayout.invalidate();
        }
    }

    @Override
    public void setError(String aError) {

        mTextInputLayout.setError(aError);

        // Example: setError("") with mAllowErrorAlways false turns error mode off, so updateState
        // picks the check or circle icon. With it true, error mode is left as it was, and the
        // error icon stays if it was on.
        if (TextUtils.isEmpty(aError) && !mAllowErrorAlways) {
            mTextInputLayout.setErrorEnabled(false);
        }

        updateState();
    }

    public void setError(String aError, boolean aErrorEnabled) {

        mTextInputLayout.setError(aError);

        // Same as setError(String), but the caller's flag stands in for mAllowErrorAlways for this
        // call only; the stored flag is untouched.
        if (TextUtils.isEmpty(aError) && !aErrorEnabled) {
            mTextInputLayout.setErrorEnabled(false);
        }

        updateState();
    }

    public void setErrorEnabled(boolean aErrorEnabled) {
        // Remembered so that later empty setError calls leave error mode on.
        mAllowErrorAlways = aErrorEnabled;
        mTextInputLayout.setErrorEnabled(aErrorEnabled);
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public void setKey(final String aKey) {
        mKey = aKey;
    }

    @Override
    protected void measureChildren(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.measureChildren(widthMeasureSpec, heightMeasureSpec);

        if (mTextInputLayout != null) {
            // Measures the inner layout again with this view's own specs after the normal child
            // pass.
            mTextInputLayout.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setClearButtonVisible(final boolean aClearVisible) {
        mTextInputLayout.setClearButtonVisible(aClearVisible);
    }

    public void setActionListener(final OnActionListener aOnActionListener) {
        mActionListener = aOnActionListener;
    }

    public void setOnClearActionListener(final OnClearActionListener aOnClearActionListener) {
        mOnClearActionListener = aOnClearActionListener;
    }

    public void setHint(String aHint) {
        if (mTextInputLayout != null) {
            mTextInputLayout.setHint(aHint);
        }
    }

    protected abstract int getLayout();

    protected abstract boolean isValid();

    protected abstract void clearValue();

    public View getClearInputView() {
        return mTextInputLayout.getClearButton();
    }

    public void setClearButtonEnabled(boolean aEnabled) {
        mTextInputLayout.setClearButtonEnabled(aEnabled);
    }


    public void setStatusViewEnabled(boolean aEnabled) {
        mTextInputLayout.setStatusViewEnabled(aEnabled);
    }

    public void setStatusViewVisible(boolean aEnabled) {
        mTextInputLayout.setStatusViewVisible(aEnabled);
    }

    protected void updateState() {
        ImageView statusView = mTextInputLayout.getStatusView();
        if (statusView != null) {
            // Error mode outranks validity: error icon if enabled, otherwise a check when
            // isValid() is true and a plain circle when not.
            if (mTextInputLayout.isErrorEnabled()) {
                statusView.setImageResource(R.drawable.ic_error_24dp);
            } else {
                statusView.setImageResource(isValid() ? R.drawable.ic_check_circle_24dp : R.drawable.ic_circle_24dp);
            }
        }
        if (mEditText != null) {
            // Valid values show in the medium sans-serif face, and empty or invalid ones in the
            // regular face.
            mEditText.setTypeface(Typeface.create(isValid() ? "sans-serif-medium" : "sans-serif", Typeface.NORMAL));
        }

    }

    protected void initComponent(final Context aContext, final AttributeSet aAttrs) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The subclass layout must contain a view with id textInputLayout, because the result is
        // dereferenced straight away.
        View view = inflater.inflate(getLayout(), this, true);

        mTextInputLayout = view.findViewById(R.id.textInputLayout);
        mEditText = mTextInputLayout.getEditText();

        TypedArray attr = aContext.getTheme().obtainStyledAttributes(aAttrs, R.styleable.SyverixTextInputLayout,0,0);

        // Indices below are positions within R.styleable.SyverixTextInputLayout
        try {
            String hintAttr = attr.getString(10);
            // Stays -1 when the hint is a literal string and not a resource reference.
            int hintId = attr.getResourceId(10, -1);

            String hint = Application.getStringProvider().getString(hintId);
            // A null from the string provider falls back to the literal attribute text.
            if (hint == null) {
                hint = hintAttr;
            }
            mTextInputLayout.setHint(hint);

            // The clear button, status view and clear-enabled flags each default to true when
            // their attribute is absent.
            boolean clearButtonVisible = attr.getBoolean(3, true);
            setClearButtonVisible(clearButtonVisible);

            boolean statusViewEnabled = attr.getBoolean(24, true);
            mTextInputLayout.setStatusViewEnabled(statusViewEnabled);

            boolean statusViewVisible = attr.getBoolean(26, true);
            mTextInputLayout.setStatusViewVisible(statusViewVisible);

            boolean clearButtonEnabled = attr.getBoolean(1, true);
            mTextInputLayout.setClearButtonEnabled(clearButtonEnabled);

            // The right-arrow flag is set only when the attribute is present, so otherwise the
            // inner layout keeps its own default.
            if (attr.hasValue(20)) {
                boolean rightArrowEnabled = attr.getBoolean(20, true);
                mTextInputLayout.setRightArrowEnabled(rightArrowEnabled);
                }

            Drawable drawable = attr.getDrawable(19);
            if (drawable != null) {
                int tintColor = attr.getColor(21, Color.BLACK);

                // Wrapped so the tint goes through DrawableCompat; the tint is black when the
                // colour attribute is missing.
                Drawable wrappedDrawable = DrawableCompat.wrap( drawable );
                DrawableCompat.setTint(wrappedDrawable, tintColor);
                mTextInputLayout.setRightArrowDrawable(wrappedDrawable);
            }

        } finally {
            // The TypedArray is recycled even if one of the reads above throws.
            attr.recycle();
        }

        mTextInputLayout.setOnClearClickListener(v -> {
            // Order matters: the value is cleared and the error removed before the external
            // listener runs, so that listener sees the emptied field.
            clearValue();
            setError(null);
            if (mOnClearActionListener != null) {
                mOnClearActionListener.onClearAction();
            }
        });

        if (mTextInputLayout.getEditText() != null) {
            // A Kotlin extension that takes a Unit-returning function, which is why this Java
            // lambda returns null.
            ExtensionsKt.setSingleOnClickListener(mTextInputLayout.getEditText(), (v) -> {
                if (mActionListener != null) {
                    mActionListener.onSelectAction();
                }
                return null;
            });
        }

        // Now that the field is assigned, the override above passes this on to the inner layout.
        requestLayout();
    }

}
