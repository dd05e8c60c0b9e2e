/*
 * A free-text field that counts as valid when its text is non-empty. One internal TextWatcher,
 * added at construction, drives the shared state. An edit that leaves text in the field clears the
 * error, and every edit refreshes the status icon. Each change is then passed to the one optional
 * external TextWatcher and the after-change listener.
 */
package tj.somon.somontj.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import tj.somon.somontj.R;

public class EditTextComponent extends BaseEditComponent {

    /**
     * Holds at most one external watcher; the public addTextWatcher replaces it instead of adding
     * another.
     */
    private TextWatcher mTextWatcher;
    private AfterTextChangeListener mAfterTextChangeListener;

    @Override
    protected int getLayout() {
        return R.layout.layout_edit_text;
    }

    public interface AfterTextChangeListener {
        void afterTextChanged(android.text.Editable aString);
    }

    public EditTextComponent(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Resolves to the private EditText overload, not the public TextWatcher one; the base
        // constructor has already assigned mEditText.
        addTextWatcher(mEditText);
    }

    public EditTextComponent(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addTextWatcher(mEditText);
    }

    @Override
    protected boolean isValid() {
        return  !TextUtils.isEmpty(mEditText.getText());
    }

    @Override
    protected void clearValue() {
        // null gives empty text, and because it is empty setValue clears no error.
        setValue(null);
        updateState();
    }

    public void setFilters(final InputFilter[] aFilters) {
        if (mEditText != null) {
            mEditText.setFilters(aFilters);
        }
    }

    /**
     * Replaces every filter, including those from setFilters. The argument is a character count,
     * so 20 caps input at 20 characters.
     */
    public void setMaxLength(int aMaxLines) {
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(aMaxLines);
        mEditText.setFilters(fArray);
    }

    public void setMaxLines(int aMaxLines) {
        mEditText.setMaxLines(aMaxLines);
    }

    public void setRawInputType(final int aInputType) {
        mEditText.setRawInputType(aInputType);
    }

    public void setInputType(final int aInputType) {
        mEditText.setInputType(aInputType);
    }

    public void setImeOptions(final int aImeOptions) {
        mEditText.setImeOptions(aImeOptions);
    }

    public String getValue() {
        return mEditText.getText().toString();
    }

    public void setValue(String aValue) {
        // setText also fires the internal watcher, so external listeners see programmatic changes
        // too.
        mEditText.setText(aValue);

        // An empty value keeps any current error.
        if (!TextUtils.isEmpty(aValue)) {
            setError(null);
        }
        updateState();
    }

    public void addTextWatcher(TextWatcher aTextWatcher) {
        mTextWatcher = aTextWatcher;
    }

    public void setAfterTextChangeListener(final AfterTextChangeListener aAfterTextChangeListener) {
        mAfterTextChangeListener = aAfterTextChangeListener;
    }

    private void addTextWatcher(final EditText aEtTitle) {
        aEtTitle.addTextChangedListener( new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mTextWatcher != null) {
                    mTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Errors are only cleared here, never raised, so deleting all the text leaves the
                // current error state alone.
                if (isValid()) {
                    setError(null);
                }
                if (mTextWatcher != null) {
                    mTextWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // State is updated first, so the icon and typeface are current when external
                // listeners run.
                updateState();
                if (mTextWatcher != null) {
                    mTextWatcher.afterTextChanged(s);
                }
                if (mAfterTextChangeListener != null) {
                    mAfterTextChangeListener.afterTextChanged(s);
                }
            }
        });
    }
}
