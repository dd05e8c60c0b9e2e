/*
 * A selection field that shows an EditableItem's caption as its text and leaves validity and
 * clearing to the item. Each setValue clears the error when the item is valid, refreshes the
 * status state, then notifies the value listener.
 */
package tj.somon.somontj.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import tj.somon.somontj.R;

public class PickerComponent<K extends PickerComponent.EditableItem> extends BaseEditComponent {

    public interface ValueListener<V extends EditableItem> {
        void onValue(V value);
    }

    public interface EditableItem extends Parcelable {
        String getCaption(final Context aContext);
        boolean isValid();
        void clear();
    }

    ValueListener<K> mValueListener;

    @Override
    protected int getLayout() {
        return R.layout.layout_picker;
    }

    public PickerComponent(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerComponent(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isValid() {
        return mValue != null && mValue.isValid();

    }

    K mValue;
    @Override
    public void clearValue() {
        // Clears the item in place and sets it again, so caption, state and listener all update;
        // does nothing before any value is set.
        if (mValue  != null) {
            mValue.clear();
            setValue(mValue);
        }
    }

    public K getValue() {
        return mValue;
    }

    public void setValue(K aValue) {
        mValue = aValue;

        // aValue is dereferenced here, so it must not be null; an invalid item keeps the current
        // error.
        if (aValue.isValid()) {
            setError(null);
        }

        mEditText.setText(aValue.getCaption(getContext()));
        updateState();

        if (mValueListener != null) {
            mValueListener.onValue(aValue);
        }
    }

    public void setMaxLines(int aMaxLines) {
        mEditText.setMaxLines(aMaxLines);
        // Single-line is turned off so the caption can wrap to the given number of lines.
        mEditText.setSingleLine(false);
    }

    public ValueListener getValueListener() {
        return mValueListener;
    }

    public void setValueListener(final ValueListener<K> aValueListener) {
        this.mValueListener = aValueListener;
    }

    public void setRequired(final boolean aRequired) {
        // A required field hides the clear button, so it cannot be emptied from that button.
        setClearButtonVisible(!aRequired);
    }
}
