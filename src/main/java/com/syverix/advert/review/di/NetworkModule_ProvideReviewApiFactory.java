/*
 * Supplies a ReviewApi to the dependency graph by taking five inputs from their own providers on
 * each get call and passing them to NetworkModule.INSTANCE.provideReviewApi. The constructor and
 * create only store the providers, and the static provideReviewApi does the delegation, so it can
 * also be called without an instance of this class. Nothing is cached between calls, so any reuse
 * of the result has to come from outside this class.
 */
package com.syverix.advert.review.di;

import com.google.gson.Gson;
import com.syverix.advert.review.data.api.ReviewApi;
import com.syverix.core.network.providers.LanguageProvider;
import com.syverix.core.network.providers.ServerAddressProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideReviewApiFactory implements Provider<ReviewApi> {
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LanguageProvider> languageProvider;

  private final Provider<ServerAddressProvider> serverAddressProvider;

  public NetworkModule_ProvideReviewApiFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<LanguageProvider> languageProvider,
      Provider<ServerAddressProvider> serverAddressProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.languageProvider = languageProvider;
    this.serverAddressProvider = serverAddressProvider;
  }

  @Override
  public ReviewApi get() {
    // Inputs are resolved in parameter order, base URL first, so an exception from an earlier
    // provider means the later ones are never asked.
    return provideReviewApi(baseUrlProvider.get(), clientProvider.get(), gsonProvider.get(), languageProvider.get(), serverAddressProvider.get());
  }

  public static NetworkModule_ProvideReviewApiFactory create(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<LanguageProvider> languageProvider,
      Provider<ServerAddressProvider> serverAddressProvider) {
    // Does no checks on its arguments; a null provider shows up later as a NullPointerException
    // inside get.
    return new NetworkModule_ProvideReviewApiFactory(baseUrlProvider, clientProvider, gsonProvider, languageProvider, serverAddressProvider);
  }

  public static ReviewApi provideReviewApi(String baseUrl, OkHttpClient client, Gson gson,
      LanguageProvider languageProvider, ServerAddressProvider serverAddressProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out a null ReviewApi.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReviewApi(baseUrl, client, gson, languageProvider, serverAddressProvider));
  }
}
