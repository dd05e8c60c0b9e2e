/*
 * Fills an AuthorFlowFragment's navigator holder and router from two Providers each time
 * injectMembers() runs. The navigator holder is set through FlowFragment_MembersInjector's static
 * helper, and the router is assigned here.
 */
package tj.somon.somontj.ui.listing.author;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import tj.somon.somontj.ui.global.FlowFragment_MembersInjector;

public final class AuthorFlowFragment_MembersInjector implements MembersInjector<AuthorFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  public AuthorFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AuthorFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider) {
    return new AuthorFlowFragment_MembersInjector(navigatorHolderProvider, routerProvider);
  }

  @Override
  public void injectMembers(AuthorFlowFragment instance) {
    // Delegating to the FlowFragment injector means this class never writes the navigator-holder
    // field itself.
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static, so the router alone can be set on a fragment without an injector instance.
   */
  public static void injectRouter(AuthorFlowFragment instance, Router router) {
    instance.router = router;
  }
}
