/*
 * Stores a district as a Realm record keyed by its integer id. It also holds a required name, a
 * slug, a list of post codes wrapped as RealmInt, and coordinates. Gson fills the fields by their
 * own names, except mCoordinates, which it reads from the JSON key "coordinates".
 */
package tj.somon.somontj.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

@RealmClass
public class District extends RealmObject {

    /**
     * Field name for Realm queries on id; it must equal the id field's name, or those queries stop
     * matching.
     */
    public static final String FIELD_ID = "id";

    @Required
    private String name;
    @PrimaryKey
    private int id;
    private String slug;
    private RealmList<RealmInt> post_codes;
    @SerializedName("coordinates") private Coordinates mCoordinates;

    public String getName() {
        return name;
    }

    public void setName(final String aName) {
        name = aName;
    }

    public int getId() {
        return id;
    }

    public void setId(final int aId) {
        id = aId;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(final String aSlug) {
        slug = aSlug;
    }

    public RealmList<RealmInt> getPost_codes() {
        return post_codes;
    }

    public void setPost_codes(final RealmList<RealmInt> aPost_codes) {
        post_codes = aPost_codes;
    }

    public Coordinates getCoordinates() {
        return mCoordinates;
    }

    public void setCoordinates(final Coordinates aCoordinates) {
        mCoordinates = aCoordinates;
    }
}
