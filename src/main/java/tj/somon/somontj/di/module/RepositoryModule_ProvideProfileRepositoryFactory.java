/*
 * Builds a ProfileRepository from two network services. get() resolves an ApiService and then an
 * AuthApiService from their providers and passes both to
 * RepositoryModule.provideProfileRepository. The constructor only stores the providers, so neither
 * service is requested until get() runs.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileRepository;
import tj.somon.somontj.retrofit.ApiService;
import tj.somon.somontj.retrofit.AuthApiService;

public final class RepositoryModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AuthApiService> authApiServiceProvider;

  public RepositoryModule_ProvideProfileRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider, Provider<AuthApiService> authApiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    // Both providers are queried on every call. Whether the same service instances come back
    // depends on the providers handed to the constructor, not on this class.
    return provideProfileRepository(module, apiServiceProvider.get(), authApiServiceProvider.get());
  }

  public static RepositoryModule_ProvideProfileRepositoryFactory create(RepositoryModule module,
      Provider<ApiService> apiServiceProvider, Provider<AuthApiService> authApiServiceProvider) {
    return new RepositoryModule_ProvideProfileRepositoryFactory(module, apiServiceProvider, authApiServiceProvider);
  }

  public static ProfileRepository provideProfileRepository(RepositoryModule instance,
      ApiService apiService, AuthApiService authApiService) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(apiService, authApiService));
  }
}
