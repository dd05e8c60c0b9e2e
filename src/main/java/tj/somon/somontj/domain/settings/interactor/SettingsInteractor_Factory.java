/*
 * Dagger factory for SettingsInteractor. It holds one provider per constructor argument. On each
 * get() it pulls a value from both and passes them to the constructor through newInstance. No
 * instance is cached here, so whether callers share one interactor depends on how the component
 * scopes or wraps this factory.
 */
package tj.somon.somontj.domain.settings.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.domain.settings.repository.RemoteSettingsRepository;
import tj.somon.somontj.model.system.SchedulersProvider;

@SuppressWarnings("unchecked")
public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  private final Provider<RemoteSettingsRepository> remoteRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public SettingsInteractor_Factory(
      Provider<RemoteSettingsRepository> remoteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SettingsInteractor get() {
    // Providers are read in constructor order: the remote repository first, then the schedulers.
    return newInstance(remoteRepositoryProvider.get(), schedulersProvider.get());
  }

  public static SettingsInteractor_Factory create(
      Provider<RemoteSettingsRepository> remoteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SettingsInteractor_Factory(remoteRepositoryProvider, schedulersProvider);
  }

  /** Proxies {@link SettingsInteractor#SettingsInteractor}. */
  public static SettingsInteractor newInstance(
      RemoteSettingsRepository remoteRepository, SchedulersProvider schedulers) {
    return new SettingsInteractor(remoteRepository, schedulers);
  }
}
