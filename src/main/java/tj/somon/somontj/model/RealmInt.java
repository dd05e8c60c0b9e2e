/*
 * Wraps a single int in a RealmObject so integers can sit in a RealmList of objects, as
 * SelectedCity does with districts.
 */
package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class RealmInt extends RealmObject {
    private int val;

    /**
     * No-argument constructor, which Realm needs to build instances itself.
     */
    public RealmInt() {}

    public RealmInt(final int aValue) {
        val = aValue;
    }

    public int getVal() {
        return val;
    }

    public void setVal(final int aVal) {
        val = aVal;
    }
}
