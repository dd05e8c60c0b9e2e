package com.syverix.home_evaluation.max_reports_count.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeEvaluationReachedMaxReportsCountBottomSheet_MembersInjector implements MembersInjector<HomeEvaluationReachedMaxReportsCountBottomSheet> {
  private final Provider<HomeEvaluationReachedMaxReportsCountViewModel.Factory> factoryProvider;

  public HomeEvaluationReachedMaxReportsCountBottomSheet_MembersInjector(
      Provider<HomeEvaluationReachedMaxReportsCountViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeEvaluationReachedMaxReportsCountBottomSheet> create(
      Provider<HomeEvaluationReachedMaxReportsCountViewModel.Factory> factoryProvider) {
    return new HomeEvaluationReachedMaxReportsCountBottomSheet_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeEvaluationReachedMaxReportsCountBottomSheet instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeEvaluationReachedMaxReportsCountBottomSheet instance, HomeEvaluationReachedMaxReportsCountViewModel.Factory factory) {
    instance.factory = factory;
  }
}
