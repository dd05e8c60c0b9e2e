/*
 * Wraps NetworkModule.provideApiService(RetrofitApiClient) as a Dagger Factory. get() takes a
 * client from aClientProvider and lets the module derive an ApiService from it. The static method
 * throws NullPointerException if the module returns null.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.retrofit.ApiService;
import tj.somon.somontj.retrofit.RetrofitApiClient;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<RetrofitApiClient> aClientProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<RetrofitApiClient> aClientProvider) {
    this.module = module;
    this.aClientProvider = aClientProvider;
  }

  @Override
  public ApiService get() {
    // A client is requested from the provider on each call, so the provider's scoping decides
    // whether services share a client.
    return provideApiService(module, aClientProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<RetrofitApiClient> aClientProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, aClientProvider);
  }

  public static ApiService provideApiService(NetworkModule instance, RetrofitApiClient aClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(aClient));
  }
}
