package com.syverix.presentation.newbuilding.sellerdetails;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewBuildingSellerDetailsFragment_MembersInjector implements MembersInjector<NewBuildingSellerDetailsFragment> {
  private final Provider<NewBuildingSellerDetailsViewModel.Factory> factoryProvider;

  public NewBuildingSellerDetailsFragment_MembersInjector(
      Provider<NewBuildingSellerDetailsViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NewBuildingSellerDetailsFragment> create(
      Provider<NewBuildingSellerDetailsViewModel.Factory> factoryProvider) {
    return new NewBuildingSellerDetailsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NewBuildingSellerDetailsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NewBuildingSellerDetailsFragment instance, NewBuildingSellerDetailsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
