/*
 * Keeps the CDN balancing config, a timeout plus a map from service id to URL, and stores it in
 * shared preferences as a long and a JSON array of one-key objects. Building an instance sets
 * latest and saves it at once, so load, which rebuilds an instance from preferences, also writes
 * those values back. getConfig reads preferences again on each call instead of returning latest.
 * stringToCdnMap keeps only service ids registered in config.svcidContentTypes.
 */
package vigo.sdk;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VigoCdnConfig {

    private static final String TAG = "VigoCDNConfig";
    final long timeout;
    final HashMap<String, String> cdnMap;

    public VigoCdnConfig(long timeout, HashMap<String, String> cdnMap) {
        this.timeout = timeout;
        this.cdnMap = cdnMap;

        latest = this;

        // persist CDN config to shared prefs
        this.save();
    }

    static VigoCdnConfig latest = null;

    static VigoCdnConfig load() {
        try {
            VigoCdnConfig cdnConfig = null;
            SharedPreferences prefs = config.storage.getSharedPreferences();
            HashMap<String, String> cdnMap = stringToCdnMap(prefs.getString("cdnUrls", ""));
            // A missing timeout reads as 0, and URL text that does not parse as a JSON array
            // leaves cdnMap null; either case makes the check below return null.
            cdnConfig = new VigoCdnConfig(prefs.getLong("cdnTimeout", 0), cdnMap);

            // Only a positive timeout with a parsed map is returned; otherwise the result is null,
            // although the constructor has already saved this instance and made it latest.
            if (cdnConfig.timeout > 0 && cdnConfig.cdnMap != null) {
                return cdnConfig;
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception: " + e.getMessage());
        }

        return null;
    }

    private void save() {
        try {
            SharedPreferences.Editor editor = config.storage.getSharedPreferences().edit();
            editor.putLong("cdnTimeout", this.timeout);
            editor.putString("cdnUrls", cdnMapToString(this.cdnMap));
            editor.apply();
        } catch(Exception e) {
            Log.e(TAG, "Exception occurred while saving cdn config");
        }
    }

    static VigoCdnConfig getConfig() {
        return VigoCdnConfig.load();
    }

    /**
     * Each entry becomes its own one-key object, so a map {a=x, b=y} becomes
     * [{"a":"x"},{"b":"y"}], the shape stringToCdnMap reads back.
     */
    private String cdnMapToString(Map<String, String> map) {
        List<Map<String, String>> entryList = new ArrayList<>();

        for (Map.Entry<String, String> entry : map.entrySet()) {
            entryList.add(Collections.singletonMap(entry.getKey(), entry.getValue()));
        }

        JSONArray jsonArray = new JSONArray(entryList);

        return jsonArray.toString();
    }

    public static HashMap<String, String> stringToCdnMap (String stringCdn) {
        JSONArray jsonCdn = null;
        try {
            jsonCdn = new JSONArray(stringCdn);
        } catch (JSONException e) {
            Log.e(TAG, "stringToCdnMap: failed");
        }

        return stringToCdnMap(jsonCdn);
    }

    /**
     * Collects the url of every registered service id from the array of CDN objects.
     */
    public static HashMap<String, String> stringToCdnMap (JSONArray jsonCdn) {
        // A null array, as from a failed parse, gives null rather than an empty map, and load
        // treats that as no config.
        if (jsonCdn == null) {
            return null;
        }

        HashMap<String, String> cdnMap = new HashMap<>();

        try {
            Set<String> svcidSet = config.svcidContentTypes.getSvcidSet();

            for (int i = 0; i < jsonCdn.length(); i++) {
                JSONObject urls = jsonCdn.getJSONObject(i);
                // Every object is checked for every registered svcid, and absent keys come back
                // empty and are skipped. A later object overrides an earlier one for the same
                // svcid, and ids that are not registered are dropped.
                for (String svcid : svcidSet) {
                    String url = urls.optString(svcid);

                    if (!url.isEmpty()) {
                        cdnMap.put(svcid, url);
                    }
                }
            }
        } catch (JSONException e) {
            // If an element is not a JSON object, the map gathered so far is returned.
            Log.e(TAG, "stringToCdnMap: failed");
        }
        return cdnMap;
    }

    /**
     * URL for service
     */
    public String getUrl(String serviceId) {
        return this.cdnMap != null
                ? this.cdnMap.get(serviceId)
                : null;
    }
}
