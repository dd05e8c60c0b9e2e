/*
 * Holds a map bounding box as four nullable Double coordinates for its south-west and north-east
 * corners, and carries it across a Parcel. Each coordinate is written as a presence byte, 0 for
 * null and 1 otherwise, followed by the double only when it is present. The Parcel constructor
 * reads the same four slots in the same order, longitude before latitude for each corner.
 */
package tj.somon.somontj.ui.filter;

import android.os.Parcel;
import android.os.Parcelable;

public class MapRegion implements Parcelable {
	/**
	 * Parcelable looks up this static CREATOR to rebuild instances and arrays from a Parcel.
	 */
	public static final Creator<MapRegion> CREATOR = new Creator<MapRegion>() {
		@Override
		public MapRegion createFromParcel(Parcel in) {
			return new MapRegion(in);
		}

		@Override
		public MapRegion[] newArray(int size) {
			return new MapRegion[size];
		}
	};
	private Double mSouthWestLongitude;
	private Double mSouthWestLatitude;
	private Double mNorthEastLongitude;
	private Double mNorthEastLatitude;

	/**
	 * Arguments come latitude first for each corner, while the fields and the parcel order put
	 * longitude first. For example, new MapRegion(38.5, 68.7, 38.6, 68.8) sets south-west latitude
	 * 38.5 and longitude 68.7.
	 */
	public MapRegion(final Double aSouthWestLatitude, final Double aSouthWestLongitude, final Double aNorthEastLatitude, final Double aNorthEastLongitude) {
		mSouthWestLongitude = aSouthWestLongitude;
		mSouthWestLatitude = aSouthWestLatitude;
		mNorthEastLongitude = aNorthEastLongitude;
		mNorthEastLatitude = aNorthEastLatitude;
	}

	/**
	 * Must read in exactly the order writeToParcel writes; any mismatch shifts every later read. A
	 * zero flag leaves the field null and consumes no double.
	 */
	protected MapRegion(Parcel in) {
		if (in.readByte() == 0) {
			mSouthWestLongitude = null;
		} else {
			mSouthWestLongitude = in.readDouble();
		}
		if (in.readByte() == 0) {
			mSouthWestLatitude = null;
		} else {
			mSouthWestLatitude = in.readDouble();
		}
		if (in.readByte() == 0) {
			mNorthEastLongitude = null;
		} else {
			mNorthEastLongitude = in.readDouble();
		}
		if (in.readByte() == 0) {
			mNorthEastLatitude = null;
		} else {
			mNorthEastLatitude = in.readDouble();
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null value is written as a lone 0 byte, and a present value as 1 followed by its
		// double. This means writeDouble never unboxes a null.
		if (mSouthWestLongitude == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(mSouthWestLongitude);
		}
		if (mSouthWestLatitude == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(mSouthWestLatitude);
		}
		if (mNorthEastLongitude == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(mNorthEastLongitude);
		}
		if (mNorthEastLatitude == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(mNorthEastLatitude);
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	public Double getSouthWestLongitude() {
		return mSouthWestLongitude;
	}

	public void setSouthWestLongitude(final Double aSouthWestLongitude) {
		mSouthWestLongitude = aSouthWestLongitude;
	}

	public Double getSouthWestLatitude() {
		return mSouthWestLatitude;
	}

	public void setSouthWestLatitude(final Double aSouthWestLatitude) {
		mSouthWestLatitude = aSouthWestLatitude;
	}

	public Double getNorthEastLongitude() {
		return mNorthEastLongitude;
	}

	public void setNorthEastLongitude(final Double aNorthEastLongitude) {
		mNorthEastLongitude = aNorthEastLongitude;
	}

	public Double getNorthEastLatitude() {
		return mNorthEastLatitude;
	}

	public void setNorthEastLatitude(final Double aNorthEastLatitude) {
		mNorthEastLatitude = aNorthEastLatitude;
	}
}
