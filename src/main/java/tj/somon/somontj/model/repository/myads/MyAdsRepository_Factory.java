/*
 * Supplies MyAdsRepository objects to Dagger, keeping providers for the schedulers and the API
 * service. Each get() resolves both and calls newInstance, which builds a new repository. Repeated
 * get() calls therefore yield distinct repositories unless a caller caches one.
 */
package tj.somon.somontj.model.repository.myads;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.retrofit.ApiService;

public final class MyAdsRepository_Factory implements Factory<MyAdsRepository> {
    private final Provider<SchedulersProvider> schedulersProvider;
    private final Provider<ApiService> apiProvider;

    public MyAdsRepository_Factory(Provider<SchedulersProvider> schedulersProvider, Provider<ApiService> apiProvider) {
        this.schedulersProvider = schedulersProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public MyAdsRepository get() {
        // Order here is schedulers then api, matching newInstance and the MyAdsRepository
        // constructor.
        return newInstance(this.schedulersProvider.get(), this.apiProvider.get());
    }

    public static MyAdsRepository_Factory create(Provider<SchedulersProvider> schedulersProvider, Provider<ApiService> apiProvider) {
        return new MyAdsRepository_Factory(schedulersProvider, apiProvider);
    }

    public static MyAdsRepository newInstance(SchedulersProvider schedulers, ApiService api) {
        return new MyAdsRepository(schedulers, api);
    }
}
