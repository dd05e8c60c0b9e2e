/*
 * Holds the server-provided settings for perception and location scenarios and keeps them in the
 * app's shared preferences. The same preferences also store per-scenario throttling state. Every
 * construction sets the static latest and writes the whole config through save. load rebuilds a
 * config from the stored keys and returns null once requested plus ttl has passed, while a ttl of
 * 0 never expires. isUpdateNecessary first runs checkBuildVersion, which may wipe the preferences,
 * then asks load for a still valid config. isPerceptionAllowed and canAskLocation combine the
 * config with the stored last poll time and prompt counter.
 */
package vigo.sdk;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import java.util.EnumMap;
import java.util.Map;

import vigo.sdk.configs.LocationConfig;
import vigo.sdk.configs.PerceptionConfig;
import vigo.sdk.configs.ServiceConfig;
import vigo.sdk.scenarios.LocationScenario;
import vigo.sdk.scenarios.PerceptionScenario;

/**
 * Represents all configurations for perception and location scenarios.
 */
public class VigoConfig {
    private static final String TAG = "vigo.config";
    public static int V = 2;

    LocaleType lang;
    /**
     * Per-scenario settings. A scenario absent from its map makes isPerceptionAllowed and
     * canAskLocation return false.
     */
    EnumMap<PerceptionScenario, PerceptionConfig> perceptionConfigs;
    EnumMap<LocationScenario, LocationConfig> locationConfigs;

    /**
     * The most recently constructed or loaded config, assigned by every constructor call.
     */
    static VigoConfig latest;
    /**
     * Lifetime in milliseconds after requested. 0 means the stored config never expires, but
     * isUpdateNecessary still asks for a refresh.
     */
    final long ttl;
    /**
     * Epoch milliseconds at which this config was created, or the stored value when it was loaded.
     */
    final long requested;
    final boolean enabled;

    VigoConfig(long ttl,
               boolean enabled,
               LocaleType lang,
               EnumMap<PerceptionScenario, PerceptionConfig> perceptions,
               EnumMap<LocationScenario, LocationConfig> locations) {

        // Fresh configs are stamped with the current wall-clock time as their request time.
        this(System.currentTimeMillis(), ttl, enabled, lang,
                perceptions, locations);
    }

    private VigoConfig(long requested,
                       long ttl,
                       boolean enabled,
                       LocaleType lang,
                       EnumMap<PerceptionScenario, PerceptionConfig> perceptions,
                       EnumMap<LocationScenario, LocationConfig> locations) {

        this.requested = requested;
        this.ttl = ttl;
        this.enabled = enabled;
        this.lang = lang;

        this.perceptionConfigs = perceptions;
        this.locationConfigs = locations;

        // Publishing and saving happen inside the constructor. Building a config from a parsed
        // response or from preferences therefore both replaces latest and rewrites the stored
        // keys.
        VigoConfig.latest = this;

        VigoConfig.this.save();
    }


    /**
     * Missing keys fall back to defaults: requested to now, ttl to 0 and enabled to false. A
     * scenario config is read only when its key exists. Any exception, such as a storage or
     * stringToObject failure, yields null.
     */
    private static VigoConfig load() {
        try {
            final SharedPreferences prefs = config.storage.getSharedPreferences();
            VigoConfig r = new VigoConfig(
                    prefs.getLong("requested", System.currentTimeMillis()),
                    prefs.getLong("ttl", 0L),
                    prefs.getBoolean("enabled", false),
                    LocaleType.fromString(prefs.getString("lang", null)),
                    new EnumMap<PerceptionScenario, PerceptionConfig>(PerceptionScenario.class) {{
                        for (PerceptionScenario scenario : PerceptionScenario.values()) {
                            if (prefs.contains(scenario.asString())) {
                                put(scenario, PerceptionConfig.stringToObject(prefs.getString(scenario.asString(), "")));
                            }
                        }
                    }},
                    new EnumMap<LocationScenario, LocationConfig>(LocationScenario.class) {{
                        for (LocationScenario scenario : LocationScenario.values()) {
                            if (prefs.contains(scenario.asString())) {
                                put(scenario, LocationConfig.stringToObject(prefs.getString(scenario.asString(), "")));
                            }
                        }
                    }}
            );
            if (r.ttl == 0) {
                VigoConfig.latest = r;
                return r;
            } else {
                // Example: requested 1000 and ttl 500 return the config at time 1400 and null from
                // 1500 on. Because r was built through the constructor, latest already points at
                // it before this check.
                if (r.requested + r.ttl <= System.currentTimeMillis()) {
                    return null;
                }
                VigoConfig.latest = r;
                return r;
            }
        } catch (Exception e) {
            Log.e(TAG, "load: ", e);
            return null;
        }
    }

