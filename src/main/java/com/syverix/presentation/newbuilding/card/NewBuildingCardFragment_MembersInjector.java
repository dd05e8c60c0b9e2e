package com.syverix.presentation.newbuilding.card;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewBuildingCardFragment_MembersInjector implements MembersInjector<NewBuildingCardFragment> {
  private final Provider<NewBuildingCardViewModel.Factory> factoryProvider;

  public NewBuildingCardFragment_MembersInjector(
      Provider<NewBuildingCardViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NewBuildingCardFragment> create(
      Provider<NewBuildingCardViewModel.Factory> factoryProvider) {
    return new NewBuildingCardFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NewBuildingCardFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NewBuildingCardFragment instance, NewBuildingCardViewModel.Factory factory) {
    instance.factory = factory;
  }
}
