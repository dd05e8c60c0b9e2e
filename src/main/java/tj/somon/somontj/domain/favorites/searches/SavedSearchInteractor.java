/*
 * Converts ad filters to and from the raw query strings stored with saved searches, and routes the
 * saved-search operations to the repository. buildRawQuery turns an AdFilter and order type into a
 * sorted query string. toFilter and toLiteAdType read such a string back into a filter and an
 * order type. The filter-based getSavedSearch uses that reverse path to find the stored searches
 * that match the current filter, and storeSearch saves a search and then runs the same matching.
 * The repository is the only state held.
 */
package tj.somon.somontj.domain.favorites.searches;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.common.collect.HashMultimap;
import com.google.common.primitives.Ints;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.realm.Realm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.HttpUrl;

import tj.somon.somontj.favorite.SavedSearchWorker;
import tj.somon.somontj.model.City;
import tj.somon.somontj.model.LiteAdOrderType;
import tj.somon.somontj.realm.Cities;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.filter.AdCity;
import tj.somon.somontj.ui.filter.AdFilter;
import tj.somon.somontj.ui.filter.MapRegion;
import tj.somon.somontj.ui.listing.AdListMVP;

public class SavedSearchInteractor {

    /**
     * Query parameter keys used both by buildRawQuery when writing and by toFilter when reading,
     * so a key changed here changes both sides.
     */
    public static final String SEARCH = "q";
    public static final String CITIES = "cities";
    public static final String CITY_DISTRICTS = "city_districts";
    public static final String RUBRIC = "rubric";
    public static final String BUSINESS = "business";
    public static final String ONLY_EXCHANGE = "only_exchange";
    public static final String CONDITION = "condition";
    public static final String PRICE_MAX = "price_max";
    public static final String PRICE_MIN = "price_min";
    public static final String ORDERING = "ordering";
    /**
     * Splits comma-joined id lists in parseInts, so a single value "1,2" yields two ids.
     */
    private static final String SEPARATOR = ",";

    private final SearchRepository mSearchRepository;

    @Inject
    public SavedSearchInteractor(final SearchRepository aSearchRepository) {
        mSearchRepository = aSearchRepository;
    }

    /**
     * Reloads every saved search, rebuilds each one's filter from its raw query, and keeps those
     * equal to aAdFilter; the result is an empty list when none match.
     */
    public Single<List<SavedSearchModel>> getSavedSearch(final AdFilter aAdFilter,
                                                         final boolean aIsCache,
                                                         final LiteAdOrderType orderType) {
        return mSearchRepository.favoriteSearch(aIsCache)
                .toObservable()
                .flatMapIterable(list -> list)
                .filter(savedSearch -> {
                    String rawQuery = savedSearch.getRawQuery();
                    // A saved search keeps no sort order: it matches the filter in any order.
                    AdFilter filter = new AdFilter.Builder().withFilter(toFilter(rawQuery)).withOrder(aAdFilter.getOrder()).build();
                    // The order type is compared on its own because toLiteAdType reads it
                    // separately from the condition parameter.
                    return filter.equals(aAdFilter) && toLiteAdType(rawQuery) == orderType;
                })
                .toList();
    }

    /**
     * Passes the repository's Single through; firstOrError only signals an error if that source
     * completes without an item.
     */
    public Single<SavedSearchModel> switchNotification(final int aSavedSearch, final boolean aPushActive) {
        return mSearchRepository.switchNotification(aSavedSearch, aPushActive)
                .toObservable()
                .firstOrError();
    }

    public Single<SavedSearchModel> getSavedSearch(final int aSavedSearch) {
        return mSearchRepository.getSavedSearch(aSavedSearch);
    }

    /**
     * Saves the query built from the filter, logs the event once the save completes, then returns
     * the refreshed list of matching searches.
     */
    public Single<List<SavedSearchModel>> storeSearch(final AdFilter aAdFilter, final LiteAdOrderType orderType) {
        String rawQuery = buildRawQuery(aAdFilter, orderType);
        return mSearchRepository.saveSearch(rawQuery)
                .doOnComplete(() -> EventLogger.logEvent("AddSearchToFavourites", "Favourites"))
                .andThen(getSavedSearch(aAdFilter, false, orderType));
    }

