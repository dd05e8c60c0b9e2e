package com.syverix.presentation.personal.statistics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonalStatisticsFragment_MembersInjector implements MembersInjector<PersonalStatisticsFragment> {
  private final Provider<PersonalStatisticsViewModel.Factory> factoryProvider;

  public PersonalStatisticsFragment_MembersInjector(
      Provider<PersonalStatisticsViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalStatisticsFragment> create(
      Provider<PersonalStatisticsViewModel.Factory> factoryProvider) {
    return new PersonalStatisticsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PersonalStatisticsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PersonalStatisticsFragment instance, PersonalStatisticsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
