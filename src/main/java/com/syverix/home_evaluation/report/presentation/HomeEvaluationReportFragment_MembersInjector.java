package com.syverix.home_evaluation.report.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeEvaluationReportFragment_MembersInjector implements MembersInjector<HomeEvaluationReportFragment> {
  private final Provider<HomeEvaluationReportViewModel.Factory> factoryProvider;

  public HomeEvaluationReportFragment_MembersInjector(
      Provider<HomeEvaluationReportViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeEvaluationReportFragment> create(
      Provider<HomeEvaluationReportViewModel.Factory> factoryProvider) {
    return new HomeEvaluationReportFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeEvaluationReportFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeEvaluationReportFragment instance, HomeEvaluationReportViewModel.Factory factory) {
    instance.factory = factory;
  }
}
