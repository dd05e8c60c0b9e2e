/*
 * Creates CityRepository objects on demand for Dagger, holding providers for the API service and
 * the schedulers. Each get() call resolves both providers at that moment and passes the results to
 * newInstance. A new repository is built per call, while the dependencies' lifetime follows the
 * providers.
 */
package tj.somon.somontj.model.repository.city;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.retrofit.ApiService;

public final class CityRepository_Factory implements Factory<CityRepository> {
    private final Provider<ApiService> apiProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    public CityRepository_Factory(Provider<ApiService> apiProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public CityRepository get() {
        return newInstance(this.apiProvider.get(), this.schedulersProvider.get());
    }

    /**
     * Providers are stored as given, and nothing is resolved until get() runs.
     */
    public static CityRepository_Factory create(Provider<ApiService> apiProvider, Provider<SchedulersProvider> schedulersProvider) {
        return new CityRepository_Factory(apiProvider, schedulersProvider);
    }

    public static CityRepository newInstance(ApiService api, SchedulersProvider schedulers) {
        return new CityRepository(api, schedulers);
    }
}
