package com.syverix.presentation.vin.images;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VinImagesFragment_MembersInjector implements MembersInjector<VinImagesFragment> {
  private final Provider<VinImagesViewModel.Factory> factoryProvider;

  public VinImagesFragment_MembersInjector(
      Provider<VinImagesViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VinImagesFragment> create(
      Provider<VinImagesViewModel.Factory> factoryProvider) {
    return new VinImagesFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VinImagesFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VinImagesFragment instance, VinImagesViewModel.Factory factory) {
    instance.factory = factory;
  }
}
