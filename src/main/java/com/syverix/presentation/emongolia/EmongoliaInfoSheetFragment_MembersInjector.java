package com.syverix.presentation.emongolia;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmongoliaInfoSheetFragment_MembersInjector implements MembersInjector<EmongoliaInfoSheetFragment> {
  private final Provider<EmongoliaInfoViewModel.Factory> factoryProvider;

  public EmongoliaInfoSheetFragment_MembersInjector(
      Provider<EmongoliaInfoViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EmongoliaInfoSheetFragment> create(
      Provider<EmongoliaInfoViewModel.Factory> factoryProvider) {
    return new EmongoliaInfoSheetFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EmongoliaInfoSheetFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EmongoliaInfoSheetFragment instance, EmongoliaInfoViewModel.Factory factory) {
    instance.factory = factory;
  }
}
