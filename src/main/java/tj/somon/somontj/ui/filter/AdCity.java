/*
 * Describes one city filter: a city id plus a sorted array of district ids, which can be written
 * to and read from a Parcel. Both setDistricts and addDistrict sort the array, so equals and
 * hashCode treat two filters with the same districts alike whatever order the districts were added
 * in.
 */
package tj.somon.somontj.ui.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Фильтр по городу и его районам
 */
public class AdCity implements Parcelable {

    public static final Creator<AdCity> CREATOR = new Creator<AdCity>() {
        @Override
        public AdCity createFromParcel(Parcel source) { return new AdCity(source); }
        @Override
        public AdCity[] newArray(int size) { return new AdCity[size]; }
    };

    /**
     * Stays at -1 until a city id is given, either in the constructor or through setCityId.
     */
    private int cityId = UNKNOWN_CITY;
    private int[] districts = {};

    public AdCity() { }

    public AdCity(final int aCityId) {
        cityId = aCityId;
    }

    /**
     * Reads the fields back in the same order writeToParcel writes them: the city id, then the
     * district array.
     */
    protected AdCity(Parcel in) {
        this.cityId = in.readInt();
        this.districts = in.createIntArray();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cityId);
        dest.writeIntArray(districts);
    }

    @Override
    public int hashCode() {
        // For example, city 5 with districts {1, 2} hashes to 31 * 5 + Arrays.hashCode({1, 2}).
        int result = cityId;
        result = 31 * result + Arrays.hashCode(districts);
        return result;
    }
    @Override
    public boolean equals(final Object aO) {
        if (this == aO) return true;
        if (aO == null || getClass() != aO.getClass()) return false;

        final AdCity adCity = (AdCity) aO;

        if (cityId != adCity.cityId) return false;
        return Arrays.equals(districts, adCity.districts);
    }
    public int getCityId() {
        return cityId;
    }

    public void setCityId(final int aCityId) {
        cityId = aCityId;
    }

    public int[] getDistricts() {
        return districts;
    }

    public void setDistricts(final int[] aDistricts) {
        // The caller's array is kept by reference and sorted in place, so the caller sees it
        // reordered. A null array is stored as given.
        districts = aDistricts;
        if (aDistricts != null) {
            Arrays.sort(aDistricts);
        }
    }

    /**
     * Grows the array by one, puts the new id last and re-sorts it; duplicates are kept. For
     * example, {3, 7} plus 5 becomes {3, 5, 7}.
     */
    public void addDistrict(int aDistrictId) {
        int[] temp = new int[districts.length + 1];
        System.arraycopy(districts, 0, temp, 0, districts.length);
        districts = temp;
        districts[districts.length - 1] = aDistrictId;
        Arrays.sort(districts);
    }

    private static final int UNKNOWN_CITY = -1;
}
