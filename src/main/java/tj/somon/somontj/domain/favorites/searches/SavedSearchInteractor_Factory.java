/*
 * Dagger factory for SavedSearchInteractor: each get() takes a repository from the provider and
 * builds a new interactor through newInstance, and create wraps a provider in a factory.
 */
package tj.somon.somontj.domain.favorites.searches;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchInteractor_Factory implements Factory<SavedSearchInteractor> {
  private final Provider<SearchRepository> aSearchRepositoryProvider;

  public SavedSearchInteractor_Factory(Provider<SearchRepository> aSearchRepositoryProvider) {
    this.aSearchRepositoryProvider = aSearchRepositoryProvider;
  }

  @Override
  public SavedSearchInteractor get() {
    return newInstance(aSearchRepositoryProvider.get());
  }

  public static SavedSearchInteractor_Factory create(
      Provider<SearchRepository> aSearchRepositoryProvider) {
    return new SavedSearchInteractor_Factory(aSearchRepositoryProvider);
  }

  public static SavedSearchInteractor newInstance(SearchRepository aSearchRepository) {
    return new SavedSearchInteractor(aSearchRepository);
  }
}
