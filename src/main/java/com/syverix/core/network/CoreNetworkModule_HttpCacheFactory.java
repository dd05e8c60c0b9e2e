package com.syverix.core.network;

import com.aldenex.core.FileProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class CoreNetworkModule_HttpCacheFactory implements Provider<Cache> {
  /**
   * The cache location depends on fileProvider.
   */
  public static Cache httpCache(CoreNetworkModule instance, FileProvider fileProvider) {
    // A null Cache throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.httpCache(fileProvider));
  }
}
