/*
 * Provides an AdvertRepository from RepositoryModule with no other dependencies. Each get() calls
 * provideAdvertRepository on the stored module instance and rejects a null result.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tj.somon.somontj.domain.my.advert.repository.AdvertRepository;

public final class RepositoryModule_ProvideAdvertRepositoryFactory implements Factory<AdvertRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAdvertRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AdvertRepository get() {
    return provideAdvertRepository(module);
  }

  public static RepositoryModule_ProvideAdvertRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideAdvertRepositoryFactory(module);
  }

  public static AdvertRepository provideAdvertRepository(RepositoryModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertRepository());
  }
}
