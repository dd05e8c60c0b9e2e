package vigo.sdk;

import android.content.Context;
import android.content.Intent;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import vigo.sdk.scenarios.PerceptionScenario;
import vigo.sdk.utils.Sender;
import vigo.sdk.utils.SenderType;
import vigo.sdk.utils.VigoSessionInfo;

/**
 * A measurement session of one service id: the app reports its API requests to it
 * ({@link #addApiRequest}, {@link #addApiTimeout}), and while collection is on
 * ({@link #collectApiChangesON}) the totals are sent to the endpoint every
 * {@link #REPORT_PERIOD_SECONDS} seconds. It also shows the feedback popup.
 */
public class VigoSession {
    private static final String TAG = "vigo.session";
    static final long REPORT_PERIOD_SECONDS = 60;
    public static VigoSession apiSession;

    final String svcid;
    final String wid = UUID.randomUUID().toString();
    private final Map<String, String> customFields;
    ScheduledExecutorService apiExecutor;
    private boolean stopped;
    private int requests;
    private int errors;
    private int timeouts;
    private long totalMillis;

    public VigoSession(String svcid) {
        this(svcid, null);
    }

    public VigoSession(String svcid, Map<String, String> customFields) {
        this.svcid = svcid;
        this.customFields = customFields;
        config.bootstraps.append(config.bootstraps.size(), this);
    }

    /** Makes the SDK ready for sessions of {@code svcid}: storage, sender, core, and a config update when due. */
    static void init(Context context, String cid, String svcid, boolean addStars) {
        if (context == null) return;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        config.context = app;
        if (config.storage == null) config.storage = new Storage(app);
        config.cid = cid != null ? cid : "";
        config.addStars = addStars;
        if (config.senderManager == null) config.senderManager = new VigoSenderManager(SenderType.DEFAULT, new Sender());
        if (config.vigo == null) config.vigo = new Vigo(app);
        config.activeSessionController.start(svcid);
        if (VigoConfig.isUpdateNecessary()) Vigo.asyncUpdateConfig(svcid);
        if (VigoLifecycleObserver.configReqNoSvcid.getAndSet(false)) {
            if (config.addBalancer) Vigo.asyncRunUpdateBalancer(svcid);
            Vigo.asyncTransportTestUpdate(svcid);
        }
    }

    /** One API request of the app: its host, HTTP code and time in ms. */
    public synchronized void addApiRequest(String host, int httpCode, long durationMillis) {
        if (stopped) return;
        requests++;
        if (httpCode >= 400) errors++;
        totalMillis += durationMillis;
    }

    /** An API request of the app that timed out. */
    public synchronized void addApiTimeout(String host) {
        if (stopped) return;
        requests++;
        timeouts++;
    }

    /** Sends the totals since the last report, if there were requests, and starts new totals. */
    synchronized Future<VigoResponse> sendApiReport() {
        if (requests == 0) return null;
        Map<String, String> params = new LinkedHashMap<>();
        if (customFields != null) params.putAll(customFields);
        params.put("wid", wid);
        params.put("requests", String.valueOf(requests));
        params.put("errors", String.valueOf(errors));
        params.put("timeouts", String.valueOf(timeouts));
        params.put("avg_ms", String.valueOf(requests > timeouts ? totalMillis / (requests - timeouts) : 0));
        if (config.vigo != null) {
            params.put("cells", String.valueOf(config.vigo.registeredCellCount()));
            params.putAll(config.vigo.drainApiTransport());
        }
        requests = errors = timeouts = 0;
        totalMillis = 0;
        return Vigo.sendMeasurementsAsync(svcid, params);
    }

    public synchronized void collectApiChangesON() {
        if (apiExecutor != null || stopped) return;
        apiExecutor = Executors.newSingleThreadScheduledExecutor();
        apiExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                sendApiReport();
            }
        }, REPORT_PERIOD_SECONDS, REPORT_PERIOD_SECONDS, TimeUnit.SECONDS);
    }

    public void collectApiChangesOFF() {
        collectApiChangesOFF(true);
    }

    /** Stops the periodic reports; with {@code flush} the totals so far are sent now, else kept for later. */
    public synchronized void collectApiChangesOFF(boolean flush) {
        if (apiExecutor != null) {
            apiExecutor.shutdownNow();
            apiExecutor = null;
        }
        if (flush) sendApiReport();
    }

    public synchronized void stop() {
        collectApiChangesOFF(true);
        stopped = true;
        config.activeSessionController.stop(svcid);
    }

    /**
     * Shows the rating popup when stars are on and the config allows this perception scenario now.
     * @return whether the popup was started
     */
    public boolean showFeedbackPopup(FeedbackOptions options) {
        VigoConfig current = VigoConfig.latest != null ? VigoConfig.latest : VigoConfig.getConfig();
        PerceptionScenario scenario = options.perceptionScenario;
        if (!config.addStars || current == null || !current.isPerceptionAllowed(options.context, scenario)) {
            Log.d(TAG, "feedback popup not allowed for scenario %s", scenario);
            return false;
        }
        current.setLastPerceptionPollTimeInMillis(scenario);
        VigoSessionInfo info = new VigoSessionInfo().withSvcid(svcid).withWid(wid).withSessionType("api");
        Intent intent = new Intent(options.context, FeedbackActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(FeedbackActivity.EXTRA_RATING, true)
                .putExtra("isDark", options.isDark)
                .putExtra("animated", options.animated)
                .putExtra("timeout", options.timeout)
                .putExtra("requestLocation", options.locationScenario != null)
                .putExtra("sessionInfo", info);
        options.context.startActivity(intent);
        return true;
    }
}
