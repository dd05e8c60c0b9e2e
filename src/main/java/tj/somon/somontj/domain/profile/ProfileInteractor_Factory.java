/*
 * Supplies ProfileInteractor with a ProfileRepository, a DeviceRepository and a PrefManager, each
 * held as a Provider. get() resolves the three providers in that order and hands the values to
 * newInstance, which calls the constructor; create() only wraps the providers in a new factory.
 */
package tj.somon.somontj.domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.model.repository.device.DeviceRepository;
import tj.somon.somontj.model.system.PrefManager;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<PrefManager> preferenceProvider;

  public ProfileInteractor_Factory(Provider<ProfileRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<PrefManager> preferenceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ProfileInteractor get() {
    // No provider is touched before get(), so building the factory never forces the repositories
    // or preferences to be created.
    return newInstance(repositoryProvider.get(), deviceRepositoryProvider.get(), preferenceProvider.get());
  }

  public static ProfileInteractor_Factory create(Provider<ProfileRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<PrefManager> preferenceProvider) {
    return new ProfileInteractor_Factory(repositoryProvider, deviceRepositoryProvider, preferenceProvider);
  }

  /**
   * Direct path for callers that already own all three objects.
   */
  public static ProfileInteractor newInstance(ProfileRepository repository,
      DeviceRepository deviceRepository, PrefManager preference) {
    return new ProfileInteractor(repository, deviceRepository, preference);
  }
}
