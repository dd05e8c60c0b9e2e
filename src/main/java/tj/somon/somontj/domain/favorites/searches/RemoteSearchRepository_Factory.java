/*
 * Dagger factory that builds a new RemoteSearchRepository on every get, taking a fresh ApiService
 * from the provider each time. create wraps a provider, and newInstance builds directly from a
 * service it is given.
 */
package tj.somon.somontj.domain.favorites.searches;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.retrofit.ApiService;

public final class RemoteSearchRepository_Factory implements Factory<RemoteSearchRepository> {

    private final Provider<ApiService> aApiServiceProvider;


    public RemoteSearchRepository_Factory(Provider<ApiService> aApiServiceProvider) {
        this.aApiServiceProvider = aApiServiceProvider;
    }

    @Override
    public RemoteSearchRepository get() {
        return newInstance(aApiServiceProvider.get());
    }

    public static RemoteSearchRepository_Factory create(Provider<ApiService> aApiServiceProvider) {
        return new RemoteSearchRepository_Factory(aApiServiceProvider);
    }

    public static RemoteSearchRepository newInstance(final ApiService aApiService) {
        return new RemoteSearchRepository(aApiService);
    }

}
