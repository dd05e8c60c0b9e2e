package com.syverix.presentation.newbuilding.features;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewBuildingFeaturesFragment_MembersInjector implements MembersInjector<NewBuildingFeaturesFragment> {
  private final Provider<NewBuildingFeaturesViewModel.Factory> factoryProvider;

  public NewBuildingFeaturesFragment_MembersInjector(
      Provider<NewBuildingFeaturesViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NewBuildingFeaturesFragment> create(
      Provider<NewBuildingFeaturesViewModel.Factory> factoryProvider) {
    return new NewBuildingFeaturesFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NewBuildingFeaturesFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NewBuildingFeaturesFragment instance, NewBuildingFeaturesViewModel.Factory factory) {
    instance.factory = factory;
  }
}
