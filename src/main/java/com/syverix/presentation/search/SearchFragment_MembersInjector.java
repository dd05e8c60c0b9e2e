package com.syverix.presentation.search;

import dagger.MembersInjector;
import javax.inject.Provider;
import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.presentation.favorites.search.SearchPresenter;
import tj.somon.somontj.statistic.EventTracker;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchViewModel.Factory> factoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SavedSearchInteractor> savedSearchInteractorProvider;

  private final Provider<SearchPresenter.Factory> presenterFactoryProvider;

  public SearchFragment_MembersInjector(
      Provider<SearchViewModel.Factory> factoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SavedSearchInteractor> savedSearchInteractorProvider,
      Provider<SearchPresenter.Factory> presenterFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.savedSearchInteractorProvider = savedSearchInteractorProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchViewModel.Factory> factoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SavedSearchInteractor> savedSearchInteractorProvider,
      Provider<SearchPresenter.Factory> presenterFactoryProvider) {
    return new SearchFragment_MembersInjector(factoryProvider, prefManagerProvider, eventTrackerProvider, savedSearchInteractorProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectSavedSearchInteractor(instance, savedSearchInteractorProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static void injectFactory(SearchFragment instance, SearchViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectPrefManager(SearchFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectEventTracker(SearchFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectSavedSearchInteractor(SearchFragment instance, SavedSearchInteractor savedSearchInteractor) {
    instance.savedSearchInteractor = savedSearchInteractor;
  }

  public static void injectPresenterFactory(SearchFragment instance, SearchPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
