package com.syverix.presentation.payments;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentsContainerFragment_MembersInjector implements MembersInjector<PaymentsContainerFragment> {
  private final Provider<PaymentsContainerViewModel.Factory> factoryProvider;

  public PaymentsContainerFragment_MembersInjector(
      Provider<PaymentsContainerViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PaymentsContainerFragment> create(
      Provider<PaymentsContainerViewModel.Factory> factoryProvider) {
    return new PaymentsContainerFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PaymentsContainerFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PaymentsContainerFragment instance, PaymentsContainerViewModel.Factory factory) {
    instance.factory = factory;
  }
}
