package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.retrofit.CloudinaryApiService;
import tj.somon.somontj.retrofit.RetrofitApiClient;

/**
 * Wraps NetworkModule.provideCloudinaryApiService(RetrofitApiClient) as a Dagger Factory. get()
 * takes a client from clientProvider and lets the module build a CloudinaryApiService from it.
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
public final class NetworkModule_ProvideCloudinaryApiServiceFactory implements Factory<CloudinaryApiService> {
  private final NetworkModule module;

  private final Provider<RetrofitApiClient> clientProvider;

  public NetworkModule_ProvideCloudinaryApiServiceFactory(NetworkModule module,
      Provider<RetrofitApiClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CloudinaryApiService get() {
    // Each call reads the provider again and rebuilds the service, because this factory keeps no
    // instance.
    return provideCloudinaryApiService(module, clientProvider.get());
  }

  public static NetworkModule_ProvideCloudinaryApiServiceFactory create(NetworkModule module,
      Provider<RetrofitApiClient> clientProvider) {
    return new NetworkModule_ProvideCloudinaryApiServiceFactory(module, clientProvider);
  }

  public static CloudinaryApiService provideCloudinaryApiService(NetworkModule instance,
      RetrofitApiClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideCloudinaryApiService(client));
  }
}
