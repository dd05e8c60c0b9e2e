/*
 * Wraps NetworkModule.providePaymentApiService(RetrofitApiClient) as a Dagger Factory. get() takes
 * a client from aClientProvider and lets the module build a PaymentApiService from it.
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.retrofit.PaymentApiService;
import tj.somon.somontj.retrofit.RetrofitApiClient;

public final class NetworkModule_ProvidePaymentApiServiceFactory implements Factory<PaymentApiService> {
  private final NetworkModule module;

  private final Provider<RetrofitApiClient> aClientProvider;

  public NetworkModule_ProvidePaymentApiServiceFactory(NetworkModule module,
      Provider<RetrofitApiClient> aClientProvider) {
    this.module = module;
    this.aClientProvider = aClientProvider;
  }

  @Override
  public PaymentApiService get() {
    // A client is fetched on every call and this class keeps no service, so the provider's scoping
    // decides what is shared.
    return providePaymentApiService(module, aClientProvider.get());
  }

  public static NetworkModule_ProvidePaymentApiServiceFactory create(NetworkModule module,
      Provider<RetrofitApiClient> aClientProvider) {
    return new NetworkModule_ProvidePaymentApiServiceFactory(module, aClientProvider);
  }

  public static PaymentApiService providePaymentApiService(NetworkModule instance,
      RetrofitApiClient aClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApiService(aClient));
  }
}
