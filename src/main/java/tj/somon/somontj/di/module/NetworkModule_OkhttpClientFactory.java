/*
 * Wraps NetworkModule.okhttpClient(Cache, PrefManager) as a Dagger Factory of OkHttpClient. get()
 * pulls a cache and a PrefManager from their providers and hands both, with the module, to the
 * static okhttpClient. That method throws NullPointerException if the module returns null.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import tj.somon.somontj.model.system.PrefManager;

public final class NetworkModule_OkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public NetworkModule_OkhttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on every call, the cache first and then PrefManager, and this class
    // keeps no client between calls.
    return okhttpClient(module, cacheProvider.get(), prefManagerProvider.get());
  }

  public static NetworkModule_OkhttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<PrefManager> prefManagerProvider) {
    return new NetworkModule_OkhttpClientFactory(module, cacheProvider, prefManagerProvider);
  }

  public static OkHttpClient okhttpClient(NetworkModule instance, Cache cache, PrefManager prefManager) {
    return Preconditions.checkNotNullFromProvides(instance.okhttpClient(cache, prefManager));
  }
}