    private void save() {
        try {
            SharedPreferences pref = config.storage.getSharedPreferences();
            SharedPreferences.Editor p = pref.edit();
            // These are the keys load reads back. Each scenario's settings are stored as a string
            // under its asString name.
            p = p.putLong("requested", requested).putLong("ttl", ttl);


            p = p.putBoolean("enabled", enabled);

            for (Map.Entry<PerceptionScenario, PerceptionConfig> entry : this.perceptionConfigs.entrySet()) {
                p = p.putString(entry.getKey().asString(), PerceptionConfig.objToString(entry.getValue()));
            }
            for (Map.Entry<LocationScenario, LocationConfig> entry : this.locationConfigs.entrySet()) {
                p = p.putString(entry.getKey().asString(), LocationConfig.objToString(entry.getValue()));
            }

            // lang is written only when set, so a language stored earlier stays in place
            // otherwise.
            if (lang != null) {
                p = p.putString("lang", lang.asString());
            }

            // apply updates the in-memory preferences at once and writes to disk in the
            // background. Failures are only logged.
            p.apply();
        } catch (Exception e) {
            Log.e(TAG, "save: ", e);
        }
    }

    /**
     * Gets the stored config if it has not expired, or null
     */

    static VigoConfig getConfig() {
        VigoConfig r = load();
        if (r == null) {
            return null;
        }
        Log.d(TAG, "getConfig: not null");
        return r;
    }

    /**
     * Check if the config is up-to-date
     *
     * @return true if a config update is necessary
     */
    static boolean isUpdateNecessary() {
        try {
            // Runs first so stale preferences are wiped before load. After a wipe, load finds no
            // ttl, builds a config with ttl 0, and the method returns true. Any exception,
            // including a storage failure in checkBuildVersion, gives false.
            checkBuildVersion();
            VigoConfig r = load();

            // A language change counts only when both the stored config and config.lang are
            // present.
            boolean langChanged = r != null &&
                    config.lang != null &&
                    config.lang != r.lang;

            return r == null ||
                    r.ttl == 0 || langChanged;
        } catch (Exception e) {
            Log.e(TAG, "isUpdateNecessary: ", e);
            return false;
        }
    }


    public boolean isPerceptionAllowed(Context ctx, PerceptionScenario scenario) {
        PerceptionConfig record = perceptionConfigs.get(scenario);
        if (record == null)
            return false;

        // When no poll time was stored, the last poll time defaults to a fixed past timestamp, so
        // an unpolled scenario sees a large delta.
        long last = getLastPerceptionPollTimeInMillis(scenario);
        long delta = System.currentTimeMillis() - last;
        Log.d(TAG, "isAllowed delta = %d", delta);
        Log.d(TAG, "isAllowed period = %d", record.freqPerMonth);
        // freqPerMonth is compared directly with elapsed milliseconds. With freqPerMonth 1000 and
        // a last poll 5000 ms ago, the poll is allowed if the config is enabled. A last poll time
        // in the future makes delta negative and blocks it.
        return record.freqPerMonth < delta && delta > 0 && enabled;
    }

    public boolean isPerceptionAllowed(Context ctx, ViewQualityReport session, PerceptionScenario scenario) {
        PerceptionConfig record = perceptionConfigs.get(scenario);


        if (record == null)
            return false;

        long last = getLastPerceptionPollTimeInMillis(scenario);
        long delta = System.currentTimeMillis() - last;
        Log.d(TAG, "isAllowed delta = %d", delta);
        Log.d(TAG, "isAllowed period = %d", record.freqPerMonth);
        // getPlaybackStartT is subtracted from elapsedRealtime, so it is on that clock. A value of
        // 0 skips the minimum-session check.
        long sessionStartTime = session.getPlaybackStartT();
        Log.d(TAG, "sessionStartTime: " + sessionStartTime);
        Log.d(TAG, "current time - startTime: " + (SystemClock.elapsedRealtime() - sessionStartTime));
        Log.d(TAG, "minSessionTime: " + record.minSessionTime);
        Log.d(TAG, "is enabled: " + enabled);

        // Example: with minSessionTime 30000, a playback started 45000 ms ago passes and one
        // started 20000 ms ago does not, whatever the poll interval.
        return record.freqPerMonth < delta && delta > 0 && enabled && (sessionStartTime == 0 || (SystemClock.elapsedRealtime() - sessionStartTime) > record.minSessionTime);
    }

    private long getLastPerceptionPollTimeInMillis(PerceptionScenario scenario) {
        try {
            return config.storage.getSharedPreferences().getLong("last_perception_" + scenario.asString(), 962013622 * 1000L);
        } catch (Exception e) {
            Log.e(TAG, "getLastPerceptionPollTimeInMillis: ", e);
            // On a storage failure the current time is returned, so delta is about zero and the
            // poll is refused unless freqPerMonth is below it.
            return System.currentTimeMillis();
        }
    }

