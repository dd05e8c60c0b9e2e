package com.syverix.home_evaluation.feature_state.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeEvaluationFeatureStateFragment_MembersInjector implements MembersInjector<HomeEvaluationFeatureStateFragment> {
  private final Provider<HomeEvaluationFeatureStateViewModel.Factory> factoryProvider;

  public HomeEvaluationFeatureStateFragment_MembersInjector(
      Provider<HomeEvaluationFeatureStateViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeEvaluationFeatureStateFragment> create(
      Provider<HomeEvaluationFeatureStateViewModel.Factory> factoryProvider) {
    return new HomeEvaluationFeatureStateFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeEvaluationFeatureStateFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeEvaluationFeatureStateFragment instance, HomeEvaluationFeatureStateViewModel.Factory factory) {
    instance.factory = factory;
  }
}
