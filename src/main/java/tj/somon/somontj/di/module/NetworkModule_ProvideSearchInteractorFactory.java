/*
 * Wraps NetworkModule.provideSearchInteractor(SearchRepository) as a Dagger Factory of
 * SavedSearchInteractor. get() fetches a SearchRepository from its provider and passes it, with
 * the module, to the static method. That method calls the module and throws NullPointerException
 * if it returns no interactor.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor;
import tj.somon.somontj.domain.favorites.searches.SearchRepository;

public final class NetworkModule_ProvideSearchInteractorFactory implements Factory<SavedSearchInteractor> {
  private final NetworkModule module;

  private final Provider<SearchRepository> aSearchRepositoryProvider;

  public NetworkModule_ProvideSearchInteractorFactory(NetworkModule module,
      Provider<SearchRepository> aSearchRepositoryProvider) {
    this.module = module;
    this.aSearchRepositoryProvider = aSearchRepositoryProvider;
  }

  @Override
  public SavedSearchInteractor get() {
    // The repository is requested on each call and the interactor is rebuilt each time, because
    // this factory caches nothing.
    return provideSearchInteractor(module, aSearchRepositoryProvider.get());
  }

  public static NetworkModule_ProvideSearchInteractorFactory create(NetworkModule module,
      Provider<SearchRepository> aSearchRepositoryProvider) {
    return new NetworkModule_ProvideSearchInteractorFactory(module, aSearchRepositoryProvider);
  }

  public static SavedSearchInteractor provideSearchInteractor(NetworkModule instance,
      SearchRepository aSearchRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchInteractor(aSearchRepository));
  }
}
