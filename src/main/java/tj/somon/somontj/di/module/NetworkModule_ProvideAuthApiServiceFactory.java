/*
 * Exposes NetworkModule.provideAuthApiService() as a Dagger Factory. Unlike the other API service
 * factories it takes no client provider. Each get() calls the module again and throws
 * NullPointerException on null.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tj.somon.somontj.retrofit.AuthApiService;

public final class NetworkModule_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  private final NetworkModule module;

  public NetworkModule_ProvideAuthApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthApiService get() {
    return provideAuthApiService(module);
  }

  public static NetworkModule_ProvideAuthApiServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAuthApiServiceFactory(module);
  }

  public static AuthApiService provideAuthApiService(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiService());
  }
}
