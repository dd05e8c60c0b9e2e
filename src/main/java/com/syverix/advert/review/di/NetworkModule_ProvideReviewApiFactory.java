package com.syverix.advert.review.di;

import com.google.gson.Gson;
import com.syverix.advert.review.data.api.ReviewApi;
import com.syverix.core.network.providers.LanguageProvider;
import com.syverix.core.network.providers.ServerAddressProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies ReviewApi to Dagger by delegating to the NetworkModule singleton object.
 */
public final class NetworkModule_ProvideReviewApiFactory implements Provider<ReviewApi> {
  public static ReviewApi provideReviewApi(String baseUrl, OkHttpClient client, Gson gson,
      LanguageProvider languageProvider, ServerAddressProvider serverAddressProvider) {
    // All five arguments pass through unchanged. A null ReviewApi throws NullPointerException here
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReviewApi(baseUrl, client, gson, languageProvider, serverAddressProvider));
  }
}
