/*
 * Supplies RemoteCategoryRepository objects to Dagger, keeping providers for the API service and
 * the schedulers. Each get() reads both providers at that moment and passes the values to
 * newInstance, which constructs a new repository. create is the static way to wire a factory from
 * providers.
 */
package tj.somon.somontj.model.repository.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.retrofit.ApiService;

public final class RemoteCategoryRepository_Factory implements Factory<RemoteCategoryRepository> {
    private final Provider<ApiService> apiProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    public RemoteCategoryRepository_Factory(Provider<ApiService> apiProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public RemoteCategoryRepository get() {
        // Order here is api then schedulers, the reverse of CategoryRepository_Factory;
        // newInstance's signature fixes it.
        return newInstance((this.apiProvider.get()), (this.schedulersProvider.get()));
    }

    public static RemoteCategoryRepository_Factory create(
            Provider<ApiService> apiProvider, Provider<SchedulersProvider> schedulersProvider) {
        return new RemoteCategoryRepository_Factory(apiProvider, schedulersProvider);
    }

    /**
     * Usable directly when the API service and schedulers are already at hand, bypassing the
     * providers.
     */
    public static RemoteCategoryRepository newInstance(ApiService api, SchedulersProvider schedulersProvider) {
        return new RemoteCategoryRepository(api, schedulersProvider);
    }
}
