/*
 * Realm row pairing a string value with an ad id; val is indexed for lookups by value, and with no
 * primary key duplicate pairs can coexist.
 */
package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.RealmClass;

@RealmClass
public class Association extends RealmObject {

    private int adId;
    @Index
    private String val;

    public Association() {
    }

    /**
     * adId stays 0 until setAdId is called.
     */
    public Association(final String val) {
        this.val = val;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(final int aAdId) {
        adId = aAdId;
    }

    public String getVal() {
        return val;
    }

    public void setVal(final String aVal) {
        val = aVal;
    }
}
