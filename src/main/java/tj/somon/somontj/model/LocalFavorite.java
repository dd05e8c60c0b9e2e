/*
 * Keeps a local favorite mark per id as a Realm record, with a deleted flag stored beside it. The
 * id is the primary key, so one record exists per id. ID_COLUMN and DELETED_COLUMN name the fields
 * for Realm queries.
 */
package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class LocalFavorite extends RealmObject {

    public static final String ID_COLUMN = "id";
    public static final String DELETED_COLUMN = "deleted";

    @PrimaryKey private int id;

    private boolean deleted;

    public LocalFavorite() {
    }

    public LocalFavorite(final int aId) {
        id = aId;
    }

    /**
     * Sets both fields; the other constructors leave deleted false.
     */
    public LocalFavorite(final int aId, final boolean aDeleted) {
        id = aId;
        deleted = aDeleted;
    }

    public int getId() {
        return id;
    }

    public void setId(final int aId) {
        id = aId;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(final boolean aDeleted) {
        deleted = aDeleted;
    }
}
