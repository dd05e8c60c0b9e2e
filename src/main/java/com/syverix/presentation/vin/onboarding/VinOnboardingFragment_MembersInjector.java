package com.syverix.presentation.vin.onboarding;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VinOnboardingFragment_MembersInjector implements MembersInjector<VinOnboardingFragment> {
  private final Provider<VinOnboardingViewModel.Factory> factoryProvider;

  public VinOnboardingFragment_MembersInjector(
      Provider<VinOnboardingViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VinOnboardingFragment> create(
      Provider<VinOnboardingViewModel.Factory> factoryProvider) {
    return new VinOnboardingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VinOnboardingFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VinOnboardingFragment instance, VinOnboardingViewModel.Factory factory) {
    instance.factory = factory;
  }
}
