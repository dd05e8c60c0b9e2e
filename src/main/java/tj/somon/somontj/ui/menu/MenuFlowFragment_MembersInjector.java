/*
 * Injects a MenuFlowFragment's two dependencies from dagger Providers.
 * FlowFragment_MembersInjector's static setter writes the navigator holder, so this class does not
 * repeat that assignment. Its own static setter writes the router.
 */
package tj.somon.somontj.ui.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import tj.somon.somontj.ui.global.FlowFragment_MembersInjector;

public final class MenuFlowFragment_MembersInjector implements MembersInjector<MenuFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  public MenuFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MenuFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider) {
    return new MenuFlowFragment_MembersInjector(navigatorHolderProvider, routerProvider);
  }

  @Override
  public void injectMembers(MenuFlowFragment instance) {
    // The holder is set before the router. Each Provider is asked once for every injectMembers
    // call.
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(MenuFlowFragment instance, Router router) {
    instance.router = router;
  }
}
