// Stand-in for maskedEditText (br.com.sapereaude.maskedEditText), written from the app's callers: an EditText
// that applies its mask as the user types.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import tj.somon.somontj.R;

/**
 * Each '#' of the mask takes one typed character; the other mask characters are put in between as
 * the text grows (mask "## ###" turns "12345" into "12 345"). The raw text is what was typed.
 */
public class MaskedEditText extends AppCompatEditText {
    /**
     * Slots are always '#' in this stub, which reads only the mask attribute; the library also
     * uses '#' by default but lets a char_representation attribute choose another slot character.
     */
    private static final char PLACEHOLDER = '#';

    private String mask;
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        mask = a.getString(R.styleable.MaskedEditText_mask);
        a.recycle();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyMask();
            }
        });
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
        applyMask();
    }

    /** The typed characters, without the mask's own. */
    public String getRawText() {
        Editable text = getText();
        return text == null ? "" : raw(text.toString());
    }

    private String raw(String text) {
        if (mask == null || mask.isEmpty()) {
            return text;
        }
        StringBuilder raw = new StringBuilder();
        int slots = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == PLACEHOLDER) slots++;
        }
        for (int i = 0; i < text.length() && raw.length() < slots; i++) {
            char c = text.charAt(i);
            boolean maskLiteral = i < mask.length() && mask.charAt(i) != PLACEHOLDER && mask.charAt(i) == c;
            if (!maskLiteral && !(mask.indexOf(c) >= 0 && !Character.isLetterOrDigit(c))) raw.append(c);
        }
        return raw.toString();
    }

    private void applyMask() {
        Editable text = getText();
        if (formatting || mask == null || mask.isEmpty() || text == null) {
            return;
        }
        String raw = raw(text.toString());
        StringBuilder shown = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            shown.append(mask.charAt(i) == PLACEHOLDER ? raw.charAt(next++) : mask.charAt(i));
        }
        if (!shown.toString().equals(text.toString())) {
            formatting = true;
            text.replace(0, text.length(), shown);
            setSelection(shown.length());
            formatting = false;
        }
    }
}
