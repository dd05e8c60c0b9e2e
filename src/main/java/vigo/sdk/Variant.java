/*
 * Holds one answer option: its text and whether choosing it excludes the others. It is Parcelable
 * so arrays of variants can travel in fragment arguments, and it converts lists to and from a JSON
 * array of objects with "text" and "excluding" keys.
 */
package vigo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents item in list of possible answers.
 */
public class Variant implements Parcelable {
    String mText;
    boolean mExcluding;

    Variant(String text, boolean excluding) {
        mText = text;
        mExcluding = excluding;
    }

    protected Variant(Parcel in) {
        mText = in.readString();
        // The flag is written as one byte, 1 for true, and any nonzero byte reads back as true;
        // fields must be read in the order writeToParcel writes them.
        mExcluding = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mText);
        dest.writeByte((byte) (mExcluding ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Variant> CREATOR = new Creator<Variant>() {
        @Override
        public Variant createFromParcel(Parcel in) {
            return new Variant(in);
        }

        @Override
        public Variant[] newArray(int size) {
            return new Variant[size];
        }
    };

    /**
     * Any error while building the array yields "[]" rather than a partial list.
     */
    public static String listToString(List<Variant> variants) {
        JSONArray result = new JSONArray();
        try {
            for (Variant v : variants) {
                JSONObject o = new JSONObject();
                o.put("text", v.mText);
                o.put("excluding", v.mExcluding);
                result.put(o);
            }
        } catch (Exception ignored) {
            return "[]";
        }
        return result.toString();
    }

    /**
     * Returns variants in array order; a malformed string, or any entry lacking a text or boolean
     * excluding value, gives an empty list for the whole input rather than a partial one. That
     * empty list comes from Collections.emptyList and cannot be modified.
     */
    public static List<Variant> stringToList(String arrJson) {
        List<Variant> result = new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(arrJson);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                result.add(new Variant(obj.getString("text"), obj.getBoolean("excluding")));
            }
            return result;
        } catch (JSONException ignored) {
            return Collections.emptyList();
        }
    }
}
