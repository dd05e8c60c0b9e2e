/*
 * Builds a CloudinaryRepository in two steps. get() first resolves a CloudinaryApiService from its
 * provider, then passes it to RepositoryModule.provideCloudinaryRepository.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.domain.my.advert.repository.CloudinaryRepository;
import tj.somon.somontj.retrofit.CloudinaryApiService;

public final class RepositoryModule_ProvideCloudinaryRepositoryFactory implements Factory<CloudinaryRepository> {
  private final RepositoryModule module;

  private final Provider<CloudinaryApiService> apiServiceProvider;

  public RepositoryModule_ProvideCloudinaryRepositoryFactory(RepositoryModule module,
      Provider<CloudinaryApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CloudinaryRepository get() {
    // The provider is asked here rather than in the constructor, so no service is requested until
    // a repository is wanted. Each get() call asks again.
    return provideCloudinaryRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideCloudinaryRepositoryFactory create(RepositoryModule module,
      Provider<CloudinaryApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideCloudinaryRepositoryFactory(module, apiServiceProvider);
  }

  public static CloudinaryRepository provideCloudinaryRepository(RepositoryModule instance,
      CloudinaryApiService apiService) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudinaryRepository(apiService));
  }
}
