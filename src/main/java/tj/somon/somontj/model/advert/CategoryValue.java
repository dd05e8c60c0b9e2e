/*
 * Picker value holding a chosen rubric id and title, passed between screens as a Parcelable. -1 is
 * the unset rubric id: a new instance starts there, clear resets to it, and isValid is false while
 * it holds. The parcel constructor must read fields in the order writeToParcel writes them.
 */
package tj.somon.somontj.model.advert;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import tj.somon.somontj.view.PickerComponent;

public class CategoryValue implements PickerComponent.EditableItem {

    /**
     * -1 means no rubric chosen; a rubric whose real id is -1 would count as unset.
     */
    private int mRubricId = -1;

    private String mTitle;

    public CategoryValue() {
    }

    public CategoryValue(final int aRubricId, final String aTitle) {
        mRubricId = aRubricId;
        mTitle = aTitle;
    }

    private CategoryValue(Parcel in) {
        // Reads the int, then the string; changing this order without changing writeToParcel mixes
        // up restored values.
        mRubricId = in.readInt();
        mTitle = in.readString();
    }

    @Override
    public boolean isValid() {
        return mRubricId != -1;
    }

    @Override
    public String getCaption(final Context aContext) {
        // The context is unused; the caption is null when no title was set.
        return mTitle;
    }

    @Override
    public void clear() {
        mRubricId = -1;
        mTitle = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(mRubricId);
        dest.writeString(mTitle);
    }

    public int getRubricId() {
        return mRubricId;
    }

    public void setRubricId(final int aRubricId) {
        mRubricId = aRubricId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(final String aTitle) {
        mTitle = aTitle;
    }

    /**
     * Parcelable needs this CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<CategoryValue> CREATOR =
            new Parcelable.Creator<CategoryValue>() {
                @Override
                public CategoryValue createFromParcel(Parcel source) {
                    return new CategoryValue(source);
                }

                @Override
                public CategoryValue[] newArray(int size) {
                    return new CategoryValue[size];
                }
            };
}
