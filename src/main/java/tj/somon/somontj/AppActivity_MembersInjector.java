/*
 * Sets the dependencies of an AppActivity from five providers. create and the constructor only
 * store the providers. injectMembers asks each provider for a value on every call and hands it to
 * the matching static setter. The setters need no injector instance, so a component that already
 * holds the values can call them on their own.
 */
package tj.somon.somontj;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier;
import tj.somon.somontj.model.interactor.push.PushInteractor;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.presentation.AppLauncher;

/**
 * Fills the five fields of AppActivity that the Dagger AppComponent injects; the static setters
 * assign the fields directly.
 */
public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  /**
   * Kept for the injector's whole lifetime, and get() is asked again on each injectMembers call,
   * so whether two activities receive the same object is decided by the provider, not here.
   */
  private final Provider<NavigatorHolder> navigationHolderProvider;

  private final Provider<AppLauncher> appLauncherProvider;

  private final Provider<SystemMessageNotifier> systemMessageNotifierProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  public AppActivity_MembersInjector(
      Provider<NavigatorHolder> navigationHolderProvider,
      Provider<AppLauncher> appLauncherProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<PushInteractor> pushInteractorProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
    this.appLauncherProvider = appLauncherProvider;
    this.systemMessageNotifierProvider = systemMessageNotifierProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.pushInteractorProvider = pushInteractorProvider;
  }

  /**
   * Does nothing beyond the constructor; it is the factory form a component can call.
   */
  public static MembersInjector<AppActivity> create(
      Provider<NavigatorHolder> navigationHolderProvider,
      Provider<AppLauncher> appLauncherProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<PushInteractor> pushInteractorProvider) {
    return new AppActivity_MembersInjector(navigationHolderProvider, appLauncherProvider, systemMessageNotifierProvider, prefManagerProvider, pushInteractorProvider);
  }

  /**
   * Fills the fields in declaration order. No value is checked for null, and if a provider throws,
   * the fields after it stay unset for this call.
   */
  @Override
  public void injectMembers(AppActivity instance) {
    injectNavigationHolder(instance, navigationHolderProvider.get());
    injectAppLauncher(instance, appLauncherProvider.get());
    injectSystemMessageNotifier(instance, systemMessageNotifierProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectPushInteractor(instance, pushInteractorProvider.get());
  }

  /**
   * Assigns the field directly, which works because a Kotlin lateinit property exposes its backing
   * field with the property's own visibility.
   */
  public static void injectNavigationHolder(AppActivity instance, NavigatorHolder navigationHolder) {
    instance.navigationHolder = navigationHolder;
  }

  public static void injectAppLauncher(AppActivity instance, AppLauncher appLauncher) {
    instance.appLauncher = appLauncher;
  }

  public static void injectSystemMessageNotifier(AppActivity instance, SystemMessageNotifier systemMessageNotifier) {
    instance.systemMessageNotifier = systemMessageNotifier;
  }

  public static void injectPrefManager(AppActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectPushInteractor(AppActivity instance, PushInteractor pushInteractor) {
    instance.pushInteractor = pushInteractor;
  }
}
