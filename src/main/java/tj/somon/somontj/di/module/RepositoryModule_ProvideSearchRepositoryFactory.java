/*
 * Provides a SearchRepository. get() takes an ApiService from the stored provider and hands it to
 * RepositoryModule.provideSearchRepository.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.domain.favorites.searches.SearchRepository;
import tj.somon.somontj.retrofit.ApiService;

public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideSearchRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchRepository get() {
    // Each call resolves the ApiService afresh, so this factory itself keeps no service or
    // repository between calls.
    return provideSearchRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideSearchRepositoryFactory create(RepositoryModule module,
      Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideSearchRepositoryFactory(module, apiServiceProvider);
  }

  public static SearchRepository provideSearchRepository(RepositoryModule instance,
      ApiService apiService) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(apiService));
  }
}
