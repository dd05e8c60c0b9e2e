package tj.somon.somontj;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Configuration.Provider;

import com.amplitude.api.Amplitude;
import com.cloudinary.android.MediaManager;
import com.google.gson.Gson;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import tj.somon.somontj.di.ComponentHolder;
import tj.somon.somontj.di.TokenProvider;
import tj.somon.somontj.di.VigoSessionProvider;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.utils.AppSettings;
import tj.somon.somontj.utils.StringProvider;
import vigo.sdk.VigoBootstrapBuilder;
import vigo.sdk.VigoSession;

/**
 * The application object: one instance per process, reachable through getInstance once onCreate
 * has run. It holds the Dagger component (ComponentHolder) and hands the NetworkModule its token and
 * Vigo session. WorkManager is started on demand (the library's start-up provider is not
 * registered). It is not a Hilt application: the Hilt component (DaggerApplication_HiltComponents_SingletonC)
 * was generated from other versions of the modules and screens and does not compile against them.
 */
public class Application extends android.app.Application implements TokenProvider, VigoSessionProvider, Provider {
    private static Application sInstance;
    private static StringProvider sStringProvider;
    private static boolean sMediaManagerStarted;

    private ComponentHolder mComponentHolder;
    private VigoBootstrapBuilder mVigo;

    public static Application getInstance() {
        return sInstance;
    }

    /**
     * Downloaded translations; built in onCreate, so every activity and view made later finds it.
     */
    public static StringProvider getStringProvider() {
        return sStringProvider;
    }

    /**
     * Returns a context whose configuration carries the language the user chose, or the given one
     * when no language is stored yet.
     */
    public static Context setupLanguage(Context aBase) {
        final String language = new PrefManager(aBase, new Gson()).getLanguage();
        if (TextUtils.isEmpty(language)) {
            return aBase;
        }
        final Locale locale = new Locale(language);
        Locale.setDefault(locale);
        final Configuration configuration = new Configuration(aBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        return aBase.createConfigurationContext(configuration);
    }

    @Override
    public void onCreate() {
        sInstance = this;
        super.onCreate();
        sStringProvider = new StringProvider(this);
        mComponentHolder = new ComponentHolder(this);
        // With stars on, the session's feedback popup (asked after a settings save or a posted
        // advert) shows the rating screen.
        mVigo = VigoBootstrapBuilder.getInstance(this, null).withStars();
        // The analytics EventLogger reports to, and the media uploads (MediaManager.get()), started once here.
        YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder(getString(R.string.yandex_metrica_api_key)).build());
        Amplitude.getInstance().initialize(this, getString(R.string.amplitude_api_key));
        final Map<String, Object> cloudinary = new HashMap<>();
        cloudinary.put("cloud_name", getString(R.string.cloudinary_cloud_name));
        // The media manager is one per process and refuses a second init (a test run makes an Application per test).
        if (!sMediaManagerStarted) {
            MediaManager.init(this, cloudinary);
            sMediaManagerStarted = true;
        }
    }

    public ComponentHolder getComponentHolder() {
        return mComponentHolder;
    }

    /**
     * Builds a new component, so objects scoped to the old one (the signed-in user's) are dropped.
     */
    public void refreshComponentHolder() {
        mComponentHolder = new ComponentHolder(this);
    }

    /**
     * The Vigo API session the network module reports requests to; made on the first read (the
     * builder, which watches the process lifecycle, is made on the main thread in onCreate).
     */
    @Override
    public VigoSession getSession() {
        return mVigo.getApiSession(getString(R.string.vigo_api_svcid));
    }

    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public String getToken() {
        final String token = AppSettings.getToken();
        return token == null ? "" : token;
    }
}
