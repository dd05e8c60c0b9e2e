package com.syverix.presentation.simulardeals;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SimilarDealsFragment_MembersInjector implements MembersInjector<SimilarDealsFragment> {
  private final Provider<SimilarDealsViewModel.Factory> factoryProvider;

  public SimilarDealsFragment_MembersInjector(
      Provider<SimilarDealsViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SimilarDealsFragment> create(
      Provider<SimilarDealsViewModel.Factory> factoryProvider) {
    return new SimilarDealsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SimilarDealsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SimilarDealsFragment instance, SimilarDealsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
