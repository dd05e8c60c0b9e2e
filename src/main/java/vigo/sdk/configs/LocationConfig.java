package vigo.sdk.configs;

import org.json.JSONException;
import org.json.JSONObject;

/** How often a location scenario may ask for location access: every {@code freq}-th time, {"freq": n}. */
public class LocationConfig {
    public final int freq;

    public LocationConfig(JSONObject json) throws JSONException {
        this.freq = json.getInt("freq");
    }

    public static String objToString(LocationConfig config) {
        try {
            return new JSONObject().put("freq", config.freq).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static LocationConfig stringToObject(String source) {
        try {
            return new LocationConfig(new JSONObject(source));
        } catch (JSONException e) {
            return null;
        }
    }
}
