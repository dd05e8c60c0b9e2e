/*
 * Dagger members injector for DebugFragment. Three providers are stored at construction.
 * injectMembers takes a Router, a PrefManager and a SchedulersProvider from them and assigns each
 * to the matching fragment field through the static inject methods. Those methods can also be
 * called alone to set a single field.
 */
package tj.somon.somontj.ui.launch;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public DebugFragment_MembersInjector(
      Provider<Router> routerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.routerProvider = routerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<DebugFragment> create(
      Provider<Router> routerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DebugFragment_MembersInjector(
        routerProvider, prefManagerProvider, schedulersProvider);
  }

  /**
   * Fields are set in the order router, prefManager, schedulers, each from its own provider.get()
   * call. The fragment must be injected before it reads any of them.
   */
  @Override
  public void injectMembers(DebugFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so passing null clears the field.
   */
  public static void injectRouter(DebugFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectPrefManager(DebugFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectSchedulers(DebugFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }
}
