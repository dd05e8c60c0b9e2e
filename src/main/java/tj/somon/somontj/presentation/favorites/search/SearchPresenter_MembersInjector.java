/*
 * Injects schedulers, context and the saved-search interactor into a SearchPresenter's fields.
 * SearchPresenter_Factory also calls these static setters right after construction, in the same
 * order. Both paths therefore fill the same three fields. injectMembers draws one value from each
 * provider per call.
 */
package tj.somon.somontj.presentation.favorites.search;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<SchedulersProvider> schedulersProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SavedSearchInteractor> savedSearchInteractorProvider;

  public SearchPresenter_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<Context> contextProvider,
      Provider<SavedSearchInteractor> savedSearchInteractorProvider) {
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
    this.savedSearchInteractorProvider = savedSearchInteractorProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<Context> contextProvider,
      Provider<SavedSearchInteractor> savedSearchInteractorProvider) {
    return new SearchPresenter_MembersInjector(
        schedulersProvider, contextProvider, savedSearchInteractorProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Order is schedulers, context, interactor, matching the factory; each setter writes one field
    // and does not read the others.
    injectSchedulers(instance, schedulersProvider.get());
    injectContext(instance, contextProvider.get());
    injectSavedSearchInteractor(instance, savedSearchInteractorProvider.get());
  }

  /**
   * A direct field write with no null check; the presenter fields must be reachable from this
   * package for this to compile.
   */
  public static void injectSchedulers(SearchPresenter instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectContext(SearchPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * Same single-field write as the other setters, and public so the factory can call it without an
   * injector instance.
   */
  public static void injectSavedSearchInteractor(SearchPresenter instance,
      SavedSearchInteractor savedSearchInteractor) {
    instance.savedSearchInteractor = savedSearchInteractor;
  }
}
