/*
 * Supplies the RetrofitApiClient by calling NetworkModule.retrofitClient on each get(). The
 * factory keeps no reference to earlier results, so it does no caching of its own.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tj.somon.somontj.retrofit.RetrofitApiClient;

public final class NetworkModule_RetrofitClientFactory implements Factory<RetrofitApiClient> {
  private final NetworkModule module;

  public NetworkModule_RetrofitClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RetrofitApiClient get() {
    return retrofitClient(module);
  }

  public static NetworkModule_RetrofitClientFactory create(NetworkModule module) {
    return new NetworkModule_RetrofitClientFactory(module);
  }

  public static RetrofitApiClient retrofitClient(NetworkModule instance) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.retrofitClient());
  }
}
