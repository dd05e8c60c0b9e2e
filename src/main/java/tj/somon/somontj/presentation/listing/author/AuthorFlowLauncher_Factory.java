/*
 * Dagger factory that builds an AuthorFlowLauncher by passing the Router from its Provider into
 * the constructor, asking the Provider again on every get() call.
 */
package tj.somon.somontj.presentation.listing.author;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AuthorFlowLauncher_Factory implements Factory<AuthorFlowLauncher> {
  private final Provider<Router> routerProvider;

  public AuthorFlowLauncher_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AuthorFlowLauncher get() {
    return newInstance(routerProvider.get());
  }

  public static AuthorFlowLauncher_Factory create(Provider<Router> routerProvider) {
    return new AuthorFlowLauncher_Factory(routerProvider);
  }

  /**
   * Static entry point that skips the Provider, for callers already holding a Router.
   */
  public static AuthorFlowLauncher newInstance(Router router) {
    return new AuthorFlowLauncher(router);
  }
}
