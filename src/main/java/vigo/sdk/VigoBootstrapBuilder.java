package vigo.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.OkHttpClient;

import vigo.sdk.configs.ServiceConfig;
import vigo.sdk.content.ContentType;
import vigo.sdk.content.ServiceToContentTypeBinding;
import vigo.sdk.utils.OkHttp3Sender;
import vigo.sdk.utils.SenderType;

/**
 * Every with* method writes the shared config object rather than fields of this builder, so its
 * effect applies to all sessions built afterwards.
 */
public class VigoBootstrapBuilder implements VigoPublicInterface {

    private static final String TAG = "VigoBootstrapBuilder";

    private static volatile VigoBootstrapBuilder instance = null;

    /**
     * Held weakly: context.get() returns null once the Context is collected, and build passes that
     * null on to VigoSession.init.
     */
    private final WeakReference<Context> context;
    private String cid;

    public VigoBootstrapBuilder(@NonNull Context context, @Nullable String cid) {
        this.context = new WeakReference<>(context);
        this.cid = cid;
        // Each construction replaces the service id binding, so svcids registered through an
        // earlier instance are dropped.
        config.svcidContentTypes = new ServiceToContentTypeBinding();
        config.storage = new Storage(context);
        config.observer.registerLifecycle(ProcessLifecycleOwner.get().getLifecycle());
    }

    /**
     * Initialize new VigoBootstrapBuilder for passed CID or return the instance if already initialized.
     * If the CID differs from the current one, running sessions are stopped or restarted with the new CID.
     * @param context used to create Storage
     * @param cid user identifier
     * @return Initialized VigoBootstrapBuilder
     */
    public static synchronized VigoBootstrapBuilder getInstance(@NonNull Context context, @Nullable String cid) {
        if (instance == null) {
            instance = new VigoBootstrapBuilder(context, cid);
        }
        // A null cid is compared and stored as the empty string. If the instance was just created
        // with a null cid, instance.cid is still null, so this branch also runs on that first
        // call.
        String desiredCid = cid != null ? cid : "";
        if (!desiredCid.equals(instance.cid)) {
            int scheduledBootstrapIndex = -1;
            Log.d(TAG,"updating cid...");
            // Sessions with an API executor only have collection switched off; all others are
            // stopped. Only the last such index is kept, so just that one session gets collection
            // back on below.
            for (int i = 0; i < config.bootstraps.size(); i++) {
                VigoSession session = config.bootstraps.get(i);
                if (session.apiExecutor != null) {
                    session.collectApiChangesOFF();
                    scheduledBootstrapIndex = i;
                } else {
                    session.stop();
                }
            }
            // Assigned while collection is switched off, so no session collects across the cid
            // change.
            instance.cid = desiredCid;
            config.cid = desiredCid;
            if (scheduledBootstrapIndex != -1) {
                config.bootstraps.get(scheduledBootstrapIndex).collectApiChangesON();
            }
        }
        return instance;
    }

    public VigoBootstrapBuilder withStars() {
        config.addStars = true;
        return this;
    }

    /**
     * If you already use OkHttp3 for project you could customize HttpClient
     * @param httpClient custom OkHttpClient
     */
    public VigoBootstrapBuilder withOkHttp3(OkHttpClient httpClient) {
        config.senderManager = new VigoSenderManager(SenderType.OKHTTP3, new OkHttp3Sender(httpClient));
        return this;
    }

    /**
     * Set dynamic video service id
     * @param videoSvcid video service id
     */
    public VigoBootstrapBuilder withVideoSvcid(String videoSvcid) {
        config.svcidContentTypes.register(videoSvcid, ContentType.VIDEO);
        return this;
    }

    /**
     * Set dynamic audio service id.
     * @param audioSvcid audio service id
     */
    public VigoBootstrapBuilder withAudioSvcid(String audioSvcid) {
        config.svcidContentTypes.register(audioSvcid, ContentType.AUDIO);
        return this;
    }

    /**
     * Set dynamic api service id.
     * @param apiSvcid api service id
     */
    public VigoBootstrapBuilder withApiSvcid(String apiSvcid) {
        config.svcidContentTypes.register(apiSvcid, ContentType.API);
        return this;
    }


    public VigoBootstrapBuilder withGamingSvcid(String gamingSvcid) {
        config.svcidContentTypes.register(gamingSvcid, ContentType.GAMING);
        return this;
    }