    public Completable resetNewAdCount(final int aId) {
        // The worker starts when this method is called, not when the returned Completable is
        // subscribed.
        SavedSearchWorker.startNow();
        return mSearchRepository.resetNewAdsCount(aId);
    }

    public Single<List<SavedSearchModel>> loadFavoriteSearch() {
        return mSearchRepository.favoriteSearch(false);
    }

    public Completable delete(final int aId) {
        return mSearchRepository
                .delete(aId)
                .doOnComplete(() -> EventLogger.logEvent("RemoveSearchFromFavourites", "Favourites"))
                .andThen(mSearchRepository.favoriteSearch(false).ignoreElement());
    }

    public void clearSavedSearch() {
        mSearchRepository.clearSavedSearch();
    }

    public AdFilter getFilterByRawQuery(final String rawQuery) {
        return toFilter(rawQuery);
    }

    /**
     * Parses a raw query such as "?rubric=5&cities=1,2" into a filter; only the first value is
     * used for single-valued keys, while city and district keys use every value.
     */
    private AdFilter toFilter(final String aRawQuery) {

        AdFilter.Builder filterBuilder = new AdFilter.Builder();
        LiteAdOrderType orderType = LiteAdOrderType.NONE;

        HashMultimap<String, String> queryParams = HashMultimap.create();
        // The raw query starts with "?", so a base URL is prefixed only to let HttpUrl parse it.
        HttpUrl url = HttpUrl.parse("https://search.example" + aRawQuery);
        Set<String> paramsNames = url.queryParameterNames();
        List<AdCity> adCities = new ArrayList<>();

        for (String name : paramsNames) {
            List<String> value = url.queryParameterValues(name);
            switch (name) {
                case SEARCH:
                    if (!value.isEmpty()) {
                        filterBuilder.withSearchString(value.get(0));
                    }
                    break;
                case PRICE_MAX:
                    filterBuilder.withMaxPrice(parsePrice(value));
                    break;
                case PRICE_MIN:
                    filterBuilder.withMinPrice(parsePrice(value));
                    break;
                case CONDITION:
                    if (!value.isEmpty()) {
                        LiteAdOrderType type = LiteAdOrderType.Companion.getOrder(value.get(0));
                        orderType = type;
                    }
                    break;
                case CITIES:
                    // For example, values ["1,2", "3"] give ids 1, 2 and 3, each added as a city
                    // with no districts.
                    int[] ids = parseInts(value);

                    for (int id : ids) {
                        adCities.add(new AdCity(id));
                    }
                    break;

                // Each district id is resolved to the city that contains it, and districts of the
                // same city are grouped; for example, districts 11 and 12 of city 3 become one
                // AdCity(3) holding both.
                case CITY_DISTRICTS:
                    ids = parseInts(value);
                    SparseArray<AdCity> cities = new SparseArray<>();
                    // The Realm instance is closed by try-with-resources once the lookups finish.
                    try (Realm realm = SafeRealm.get().getRealm()) {
                        for (int id : ids) {
                            City city = realm.where(City.class).equalTo("city_districts.id", id).findFirst();
                            // Districts that belong to no stored city are dropped.
                            if (city != null) {
                                int cityId = city.getId();
                                AdCity adCity = cities.get(cityId);
                                if (adCity == null) {
                                    adCity = new AdCity(cityId);
                                    cities.put(cityId, adCity);
                                }
                                adCity.addDistrict(id);
                            }
                        }
                    }
                    for (int i = 0; i < cities.size(); i++) {
                        adCities.add(cities.valueAt(i));
                    }
                    break;
                case RUBRIC:
                    if (!value.isEmpty()) {
                        filterBuilder.withCategory(Integer.parseInt(value.get(0)));
                    }
                    break;
                case BUSINESS:
                    if (!value.isEmpty()) {
                        String businessType = value.get(0);
                        // "business" maps to BUSINESS, "not_business" to PRIVATE, and any other
                        // value to ALL.
                        if ("business".equals(businessType)) {
                            filterBuilder.withBusinessType(AdListMVP.BusinessType.BUSINESS);
                        } else if ("not_business".equals(businessType)) {
                            filterBuilder.withBusinessType(AdListMVP.BusinessType.PRIVATE);
                        } else {
                            filterBuilder.withBusinessType(AdListMVP.BusinessType.ALL);
                        }
                    }
                    break;

                case ONLY_EXCHANGE:
                    if (!value.isEmpty()) {
                        // Only the exact text "1" enables only-exchange; any other value sets it
                        // to false.
                        filterBuilder.withOnlyExchange("1".equals(value.get(0)));
                    }
                    break;
                case ORDERING:
                    // ordering is not restored into the filter
                    break;

                // Keys without a case, including the map-bound keys written by buildRawQuery, are
                // kept with all their values in the query-parameter multimap.
                default:
                    for (String item : value) {
                        queryParams.put(name, item);
                    }
            }
        }

        return filterBuilder.withCities(adCities).withQueryParams(queryParams).withOrderType(orderType).build();
    }

