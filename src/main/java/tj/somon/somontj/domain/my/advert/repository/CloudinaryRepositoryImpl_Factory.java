/*
 * Produces CloudinaryRepositoryImpl for Dagger. On each get() it takes a CloudinaryApiService from
 * the stored Provider and hands it to the constructor through newInstance.
 */
package tj.somon.somontj.domain.my.advert.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.retrofit.CloudinaryApiService;

public final class CloudinaryRepositoryImpl_Factory implements Factory<CloudinaryRepositoryImpl> {
  private final Provider<CloudinaryApiService> apiServiceProvider;

  public CloudinaryRepositoryImpl_Factory(Provider<CloudinaryApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CloudinaryRepositoryImpl get() {
    // The provider is asked again on every call, so whether repeated get() calls see the same
    // service depends on the Provider passed in.
    return newInstance(apiServiceProvider.get());
  }

  public static CloudinaryRepositoryImpl_Factory create(
      Provider<CloudinaryApiService> apiServiceProvider) {
    return new CloudinaryRepositoryImpl_Factory(apiServiceProvider);
  }

  public static CloudinaryRepositoryImpl newInstance(CloudinaryApiService apiService) {
    return new CloudinaryRepositoryImpl(apiService);
  }
}
