/*
 * Sets the router and navigator holder fields on a PublishAdvertActivity instance, taking each
 * value from its provider whenever injectMembers runs. The static inject methods each write one
 * field, and each can be called on its own with a value already in hand.
 */
package tj.somon.somontj.presentation.pay;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class PublishAdvertActivity_MembersInjector
    implements MembersInjector<PublishAdvertActivity> {
  private final Provider<Router> routerProvider;

  private final Provider<NavigatorHolder> navigationHolderProvider;

  public PublishAdvertActivity_MembersInjector(
      Provider<Router> routerProvider, Provider<NavigatorHolder> navigationHolderProvider) {
    this.routerProvider = routerProvider;
    this.navigationHolderProvider = navigationHolderProvider;
  }

  public static MembersInjector<PublishAdvertActivity> create(
      Provider<Router> routerProvider, Provider<NavigatorHolder> navigationHolderProvider) {
    return new PublishAdvertActivity_MembersInjector(routerProvider, navigationHolderProvider);
  }

  /**
   * The router is assigned before the navigator holder. Each call asks both providers again, so
   * injecting the same activity twice replaces both fields with freshly provided values.
   */
  @Override
  public void injectMembers(PublishAdvertActivity instance) {
    injectRouter(instance, routerProvider.get());
    injectNavigationHolder(instance, navigationHolderProvider.get());
  }

  /**
   * Writes the field directly, so the activity's router field must be accessible from this
   * package; any earlier value is overwritten.
   */
  public static void injectRouter(PublishAdvertActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigationHolder(
      PublishAdvertActivity instance, NavigatorHolder navigationHolder) {
    instance.navigationHolder = navigationHolder;
  }
}
