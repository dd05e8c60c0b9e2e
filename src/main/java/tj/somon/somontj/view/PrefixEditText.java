/*
 * A material TextInputEditText under the app's own name that adds no behaviour: each of its
 * constructors only hands its arguments on to the matching superclass constructor.
 */
package tj.somon.somontj.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The phone number field beside the prefix chooser of SomonPhoneView.
 */
public class PrefixEditText extends TextInputEditText {

    public PrefixEditText(Context context) {
        super(context);
    }

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
