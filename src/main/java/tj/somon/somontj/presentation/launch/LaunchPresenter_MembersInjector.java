/*
 * Fills the three injectable fields of an already-built LaunchPresenter from Dagger Providers. The
 * instance method injectMembers pulls one value from each Provider and hands it to a static
 * setter; those setters are also called directly by LaunchPresenter_Factory, so a field added to
 * or removed from the presenter must be matched in both places.
 */
package tj.somon.somontj.presentation.launch;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.model.interactor.launch.DeviceInteractor;
import tj.somon.somontj.model.system.ResourceManager;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class LaunchPresenter_MembersInjector
    implements MembersInjector<LaunchPresenter> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public LaunchPresenter_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<LaunchPresenter> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new LaunchPresenter_MembersInjector(
        schedulersProvider, deviceInteractorProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(LaunchPresenter instance) {
    // Each call asks its Provider for a value, in the order schedulers, device interactor,
    // resource manager; a Provider that throws leaves the later fields unset on the instance.
    injectSchedulers(instance, schedulersProvider.get());
    injectDeviceInteractor(instance, deviceInteractorProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectSchedulers(LaunchPresenter instance, SchedulersProvider schedulers) {
    // Direct assignment needs the field to be visible within the package, so it cannot be made
    // private.
    instance.schedulers = schedulers;
  }

  public static void injectDeviceInteractor(
      LaunchPresenter instance, DeviceInteractor deviceInteractor) {
    instance.deviceInteractor = deviceInteractor;
  }

  public static void injectResourceManager(
      LaunchPresenter instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
