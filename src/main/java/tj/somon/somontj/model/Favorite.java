/*
 * Holds a favorite's id as a Realm record; the id is the primary key, so at most one record exists
 * per id.
 */
package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class Favorite extends RealmObject {

    public static final String ID_COLUMN = "id";

    @PrimaryKey private int id;

    public Favorite() {
    }

    public Favorite(final int aId) {
        id = aId;
    }

    public int getId() {
        return id;
    }

    public void setId(final int aId) {
        id = aId;
    }
}
