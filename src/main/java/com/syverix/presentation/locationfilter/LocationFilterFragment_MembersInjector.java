package com.syverix.presentation.locationfilter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationFilterFragment_MembersInjector implements MembersInjector<LocationFilterFragment> {
  private final Provider<LocationFilterViewModel.Factory> factoryProvider;

  public LocationFilterFragment_MembersInjector(
      Provider<LocationFilterViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LocationFilterFragment> create(
      Provider<LocationFilterViewModel.Factory> factoryProvider) {
    return new LocationFilterFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LocationFilterFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(LocationFilterFragment instance, LocationFilterViewModel.Factory factory) {
    instance.factory = factory;
  }
}
