/*
 * Holds the listing screen's UI state (list scroll state, category panel flags, selected ad key,
 * map camera zoom and position) and carries it through a Parcel. writeToParcel and the private
 * Parcel constructor must write and read the fields in the same order. The platform rebuilds
 * instances through CREATOR. A null zoom or position is written as a sentinel value and read back
 * as null.
 */
package tj.somon.somontj.ui.listing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class ListingViewState implements Parcelable {

    private Parcelable mScrollState;
    private boolean mCategoriesExpanded;
    private boolean mCategoriesVisible;
    private String mSelectedAdKey;
    private Float mMapCameraZoom;
    private LatLng mMapCameraPosition;

    /**
     * Package-private, so only this package builds fresh states; every field starts as false or
     * null.
     */
    ListingViewState() {

    }

    @Override
    public String toString() {
        return "ListingViewState{" +
                "mScrollState=" + mScrollState +
                ", mCategoriesExpanded=" + mCategoriesExpanded +
                ", mCategoriesVisible=" + mCategoriesVisible +
                ", mSelectedAdKey='" + mSelectedAdKey + '\'' +
                ", mMapCameraZoom=" + mMapCameraZoom +
                ", mMapCameraPosition=" + mMapCameraPosition +
                '}';
    }

    public Parcelable getScrollState() {
        return mScrollState;
    }

    public void setScrollState(final Parcelable scrollState) {
        mScrollState = scrollState;
    }

    public boolean isCategoriesExpanded() {
        return mCategoriesExpanded;
    }

    public void setCategoriesExpanded(final boolean categoriesExpanded) {
        mCategoriesExpanded = categoriesExpanded;
    }

    public void setCategoriesVisible(final boolean categoriesVisible) {
        mCategoriesVisible = categoriesVisible;
    }

    public boolean isCategoriesVisible() {
        return mCategoriesVisible;
    }

    public void setSelectedAdKey(final String adKey) {
        mSelectedAdKey = adKey;
    }

    public String getSelectedAdKey() {
        return mSelectedAdKey;
    }

    public void setMapCameraZoom(final Float mapCameraZoom) {
        mMapCameraZoom = mapCameraZoom;
    }

    public Float getMapCameraZoom() {
        return mMapCameraZoom;
    }

    public void setMapCameraPosition(final LatLng mapCameraPosition) {
        mMapCameraPosition = mapCameraPosition;
    }

    public LatLng getMapCameraPosition() {
        return mMapCameraPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeByte((byte) (mCategoriesExpanded ? 1 : 0));
        dest.writeByte((byte) (mCategoriesVisible ? 1 : 0));
        dest.writeString(mSelectedAdKey);
        // The nested scroll state is written with flags 0 and read back using this class's class
        // loader.
        dest.writeParcelable(mScrollState, 0);
        // A missing zoom is written as -1 and a missing position as (0, 0)
        if (mMapCameraZoom != null) {
            dest.writeFloat(mMapCameraZoom);
        } else {
            dest.writeFloat(-1);
        }
        if (mMapCameraPosition != null) {
            // Always a two-element array with latitude first, which matches the fixed-size buffer
            // the reader fills.
            dest.writeDoubleArray(new double[]{mMapCameraPosition.latitude, mMapCameraPosition.longitude});
        } else {
            dest.writeDoubleArray(new double[]{0, 0});
        }
    }

    private ListingViewState(final Parcel in) {
        mCategoriesExpanded = in.readByte() != 0;
        mCategoriesVisible = in.readByte() != 0;
        mSelectedAdKey = in.readString();
        // This class's loader resolves the nested Parcelable's concrete class, which the Parcel
        // records next to its data.
        mScrollState = in.readParcelable(getClass().getClassLoader());
        final float cameraZoom = in.readFloat();
        // Any value not above zero counts as missing: 12.5 is restored as 12.5, while -1 and 0
        // both become null.
        mMapCameraZoom = cameraZoom > 0 ? cameraZoom : null;
        // readDoubleArray fills a caller-sized array, so this length must equal the two values
        // written.
        final double[] latLng = new double[2];
        in.readDoubleArray(latLng);
        // Only latitude is checked, so a saved position of (0, 10) is read back as null, while (5,
        // 0) is restored.
        if (latLng[0] != 0) {
            mMapCameraPosition = new LatLng(latLng[0], latLng[1]);
        }
    }

    public static final Creator<ListingViewState> CREATOR = new Creator<ListingViewState>() {
        @Override
        public ListingViewState createFromParcel(Parcel in) {
            return new ListingViewState(in);
        }

        @Override
        public ListingViewState[] newArray(int size) {
            return new ListingViewState[size];
        }
    };
}
