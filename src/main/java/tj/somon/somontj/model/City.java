/*
 * Realm row for a city, filled from JSON by Gson and keyed by id, holding its name, coordinates,
 * district list, slug, a server ordering value and a markAsOld flag. The FIELD_ constants name the
 * id, serverOrder and markAsOld columns for Realm queries, so renaming any of those fields means
 * updating them too.
 */
package tj.somon.somontj.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

@RealmClass
public class City extends RealmObject {

    public static final String FIELD_ID = "id";
    public static final String FIELD_ORDER = "serverOrder";
    public static final String FIELD_MARK_AS_OLD = "markAsOld";

    @PrimaryKey
    private int id;

    /**
     * Realm rejects a null name, so writing a city without one fails.
     */
    @Required
    private String name;

    /**
     * JSON key coordinates maps to this m-prefixed field; the value is a linked Coordinates
     * object.
     */
    @SerializedName("coordinates")
    private Coordinates mCoordinates;

    private int serverOrder;

    private String slug;

    private boolean markAsOld;

    RealmList<District> city_districts;

    // --- constructor
    public City() {
    }

    // --- public
    public RealmList<District> getCityDistricts() {
        return city_districts;
    }

    public void setCityDistricts(final RealmList<District> aCity_districts) {
        city_districts = aCity_districts;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getServerOrder() {
        return serverOrder;
    }

    public void setServerOrder(final int aServerOrder) {
        serverOrder = aServerOrder;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(final String aSlug) {
        slug = aSlug;
    }

    public boolean isMarkAsOld() {
        return markAsOld;
    }

    public void setMarkAsOld(final boolean aMarkAsOld) {
        markAsOld = aMarkAsOld;
    }

    public Coordinates getCoordinates() {
        return mCoordinates;
    }

    public void setCoordinates(final Coordinates aCoordinates) {
        mCoordinates = aCoordinates;
    }
}
