// Stand-in for pinedittextfield (com.poovam.pinedittextfield), a PIN entry view, written from the app's callers.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

/** A PIN field (drawn here as a plain field). */
public class CirclePinField extends PinField {
    public CirclePinField(Context context) {
        super(context);
    }

    public CirclePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CirclePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
