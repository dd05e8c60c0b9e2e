/*
 * Turns a server JSON response into a VigoConfig. It reads ttl in days, the enabled flag, an
 * optional app-version filter, and per-scenario perception and location sections, while the locale
 * comes from config.lang. A JSON, package lookup or null error discards everything parsed and
 * falls back to a disabled config with ttl 0. The result is published by constructing VigoConfig,
 * whose constructor sets latest and saves it.
 */
package vigo.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.EnumMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vigo.sdk.configs.LocationConfig;
import vigo.sdk.configs.PerceptionConfig;
import vigo.sdk.scenarios.LocationScenario;
import vigo.sdk.scenarios.PerceptionScenario;

public class VigoConfigParser {
    private static final String TAG = "vigo.config";

    public static VigoConfig parseConfigJson(Context ctx, JSONObject newconf) throws JSONException {
        long ttl;
        boolean enabledConf;
        EnumMap<PerceptionScenario, PerceptionConfig> perceptions = new EnumMap<>(PerceptionScenario.class);
        EnumMap<LocationScenario, LocationConfig> locations = new EnumMap<>(LocationScenario.class);

        LocaleType lang = config.lang;
        Log.d(TAG, "current stars config: " + newconf);

        try {
            if (newconf.has("ttl")) {
                ttl = newconf.getInt("ttl");
            } else {
                ttl = 0;
            }

            if (newconf.has("enabled")) {
                enabledConf = newconf.getBoolean("enabled");
            } else {
                enabledConf = false;
            }
            Log.d(TAG, "config is enabled: " + enabledConf);

            boolean enabledVersion = enabledConf;
            // The version list applies only to an enabled config. version_excluded true makes the
            // list a blocklist and false an allowlist: versions ["1.2"] with version_excluded
            // false disables app version "1.3". An empty list leaves the flag unchanged. A missing
            // version_excluded throws, which leads to the disabled default.
            if (newconf.has("versions")) {
                if (enabledConf) {
                    JSONArray versions = newconf.getJSONArray("versions");
                    String version = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
                    Log.d(TAG, "current version: " + version);
                    if (versions.length() != 0) {
                        boolean isVersionExcluded = newconf.getBoolean("version_excluded");
                        enabledVersion = isVersionExcluded;
                        for (int i = 0; i < versions.length(); i++) {
                            if (version.equals(versions.getString(i))) {
                                enabledVersion = !isVersionExcluded;
                                break;
                            }
                        }
                        if (isVersionExcluded) {
                            Log.d(TAG, "versions to exclude: " + versions);
                        } else {
                            Log.d(TAG, "versions to include: " + versions);
                        }
                    }
                    Log.d(TAG, "current version is enabled: " + enabledVersion);
                }
            }
            enabledConf = enabledVersion;


            if (newconf.has("perception")) {
                JSONObject jConf = newconf.getJSONObject("perception");

                for (PerceptionScenario value : PerceptionScenario.values()) {
                    if (jConf.has(value.asString())) {
                        // Entries for which parsePerceptionConfig returns null are skipped instead
                        // of failing the whole response.
                        PerceptionConfig parsed = PerceptionConfig.parsePerceptionConfig(jConf.getJSONObject(value.asString()), value.asString());
                        if (parsed == null) {
                            continue;
                        }


                        perceptions.put(PerceptionScenario.fromString(value.asString()), parsed);
                    }
                }
            }
            if (newconf.has("location")) {
                JSONObject jConf = newconf.getJSONObject("location");

                for (LocationScenario value : LocationScenario.values()) {
                    // In the JSON, a location key is the scenario's asString name without its
                    // first two characters. A malformed entry is skipped on its own.
                    String scenario = value.asString().substring(2);
                    if (jConf.has(scenario)) {
                        try {
                            locations.put(value, new LocationConfig(jConf.getJSONObject(scenario)));
                        } catch (Exception ignored) {
                        }
                    }
                }
            }

        } catch (JSONException | PackageManager.NameNotFoundException | NullPointerException e) {
            perceptions.clear();
            locations.clear();

            Log.d(TAG, "vigo.config update  exception: %s", e.getMessage());

            ttl = 0;
            enabledConf = false;
        }

        // ttl is a long, so the day-to-millisecond product does not overflow int: 7 days give
        // 604,800,000 ms.
        new VigoConfig(
                ttl * 24 * 3600 * 1000, // days to milliseconds
                enabledConf,
                lang,
                perceptions,
                locations
        );

        return null;
    }

}
