/*
 * Keeps the stored city and district list in step with a server response, and turns city and
 * district selections into display text and id arrays. parseCityResponse parses the "results"
 * array with Gson, records each city's position, upserts the cities in one Realm transaction and
 * deletes stored cities and districts the response no longer contains. The wordy methods look
 * names up in Realm by id and skip ids that are not stored. Selection maps key district ids by
 * city id, and a district value of -1 stands for the whole city. The id helpers split AdCity lists
 * or selection maps into city-only and district id arrays, grown with Ints.concat.
 */
package tj.somon.somontj.realm;

import android.text.TextUtils;
import android.util.TimingLogger;

import com.google.common.collect.HashMultimap;
import com.google.common.primitives.Ints;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import tj.somon.somontj.model.City;
import tj.somon.somontj.model.District;
import tj.somon.somontj.retrofit.Gsons;
import tj.somon.somontj.ui.filter.AdCity;

public final class Cities {
    private Cities() {
    }

    /**
     * Reads the whole body through parseCityResponse, then closes the stream, also when parsing
     * fails. A failure while closing is ignored.
     */
    public static void processCityResponse(final Response<ResponseBody> response) {
        InputStream inputStream = response.body().byteStream();
        try {
            parseCityResponse(inputStream);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }

    public static void parseCityResponse(final InputStream aInputStream) {
        // The Realm comes from SafeRealm and is closed by try-with-resources on every exit,
        // including the early returns below.
        try (Realm realm = SafeRealm.get().getRealm()) {
            TimingLogger logger = new TimingLogger("City", "start");

            // The body must be a JSON object holding a "results" array; otherwise the parser or
            // getAsJsonObject throws before anything is written.
            JsonElement citiesElement = new JsonParser()
                    .parse(new InputStreamReader(aInputStream))
                    .getAsJsonObject()
                    .get("results");

            List<City> cities = Gsons.createGson()
                    .fromJson(citiesElement, new TypeToken<List<City>>() {
                    }.getType());
            logger.addSplit("parse");
            if (realm.isClosed()) {
                return;
            }

            // Snapshot of every stored city and district id; the loop below removes each id the
            // response still contains, so only stale ids are left to delete.
            RealmResults<City> results = realm.where(City.class).findAll();
            final HashSet<Integer> cityIds = new HashSet<>();
            final HashSet<Integer> districtIds = new HashSet<>();
            for (City city : results) {
                cityIds.add(city.getId());
                for (District district : city.getCityDistricts()) {
                    districtIds.add(district.getId());
                }
            }

            if (realm.isClosed()) {
                return;
            }

            // Store the new list and remove cities and districts the server no longer returns
            realm.executeTransaction(realm1 -> {
                for (int i = 0; i < cities.size(); i++) {
                    City city = cities.get(i);
                    // The list index becomes the stored order, e.g. the third city in the response
                    // gets 2, so the server's ordering survives the upsert.
                    city.setServerOrder(i);
                    cityIds.remove(city.getId());
                    RealmList<District> cityDistricts = city.getCityDistricts();
                    // A city may come back with a null district list; its previously stored
                    // districts then stay in districtIds and are deleted below.
                    if (cityDistricts != null) {
                        for (District district : cityDistricts) {
                            districtIds.remove(district.getId());
                        }
                    }
                }
                // Upserts by primary key before the deletes, and those deletes only touch ids
                // absent from the response, so new data is never removed. For example, stored
                // cities {1,2,3} and response {1,3} delete city 2.
                realm1.copyToRealmOrUpdate(cities);
                realm1
                        .where(City.class)
                        .in("id", cityIds.toArray(new Integer[cityIds.size()]))
                        .findAll().deleteAllFromRealm();

                realm1
                        .where(District.class)
                        .in("id", districtIds.toArray(new Integer[districtIds.size()]))
                        .findAll().deleteAllFromRealm();
            });

            logger.addSplit("store");
            logger.dumpToLog();
        }
    }

    /**
     * Builds a comma-separated text with one part per stored city: the city name when it has no
     * districts or only -1, otherwise its district names. A null or empty map gives "".
     */
    public static String toWordy(HashMultimap<Integer, Integer> aSelectedCities) {
        StringBuilder sb = new StringBuilder();
        try (Realm realm = SafeRealm.get().getRealm()) {
            // Returning here still closes the Realm through try-with-resources.
            if (aSelectedCities == null || aSelectedCities.isEmpty()) return "";

            for (Map.Entry<Integer, Collection<Integer>> item : aSelectedCities.asMap().entrySet()) {
                Integer cityId = item.getKey();
                Collection<Integer> districtIds = item.getValue();

                City city = findCityById(realm, cityId);
                if (city == null) continue;

                // The separator is added only after the first part, so a city missing from Realm
                // adds no stray comma.
                if (sb.length() > 0) sb.append(", ");
                if (districtIds == null || districtIds.isEmpty()) {
                    sb.append(city.getName());
                } else {
                    ArrayList<Integer> stub = new ArrayList<>(districtIds);
                    // A HashMultimap holds each value at most once per key, so {5: [-1]} is the
                    // only case shown here that prints the city name. For example, it gives
                    // "Name5".
                    if (stub.size() == 1 && stub.get(0) == -1) {
                        sb.append(city.getName());
                    } else {
                        // The boxed ids are unboxed into an int array one element at a time,
                        // because joinDistricts takes int[].
                        int[] districts = {};
                        for (Integer integer : stub) {
                            //noinspection ImplicitNumericConversion
                            districts = Arrays.copyOf(districts, districts.length + 1);
                            districts[districts.length - 1] = integer;
                        }
                        sb.append(joinDistricts(realm, districts));
                    }
                }
            }
        }

        return sb.toString();
    }

    /**
     * Uses the caller's Realm, which the caller must close. Names follow the input order, and
     * unknown ids are skipped.
     */
    public static String toWordyCity(Realm aRealm, int[] aSelectedCityIds) {
        if (aSelectedCityIds == null || aSelectedCityIds.length == 0) return "";

        StringBuilder builder = new StringBuilder();
        for (int cityId : aSelectedCityIds) {
            City city = findCityById(aRealm, cityId);
            if (city == null) continue;

            if (builder.length() > 0) builder.append(", ");

            builder.append(city.getName());
        }
        return builder.toString();
    }

    /**
     * findFirst gives null when no city has this id; every caller checks for that.
     */
    private static City findCityById(Realm aRealm, final int aCityId) {
        return aRealm.where(City.class).equalTo("id", aCityId).findFirst();
    }

    /**
     * Joins the names of the districts found, in input order, e.g. ids [4,7] with 7 not stored
     * give just the name of 4. TextUtils.join on an empty list gives "".
     */
    public static String joinDistricts(final Realm aRealm, final int[] aSelectedDistricts) {
        if (aSelectedDistricts == null || aSelectedDistricts.length == 0) return "";

        ArrayList<String> strings = new ArrayList<>();
        for (int districtId : aSelectedDistricts) {
            District district = aRealm.where(District.class).equalTo("id", districtId).findFirst();
            if (district == null) continue;

            strings.add(district.getName());
        }
        return TextUtils.join(", ", strings);
    }

    /**
     * Collects city ids of entries that have no districts, skipping entries that have some. A null
     * list gives null. An entry with no districts and city id -1 makes the whole result null, e.g.
     * [AdCity(3,[]), AdCity(-1,[])] gives null.
     */
    public static int[] toIdCitiesWithoutDistricts(List<AdCity> aCities) {
        int[] ids = null;
        if (aCities != null) {
            ids = new int[0];
            for (int i = 0; i < aCities.size(); i++) {
                //noinspection ConstantConditions
                AdCity adCity = aCities.get(i);
                int[] districts = adCity.getDistricts();
                if (districts == null || districts.length == 0) {
                    if (adCity.getCityId() == -1) return null;
                    ids = concat(ids, adCity.getCityId());
                }
            }
        }
        return ids;
    }

    /**
     * Flattens every entry's districts in list order. A null list gives null, and a list without
     * districts gives an empty array.
     */
    public static int[] toIdDistricts(List<AdCity> aCities) {
        int[] ids = null;
        if (aCities != null) {
            ids = new int[0];
            for (int i = 0; i < aCities.size(); i++) {
                int[] districts = aCities.get(i).getDistricts();
                if (districts == null || districts.length == 0) continue;

                //noinspection ConstantConditions
                ids = Ints.concat(ids, districts);
            }
        }
        return ids;
    }

    /**
     * Key -1 is skipped. A city counts when it has no districts or has -1 among them, e.g. {2:[],
     * 3:[-1,8], 4:[9]} gives 2 and 3. Order follows the map's iteration order, and because values
     * are distinct per key, each city is added at most once.
     */
    public static int[] getSelectedCityIds(HashMultimap<Integer, Integer> aInstance) {
        int[] selectedCities = {};
        if (aInstance == null) return selectedCities;

        for (Map.Entry<Integer, Collection<Integer>> entry : aInstance.asMap().entrySet()) {
            Integer cityId = entry.getKey();
            if (cityId == -1) continue;

            Collection<Integer> districtIds = entry.getValue();
            if (districtIds == null || districtIds.isEmpty()) {
                selectedCities = concat(selectedCities, cityId);
                continue;
            }

            for (Integer districtId : districtIds) {
                if (districtId == -1) {
                    selectedCities = concat(selectedCities, cityId);
                }
            }
        }

        return selectedCities;
    }

    /**
     * Gathers every district id except -1 from all keys, e.g. {3:[-1,8], 4:[9]} gives 8 and 9.
     */
    public static int[] getSelectedDistrictIds(HashMultimap<Integer, Integer> aInstance) {
        int[] selectedDistricts = {};
        if (aInstance == null) return selectedDistricts;

        for (Map.Entry<Integer, Collection<Integer>> entry : aInstance.asMap().entrySet()) {
            Collection<Integer> districtIds = entry.getValue();
            if (districtIds == null || districtIds.isEmpty()) continue;

            for (Integer districtId : districtIds) {
                if (districtId == -1) continue;

                selectedDistricts = concat(selectedDistricts, districtId);
            }
        }

        return selectedDistricts;
    }

    /**
     * Each call copies the array into a new one that is one element longer, so growing a result
     * costs O(n) per element.
     */
    private static int[] concat(final int[] aIds, final int aVal) {
        return Ints.concat(aIds, new int[] {aVal});
    }
}
