/*
 * Latitude/longitude pair stored in Realm and read from JSON, with value-based equals and hashCode
 * so two instances holding the same numbers compare equal.
 */
package tj.somon.somontj.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class Coordinates extends RealmObject {

    @SerializedName("latitude")
    private double mLatitude;

    @SerializedName("longitude")
    private double mLongitude;

    public Coordinates() {
    }

    public Coordinates(final double aLatitude, final double aLongitude) {
        mLatitude = aLatitude;
        mLongitude = aLongitude;
    }

    /**
     * Folds each double's raw 64 bits to 32 by XOR of high and low halves, then combines with 31.
     * Example: (0.0, 0.0) gives 0, but -0.0 has its sign bit set and hashes differently.
     */
    @Override
    public int hashCode() {
        long temp;
        temp = Double.doubleToLongBits(mLatitude);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(final Object aO) {
        if (this == aO) {
            return true;
        }

        // getClass rather than instanceof, so only objects of exactly the same runtime class can
        // be equal.
        if (aO == null || getClass() != aO.getClass()) {
            return false;
        }

        Coordinates theO = (Coordinates) aO;

        // Double.compare agrees with the bit-based hash: NaN equals NaN while 0.0 and -0.0 differ,
        // unlike ==.
        if (Double.compare(theO.mLatitude, mLatitude) != 0) {
            return false;
        }
        return Double.compare(theO.mLongitude, mLongitude) == 0;

    }

    @Override
    public String toString() {
        return "Coordinates{"
                + "latitude=" + mLatitude
                + ", longitude=" + mLongitude
                + '}';
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(final double aLatitude) {
        mLatitude = aLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(final double aLongitude) {
        mLongitude = aLongitude;
    }
}
