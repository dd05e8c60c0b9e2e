/*
 * Holds the full set of ad search conditions: category, price range, search text, exchange flag,
 * business type, extra query parameters, sort order, cities and geographic limits. It can be sent
 * through a Parcel. A filter is created only through Builder: field by field, through buildFilter,
 * or by copying an existing filter with withFilter and changing parts of it. Once built, it has no
 * setters. equals and hashCode let callers tell whether the conditions differ, and the isSet,
 * isOnly and isFilterEnabled methods report which kinds of condition are active.
 */
package tj.somon.somontj.ui.filter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.collect.HashMultimap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import tj.somon.somontj.model.LiteAdOrderType;
import tj.somon.somontj.ui.listing.AdListMVP;

public class AdFilter implements Parcelable {
    public static final Parcelable.Creator<AdFilter> CREATOR = new Parcelable.Creator<AdFilter>() {
        @Override
        public AdFilter createFromParcel(Parcel source) { return new AdFilter(source); }
        @Override
        public AdFilter[] newArray(int size) { return new AdFilter[size]; }
    };
    /**
     * When this is non-null, isMapFilter reports the filter as a map search.
     */
    private MapRegion mMapRegion;
    /**
     * -1 means no category; every isSet check uses this value.
     */
    private int mCategory = -1;
    private BigDecimal mMinPrice;
    private BigDecimal mMaxPrice;
    private String mSearchString;
    private boolean mOnlyExchange;
    /**
     * equals, hashCode and the isSet checks call methods on this map directly. The builder's empty
     * default keeps it non-null.
     */
    private HashMultimap<String, String> mQueryParams;
    private AdListMVP.BusinessType mBusinessType;
    /**
     * The builder defaults this to "newest". isSetExceptSearch counts any other value as an active
     * condition.
     */
    private String mOrder;
    private LiteAdOrderType orderType;
    private List<AdCity> mCities;
    private LocationArea mLocation;
    private MapPolygon mMapPolygon;
    private LocationFilter mLocationFilter;

    /**
     * Takes the builder's collection objects as they are, not copies. It then sorts the city list
     * by city id in place, so equals compares cities independent of the order they were added. The
     * sort needs a non-null list, and the builder always holds one.
     */
    private AdFilter(final Builder builder) {
        mCategory = builder.mCategory;
        mMinPrice = builder.mMinPrice;
        mMaxPrice = builder.mMaxPrice;
        orderType = builder.orderType;
        mSearchString = builder.mSearchString;
        mOnlyExchange = builder.mOnlyExchange;
        mQueryParams = builder.mQueryParams;
        mBusinessType = builder.mBusinessType;
        mMapRegion = builder.mMapRegion;
        mOrder = builder.mOrder;
        mCities = builder.mCities;
        mLocation = builder.mLocation;
        mMapPolygon = builder.mMapPolygon;
        mLocationFilter = builder.mLocationFilter;
        Collections.sort(mCities, (lhs, rhs) -> Integer.compare(lhs.getCityId(), rhs.getCityId()));
    }

    /**
     * Builds a filter from the usual list-screen inputs. orderType stays NONE, and location,
     * polygon and location filter stay null, as in a fresh Builder.
     */
    public static AdFilter buildFilter(int aCategoryId, final String aQuery, final BigDecimal aMinPrice, final BigDecimal aMaxPrice,
                                       final boolean aOnlyExchange, final AdListMVP.BusinessType aBusinessType,
                                       HashMultimap<String, String> aQueryMultimap, final MapRegion aMapRegion,
                                       final String aOrder, List<AdCity> aCities) {
        return new AdFilter.Builder()
                .withCategory(aCategoryId)
                .withCities(aCities)
                .withMinPrice(aMinPrice)
                .withMaxPrice(aMaxPrice)
                .withOnlyExchange(aOnlyExchange)
                .withSearchString(aQuery)
                .withBusinessType(aBusinessType)
                .withQueryParams(aQueryMultimap)
                .withCoordinate(aMapRegion)
                .withOrder(aOrder)
                .build();
    }

