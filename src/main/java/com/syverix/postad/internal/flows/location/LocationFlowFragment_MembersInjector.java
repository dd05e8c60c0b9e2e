/*
 * Fills LocationFlowFragment's view model factory and navigator from the providers kept by the
 * constructor or by create. Each injectMembers call takes one value from each provider, factory
 * first, then navigator, and hands it to the matching static setter. The setters assign the field
 * directly. Until this runs, reading either lateinit field in the fragment throws
 * UninitializedPropertyAccessException.
 */
package com.syverix.postad.internal.flows.location;

import dagger.MembersInjector;

import javax.inject.Provider;


/**
 * Fills LocationFlowFragment's injected fields from Dagger providers.
 */
public final class LocationFlowFragment_MembersInjector implements MembersInjector<LocationFlowFragment> {
  private final Provider<LocationFlowViewModel.Factory> factoryProvider;

  private final Provider<LocationFlowNavigator> locationFlowNavigatorProvider;

  public LocationFlowFragment_MembersInjector(Provider<LocationFlowViewModel.Factory> factoryProvider,
      Provider<LocationFlowNavigator> locationFlowNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.locationFlowNavigatorProvider = locationFlowNavigatorProvider;
  }

  public static MembersInjector<LocationFlowFragment> create(Provider<LocationFlowViewModel.Factory> factoryProvider,
      Provider<LocationFlowNavigator> locationFlowNavigatorProvider) {
    return new LocationFlowFragment_MembersInjector(factoryProvider, locationFlowNavigatorProvider);
  }

  @Override
  public void injectMembers(LocationFlowFragment instance) {
    injectFactory(instance, factoryProvider.get());
    // The navigator is asked for only after the factory has been set.
    injectLocationFlowNavigator(instance, locationFlowNavigatorProvider.get());
  }

  public static void injectFactory(LocationFlowFragment instance, LocationFlowViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectLocationFlowNavigator(LocationFlowFragment instance, LocationFlowNavigator locationFlowNavigator) {
    instance.locationFlowNavigator = locationFlowNavigator;
  }
}
