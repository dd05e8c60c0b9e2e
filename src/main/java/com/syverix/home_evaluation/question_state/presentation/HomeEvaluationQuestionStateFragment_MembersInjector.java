package com.syverix.home_evaluation.question_state.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeEvaluationQuestionStateFragment_MembersInjector implements MembersInjector<HomeEvaluationQuestionStateFragment> {
  private final Provider<HomeEvaluationQuestionStateViewModel.Factory> factoryProvider;

  public HomeEvaluationQuestionStateFragment_MembersInjector(
      Provider<HomeEvaluationQuestionStateViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeEvaluationQuestionStateFragment> create(
      Provider<HomeEvaluationQuestionStateViewModel.Factory> factoryProvider) {
    return new HomeEvaluationQuestionStateFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeEvaluationQuestionStateFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeEvaluationQuestionStateFragment instance, HomeEvaluationQuestionStateViewModel.Factory factory) {
    instance.factory = factory;
  }
}
