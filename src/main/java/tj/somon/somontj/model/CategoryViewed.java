/*
 * Remembers, per category id, which ViewType was last used, storing the enum constant's name as a
 * string.
 */
package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class CategoryViewed extends RealmObject {

    @PrimaryKey
    private int id;
    private String lastViewType;

    /**
     * Column name for Realm queries on id; it must match the field name.
     */
    public final static String ID_COLUMN = "id";

    public CategoryViewed() {
    }

    /**
     * Calls name() on the argument, so a null view type throws NullPointerException.
     */
    public CategoryViewed(final int aId, final ViewType aViewType) {
        this.id = aId;
        this.lastViewType = aViewType.name();
    }

    public int getId() {
        return id;
    }

    public void setId(final int aId) {
        id = aId;
    }

    public String getLastViewType() {
        return lastViewType;
    }

    public void setLastViewType(final String aLastViewType) {
        lastViewType = aLastViewType;
    }
}
