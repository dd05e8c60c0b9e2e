/*
 * A picker value wrapping one phone number string. Its caption is the raw number, it is valid only
 * when the number is non-null and non-empty, and clear sets it back to null. It is parcelled as a
 * single string and read back by the private Parcel constructor through CREATOR.
 */
package tj.somon.somontj.model.advert;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import tj.somon.somontj.view.PickerComponent;

public class Phone implements PickerComponent.EditableItem {
    private String mPhone;

    public Phone() {
    }

    public Phone(final String aPhone) {
        mPhone = aPhone;
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(mPhone);
    }

    @Override
    public String getCaption(Context aContext) {
        // Returns null when no number is set.
        return mPhone;
    }

    @Override
    public void clear() {
        mPhone = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mPhone);
    }

    private Phone(Parcel in) {
        // Reads the single string that writeToParcel wrote.
        this.mPhone = in.readString();
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(final String aPhone) {
        mPhone = aPhone;
    }

    public static final Parcelable.Creator<Phone> CREATOR = new Parcelable.Creator<Phone>() {
        @Override
        public Phone createFromParcel(Parcel source) {
            return new Phone(source);
        }

        @Override
        public Phone[] newArray(int size) {
            return new Phone[size];
        }
    };
}
