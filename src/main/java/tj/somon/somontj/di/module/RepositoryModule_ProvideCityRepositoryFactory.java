/*
 * Provides a CityRepository straight from RepositoryModule. Each get() calls provideCityRepository
 * on the stored module and needs no other providers.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tj.somon.somontj.domain.city.CityRepository;

public final class RepositoryModule_ProvideCityRepositoryFactory implements Factory<CityRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCityRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CityRepository get() {
    return provideCityRepository(module);
  }

  public static RepositoryModule_ProvideCityRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideCityRepositoryFactory(module);
  }

  public static CityRepository provideCityRepository(RepositoryModule instance) {
    // A null from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCityRepository());
  }
}
