package com.syverix.presentation.emongolia;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmongoliaAuthSheetFragment_MembersInjector implements MembersInjector<EmongoliaAuthSheetFragment> {
  private final Provider<EmongoliaAuthViewModel.Factory> factoryProvider;

  public EmongoliaAuthSheetFragment_MembersInjector(
      Provider<EmongoliaAuthViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EmongoliaAuthSheetFragment> create(
      Provider<EmongoliaAuthViewModel.Factory> factoryProvider) {
    return new EmongoliaAuthSheetFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EmongoliaAuthSheetFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EmongoliaAuthSheetFragment instance, EmongoliaAuthViewModel.Factory factory) {
    instance.factory = factory;
  }
}
