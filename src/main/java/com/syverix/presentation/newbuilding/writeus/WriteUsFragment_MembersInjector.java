package com.syverix.presentation.newbuilding.writeus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WriteUsFragment_MembersInjector implements MembersInjector<WriteUsFragment> {
  private final Provider<WriteUsViewModel.Factory> factoryProvider;

  public WriteUsFragment_MembersInjector(
      Provider<WriteUsViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WriteUsFragment> create(
      Provider<WriteUsViewModel.Factory> factoryProvider) {
    return new WriteUsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WriteUsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(WriteUsFragment instance, WriteUsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
