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
   * Returns a Builder rather than a built client, so callers can still adjust settings before
   * build().
   */
  public static OkHttpClient.Builder homeEvaluationOkhttpClientBuilder(CoreNetworkModule instance,
      Context context, Cache cache, TokenProvider tokenProvider,
      DeviceIdProvider deviceIdProvider, VigoSessionProvider vigoSessionProvider,
      TimeoutProvider timeoutProvider, ChuckerProvider chuckerProvider,
      DebugModeProvider debugModeProvider, AppVersionProvider appVersionProvider) {
    // All nine dependencies pass through unchanged. A null builder throws NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.homeEvaluationOkhttpClientBuilder(context, cache, tokenProvider, deviceIdProvider, vigoSessionProvider, timeoutProvider, chuckerProvider, debugModeProvider, appVersionProvider));
  }
}
