/*
 * Realm row for a child category entry under a list identified by listId, carrying its id, name
 * and count.
 */
package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class ChildCategory extends RealmObject {

    /**
     * Primary key supplied by the caller; nothing here builds it from listId and id, so it must be
     * set before saving, and the same id may appear under several lists.
     */
    @PrimaryKey
    private String compositeKey;

    private String listId;
    private int id;
    private String name;
    private int count;

    /**
     * Column names for Realm queries; they must stay equal to the field names listId and name.
     */
    public static final String FIELD_LIST_ID = "listId";
    public static final String FIELD_NAME = "name";

    public ChildCategory() {
    }

    public String getCompositeKey() {
        return compositeKey;
    }

    public void setCompositeKey(final String aCompositeKey) {
        compositeKey = aCompositeKey;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(final String aListId) {
        listId = aListId;
    }

    public int getId() {
        return id;
    }

    public void setId(final int aId) {
        id = aId;
    }

    public String getName() {
        return name;
    }

    public void setName(final String aName) {
        name = aName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(final int aCount) {
        count = aCount;
    }
}
