/*
 * Turns the GsonBuilder taken from gsonBuilderProvider into the Gson used here by passing it to
 * NetworkModule.INSTANCE.provideReviewGson on every get call.
 */
package com.syverix.advert.review.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideReviewGsonFactory implements Provider<Gson> {
  private final Provider<GsonBuilder> gsonBuilderProvider;

  public NetworkModule_ProvideReviewGsonFactory(Provider<GsonBuilder> gsonBuilderProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    return provideReviewGson(gsonBuilderProvider.get());
  }

  public static NetworkModule_ProvideReviewGsonFactory create(Provider<GsonBuilder> gsonBuilderProvider) {
    return new NetworkModule_ProvideReviewGsonFactory(gsonBuilderProvider);
  }

  public static Gson provideReviewGson(GsonBuilder gsonBuilder) {
    // A null result from the module method becomes a NullPointerException here, not a null Gson
    // reaching dependents.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReviewGson(gsonBuilder));
  }
}