    /**
     * Returns null for an empty list; otherwise the first value goes to the BigDecimal
     * constructor, which throws NumberFormatException on malformed text.
     */
    private BigDecimal parsePrice(final List<String> aValues) {
        BigDecimal price = null;
        if (!aValues.isEmpty()) {
            String priceString = aValues.get(0);
            price = new BigDecimal(priceString);
        }
        return price;
    }

    /**
     * Flattens every value and every comma-separated part into one array, growing it by one
     * element per id; Integer.parseInt throws on a non-numeric part.
     */
    private int[] parseInts(final List<String> aValues) {
        int[] ids = {};
        for (String value : aValues) {
            String[] idStrings = value.split(SEPARATOR);
            for (String idString : idStrings) {
                ids = Ints.concat(ids, new int[]{Integer.parseInt(idString)});
            }
        }
        return ids;
    }

    /**
     * Writes each set filter field as a parameter, sorts them, and returns "?" followed by the
     * encoded query. For example, category 5, minimum price 100 and search "tv" give the keys
     * rubric, price_min and q, which sort to "?price_min=100&q=tv&rubric=5".
     */
    private String buildRawQuery(final AdFilter aAdFilter, final LiteAdOrderType orderType) {
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://search.example")
                .newBuilder();

        int[] ids = Cities.toIdCitiesWithoutDistricts(aAdFilter.getCities());
        int[] districts = Cities.toIdDistricts(aAdFilter.getCities());

        List<QueryParam> params = new ArrayList<>();

        // Only order types flagged as shown are written as condition.
        if (orderType.isShownOrder()) {
            params.add(new QueryParam(CONDITION, orderType.getKey()));
        }
        if (ids != null && ids.length > 0) {
            for (int id : ids) {
                params.add(new QueryParam(CITIES, String.valueOf(id)));
            }
        }
        if (districts != null && districts.length > 0) {
            for (int district : districts) {
                params.add(new QueryParam(CITY_DISTRICTS, String.valueOf(district)));
            }
        }

        if (!aAdFilter.isMapFilter()) {
            aAdFilter.getOrder();
        }

        // A price of zero or less counts as unset and is not written.
        BigDecimal minPrice = aAdFilter.getMinPrice() != null
                && aAdFilter.getMinPrice().compareTo(BigDecimal.ZERO) > 0
                ? aAdFilter.getMinPrice() : null;

        BigDecimal maxPrice = aAdFilter.getMaxPrice() != null
                && aAdFilter.getMaxPrice().compareTo(BigDecimal.ZERO) > 0
                ? aAdFilter.getMaxPrice() : null;
        Integer onlyExchange = aAdFilter.isOnlyExchange() ? 1 : null;

        if (onlyExchange != null) params.add(new QueryParam(ONLY_EXCHANGE, String.valueOf(onlyExchange)));
        if (minPrice != null) params.add(new QueryParam(PRICE_MIN, minPrice.toString()));
        if (maxPrice != null) params.add(new QueryParam(PRICE_MAX, maxPrice.toString()));
        int category = aAdFilter.getCategory();
        // A category of -1 means that no category is selected.
        if (category != -1) {
            params.add(new QueryParam(RUBRIC, String.valueOf(category)));
        }

        String businessType = aAdFilter.getBusinessType().getServerType();
        if (businessType != null) {
            params.add(new QueryParam(BUSINESS, businessType));
        }
        // Map bounds are written only for map filters, under keys that toFilter does not handle
        // directly.
        if (aAdFilter.isMapFilter()) {
            MapRegion mapRegion = aAdFilter.getMapRegion();
            Double[] mapRegionBounds = new Double[]{
                    mapRegion == null ? null : mapRegion.getSouthWestLatitude(),
                    mapRegion == null ? null : mapRegion.getSouthWestLongitude(),
                    mapRegion == null ? null : mapRegion.getNorthEastLatitude(),
                    mapRegion == null ? null : mapRegion.getNorthEastLongitude()
            };

            params.add(new QueryParam("sw_lat", String.valueOf(mapRegionBounds[0])));
            params.add(new QueryParam("sw_lon", String.valueOf(mapRegionBounds[1])));
            params.add(new QueryParam("ne_lat", String.valueOf(mapRegionBounds[2])));
            params.add(new QueryParam("ne_lon", String.valueOf(mapRegionBounds[3])));
        }

        // Extra parameters from the filter are written unchanged, which lets toFilter restore them
        // through its default branch.
        for (Map.Entry<String, String> entry : aAdFilter.getQueryParams().entries()) {
            String key = entry.getKey();
            String value = entry.getValue();
            params.add(new QueryParam(key, value));
        }

        String searchString = aAdFilter.getSearchString();
        if (!TextUtils.isEmpty(searchString)) {
            params.add(new QueryParam("q", searchString));
        }

        // Sorting by key and then value makes equal filters produce the same string whatever order
        // the parameters were added in.
        Collections.sort(params);
        for (QueryParam params1 : params) {
            urlBuilder.addQueryParameter(params1.key, params1.value);
        }

        HttpUrl url = urlBuilder.build();

        return "?" + url.encodedQuery();
    }

