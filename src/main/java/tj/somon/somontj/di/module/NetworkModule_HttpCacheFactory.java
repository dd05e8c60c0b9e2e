/*
 * Exposes NetworkModule.httpCache() as a Dagger Factory of an OkHttp Cache. Each get() calls the
 * module again and throws NullPointerException if it returns null.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class NetworkModule_HttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  public NetworkModule_HttpCacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return httpCache(module);
  }

  public static NetworkModule_HttpCacheFactory create(NetworkModule module) {
    return new NetworkModule_HttpCacheFactory(module);
  }

  public static Cache httpCache(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.httpCache());
  }
}
