/*
 * Turns a CDN JSON response into a VigoCdnConfig, whose constructor makes it latest and saves it;
 * the method itself returns null.
 */
package vigo.sdk;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VigoCdnParser {
    private static final String TAG = "VigoCDNParser";
    public static VigoCdnParser parseCdnJson(JSONObject json) throws JSONException {
        HashMap<String, String> cdnMap = new HashMap<>();
        // The timeout is 10000 when the JSON has no timeout field. A parse error keeps the timeout
        // read so far but sets the map to null.
        long timeoutValue = 10 * 1000;

        try {
            if (json.has("timeout")) {
                timeoutValue = json.getLong("timeout");
            }

            if (json.has("cdn")) {
                JSONArray cdnValue = json.getJSONArray("cdn");
                cdnMap = VigoCdnConfig.stringToCdnMap(cdnValue);
            }
        } catch (JSONException | NullPointerException e) {
            Log.e(TAG, "parseCdnJson: Error occured");
            cdnMap = null;
        }

        new VigoCdnConfig(timeoutValue, cdnMap);
        return null;
    }
}
