/*
 * Persists the user's selected city by id, together with district ids wrapped as RealmInt.
 */
package tj.somon.somontj.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class SelectedCity extends RealmObject {
    /**
     * Primary key, so Realm holds at most one row per city id.
     */
    @PrimaryKey
    private int selectedCityId;
    /**
     * Not initialised, so on an unmanaged object getDistricts returns null until setDistricts is
     * called.
     */
    private RealmList<RealmInt> districts;

    public int getSelectedCityId() {
        return selectedCityId;
    }

    public void setSelectedCityId(final int aSelectedCityId) {
        selectedCityId = aSelectedCityId;
    }

    public RealmList<RealmInt> getDistricts() {
        return districts;
    }

    public void setDistricts(final RealmList<RealmInt> aDistricts) {
        districts = aDistricts;
    }
}
