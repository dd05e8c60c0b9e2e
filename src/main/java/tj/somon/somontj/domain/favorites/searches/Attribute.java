/*
 * Carries one search attribute as a key, a display title and a list of values. Gson fills the
 * title from the JSON "name" and the values from "value", while the key is set only through the
 * three-argument constructor or setKey.
 */
package tj.somon.somontj.domain.favorites.searches;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class Attribute implements Serializable, Type {

    @SerializedName("name")
    private String mTitle;

    @SerializedName("value")
    private List<String> mValues;

    private String mKey;


    public Attribute(final String aTitle, final List<String> aValues) {
        this.mTitle = aTitle;
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through getValues.
        this.mValues = aValues;
    }

    public Attribute(final String aKey, final String aTitle, final List<String> aValues) {
        this.mKey = aKey;
        this.mTitle = aTitle;
        this.mValues = aValues;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(final String aKey) {
        this.mKey = aKey;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(final String aTitle) {
        this.mTitle = aTitle;
    }

    public List<String> getValues() {
        return mValues;
    }

    public void setValues(final List<String> aValues) {
        this.mValues = aValues;
    }

}
