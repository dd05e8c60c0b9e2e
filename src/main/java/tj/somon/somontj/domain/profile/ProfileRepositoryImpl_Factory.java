/*
 * Builds ProfileRepositoryImpl from two API services, ApiService and AuthApiService, taken from
 * stored Providers. get() resolves both on each call and passes them to newInstance, which invokes
 * the constructor; create() is a static form of the constructor.
 */
package tj.somon.somontj.domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.retrofit.ApiService;
import tj.somon.somontj.retrofit.AuthApiService;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AuthApiService> authApiServiceProvider;

  public ProfileRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AuthApiService> authApiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Both providers are queried every time, in the constructor's argument order: ApiService
    // first, then AuthApiService.
    return newInstance(apiServiceProvider.get(), authApiServiceProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AuthApiService> authApiServiceProvider) {
    return new ProfileRepositoryImpl_Factory(apiServiceProvider, authApiServiceProvider);
  }

  public static ProfileRepositoryImpl newInstance(ApiService apiService,
      AuthApiService authApiService) {
    return new ProfileRepositoryImpl(apiService, authApiService);
  }
}
