/*
 * Manages saved searches by wrapping ApiService calls in Rx types subscribed on the io scheduler
 * and keeping a Realm copy of the list. favoriteSearch either rebuilds models from cached
 * SavedSearchRealmModel rows or goes to the network, where loadFromNetwork turns each result's
 * verbose-title map into an ordered Attribute list and then wipes and rewrites the cache.
 * getSavedSearch searches that network list by id. switchNotification parses the raw response body
 * itself through parseSavedSearch, which also places each "min" attribute just before its matching
 * "max". Each Realm access opens its own instance in try-with-resources, so none is shared between
 * calls.
 */
package tj.somon.somontj.domain.favorites.searches;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

import tj.somon.somontj.model.AttributeRealmModel;
import tj.somon.somontj.model.SavedSearchRealmModel;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.retrofit.ApiService;

public class RemoteSearchRepository implements SearchRepository {

    /**
     * Passed to the single favoriteSearch request; no later page is requested in this class.
     */
    private static final int PAGE_SIZE = 50;

    private final ApiService mApiService;

    @Inject
    public RemoteSearchRepository(final ApiService aApiService) {
        mApiService = aApiService;
    }


    @Override
    public Completable saveSearch(final String aRawQuery) {
        PostSearchModel model = new PostSearchModel();
        // Both the friendly URL and the raw query are set to the same string.
        model.setFriendly_url(aRawQuery);
        model.setRaw_query(aRawQuery);
        return mApiService.saveSearches(model)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void clearSavedSearch() {
        // Runs synchronously on the caller's thread and removes only SavedSearchRealmModel rows,
        // leaving AttributeRealmModel rows in place. Errors are logged and not rethrown, so
        // callers can't tell whether it failed.
        try (Realm realm = SafeRealm.get().getRealm()) {
            realm.beginTransaction();
            realm.where(SavedSearchRealmModel.class).findAll().deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            Timber.e("Clear saved search error %s", e.getLocalizedMessage());
        }
    }

    @Override
    public Single<SavedSearchModel> getSavedSearch(final int aSavedSearch) {
        // Passes false, so this always hits the network and also rewrites the cache. If no result
        // has a matching id, firstOrError emits a NoSuchElementException.
        return favoriteSearch(false)
                .toObservable()
                .flatMapIterable(searches -> searches)
                .filter(search -> search.getId() == aSavedSearch)
                .firstOrError();
    }

    @Override
    public Single<List<SavedSearchModel>> favoriteSearch(final boolean fromCache) {
        // The cache path queries Realm at call time on the caller's thread, not on subscription;
        // subscribeOn only moves delivery of the already built list. An empty cache falls through
        // to the network.
        if (fromCache) {
            try (Realm realm = SafeRealm.get().getRealm()) {
                RealmResults<SavedSearchRealmModel> results = realm.where(SavedSearchRealmModel.class).findAll();
                if (!results.isEmpty()) {
                    List<SavedSearchModel> savedSearchModels = new ArrayList<>();
                    for (SavedSearchRealmModel savedSearchRealmModel : results) {
                        SavedSearchModel savedSearchModel = new SavedSearchModel();
                        savedSearchModel.setId(savedSearchRealmModel.getId());
                        savedSearchModel.setRawQuery(savedSearchRealmModel.getRawQuery());
                        savedSearchModel.setTotalAvertCount(savedSearchRealmModel.getTotalAvertCount());
                        // New and attribute values are copied into plain ArrayLists because the
                        // Realm lists become unusable once the instance is closed at the end of
                        // the try block.
                        savedSearchModel.setNewAds(new ArrayList<>(savedSearchRealmModel.getNewAds()));
                        savedSearchModel.setPushActive(savedSearchRealmModel.isActivePush());

                        List<Attribute> attributes = new ArrayList<>();
                        for (AttributeRealmModel attributeRealmModel : savedSearchRealmModel.getTitles()) {
                            attributes.add((new Attribute(attributeRealmModel.getKey(), attributeRealmModel.getTitle(), new ArrayList<>(attributeRealmModel.getValues()))));
                        }
                        savedSearchModel.setTitles(attributes);
                        savedSearchModels.add(savedSearchModel);
                    }
                    return Single.just(savedSearchModels).subscribeOn(Schedulers.io());
                }
            }
        }
        return loadFromNetwork();
    }

    @Override
    public Single<SavedSearchModel> switchNotification(final int aId, final boolean aActivePushStatus) {
        // The body stream is parsed inside map, so the parsing runs on the io thread. It fails the
        // Single if any field that parseSavedSearch requires is missing.
        return mApiService.switchNotification(aId, new PushActive(aActivePushStatus))
                .map(r -> parseSavedSearch(new JsonParser().parse(new InputStreamReader(r.byteStream())).getAsJsonObject()))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable delete(final int aId) {
        return mApiService.deleteFavoriteSearch(aId)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable resetNewAdsCount(final int aId) {
        return mApiService.cleanFavoriteSearchNewAds(aId)
                .subscribeOn(Schedulers.io());
    }

    private Single<List<SavedSearchModel>> loadFromNetwork() {
        // map runs on the io thread after the response arrives, and the cache write inside it
        // finishes before the list is emitted. An exception from Realm there reaches the
        // subscriber as an error.
        return mApiService.favoriteSearch(PAGE_SIZE).subscribeOn(Schedulers.io())
                .map(root -> {
                    List<SavedSearchModel> results = root.getResults();
                    for (SavedSearchModel model : results) {
                        List<Attribute> attributes = new ArrayList<>();
                        // getVerboseTitles must be non-null here. An empty map leaves the model
                        // with an empty titles list, and entries are added in the map's iteration
                        // order.
                        if (!model.getVerboseTitles().isEmpty()) {
                            for (Map.Entry<String, Attribute> entry : model.getVerboseTitles().entrySet()) {
                                Attribute value = entry.getValue();
                                // The map key becomes the attribute key, since the deserialized
                                // Attribute carries only title and values.
                                attributes.add(new Attribute(entry.getKey(), value.getTitle(), value.getValues()));
                            }
                        }
                        model.setTitles(attributes);
                    }
                    storeToRealmCache(results);
                    return results;
                });
    }

    /**
     * Uses two transactions: the first clears every saved search and attribute and commits; the
     * second inserts the new list. The cache is empty between the commits, and an exception in the
     * second propagates uncaught, leaving it that way.
     */
    private void storeToRealmCache(final List<SavedSearchModel> results) {
        try (Realm realm = SafeRealm.get().getRealm()) {
            realm.beginTransaction();
            realm.where(SavedSearchRealmModel.class).findAll()
                    .deleteAllFromRealm();
            realm.where(AttributeRealmModel.class).findAll()
                    .deleteAllFromRealm();
            realm.commitTransaction();

            realm.beginTransaction();
            for (SavedSearchModel search : results) {
                SavedSearchRealmModel realmModel = new SavedSearchRealmModel(
                        search.getId(),
                        search.getRawQuery());

                List<Integer> newAds = search.getNewAds();
                // A null newAds leaves the Realm model's list unset instead of storing an empty
                // one.
                if (newAds != null) {
                    RealmList<Integer> realmList = new RealmList<>();
                    for (Integer newAd :
                            newAds) {
                        realmList.add(newAd);
                    }
                    realmModel.setNewAds(realmList);
                }
                realmModel.setTotalAvertCount(search.getTotalAvertCount());


                List<Attribute> titles = search.getTitles();
                if (titles != null) {
                    RealmList<AttributeRealmModel> realmList = new RealmList<>();
                    for (Attribute attribute :
                            titles) {
                        // Each attribute's values must be non-null; they are turned into an array
                        // to build the RealmList.
                        realmList.add(new AttributeRealmModel(attribute.getKey(), attribute.getTitle(), new RealmList<>(attribute.getValues().toArray(new String[0]))));
                    }
                    realmModel.setTitles(realmList);
                    realmModel.setActivePush(search.isPushActive());
                }

                // Because the table was just cleared, this only inserts, except where two results
                // share a primary key, in which case the later one overwrites the earlier.
                realm.copyToRealmOrUpdate(realmModel);
            }
            realm.commitTransaction();
        }
    }

    @Deprecated
    private void parseResponse(final ResponseBody aSearchResultResponse, final ArrayList<SavedSearchModel> aSearchResults) {
        JsonParser parser = new JsonParser();
        JsonObject model = parser.parse(new InputStreamReader(aSearchResultResponse.byteStream())).getAsJsonObject();
        JsonArray searchResults = model.get("results").getAsJsonArray();
        for (JsonElement searchResult : searchResults) {
            aSearchResults.add(parseSavedSearch(searchResult.getAsJsonObject()));
        }
    }

    private SavedSearchModel parseSavedSearch(final JsonObject aAsJsonObject) {
        // id, raw_query, new_adverts and verbose_title are required: get returns null for a
        // missing key and the following call throws. adverts_cnt and push_active default to 0 and
        // false.
        int id = aAsJsonObject.get("id").getAsInt();

        JsonElement advertCountElement = aAsJsonObject.get("adverts_cnt");
        int advertCount = advertCountElement != null ? advertCountElement.getAsInt() : 0;

        JsonPrimitive pushActivePrim = aAsJsonObject.getAsJsonPrimitive("push_active");
        boolean pushActive = pushActivePrim != null && pushActivePrim.getAsBoolean();

        String rawQuery = aAsJsonObject.get("raw_query").getAsString();
        JsonArray newAdvert = aAsJsonObject.get("new_adverts").getAsJsonArray();
        List<Integer> newAdsArray = new ArrayList<>();
        for (JsonElement element : newAdvert) {
            newAdsArray.add(element.getAsInt());
        }

        JsonObject verboseTitles = aAsJsonObject.get("verbose_title").getAsJsonObject();
        LinkedHashMap<String, Attribute> verboseTitlesMap = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : verboseTitles.entrySet()) {
            String key = entry.getKey();
            JsonElement jsonElement = entry.getValue();
            // Only object values are used; strings, numbers, arrays and JSON null entries are
            // skipped.
            if (jsonElement.isJsonPrimitive() || !jsonElement.isJsonObject()) {
                continue;
            }
            JsonObject valueObject = jsonElement.getAsJsonObject();
            String title = valueObject.get("name").getAsString();
            JsonElement jsonValue = valueObject.get("value");
            // A single primitive is wrapped in an immutable one-element list, and an array is
            // copied element by element as strings. Any other shape, such as a nested object or
            // JSON null, drops the attribute.
            if (jsonValue.isJsonPrimitive()) {
                String value = jsonValue.getAsString();
                Attribute attribute = new Attribute(key, title, Collections.singletonList(value));
                verboseTitlesMap.put(key, attribute);
            } else if (jsonValue.isJsonArray()) {
                List<String> value = new ArrayList<>();
                for (JsonElement element : jsonValue.getAsJsonArray()) {
                    value.add(element.getAsString());
                }
                Attribute attribute = new Attribute(key, title, value);
                verboseTitlesMap.put(key, attribute);
            }
        }
        // Keep each "...min" attribute directly followed by its "...max" counterpart
        List<Attribute> attributes = new ArrayList<>();
        // Example: map order price_max, rooms, price_min gives [rooms, price_min, price_max],
        // because price_max is skipped when its min exists and is added right after price_min. A
        // lone area_max with no area_min keeps its own position.
        for (Map.Entry<String, Attribute> entry : verboseTitlesMap.entrySet()) {
            String key = entry.getKey();
            Attribute value = entry.getValue();
            if (key.endsWith("min")) {
                // Removes the three-letter suffix and appends "max", so "price_min" looks up
                // "price_max".
                String maxKey = key.substring(0, key.length() - 3) + "max";
                attributes.add(value);
                Attribute maxValue = verboseTitlesMap.get(maxKey);
                if (maxValue != null) {
                    attributes.add(maxValue);
                }
            } else if (key.endsWith("max")) {
                String minKey = key.substring(0, key.length() - 3) + "min";
                if (!verboseTitlesMap.containsKey(minKey)) {
                    attributes.add(value);
                }
            } else {
                attributes.add(value);
            }
        }

        SavedSearchModel savedSearchModel = new SavedSearchModel();
        savedSearchModel.setId(id);
        savedSearchModel.setTotalAvertCount(advertCount);
        savedSearchModel.setNewAds(newAdsArray);
        savedSearchModel.setRawQuery(rawQuery);
        savedSearchModel.setTitles(attributes);
        savedSearchModel.setPushActive(pushActive);
        return savedSearchModel;
    }
}
