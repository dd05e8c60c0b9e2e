package com.syverix.presentation.developer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeveloperCardFragment_MembersInjector implements MembersInjector<DeveloperCardFragment> {
  private final Provider<DeveloperCardViewModel.Factory> factoryProvider;

  public DeveloperCardFragment_MembersInjector(
      Provider<DeveloperCardViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeveloperCardFragment> create(
      Provider<DeveloperCardViewModel.Factory> factoryProvider) {
    return new DeveloperCardFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DeveloperCardFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DeveloperCardFragment instance, DeveloperCardViewModel.Factory factory) {
    instance.factory = factory;
  }
}
