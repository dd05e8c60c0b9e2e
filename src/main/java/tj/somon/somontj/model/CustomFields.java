/*
 * Name/value pair stored in Realm as an element of Author's customFields list; it has no key, so
 * identical pairs can repeat.
 */
package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class CustomFields extends RealmObject {

    private String value;
    private String name;

    public CustomFields() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String aValue) {
        value = aValue;
    }

    public String getName() {
        return name;
    }

    public void setName(final String aName) {
        name = aName;
    }
}
