/*
 * Holds a city filter as a multimap of city ids to district ids, for a picker control. isValid
 * accepts any selection that includes a district, or one with at least one concrete city.
 * getCaption shows "all cities" for an empty map or key -1. Otherwise it looks up names in Realm,
 * listing cities first and then districts, separated by a comma.
 */
package tj.somon.somontj.ui.filter;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.common.collect.HashMultimap;
import com.google.common.primitives.Ints;

import io.realm.Realm;

import tj.somon.somontj.R;
import tj.somon.somontj.realm.Cities;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.view.PickerComponent;

public class FilterCity implements PickerComponent.EditableItem {


    public FilterCity() { }

    /**
     * Reads the multimap that writeToParcel wrote as one Serializable.
     */
    private FilterCity(Parcel in) {
        mCitiesWithDistricts = (HashMultimap<Integer, Integer>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isValid() {
        // Any selected district makes the selection valid. Without districts, there must be at
        // least one city and none of them may be -1.
        int[] cities = Cities.getSelectedCityIds(mCitiesWithDistricts);
        int[] districts = Cities.getSelectedDistrictIds(mCitiesWithDistricts);
        if (districts != null && districts.length > 0) {
            return true;
        }
        if (cities == null || cities.length <= 0 || Ints.contains(cities, -1) ) {
            return false;
        }
        return true;
    }

    @Override
    public String getCaption(final Context aContext) {
        return fillCityData(aContext);
    }

    @Override
    public void clear() { mCitiesWithDistricts.clear(); }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeSerializable(mCitiesWithDistricts); }

    public HashMultimap<Integer, Integer> getCitiesWithDistricts() { return mCitiesWithDistricts; }

    public void setCitiesWithDistricts(final HashMultimap<Integer, Integer> aCitiesWithDistricts) { mCitiesWithDistricts = aCitiesWithDistricts; }

    @NonNull
    private String fillCityData(final Context aContext) {
        String cityNames = "";
        // An empty map or key -1 both mean no city limit.
        if (mCitiesWithDistricts.isEmpty() || mCitiesWithDistricts.containsKey(-1)) {
            return aContext.getString(R.string.all_cities);
        }
        // The Realm is opened for the name lookups only and closed when the try block ends.
        try (Realm realm = SafeRealm.get().realm()) {
            int[] citiesIds = Cities.getSelectedCityIds(mCitiesWithDistricts);
            int[] districtIds = Cities.getSelectedDistrictIds(mCitiesWithDistricts);
            if (citiesIds != null) {
                cityNames = Cities.toWordyCity(realm, citiesIds);
            }
            if (districtIds != null && districtIds.length > 0) {
                // For example, city names "A" and districts "B" give "A,B". With no city names the
                // result is just the districts.
                if (!TextUtils.isEmpty(cityNames)) { cityNames += ","; }
                cityNames += Cities.joinDistricts(realm, districtIds);
            }
        }
        return cityNames;
    }

    /**
     * Keyed by city id with district ids as values; the key -1 stands for all cities.
     */
    private HashMultimap<Integer, Integer> mCitiesWithDistricts = HashMultimap.create();
    public static final Parcelable.Creator<FilterCity> CREATOR = new Parcelable.Creator<FilterCity>() {
        @Override
        public FilterCity createFromParcel(Parcel source) { return new FilterCity(source); }
        @Override
        public FilterCity[] newArray(int size) { return new FilterCity[size]; }
    };
}
