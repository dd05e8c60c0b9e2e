/*
 * Builds an OkHttpClient.Builder by gathering nine inputs and passing them to
 * homeEvaluationOkhttpClientBuilder on the stored CoreNetworkModule. The inputs are a Context, a
 * Cache and seven provider objects. The constructor and create only store the module and the
 * javax.inject providers, and nothing is resolved until get runs. Each get resolves every input
 * again and keeps no builder between calls.
 */
package com.syverix.core.network;

import android.content.Context;

import com.syverix.core.network.providers.AppVersionProvider;
import com.syverix.core.network.providers.ChuckerProvider;
import com.syverix.core.network.providers.DebugModeProvider;
import com.syverix.core.network.providers.DeviceIdProvider;
import com.syverix.core.network.providers.TimeoutProvider;
import com.syverix.core.network.providers.TokenProvider;
import com.syverix.core.network.providers.VigoSessionProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class CoreNetworkModule_HomeEvaluationOkhttpClientBuilderFactory implements Provider<OkHttpClient.Builder> {
  /**
   * Needed because homeEvaluationOkhttpClientBuilder is called on this instance, not statically.
   */
  private final CoreNetworkModule module;
  /**
   * Held as javax.inject.Provider, while the class itself implements dagger.internal.Provider.
   * Both expose get, so they mix here without adapters.
   */
  private final javax.inject.Provider<Context> context;
  private final javax.inject.Provider<Cache> cache;
  private final javax.inject.Provider<TokenProvider> tokenProvider;
  private final javax.inject.Provider<DeviceIdProvider> deviceIdProvider;
  private final javax.inject.Provider<VigoSessionProvider> vigoSessionProvider;
  private final javax.inject.Provider<TimeoutProvider> timeoutProvider;
  private final javax.inject.Provider<ChuckerProvider> chuckerProvider;
  private final javax.inject.Provider<DebugModeProvider> debugModeProvider;
  private final javax.inject.Provider<AppVersionProvider> appVersionProvider;

  public CoreNetworkModule_HomeEvaluationOkhttpClientBuilderFactory(CoreNetworkModule module, javax.inject.Provider<Context> context, javax.inject.Provider<Cache> cache, javax.inject.Provider<TokenProvider> tokenProvider, javax.inject.Provider<DeviceIdProvider> deviceIdProvider, javax.inject.Provider<VigoSessionProvider> vigoSessionProvider, javax.inject.Provider<TimeoutProvider> timeoutProvider, javax.inject.Provider<ChuckerProvider> chuckerProvider, javax.inject.Provider<DebugModeProvider> debugModeProvider, javax.inject.Provider<AppVersionProvider> appVersionProvider) {
    this.module = module;
    this.context = context;
    this.cache = cache;
    this.tokenProvider = tokenProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.vigoSessionProvider = vigoSessionProvider;
    this.timeoutProvider = timeoutProvider;
    this.chuckerProvider = chuckerProvider;
    this.debugModeProvider = debugModeProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Arguments are resolved left to right in the order the module method declares them. If any
    // provider throws, later ones such as appVersionProvider are not called and no builder is
    // produced.
    return homeEvaluationOkhttpClientBuilder(module, context.get(), cache.get(), tokenProvider.get(), deviceIdProvider.get(), vigoSessionProvider.get(), timeoutProvider.get(), chuckerProvider.get(), debugModeProvider.get(), appVersionProvider.get());
  }

  public static CoreNetworkModule_HomeEvaluationOkhttpClientBuilderFactory create(CoreNetworkModule module, javax.inject.Provider<Context> context, javax.inject.Provider<Cache> cache, javax.inject.Provider<TokenProvider> tokenProvider, javax.inject.Provider<DeviceIdProvider> deviceIdProvider, javax.inject.Provider<VigoSessionProvider> vigoSessionProvider, javax.inject.Provider<TimeoutProvider> timeoutProvider, javax.inject.Provider<ChuckerProvider> chuckerProvider, javax.inject.Provider<DebugModeProvider> debugModeProvider, javax.inject.Provider<AppVersionProvider> appVersionProvider) {
    // Equivalent to the constructor and does no validation. A null module or provider fails only
    // later, with a NullPointerException inside get.
    return new CoreNetworkModule_HomeEvaluationOkhttpClientBuilderFactory(module, context, cache, tokenProvider, deviceIdProvider, vigoSessionProvider, timeoutProvider, chuckerProvider, debugModeProvider, appVersionProvider);
  }

  public static OkHttpClient.Builder homeEvaluationOkhttpClientBuilder(CoreNetworkModule instance,
      Context context, Cache cache, TokenProvider tokenProvider,
      DeviceIdProvider deviceIdProvider, VigoSessionProvider vigoSessionProvider,
      TimeoutProvider timeoutProvider, ChuckerProvider chuckerProvider,
      DebugModeProvider debugModeProvider, AppVersionProvider appVersionProvider) {
    // Forwards the resolved values to the module and throws NullPointerException on a null return,
    // so a Builder from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.homeEvaluationOkhttpClientBuilder(context, cache, tokenProvider, deviceIdProvider, vigoSessionProvider, timeoutProvider, chuckerProvider, debugModeProvider, appVersionProvider));
  }
}
