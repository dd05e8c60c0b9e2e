package com.syverix.home_evaluation.my_valuations_bottom_sheet.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeEvaluationSelectScreenBottomSheet_MembersInjector implements MembersInjector<HomeEvaluationSelectScreenBottomSheet> {
  private final Provider<HomeEvaluationSelectScreenViewModel.Factory> factoryProvider;

  public HomeEvaluationSelectScreenBottomSheet_MembersInjector(
      Provider<HomeEvaluationSelectScreenViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeEvaluationSelectScreenBottomSheet> create(
      Provider<HomeEvaluationSelectScreenViewModel.Factory> factoryProvider) {
    return new HomeEvaluationSelectScreenBottomSheet_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeEvaluationSelectScreenBottomSheet instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeEvaluationSelectScreenBottomSheet instance, HomeEvaluationSelectScreenViewModel.Factory factory) {
    instance.factory = factory;
  }
}
