/*
 * Provides a RemoteAdvertRepository backed by an ApiService. get() resolves the service from its
 * provider and passes it to RepositoryModule.provideRemoteAdvertRepository.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.domain.my.advert.repository.RemoteAdvertRepository;
import tj.somon.somontj.retrofit.ApiService;

public final class RepositoryModule_ProvideRemoteAdvertRepositoryFactory implements Factory<RemoteAdvertRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideRemoteAdvertRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteAdvertRepository get() {
    // The service is fetched at call time, not at construction, so building this factory requests
    // nothing from the ApiService provider.
    return provideRemoteAdvertRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideRemoteAdvertRepositoryFactory create(RepositoryModule module,
      Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideRemoteAdvertRepositoryFactory(module, apiServiceProvider);
  }

  public static RemoteAdvertRepository provideRemoteAdvertRepository(RepositoryModule instance,
      ApiService apiService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteAdvertRepository(apiService));
  }
}
