/*
 * URL span whose click can launch a supplied intent in place of the default URL handling, and
 * whose drawing applies an optional link colour and an underline switch. The parcel constructor
 * and writeToParcel handle the same extra fields after the superclass data, in the same order.
 */
package tj.somon.somontj.view.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import timber.log.Timber;

class UrlSpan extends URLSpan {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<UrlSpan> CREATOR = new Parcelable.Creator<UrlSpan>() {
        @Override
        public UrlSpan createFromParcel(final Parcel aParcel) {
            return new UrlSpan(aParcel);
        }

        @Override
        public UrlSpan[] newArray(final int aSize) {
            return new UrlSpan[aSize];
        }
    };

    private Intent mClickIntent;

    private boolean mShowUnderline;

    private int mLinkColor = 0;

    private UrlSpan(final Parcel aParcel) {
        super(aParcel);

        // Reads the underline flag and then the intent, the order writeToParcel writes them;
        // changing one side alone would misread the parcel.
        mShowUnderline = aParcel.readInt() == 1;
        mClickIntent = aParcel.readParcelable(Intent.class.getClassLoader());
    }

    UrlSpan(final String aUrl) {
        super(aUrl);
    }

    @Override
    public void writeToParcel(final Parcel aDest, final int aFlags) {
        super.writeToParcel(aDest, aFlags);

        aDest.writeInt(mShowUnderline ? 1 : 0);
        aDest.writeParcelable(mClickIntent, 0);
    }

    @Override
    public void onClick(final View aWidget) {
        try {
            // With no intent, falls back to the superclass handling of the URL; a missing activity
            // on either path is only logged.
            if (mClickIntent == null) {
                super.onClick(aWidget);
            } else {
                aWidget.getContext().startActivity(mClickIntent);
            }
        } catch (ActivityNotFoundException e) {
            Timber.i(e);
        }
    }

    @Override
    public void updateDrawState(TextPaint aTextPaint) {
        super.updateDrawState(aTextPaint);

        // A zero colour keeps the default link colour
        if (mLinkColor != 0) {
            aTextPaint.setColor(mLinkColor);
        }
        aTextPaint.setUnderlineText(mShowUnderline);
    }

    public void setLinkColor(final int aLinkColor) {
        mLinkColor = aLinkColor;
    }

    void setShowUnderline(final boolean aShowUnderline) {
        mShowUnderline = aShowUnderline;
    }

    void setClickIntent(Intent aClickIntent) {
        mClickIntent = aClickIntent;
    }
}