    /**
     * Each field is folded in with the multiplier 31. mQueryParams and mBusinessType are
     * dereferenced directly, so they must be non-null here.
     */
    @Override
    public int hashCode() {
        int result = mMapRegion != null ? mMapRegion.hashCode() : 0;
        result = 31 * result + mCategory;
        result = 31 * result + (mMinPrice != null ? mMinPrice.hashCode() : 0);
        result = 31 * result + (mMaxPrice != null ? mMaxPrice.hashCode() : 0);
        // The text is lowercased with Locale.ROOT so the hash matches equals, which compares the
        // text ignoring case. Order, orderType and the location fields are not hashed; equal
        // filters still get equal hashes.
        result = 31 * result + (mSearchString != null ? mSearchString.toLowerCase(Locale.ROOT).hashCode() : 0);
        result = 31 * result + (mOnlyExchange ? 1 : 0);
        result = 31 * result + mQueryParams.hashCode();
        result = 31 * result + mBusinessType.hashCode();
        result = 31 * result + (mCities != null ? mCities.hashCode() : 0);
        return result;
    }

    /**
     * Следует обратить особое внимание на реализацию equals/hashCode если добавляем новые фильтруемые поля в MultiMap или в обычные поля
     */
    @Override
    public boolean equals(final Object aO) {
        if (this == aO) { return true; }
        if (aO == null || getClass() != aO.getClass()) { return false; }

        final AdFilter adFilter = (AdFilter) aO;

        // Texts that differ only in case are equal, so "Phone" and "phone" match. The other fields
        // must match exactly, and enums are compared by identity.
        if (mOrder != null ? !mOrder.equals(adFilter.mOrder) : adFilter.mOrder != null) return false;
        if (mCategory != adFilter.mCategory) return false;
        if (mOnlyExchange != adFilter.mOnlyExchange) return false;
        if (mMapRegion != null ? !mMapRegion.equals(adFilter.mMapRegion) : adFilter.mMapRegion != null)
            return false;
        if (mMinPrice != null ? !mMinPrice.equals(adFilter.mMinPrice) : adFilter.mMinPrice != null)
            return false;
        if (mMaxPrice != null ? !mMaxPrice.equals(adFilter.mMaxPrice) : adFilter.mMaxPrice != null)
            return false;
        if (mSearchString != null ? !mSearchString.equalsIgnoreCase(adFilter.mSearchString) : adFilter.mSearchString != null)
            return false;
        if (!mQueryParams.equals(adFilter.mQueryParams)) return false;
        if (mBusinessType != adFilter.mBusinessType) return false;
        if (mLocation != null ? !mLocation.equals(adFilter.mLocation) : adFilter.mLocation != null)
            return false;
        if (mMapPolygon != null ? !mMapPolygon.equals(adFilter.mMapPolygon) : adFilter.mMapPolygon != null)
            return false;
        if (mLocationFilter != null ? !mLocationFilter.equals(adFilter.mLocationFilter) : adFilter.mLocationFilter != null)
            return false;
        // Cities are checked last. If both lists are null the filters are equal. If only one is
        // null, or either filter has a null orderType, they are not. Otherwise the sorted lists
        // decide. The orderType values themselves are never compared.
        if (mCities == null && adFilter.mCities == null) return true;
        if (mCities == null || adFilter.mCities == null || orderType == null || adFilter.orderType == null) return false;

        return mCities.equals(adFilter.mCities);
    }

    @Override
    public String toString() {
        // Cities and the location fields are left out of this text.
        return "AdFilter{" +
                "mMapRegion=" + mMapRegion +
                ", mCategory=" + mCategory +
                ", mMinPrice=" + mMinPrice +
                ", mMaxPrice=" + mMaxPrice +
                ", mSearchString='" + mSearchString + '\'' +
                ", mOnlyExchange=" + mOnlyExchange +
                ", mQueryParams=" + mQueryParams +
                ", mBusinessType=" + mBusinessType +
                ", mOrder='" + mOrder + '\'' +
                ", orderType='" + orderType + '\'' +
                '}';
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly, because the fields are read
        // back by position.
        dest.writeParcelable(this.mMapRegion, flags);
        dest.writeInt(this.mCategory);
        dest.writeSerializable(this.mMinPrice);
        dest.writeSerializable(this.mMaxPrice);
        dest.writeSerializable(this.orderType);
        dest.writeString(this.mSearchString);
        dest.writeByte(this.mOnlyExchange ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.mQueryParams);
        // The business type is written as its enum ordinal, with -1 standing for null.
        dest.writeInt(this.mBusinessType == null ? -1 : this.mBusinessType.ordinal());
        dest.writeString(this.mOrder);
        // Written as a typed list so the constructor can rebuild it with AdCity.CREATOR.
        dest.writeTypedList(mCities);
        dest.writeSerializable(mLocation);
        dest.writeSerializable(mMapPolygon);
        dest.writeSerializable(mLocationFilter);
    }

