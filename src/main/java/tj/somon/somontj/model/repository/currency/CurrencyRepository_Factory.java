/*
 * Supplies CurrencyRepository objects to Dagger from a single API-service provider. get() resolves
 * the provider each time, and newInstance constructs a new repository from it.
 */
package tj.somon.somontj.model.repository.currency;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.retrofit.ApiService;

public final class CurrencyRepository_Factory implements Factory<CurrencyRepository> {

    private final Provider<ApiService> apiProvider;

    public CurrencyRepository_Factory(Provider<ApiService> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public CurrencyRepository get() {
        // The API service is fetched at call time rather than in the constructor, so the factory
        // can exist before the service is built.
        return newInstance(this.apiProvider.get());
    }

    public static CurrencyRepository_Factory create(Provider<ApiService> apiProvider) {
        return new CurrencyRepository_Factory(apiProvider);
    }

    public static CurrencyRepository newInstance(ApiService api) {
        return new CurrencyRepository(api);
    }
}