    /**
     * Returns the order type from the first value of the first parameter named condition, compared
     * ignoring case; it returns NONE when the query cannot be parsed, has no parameters or has no
     * condition value.
     */
    private LiteAdOrderType toLiteAdType(final String aRawQuery) {
        HttpUrl url = HttpUrl.parse("https://search.example" + aRawQuery);
        if(url == null) {
            return LiteAdOrderType.NONE;
        }
        Set<String> queryParamsNames = url.queryParameterNames();

        if (queryParamsNames.isEmpty()) return LiteAdOrderType.NONE;

        for (String name : queryParamsNames) {
            if (CONDITION.equalsIgnoreCase(name)) {
                List<String> values = url.queryParameterValues(name);
                if (values.isEmpty()) return LiteAdOrderType.NONE;
                return LiteAdOrderType.Companion.getOrder(values.get(0));
            }
        }

        return LiteAdOrderType.NONE;
    }

    /**
     * Orders parameters by key and then by value, while equality and hash use only the key.
     */
    class QueryParam implements Comparable<QueryParam> {

        private String key;
        private String value;

        public QueryParam(final String aKey, final String aValue) {
            key = aKey;
            value = aValue;
        }

        @Override
        public int compareTo(final QueryParam aQueryParam) {
            int compare = key.compareTo(aQueryParam.key);
            if (compare == 0) {
                return value.compareTo(aQueryParam.value);
            } else {
                return compare;
            }
        }

        @Override
        public int hashCode() {
            return key != null ? key.hashCode() : 0;
        }

        @Override
        public boolean equals(final Object aO) {
            if (this == aO) return true;
            if (aO == null || getClass() != aO.getClass()) return false;

            QueryParam that = (QueryParam) aO;

            return key != null ? key.equals(that.key) : that.key == null;

        }
    }

}
