/*
 * Creates RemoteAdvertRepositoryImpl from an ApiService. The constructor stores the Provider,
 * get() resolves it and forwards the service to newInstance, and create() is a static shortcut for
 * the constructor.
 */
package tj.somon.somontj.domain.my.advert.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.retrofit.ApiService;

public final class RemoteAdvertRepositoryImpl_Factory implements Factory<RemoteAdvertRepositoryImpl> {
  private final Provider<ApiService> mApiServiceProvider;

  public RemoteAdvertRepositoryImpl_Factory(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public RemoteAdvertRepositoryImpl get() {
    return newInstance(mApiServiceProvider.get());
  }

  public static RemoteAdvertRepositoryImpl_Factory create(
      Provider<ApiService> mApiServiceProvider) {
    return new RemoteAdvertRepositoryImpl_Factory(mApiServiceProvider);
  }

  /**
   * Lets callers that already hold an ApiService build the repository directly.
   */
  public static RemoteAdvertRepositoryImpl newInstance(ApiService mApiService) {
    return new RemoteAdvertRepositoryImpl(mApiService);
  }
}
