/*
 * Holds a multi-select picker answer as an insertion-ordered map from keys to display labels. It
 * counts as valid once the map has any entry. Its caption joins the labels with commas, or shows
 * the any-value string when the map is empty. The whole map is parcelled as one Serializable.
 */
package tj.somon.somontj.model.advert;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Joiner;

import java.util.LinkedHashMap;
import java.util.Map;

import tj.somon.somontj.R;
import tj.somon.somontj.view.PickerComponent;

public class MultiChoice implements PickerComponent.EditableItem {
    /**
     * A LinkedHashMap keeps the order in which choices were put, so the caption for {a=Red,
     * b=Blue} reads "Red, Blue".
     */
    LinkedHashMap<String, String> mValue = new LinkedHashMap<>();

    @Override
    public boolean isValid() {
        return !mValue.isEmpty();
    }

    @Override
    public String getCaption(final Context aContext) {
        if (mValue.isEmpty()) {
            return aContext.getString(R.string.choice_any_value);
        }
        return Joiner.on(", ").join(mValue.values());
    }

    @Override
    public void clear() {
        mValue.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.mValue);
    }

    public MultiChoice() {
    }

    protected MultiChoice(Parcel in) {
        // The cast relies on writeToParcel having written this same LinkedHashMap.
        this.mValue = (LinkedHashMap<String, String>) in.readSerializable();
    }

    /**
     * Returns the live map, so callers add and remove choices directly through it.
     */
    public Map<String, String> getValue() {
        return mValue;
    }

    public static final Parcelable.Creator<MultiChoice> CREATOR = new Parcelable.Creator<MultiChoice>() {
        @Override
        public MultiChoice createFromParcel(Parcel source) {
            return new MultiChoice(source);
        }

        @Override
        public MultiChoice[] newArray(int size) {
            return new MultiChoice[size];
        }
    };
}
