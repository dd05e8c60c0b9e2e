/*
 * Realm row holding an attribute key, its display title and a list of string values; with no
 * setters, fields are set only through the three-argument constructor.
 */
package tj.somon.somontj.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class AttributeRealmModel extends RealmObject {

    private String key;
    private String title;
    private RealmList<String> values;

    public AttributeRealmModel() {
    }

    public AttributeRealmModel(String aKey, String aTitle, RealmList<String> aValues) {
        key = aKey;
        title = aTitle;
        values = aValues;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public RealmList<String> getValues() {
        return values;
    }
}
