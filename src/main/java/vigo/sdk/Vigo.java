/*
 * Keeps transport timings in two maps, each guarded by its own lock, and the latest registered
 * cells under the instance lock. Static helpers build every request URL in get and send it through
 * the shared sender manager. They run all their network work on one single-thread executor, so
 * config, CDN, transport test, feedback and measurement calls run one at a time in the order
 * submitted. The three update tasks parse the JSON answer and only log failures.
 */
package vigo.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.json.JSONObject;
import vigo.sdk.configs.ServiceConfig;
import vigo.sdk.utils.Sender;
import vigo.sdk.utils.SenderType;

/**
 * The SDK's measurement core: it holds the transport measurements and cell information, and talks to
 * the endpoint at {@link ServiceConfig#url} on a background thread: {@code config}, {@code cdn},
 * {@code transport_test} (JSON answers), {@code feedback} and {@code measurement} (reports).
 */
public class Vigo {
    private static final String TAG = "vigo.core";
    /**
     * One background thread serves every request below, so a slow call delays those queued behind
     * it.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    final Context ctx;
    final TelephonyManager tm;
    final VigoCellUpdateHandler cellUpdateHandler = new VigoCellUpdateHandler();
    final VigoCellInfoExtractor vigoCellInfoExtractor = new VigoCellInfoExtractor();
    /** Extra fields of the next feedback request; cleared once a rating is sent. */
    Map<String, String> feedbackCustomFields;

    /**
     * Keyed by measurement type and host bytes; each map is locked on itself wherever it is
     * touched here.
     */
    private final Map<VigoGenericMeasurementKey, VigoTimeMeasurement> apiTransport = new HashMap<>();
    private final Map<VigoGenericMeasurementKey, VigoTimeMeasurement> pbTransport = new HashMap<>();
    private List<VigoRegisteredCellHolder> registeredCells = new ArrayList<>();

    Vigo(Context ctx) {
        this.ctx = ctx;
        this.tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
    }

    void addApiTransportMeasurement(byte type, int value, String host) {
        addTransportMeasurement(apiTransport, type, value, host);
    }

    void addPbTransportMeasurement(byte type, int value, String host) {
        addTransportMeasurement(pbTransport, type, value, host);
    }

    private static void addTransportMeasurement(Map<VigoGenericMeasurementKey, VigoTimeMeasurement> target,
                                                byte type, int value, String host) {
        // The host is stored as UTF-8 bytes, and a null host stays null.
        VigoGenericMeasurementKey key = new VigoGenericMeasurementKey(type,
                host == null ? null : host.getBytes(StandardCharsets.UTF_8));
        synchronized (target) {
            VigoTimeMeasurement measurement = target.get(key);
            // The first value for a key takes a measurement object from
            // VigoTimeMeasurement.getObject; later values are added to it.
            if (measurement == null) {
                measurement = VigoTimeMeasurement.getObject();
                target.put(key, measurement);
            }
            measurement.add(value);
        }
    }

    /** The average API transport time per measurement type, for the next report; the values are cleared. */
    Map<String, String> drainApiTransport() {
        Map<String, String> params = new LinkedHashMap<>();
        synchronized (apiTransport) {
            for (Map.Entry<VigoGenericMeasurementKey, VigoTimeMeasurement> entry : apiTransport.entrySet()) {
                // Keys map to transport_<category>. When two keys share a category, only the later
                // one's average stays, in the map's iteration order.
                params.put("transport_" + entry.getKey().getCategory(), String.valueOf(entry.getValue().average()));
                // Each measurement is handed back through returnObject before the map is cleared,
                // so the next report starts empty.
                entry.getValue().returnObject();
            }
            apiTransport.clear();
        }
        return params;
    }

    synchronized void triggerNetworkUpdate(List<VigoRegisteredCellHolder> cells) {
        // Copies the list, so later changes by the caller do not affect the stored cells.
        registeredCells = new ArrayList<>(cells);
    }

    synchronized int registeredCellCount() {
        return registeredCells.size();
    }

    static VigoSenderManager sender() {
        // Created on first use with the default sender and kept in config.senderManager for later
        // calls.
        if (config.senderManager == null) {
            config.senderManager = new VigoSenderManager(SenderType.DEFAULT, new Sender());
        }
        return config.senderManager;
    }

