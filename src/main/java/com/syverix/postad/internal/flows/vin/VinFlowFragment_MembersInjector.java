/*
 * Fills VinFlowFragment's factory and flowNavigator from two providers given at construction or
 * through create. injectMembers takes one value from each provider per call, factory first, and
 * assigns it through a static setter with no other logic. Both fields are lateinit, so they must
 * be filled this way before the fragment uses them.
 */
package com.syverix.postad.internal.flows.vin;

import dagger.MembersInjector;

import javax.inject.Provider;


/**
 * Fills VinFlowFragment's injected fields from Dagger providers.
 */
public final class VinFlowFragment_MembersInjector implements MembersInjector<VinFlowFragment> {
  private final Provider<VinFlowViewModel.Factory> factoryProvider;

  private final Provider<VinFlowNavigator> flowNavigatorProvider;

  public VinFlowFragment_MembersInjector(Provider<VinFlowViewModel.Factory> factoryProvider,
      Provider<VinFlowNavigator> flowNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowNavigatorProvider = flowNavigatorProvider;
  }

  public static MembersInjector<VinFlowFragment> create(Provider<VinFlowViewModel.Factory> factoryProvider,
      Provider<VinFlowNavigator> flowNavigatorProvider) {
    return new VinFlowFragment_MembersInjector(factoryProvider, flowNavigatorProvider);
  }

  @Override
  public void injectMembers(VinFlowFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowNavigator(instance, flowNavigatorProvider.get());
  }

  public static void injectFactory(VinFlowFragment instance, VinFlowViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowNavigator(VinFlowFragment instance, VinFlowNavigator flowNavigator) {
    instance.flowNavigator = flowNavigator;
  }
}
