/*
 * Sets the deviceInteractor field on an existing DeviceInfoUploadWorker, taking a fresh value from
 * the provider on each injectMembers call. create and the constructor only store the provider, so
 * nothing is fetched until injection. The static injectDeviceInteractor lets callers assign a
 * given interactor directly.
 */
package tj.somon.somontj.deviceinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.model.interactor.launch.DeviceInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceInfoUploadWorker_MembersInjector implements MembersInjector<DeviceInfoUploadWorker> {
  private final Provider<DeviceInteractor> deviceInteractorProvider;

  public DeviceInfoUploadWorker_MembersInjector(Provider<DeviceInteractor> deviceInteractorProvider) {
    this.deviceInteractorProvider = deviceInteractorProvider;
  }

  public static MembersInjector<DeviceInfoUploadWorker> create(
      Provider<DeviceInteractor> deviceInteractorProvider) {
    return new DeviceInfoUploadWorker_MembersInjector(deviceInteractorProvider);
  }

  @Override
  public void injectMembers(DeviceInfoUploadWorker instance) {
    injectDeviceInteractor(instance, deviceInteractorProvider.get());
  }

  public static void injectDeviceInteractor(DeviceInfoUploadWorker instance,
      DeviceInteractor deviceInteractor) {
    instance.deviceInteractor = deviceInteractor;
  }
}
