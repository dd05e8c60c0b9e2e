/*
 * Provides an OkHttp Cache by fetching a FileProvider on each get and passing it to httpCache on
 * the stored CoreNetworkModule. Nothing is kept between calls.
 */
package com.syverix.core.network;

import com.aldenex.core.FileProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class CoreNetworkModule_HttpCacheFactory implements Provider<Cache> {
  private final CoreNetworkModule module;
  private final javax.inject.Provider<FileProvider> fileProvider;

  public CoreNetworkModule_HttpCacheFactory(CoreNetworkModule module, javax.inject.Provider<FileProvider> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public Cache get() {
    return httpCache(module, fileProvider.get());
  }

  public static CoreNetworkModule_HttpCacheFactory create(CoreNetworkModule module, javax.inject.Provider<FileProvider> fileProvider) {
    return new CoreNetworkModule_HttpCacheFactory(module, fileProvider);
  }

  /**
   * Returns whatever Cache the module builds from the FileProvider, except that a null result
   * throws NullPointerException.
   */
  public static Cache httpCache(CoreNetworkModule instance, FileProvider fileProvider) {
    return Preconditions.checkNotNullFromProvides(instance.httpCache(fileProvider));
  }
}
