/*
 * Builds AppLauncher objects. It holds one provider per constructor argument, and on each get() it
 * pulls a value from every provider and passes them to the constructor through newInstance. create
 * is the static way to wire the factory. newInstance lets a caller that already holds the four
 * objects build one without providers.
 */
package tj.somon.somontj.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier;

import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.model.system.ResourceManager;

public final class AppLauncher_Factory implements Factory<AppLauncher> {
  private final Provider<Router> routerProvider;

  private final Provider<SystemMessageNotifier> systemMessageNotifierProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that fails to build fails
   * later, inside get(), rather than here.
   */
  public AppLauncher_Factory(
      Provider<Router> routerProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.routerProvider = routerProvider;
    this.systemMessageNotifierProvider = systemMessageNotifierProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public AppLauncher get() {
    // The providers are queried in argument order, router first. Each get() asks every provider
    // again, so whether two AppLaunchers share a Router or PrefManager depends on how each
    // provider is bound, not on this factory.
    return newInstance(
        routerProvider.get(),
        systemMessageNotifierProvider.get(),
        resourceManagerProvider.get(),
        prefManagerProvider.get());
  }

  public static AppLauncher_Factory create(
      Provider<Router> routerProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AppLauncher_Factory(
        routerProvider, systemMessageNotifierProvider, resourceManagerProvider, prefManagerProvider);
  }

  public static AppLauncher newInstance(
      Router router,
      SystemMessageNotifier systemMessageNotifier,
      ResourceManager resourceManager,
      PrefManager prefManager) {
    return new AppLauncher(router, systemMessageNotifier, resourceManager, prefManager);
  }
}