    /**
     * Set last time for given scenario when a poll was taken.
     */
    void setLastPerceptionPollTimeInMillis(PerceptionScenario scenario) {
        try {
            long t = System.currentTimeMillis();
            Log.d(TAG, "setLastPerceptionPollTimeInMillis %d", t);
            // This timestamp is what both isPerceptionAllowed overloads measure delta from.
            config.storage.getSharedPreferences().edit().putLong("last_perception_" + scenario.asString(), t).apply();
        } catch (Exception e) {
            Log.e(TAG, "setLastPerceptionPollTimeInMillis: ", e);
        }
    }

    private int getLocationCount(LocationScenario scenario) {
        try {
            LocationConfig r = locationConfigs.get(scenario);
            // A missing stored counter defaults to the scenario's freq. A missing scenario config
            // throws here, and the counter reads as 0.
            int freq = r.freq;
            return config.storage.getSharedPreferences().getInt("location_count_" + scenario.asString(), freq);
        } catch (Exception e) {
            Log.e(TAG, "getLocationCount: ", e);
            return 0;
        }
    }

    private void setLocationCount(int t, LocationScenario scenario) {
        try {
            config.storage.getSharedPreferences().edit().putInt("location_count_" + scenario.asString(), t).apply();
        } catch (Exception e) {
            Log.e(TAG, "setLocationCount: ", e);
        }
    }

    /**
     * Counts calls per scenario and returns true only when the counter reaches freq. It returns
     * false before counting when storage is absent, fine location is already granted, the config
     * is disabled, askLocation was cleared, the scenario has no config, or freq is 0. Example with
     * freq 3: the first call reads the default 3, gets 4, stores 0 and returns true. The next two
     * calls store 1 and 2, and the call after them reaches 3 and returns true again.
     */
    boolean canAskLocation(LocationScenario scenario) {
        try {
            if (config.storage == null) {
                return false;
            }
            final boolean askLocation = config.storage.getSharedPreferences().getBoolean("askLocation", true);

            boolean locationAccessAllowed = ContextCompat.checkSelfPermission(config.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            if (locationAccessAllowed) {
                return false;
            }

            if (!enabled || !askLocation) {
                return false;
            }
            LocationConfig location = locationConfigs.get(scenario);
            if (location == null){
                return false;
            }
            Log.d(TAG, "canAskLocation: freq: " + location.freq);
            if(location.freq == 0){
                return false;
            }
            int locationCount = getLocationCount(scenario);
            Log.d(TAG, "canAskLocation: locationCount: " + locationCount);
            ++locationCount;
            Log.d(TAG, "canAskLocation: locationCount + 1: " + locationCount);
            Log.d(TAG, "canAskLocation: " + location.freq);

            if (locationCount >= location.freq) {
                setLocationCount(0, scenario);
                return true;
            } else {
                setLocationCount(locationCount, scenario);
                Log.d(TAG, "canAskLocation: locationCount before: " + (locationCount - 1));
            }
        } catch (Exception e) {
            Log.d(TAG, "exception: " + e.getMessage());
            return false;
        }
        return false;
    }

    /**
     * Clears askLocation for good. canAskLocation then returns false, and checkBuildVersion
     * carries the flag across its wipe.
     */
    static void setAskLocationFlag() {
        try {
            config.storage.getSharedPreferences().edit().putBoolean("askLocation", false).apply();
        } catch (Exception e) {
            Log.d(TAG, "setAskLocationFlag: " + e.getMessage());
        }
    }

    /**
     * Wipes all preferences, including the stored config, counters and poll times, when the stored
     * buildVersion is missing or differs from ServiceConfig.getDaysSince2020(). It then writes the
     * new value and the preserved askLocation flag. The preferences are fetched outside the try,
     * so a storage failure reaches the caller.
     */
    static void checkBuildVersion() {
        SharedPreferences sp = config.storage.getSharedPreferences();
        try {
            int buildVersionCode = sp.getInt("buildVersion", -1);
            final int daysSince2020 = ServiceConfig.getDaysSince2020();

            if (buildVersionCode != -1 && daysSince2020 == buildVersionCode) {
                return;
            }

            boolean askLocation = sp.getBoolean("askLocation", true);
            Log.d(TAG, "checkBuildVersion: build version is different, dropping config preferences");
            sp.edit().clear().putInt("buildVersion", ServiceConfig.getDaysSince2020()).putBoolean("askLocation", askLocation).apply();

        } catch (ClassCastException ccEx) {
            // A stored value of the wrong type for buildVersion or askLocation clears everything
            // without writing a new buildVersion. The next call then takes the missing-value path,
            // clears again and records it.
            sp.edit().clear().apply();
        }
    }
}
