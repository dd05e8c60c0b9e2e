/*
 * Exposes the GsonBuilder from a CoreNetworkModule through the Provider interface. Unlike the
 * object-style modules above, the module is passed in and held in a field.
 */
package com.syverix.core.network;

import com.google.gson.GsonBuilder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreNetworkModule_DefaultGsonFactory implements Provider<GsonBuilder> {
  private final CoreNetworkModule module;

  public CoreNetworkModule_DefaultGsonFactory(CoreNetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return defaultGson(module);
  }

  public static CoreNetworkModule_DefaultGsonFactory create(CoreNetworkModule module) {
    return new CoreNetworkModule_DefaultGsonFactory(module);
  }

  /**
   * Calls defaultGson on the given instance and turns a null result into a NullPointerException.
   */
  public static GsonBuilder defaultGson(CoreNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.defaultGson());
  }
}
