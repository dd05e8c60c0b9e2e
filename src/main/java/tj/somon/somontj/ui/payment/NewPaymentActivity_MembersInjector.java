/*
 * Fills a NewPaymentActivity's navigation holder, router and preference manager from three dagger
 * Providers. injectMembers calls get() on each Provider in that order and hands the value to the
 * static setter that writes the activity's field. The field is named navigationHolder even though
 * its type is NavigatorHolder, and the setter uses that name as it stands.
 */
package tj.somon.somontj.ui.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import tj.somon.somontj.model.system.PrefManager;

public final class NewPaymentActivity_MembersInjector implements MembersInjector<NewPaymentActivity> {
  private final Provider<NavigatorHolder> navigationHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public NewPaymentActivity_MembersInjector(Provider<NavigatorHolder> navigationHolderProvider,
      Provider<Router> routerProvider, Provider<PrefManager> prefManagerProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
    this.routerProvider = routerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<NewPaymentActivity> create(
      Provider<NavigatorHolder> navigationHolderProvider, Provider<Router> routerProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new NewPaymentActivity_MembersInjector(navigationHolderProvider, routerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(NewPaymentActivity instance) {
    // If a Provider throws, the fields that follow it stay unset.
    injectNavigationHolder(instance, navigationHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectNavigationHolder(NewPaymentActivity instance,
      NavigatorHolder navigationHolder) {
    instance.navigationHolder = navigationHolder;
  }

  public static void injectRouter(NewPaymentActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectPrefManager(NewPaymentActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