    public VigoBootstrapBuilder withVoipSvcid(String voipSvcid) {
        config.svcidContentTypes.register(voipSvcid, ContentType.VOIP);
        return this;
    }

    /*
        Initialize SDK for debugging mode.
     */
    public VigoBootstrapBuilder withDebug() {
        config.DEBUG = true;
        return this;
    }

    /*
        Initialize SDK for debugging mode with a custom service url
     */
    public VigoBootstrapBuilder withDebug(String url) {
        config.DEBUG = true;
        // Writes a static URL, so it applies to every builder, not only this one.
        ServiceConfig.url = url;
        return this;
    }

    public VigoBootstrapBuilder withLanguage(String language) {
        config.lang = LocaleType.fromString(language);
        return this;
    }

    public VigoBootstrapBuilder withBalancer() {
        config.addBalancer = true;
        return this;
    }

    /**
     * Unlike getInstance, a null cid is stored as null rather than "", and running sessions are
     * left untouched.
     */
    public void updateCid(String cid) {
        this.cid = cid;
        config.cid = cid;
    }

    /**
     * @param svcid service id
     * @return VigoSession object for the service
     */
    public VigoSession build(@NonNull String svcid) {
        VigoSession session =  new VigoSession(svcid);
        VigoSession.init(context.get(), cid, svcid, config.addStars);
        return session;
    }

    public VigoSession build(@NonNull String svcid, @Nullable Map<String, String> customFields) {
        // A null map skips validation. The map may hold at most CUSTOM_FIELDS_NUMBER entries, and
        // each key and value at most CUSTOM_FIELDS_MAX_SYMBOLS characters. A null key or value
        // throws NullPointerException here.
        if (customFields != null) {
            if (customFields.size() > config.CUSTOM_FIELDS_NUMBER)
                throw new IllegalArgumentException("Too big custom fields map");

            for (Map.Entry<String, String> entry : customFields.entrySet()) {
                if (entry.getKey().length() > config.CUSTOM_FIELDS_MAX_SYMBOLS)
                    throw new IllegalArgumentException("Too long key: " + entry.getKey());
                else if (entry.getValue().length() > config.CUSTOM_FIELDS_MAX_SYMBOLS)
                    throw new IllegalArgumentException("Too long value: " + entry.getValue());
            }
        }
        VigoSession session =  new VigoSession(svcid, customFields);
        VigoSession.init(context.get(), cid, svcid, config.addStars);
        return session;
    }

    /**
     * Returns the shared API session, creating it and starting API change collection on first call.
     */
    public synchronized VigoSession getApiSession(@NonNull String svcid) {
        // Only the first call creates the session; later calls return it and ignore their svcid.
        if (VigoSession.apiSession == null) {
            VigoSession.apiSession = build(svcid);
            VigoSession.apiSession.collectApiChangesON();
        }
        return VigoSession.apiSession;
    }

    public synchronized VigoSession getApiSession(@NonNull String svcid, @Nullable Map<String, String> customFields) {
        // Validation runs only when the session is created; an existing session is returned even
        // for an oversized map.
        if (VigoSession.apiSession == null) {
            if (customFields != null) {
                if (customFields.size() > config.CUSTOM_FIELDS_NUMBER)
                    throw new IllegalArgumentException("Too big custom fields map");

                for (Map.Entry<String, String> entry : customFields.entrySet()) {
                    if (entry.getKey().length() > config.CUSTOM_FIELDS_MAX_SYMBOLS)
                        throw new IllegalArgumentException("Too long key: " + entry.getKey());
                    else if (entry.getValue().length() > config.CUSTOM_FIELDS_MAX_SYMBOLS)
                        throw new IllegalArgumentException("Too long value: " + entry.getValue());
                }
            }
            VigoSession.apiSession = build(svcid, customFields);
            VigoSession.apiSession.collectApiChangesON();
        }
        return VigoSession.apiSession;
    }

    /**
     * @return balanced CDN url for the service, or null if balancing is disabled or no config is stored.
     */
    public String getCdnUrl(String svcid) {
        // Rereads the stored config on every call. A svcid registered after the config was parsed
        // is missing from the map.
        if (config.addBalancer) {
            VigoCdnConfig vigoCdnConfig = VigoCdnConfig.getConfig();

            if (vigoCdnConfig == null) {
                return null;
            }

            return vigoCdnConfig.getUrl(svcid);
        } else {
            return null;
        }
    }
}