    private static String encode(String value) {
        try {
            // Null becomes an empty value; UTF-8 is always supported, so the catch exists only
            // because the exception is checked.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return "";
        }
    }

    /** GET {url}/{path}; the parameters go as query parameters (the platform sender adds the svcid and cid to the URL). */
    static VigoResponse get(String path, String svcid, String query, Map<String, String> params) {
        // Example: path measurement, svcid "a b", cid c and lang ru give
        // url/measurement?svcid=a+b&cid=c&lang=ru, followed by the query text as given, unencoded.
        String request = ServiceConfig.url + "/" + path + "?svcid=" + encode(svcid) + "&cid=" + encode(config.cid)
                + (config.lang != null ? "&lang=" + config.lang.asString() : "") + (query != null ? query : "");
        VigoSenderManager manager = sender();
        // The default sender gets the parameters encoded into the URL; any other sender type
        // receives the bare URL and the map separately.
        if (manager.type == SenderType.DEFAULT && params != null) {
            StringBuilder builder = new StringBuilder(request);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.append('&').append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            }
            return manager.executeGet(builder.toString(), null);
        }
        return manager.executeGet(request, params);
    }

    private static JSONObject getJson(String path, String svcid) throws Exception {
        VigoResponse response = get(path, svcid, null, null);
        // Anything but a 200 with a body becomes an IOException naming the path and code; the body
        // is decoded as UTF-8 JSON.
        if (response.code != 200 || response.body == null) {
            throw new java.io.IOException(path + " answered " + response.code);
        }
        return new JSONObject(new String(response.body, StandardCharsets.UTF_8));
    }

    /** Fetches the perception and location config; VigoConfig.latest holds it once parsed. */
    static Future<?> asyncUpdateConfig(final String svcid) {
        return executor.submit(new Runnable() {
            @Override
            public void run() {
                // Network and parse failures are logged and swallowed, so the returned future
                // completes normally either way.
                try {
                    VigoConfigParser.parseConfigJson(config.context, getJson("config", svcid));
                } catch (Exception e) {
                    Log.e(TAG, "config update failed: %s", e.getMessage());
                }
            }
        });
    }

    static Future<?> asyncRunUpdateBalancer(final String svcid) {
        return executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    VigoCdnParser.parseCdnJson(getJson("cdn", svcid));
                } catch (Exception e) {
                    Log.e(TAG, "cdn update failed: %s", e.getMessage());
                }
            }
        });
    }

    static Future<?> asyncTransportTestUpdate(final String svcid) {
        return executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    VigoTransportTestConfigParser.parseTransportTestJson(getJson("transport_test", svcid));
                } catch (Exception e) {
                    Log.e(TAG, "transport test update failed: %s", e.getMessage());
                }
            }
        });
    }

    /** Sends a feedback answer with the app's extra fields, if any. */
    static Future<VigoResponse> sendUserFeedbackAsync(final String svcid, final String wid,
                                                      final FeedbackResponse response, final String sessionType) {
        final Map<String, String> params = new LinkedHashMap<>();
        // Built on the caller's thread. Later puts override earlier keys, so the delegate's fields
        // can replace wid or session_type, and the instance's feedbackCustomFields override both.
        params.put("wid", wid);
        params.put("session_type", sessionType);
        if (config.delegateCustom1 != null && config.delegateCustom1.customFields() != null) {
            params.putAll(config.delegateCustom1.customFields());
        }
        if (config.vigo != null && config.vigo.feedbackCustomFields != null) {
            params.putAll(config.vigo.feedbackCustomFields);
        }
        return executor.submit(new Callable<VigoResponse>() {
            @Override
            public VigoResponse call() {
                // The answer's own parameters go in the query text; the map goes through get.
                return get("feedback", svcid, response.toParamString(), params);
            }
        });
    }

    static Future<VigoResponse> sendMeasurementsAsync(final String svcid, final Map<String, String> params) {
        return executor.submit(new Callable<VigoResponse>() {
            @Override
            public VigoResponse call() {
                // The params map is read when the task runs, not copied here.
                return get("measurement", svcid, null, params);
            }
        });
    }
}
