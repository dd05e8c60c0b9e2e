package com.syverix.home_evaluation.user_info_state.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeEvaluationUserInfoStateFragment_MembersInjector implements MembersInjector<HomeEvaluationUserInfoStateFragment> {
  private final Provider<HomeEvaluationUserInfoStateViewModel.Factory> factoryProvider;

  public HomeEvaluationUserInfoStateFragment_MembersInjector(
      Provider<HomeEvaluationUserInfoStateViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeEvaluationUserInfoStateFragment> create(
      Provider<HomeEvaluationUserInfoStateViewModel.Factory> factoryProvider) {
    return new HomeEvaluationUserInfoStateFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeEvaluationUserInfoStateFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeEvaluationUserInfoStateFragment instance, HomeEvaluationUserInfoStateViewModel.Factory factory) {
    instance.factory = factory;
  }
}
