/*
 * Parcelable holder for an author's id and name, so the pair can travel through Bundles and
 * Intents and be rebuilt through CREATOR.
 */
package tj.somon.somontj.ui.listing;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorData implements Parcelable {

    /**
     * Defaults used by the no-arg constructor: id -1 and an empty name.
     */
    private int mAuthorId = -1;
    private String mAuthorName = "";

    public AuthorData() {

    }

    public AuthorData(final int aAuthorId, final String aAuthorName) {
        mAuthorId = aAuthorId;
        mAuthorName = aAuthorName;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, int then string. Changing one
     * side without the other corrupts the restored object.
     */
    protected AuthorData(Parcel in) {
        mAuthorId = in.readInt();
        mAuthorName = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(mAuthorId);
        dest.writeString(mAuthorName);
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getAuthorId() {
        return mAuthorId;
    }

    public void setAuthorId(final int aAuthorId) {
        mAuthorId = aAuthorId;
    }

    public String getAuthorName() {
        return mAuthorName;
    }

    public void setAuthorName(final String aAuthorName) {
        mAuthorName = aAuthorName;
    }

    public static final Creator<AuthorData> CREATOR = new Creator<AuthorData>() {
        @Override
        public AuthorData createFromParcel(Parcel in) {
            return new AuthorData(in);
        }

        @Override
        public AuthorData[] newArray(int size) {
            return new AuthorData[size];
        }
    };
}
