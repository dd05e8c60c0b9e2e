/*
 * Persists an ordered list of AdItem objects in Realm under a string primary key, so a saved list
 * can be read back in the same sequence.
 */
package tj.somon.somontj.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class OrderedAdList extends RealmObject {

    @PrimaryKey private String id;
    /**
     * Starts as an empty list, not null, so getAdverts on a new unmanaged object can be appended
     * to at once.
     */
    private RealmList<AdItem> adverts = new RealmList<>();

    public String getId() {
        return id;
    }

    public void setId(final String aId) {
        id = aId;
    }

    public RealmList<AdItem> getAdverts() {
        return adverts;
    }

    public void setAdverts(final RealmList<AdItem> aAdverts) {
        adverts = aAdverts;
    }
}
