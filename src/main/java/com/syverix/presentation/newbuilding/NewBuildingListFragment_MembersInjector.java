package com.syverix.presentation.newbuilding;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewBuildingListFragment_MembersInjector implements MembersInjector<NewBuildingListFragment> {
  private final Provider<NewBuildingListViewModel.Factory> factoryProvider;

  public NewBuildingListFragment_MembersInjector(
      Provider<NewBuildingListViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NewBuildingListFragment> create(
      Provider<NewBuildingListViewModel.Factory> factoryProvider) {
    return new NewBuildingListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NewBuildingListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NewBuildingListFragment instance, NewBuildingListViewModel.Factory factory) {
    instance.factory = factory;
  }
}
