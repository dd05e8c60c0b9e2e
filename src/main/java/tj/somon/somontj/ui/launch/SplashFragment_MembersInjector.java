/*
 * Dagger members injector for SplashFragment, wired the same way as the other fragment injectors
 * but with four dependencies. The providers passed to create or the constructor are kept as final
 * fields. Each injectMembers call asks every provider for a value and passes it to a static inject
 * method, which assigns the fragment's field directly. The static methods also let other code set
 * one dependency without going through the providers.
 */
package tj.somon.somontj.ui.launch;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

import tj.somon.somontj.model.interactor.launch.DeviceInteractor;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  public SplashFragment_MembersInjector(
      Provider<Router> routerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DeviceInteractor> deviceInteractorProvider) {
    this.routerProvider = routerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<SplashFragment> create(
      Provider<Router> routerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DeviceInteractor> deviceInteractorProvider) {
    return new SplashFragment_MembersInjector(
        routerProvider, prefManagerProvider, schedulersProvider, deviceInteractorProvider);
  }

  /**
   * Assignment order is router, prefManager, schedulers, deviceInteractor. A provider that throws
   * in get() leaves the fields after it unset.
   */
  @Override
  public void injectMembers(SplashFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectDeviceInteractor(instance, deviceInteractorProvider.get());
  }

  public static void injectRouter(SplashFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectPrefManager(SplashFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectSchedulers(SplashFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Like the other inject methods, this only stores the reference and does no validation.
   */
  public static void injectDeviceInteractor(
      SplashFragment instance, DeviceInteractor deviceInteractor) {
    instance.deviceInteractor = deviceInteractor;
  }
}
