/*
 * Builds DeviceRepository objects for Dagger from six providers: API service, schedulers,
 * preference manager, Android context, Gson and an OkHttp client. The constructor only stores the
 * providers. get() resolves all six when called and forwards them to newInstance, which calls the
 * repository constructor in the same order. create wires a factory from providers, and newInstance
 * serves callers that already hold resolved dependencies.
 */
package tj.somon.somontj.model.repository.device;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.retrofit.ApiService;

public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
    private final Provider<ApiService> apiProvider;
    private final Provider<SchedulersProvider> schedulersProvider;
    private final Provider<PrefManager> prefManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public DeviceRepository_Factory(Provider<ApiService> apiProvider, Provider<SchedulersProvider> schedulersProvider, Provider<PrefManager> prefManagerProvider, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public DeviceRepository get() {
        // Providers are resolved left to right. If any provider's get() throws, the later ones are
        // never called and no DeviceRepository is created.
        return newInstance(this.apiProvider.get(), this.schedulersProvider.get(), this.prefManagerProvider.get(), this.contextProvider.get(), this.gsonProvider.get(), this.okHttpClientProvider.get());
    }

    public static DeviceRepository_Factory create(Provider<ApiService> apiProvider, Provider<SchedulersProvider> schedulersProvider, Provider<PrefManager> prefManagerProvider, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new DeviceRepository_Factory(apiProvider, schedulersProvider, prefManagerProvider, contextProvider, gsonProvider, okHttpClientProvider);
    }

    /**
     * Parameter order must match the DeviceRepository constructor. Each argument has a distinct
     * type, so a reordering is caught at compile time.
     */
    public static DeviceRepository newInstance(ApiService api, SchedulersProvider schedulers, PrefManager prefManager, Context context, Gson gson, OkHttpClient okHttpClient) {
        return new DeviceRepository(api, schedulers, prefManager, context, gson, okHttpClient);
    }
}
