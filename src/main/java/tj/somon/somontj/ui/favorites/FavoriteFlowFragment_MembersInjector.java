/*
 * Fills the injected fields of a FavoriteFlowFragment. injectMembers first sets the navigator
 * holder through the parent flow fragment's injector, then assigns the router directly. Both
 * values are fetched from their providers on every injection call, and the constructor and create
 * only store the providers.
 */
package tj.somon.somontj.ui.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import tj.somon.somontj.ui.global.FlowFragment_MembersInjector;

public final class FavoriteFlowFragment_MembersInjector
    implements MembersInjector<FavoriteFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  public FavoriteFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FavoriteFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider) {
    return new FavoriteFlowFragment_MembersInjector(navigatorHolderProvider, routerProvider);
  }

  @Override
  public void injectMembers(FavoriteFlowFragment instance) {
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(FavoriteFlowFragment instance, Router router) {
    // Writes the field directly, so router cannot be private in FavoriteFlowFragment; each call
    // overwrites any earlier value.
    instance.router = router;
  }
}
