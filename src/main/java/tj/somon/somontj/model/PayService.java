/*
 * Realm-stored record of a paid service: an integer key, a slug and a display name, with plain
 * accessors.
 */
package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
@Deprecated
public class PayService extends RealmObject {
    /**
     * Primary key, so Realm keeps at most one PayService per id.
     */
    @PrimaryKey
    int id;
    String slug;
    String name;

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

    public String getName() {
        return name;
    }

    public void setName(final String aName) {
        name = aName;
    }
}
