package vigo.sdk.configs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import vigo.sdk.Log;
import vigo.sdk.Question;

/**
 * How often a perception scenario may ask the user and what it asks:
 * {"freq_per_month": asks per 30 days, "min_session_time": ms, "threshold": rating,
 *  "scenarios": {"good": [questions], "bad": [questions]}}.
 */
public class PerceptionConfig {
    private static final String TAG = "vigo.perception";
    private static final long MONTH_MILLIS = 30L * 24 * 3600 * 1000;

    /** The shortest time between two asks, in ms: a month divided by the allowed asks. */
    public final long freqPerMonth;
    public final long minSessionTime;
    public final float threshold;
    public final Map<String, List<Question>> scenarios;
    private final String source;

    private PerceptionConfig(JSONObject json) throws JSONException {
        int asks = json.getInt("freq_per_month");
        if (asks <= 0) throw new JSONException("freq_per_month must be positive: " + asks);
        this.freqPerMonth = MONTH_MILLIS / asks;
        this.minSessionTime = json.optLong("min_session_time", 0L);
        this.threshold = (float) json.optDouble("threshold", 5.0);
        this.scenarios = new HashMap<>();
        JSONObject jScenarios = json.getJSONObject("scenarios");
        for (Iterator<String> keys = jScenarios.keys(); keys.hasNext(); ) {
            String key = keys.next();
            scenarios.put(key, Question.listFromJson(jScenarios.getJSONArray(key)));
        }
        this.source = json.toString();
    }

    /** The scenario's config, or null when the JSON lacks a field or holds a wrong value. */
    public static PerceptionConfig parsePerceptionConfig(JSONObject json, String scenario) {
        try {
            return new PerceptionConfig(json);
        } catch (JSONException e) {
            Log.e(TAG, "perception config %s is invalid: %s", scenario, e.getMessage());
            return null;
        }
    }

    public static String objToString(PerceptionConfig config) {
        return config.source;
    }

    public static PerceptionConfig stringToObject(String source) {
        try {
            return new PerceptionConfig(new JSONObject(source));
        } catch (JSONException e) {
            return null;
        }
    }
}
