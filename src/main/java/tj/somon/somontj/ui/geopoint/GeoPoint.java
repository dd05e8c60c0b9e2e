/*
 * Pairs an optional title with an optional LatLng as a picker item that can be parcelled,
 * validated and cleared. It counts as valid only when a LatLng is set. Its caption prefers the
 * title and falls back to a formatted coordinate string when the title is empty but a position
 * exists.
 */
package tj.somon.somontj.ui.geopoint;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import tj.somon.somontj.R;
import tj.somon.somontj.view.PickerComponent;

public class GeoPoint implements PickerComponent.EditableItem {
	public static final Parcelable.Creator<GeoPoint> CREATOR = new Parcelable.Creator<GeoPoint>() {
		public GeoPoint createFromParcel(Parcel source) {
			return new GeoPoint(source);
		}

		public GeoPoint[] newArray(int size) {
			return new GeoPoint[size];
		}
	};

	String mTitle;
	LatLng mLatLng;

	public GeoPoint(final String aTitle, final LatLng aLatLng) {
		mTitle = aTitle;
		mLatLng = aLatLng;
	}

	public GeoPoint() {
	}

	protected GeoPoint(Parcel in) {
		mTitle = in.readString();
		// Passing LatLng's class loader lets the Parcel rebuild the LatLng instance.
		mLatLng = in.readParcelable(LatLng.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mTitle);
		dest.writeParcelable(mLatLng, flags);
	}

	@Override
	public String toString() {
		// Returns the raw title, which may be null, rather than the caption.
		return mTitle;
	}

	@Override
	public boolean isValid() {
		return mLatLng != null;
	}

	@Override
	public String getCaption(Context aContext) {
		// With a null title and LatLng (38.5, 68.7), this returns the unknown-address string
		// formatted with 38.5 and 68.7. With a null title and no LatLng, it returns null.
		if (!TextUtils.isEmpty(mTitle) || mLatLng == null) {
			return mTitle;
		} else {
			return aContext.getString(R.string.geo_point_unknown_address, mLatLng.latitude, mLatLng.longitude);
		}
	}

	@Override
	public void clear() {
		mTitle = null;
		mLatLng = null;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(final String aTitle) {
		mTitle = aTitle;
	}

	public LatLng getLatLng() {
		return mLatLng;
	}

	public void setLatLng(final LatLng aLatLng) {
		mLatLng = aLatLng;
	}
}
