/*
 * Builds a LaunchPresenter for Dagger by calling its no-argument constructor and then filling its
 * schedulers, device interactor and resource manager fields through the static setters of
 * LaunchPresenter_MembersInjector. The three Providers are stored once and asked for a value on
 * every get() call, so each built presenter receives whatever its providers return at that moment.
 */
package tj.somon.somontj.presentation.launch;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.model.interactor.launch.DeviceInteractor;
import tj.somon.somontj.model.system.ResourceManager;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public LaunchPresenter_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public LaunchPresenter get() {
    // The constructor runs before any field is set, so LaunchPresenter's constructor cannot use
    // the three injected fields; they are filled only by the lines below.
    LaunchPresenter instance = newInstance();
    LaunchPresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    LaunchPresenter_MembersInjector.injectDeviceInteractor(instance, deviceInteractorProvider.get());
    LaunchPresenter_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    return instance;
  }

  public static LaunchPresenter_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new LaunchPresenter_Factory(
        schedulersProvider, deviceInteractorProvider, resourceManagerProvider);
  }

  public static LaunchPresenter newInstance() {
    return new LaunchPresenter();
  }
}