    protected AdFilter(Parcel in) {
        this.mMapRegion = in.readParcelable(MapRegion.class.getClassLoader());
        this.mCategory = in.readInt();
        this.mMinPrice = (BigDecimal) in.readSerializable();
        this.mMaxPrice = (BigDecimal) in.readSerializable();
        this.orderType = (LiteAdOrderType) in.readSerializable();
        this.mSearchString = in.readString();
        this.mOnlyExchange = in.readByte() != 0;
        this.mQueryParams = (HashMultimap<String, String>) in.readSerializable();
        int tmpMBusinessType = in.readInt();
        // Maps the ordinal back through values(). Reordering the BusinessType constants would
        // change what previously written parcels decode to.
        this.mBusinessType = tmpMBusinessType == -1 ? null : AdListMVP.BusinessType.values()[tmpMBusinessType];
        this.mOrder = in.readString();
        this.mCities = in.createTypedArrayList(AdCity.CREATOR);
        this.mLocation = (LocationArea) in.readSerializable();
        this.mMapPolygon = (MapPolygon) in.readSerializable();
        this.mLocationFilter = (LocationFilter) in.readSerializable();
    }

    public String getOrder() { return mOrder; }
    public LocationArea getLocation() { return mLocation; }
    public MapPolygon getMapPolygon() { return mMapPolygon; }
    public LocationFilter getLocationFilter() { return mLocationFilter; }
    public int getCategory() {
        return mCategory;
    }
    public BigDecimal getMinPrice() {
        return mMinPrice;
    }
    public BigDecimal getMaxPrice() {
        return mMaxPrice;
    }
    public String getSearchString() {
        return mSearchString;
    }
    public MapRegion getMapRegion() {
        return mMapRegion;
    }
    public boolean isOnlyExchange() {
        return mOnlyExchange;
    }
    public LiteAdOrderType getOrderType() {
        return orderType;
    }

    public HashMultimap<String, String> getQueryParams() {
        return mQueryParams;
    }
    public AdListMVP.BusinessType getBusinessType() {
        return mBusinessType;
    }

    public boolean isMapFilter() {
        return mMapRegion != null;
    }

    /**
     * True when a category is chosen, or when any condition counted by isSetExceptCategory is
     * active.
     */
    public boolean isFilterEnabled() {
        return mCategory != -1 || isSetExceptCategory();
    }

    public List<AdCity> getCities() {
        return mCities;
    }

    /**
     * Ignores the search text but counts a non-"newest" order and a business type other than ALL.
     * A fresh builder given only a search string yields false.
     */
    public boolean isSetExceptSearch() {
        return mCategory != -1 ||
                mMinPrice != null || mMaxPrice != null || mMapRegion != null || !mQueryParams.isEmpty() || mOnlyExchange || !"newest".equals(mOrder)
                || mBusinessType != AdListMVP.BusinessType.ALL;
    }

    /**
     * True when a category is set and price, map region, query parameters, exchange flag and order
     * are all at their defaults. The search text, business type and cities are not checked.
     */
    public boolean isOnlyCategory() {
        return mCategory != -1 &&
                mMinPrice == null && mMaxPrice == null && mMapRegion == null && mQueryParams.isEmpty() && !mOnlyExchange && "newest".equals(mOrder);
    }

    /**
     * Counts non-empty search text but not the order or cities.
     */
    public boolean isSetExceptCategory() {
        return (mMinPrice != null || mMaxPrice != null || !TextUtils.isEmpty(mSearchString))
                || mMapRegion != null || !mQueryParams.isEmpty() || mOnlyExchange || mBusinessType != AdListMVP.BusinessType.ALL;
    }

