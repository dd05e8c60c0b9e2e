/*
 * A picker value pairing an optional key with a display string, which serves as both its caption
 * and its toString. It is valid when that string is non-empty. equals and hashCode use only the
 * key, so values with the same key but different text are equal, and key-less values of the same
 * class are equal too. It is parcelled as the key, then the value.
 */
package tj.somon.somontj.model.advert;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import tj.somon.somontj.view.PickerComponent;

public class StringValue implements PickerComponent.EditableItem {
    /**
     * A shared "-" entry whose isValid is always false. As an anonymous subclass, it fails the
     * class check in equals against plain StringValue instances.
     */
    public static final StringValue PLACE_HOLDER_VALUE = new StringValue("-", "-") {
        @Override
        public boolean isValid() {
            return false;
        }
    };
    private String mKey;
    private String mValue;

    public StringValue() {
    }

    public StringValue(final String aKey, final String aValue) {
        mKey = aKey;
        mValue = aValue;
    }

    /**
     * Leaves the key null, so this value equals any other key-less StringValue.
     */
    public StringValue(final String aValue) {
        mValue = aValue;
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(mValue);
    }

    @Override
    public String getCaption(Context aContext) {
        return mValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mKey);
        dest.writeString(this.mValue);
    }

    protected StringValue(Parcel in) {
        this.mKey = in.readString();
        this.mValue = in.readString();
    }

    public static final Parcelable.Creator<StringValue> CREATOR = new Parcelable.Creator<StringValue>() {
        @Override
        public StringValue createFromParcel(Parcel source) {
            return new StringValue(source);
        }

        @Override
        public StringValue[] newArray(int size) {
            return new StringValue[size];
        }
    };

    @Override
    public String toString() {
        return mValue;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(final String aKey) {
        mKey = aKey;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(final String aValue) {
        mValue = aValue;
    }

    @Override
    public int hashCode() {
        return mKey != null ? mKey.hashCode() : 0;
    }

    @Override
    public boolean equals(final Object aO) {
        if (this == aO) {
            return true;
        }
        if (aO == null || getClass() != aO.getClass()) {
            return false;
        }

        final StringValue length = (StringValue) aO;

        // Compares keys only, so ("1", "Red") equals ("1", "Rot").
        return mKey != null ? mKey.equals(length.mKey) : length.mKey == null;
    }


    /**
     * Does nothing, so the key and the text both survive clear.
     */
    @Override
    public void clear() {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
