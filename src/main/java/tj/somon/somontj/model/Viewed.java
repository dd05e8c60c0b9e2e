/*
 * Realm record that marks an item as viewed by storing only its id as primary key; ID_COLUMN names
 * that field for queries.
 */
package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class Viewed extends RealmObject {

    public static final String ID_COLUMN = "id";

    @PrimaryKey private int id;

    public Viewed() {
    }

    public Viewed(final int aId) {
        id = aId;
    }

    public int getId() {
        return id;
    }

    public void setId(final int aId) {
        id = aId;
    }
}
