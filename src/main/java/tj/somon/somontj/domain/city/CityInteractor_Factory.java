/*
 * Dagger Factory for the city interactor that holds providers for the local city repository and
 * the schedulers, and builds a fresh interactor from them on every get().
 */
package tj.somon.somontj.domain.city;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.model.system.SchedulersProvider;

public final class CityInteractor_Factory implements Factory<CityInteractor> {
  private final Provider<CityRepository> localRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CityInteractor_Factory(
      Provider<CityRepository> localRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CityInteractor get() {
    // Both providers are queried at each call rather than at construction, so whether the
    // dependencies are shared is decided by those providers.
    return newInstance(localRepositoryProvider.get(), schedulersProvider.get());
  }

  public static CityInteractor_Factory create(
      Provider<CityRepository> localRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CityInteractor_Factory(localRepositoryProvider, schedulersProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; argument order follows the
   * interactor constructor.
   */
  public static CityInteractor newInstance(
      CityRepository localRepository, SchedulersProvider schedulers) {
    return new CityInteractor(localRepository, schedulers);
  }
}
