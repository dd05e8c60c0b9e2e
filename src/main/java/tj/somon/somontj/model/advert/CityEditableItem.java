/*
 * Picker value holding selected cities and their districts as a multimap from key ids to value
 * ids, parcelled through Java serialization. isValid and the caption use one rule over the id
 * arrays that Cities derives from the map: exactly one district id other than -1 comes first, then
 * exactly one city id other than -1. Any other selection is invalid and gives a null caption.
 * Caption text is looked up in a Realm taken from SafeRealm and closed by try-with-resources.
 */
package tj.somon.somontj.model.advert;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.HashMultimap;
import com.google.common.primitives.Ints;

import io.realm.Realm;

import tj.somon.somontj.realm.Cities;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.view.PickerComponent;

public class CityEditableItem implements PickerComponent.EditableItem {

    /**
     * Created empty so a new instance starts with no selection.
     */
    private HashMultimap<Integer, Integer> mCitiesWithDistricts = HashMultimap.create();

    public CityEditableItem() {
    }

    private CityEditableItem(Parcel in) {
        // Unchecked cast; the parcel must hold the HashMultimap that writeToParcel stored.
        mCitiesWithDistricts = (HashMultimap<Integer, Integer>) in.readSerializable();
    }

    @Override
    public boolean isValid() {
        int[] selectedCityIds = Cities.getSelectedCityIds(mCitiesWithDistricts);

        int[] selectedDistrictIds = Cities.getSelectedDistrictIds(mCitiesWithDistricts);

        // Example: district ids [5] return true here even if the city array has several entries.
        if (selectedDistrictIds != null
                && selectedDistrictIds.length == 1
                && !Ints.contains(selectedDistrictIds, -1)) {
            return true;
        }

        // Otherwise exactly one city is needed: [3] is valid, while [-1] or [3, 7] gives false.
        return selectedCityIds != null
                && selectedCityIds.length == 1
                && !Ints.contains(selectedCityIds, -1);
    }

    @Override
    public String getCaption(final Context aContext) {
        return fillCityData();
    }

    @Override
    public void clear() {
        mCitiesWithDistricts.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes the whole multimap as one serializable value, read back by the parcel
        // constructor.
        dest.writeSerializable(mCitiesWithDistricts);
    }

    public HashMultimap<Integer, Integer> getCitiesWithDistricts() {
        // Returns the live map, not a copy, so a caller's changes alter this item's selection.
        return mCitiesWithDistricts;
    }

    public void setCitiesWithDistricts(
            final HashMultimap<Integer, Integer> aCitiesWithDistricts) {
        // Stores the reference as given; it must not be null, because clear calls a method on it.
        mCitiesWithDistricts = aCitiesWithDistricts;
    }

    // A single selected district wins over a single selected city
    private String fillCityData() {
        String result = null;
        // The Realm is closed as soon as the caption string is built, including when a lookup
        // throws.
        try (Realm realm = SafeRealm.get().realm()) {
            int[] selectedCityIds = Cities.getSelectedCityIds(mCitiesWithDistricts);

            int[] selectedDistrictIds = Cities.getSelectedDistrictIds(mCitiesWithDistricts);

            if (selectedDistrictIds != null
                    && selectedDistrictIds.length == 1
                    && !Ints.contains(selectedDistrictIds, -1)) {
                // The array holds one district id here, so the joined text names a single
                // district.
                result = Cities.joinDistricts(realm, selectedDistrictIds);
            } else if (selectedCityIds != null
                    && selectedCityIds.length == 1
                    && !Ints.contains(selectedCityIds, -1)) {
                // Reached only when the district check fails and exactly one city id other than -1
                // is selected.
                result = Cities.toWordyCity(realm, selectedCityIds);
            }
        }
        // Stays null when neither branch matches, and getCaption passes that null on.
        return result;
    }

    public static final Parcelable.Creator<CityEditableItem> CREATOR =
            new Parcelable.Creator<CityEditableItem>() {
                @Override
                public CityEditableItem createFromParcel(Parcel source) {
                    return new CityEditableItem(source);
                }

                @Override
                public CityEditableItem[] newArray(int size) {
                    return new CityEditableItem[size];
                }
            };
}
