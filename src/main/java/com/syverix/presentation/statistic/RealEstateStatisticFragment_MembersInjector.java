package com.syverix.presentation.statistic;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RealEstateStatisticFragment_MembersInjector implements MembersInjector<RealEstateStatisticFragment> {
  private final Provider<RealEstateStatisticViewModel.Factory> factoryProvider;

  public RealEstateStatisticFragment_MembersInjector(
      Provider<RealEstateStatisticViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RealEstateStatisticFragment> create(
      Provider<RealEstateStatisticViewModel.Factory> factoryProvider) {
    return new RealEstateStatisticFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RealEstateStatisticFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RealEstateStatisticFragment instance, RealEstateStatisticViewModel.Factory factory) {
    instance.factory = factory;
  }
}