    /**
     * Its defaults give a filter with no category, empty query parameters, business type ALL,
     * "newest" order, no cities and orderType NONE.
     */
    public static final class Builder {
        private int mCategory = -1;
        private BigDecimal mMinPrice;
        private BigDecimal mMaxPrice;
        private String mSearchString;
        private boolean mOnlyExchange;
        private HashMultimap<String, String> mQueryParams = HashMultimap.create();
        private AdListMVP.BusinessType mBusinessType = AdListMVP.BusinessType.ALL;
        MapRegion mMapRegion;
        String mOrder = "newest";
        private ArrayList<AdCity> mCities = new ArrayList<>();
        private LiteAdOrderType orderType = LiteAdOrderType.NONE;
        private LocationArea mLocation;
        private MapPolygon mMapPolygon;
        private LocationFilter mLocationFilter;

        public Builder() {
        }

        /** Starts from every value of the given filter. */
        public Builder withFilter(final AdFilter aFilter) {
            mCategory = aFilter.mCategory;
            mMinPrice = aFilter.mMinPrice;
            mMaxPrice = aFilter.mMaxPrice;
            mSearchString = aFilter.mSearchString;
            mOnlyExchange = aFilter.mOnlyExchange;
            // The query map and city list are copied into new collections, so editing the builder
            // cannot change the source filter. The remaining objects are shared.
            mQueryParams = HashMultimap.create(aFilter.mQueryParams);
            mBusinessType = aFilter.mBusinessType;
            mMapRegion = aFilter.mMapRegion;
            mOrder = aFilter.mOrder;
            mCities = new ArrayList<>(aFilter.mCities);
            orderType = aFilter.orderType;
            mLocation = aFilter.mLocation;
            mMapPolygon = aFilter.mMapPolygon;
            mLocationFilter = aFilter.mLocationFilter;
            return this;
        }

        public Builder withLocation(final LocationArea aLocation) {
            mLocation = aLocation;
            return this;
        }

        public Builder withMapPolygon(final MapPolygon aMapPolygon) {
            mMapPolygon = aMapPolygon;
            return this;
        }

        public Builder withLocationFilter(final LocationFilter aLocationFilter) {
            mLocationFilter = aLocationFilter;
            return this;
        }

        /** Drops every place condition: cities, point, drawn area and picked locations. */
        public Builder clearGeo() {
            // The map region is not touched.
            mCities = new ArrayList<>();
            mLocation = null;
            mMapPolygon = null;
            mLocationFilter = null;
            return this;
        }

        public Builder withCities(final List<AdCity> aCities) {
            // Copying protects the caller's list: the AdFilter constructor sorts the builder's
            // list in place.
            mCities = new ArrayList<>(aCities);
            return this;
        }

        public Builder withOrder(final String aOrder) {
            mOrder = aOrder;
            return this;
        }

        public Builder withCategory(final int val) {
            mCategory = val;
            return this;
        }

        public Builder withMinPrice(final BigDecimal val) {
            mMinPrice = val;
            return this;
        }

        public Builder withMaxPrice(final BigDecimal val) {
            mMaxPrice = val;
            return this;
        }

        public Builder withSearchString(final String val) {
            mSearchString = val;
            return this;
        }

        public Builder withOnlyExchange(final boolean val) {
            mOnlyExchange = val;
            return this;
        }

        public Builder withCoordinate(final MapRegion aMapRegion) {
            mMapRegion = aMapRegion;
            return this;
        }

        public Builder withQueryParams(final HashMultimap<String, String> val) {
            // Stored by reference. A null map would make equals, hashCode and the isSet checks
            // throw.
            mQueryParams = val;
            return this;
        }

        public Builder withOrderType(final LiteAdOrderType  orderType) {
            this.orderType = orderType;
            return this;
        }

        public Builder withBusinessType(AdListMVP.BusinessType aBusinessType) {
            mBusinessType = aBusinessType;
            return this;
        }

        public AdFilter build() {
            // The new filter keeps this builder's city list and query map objects, not copies of
            // them.
            return new AdFilter(this);
        }
    }
}
