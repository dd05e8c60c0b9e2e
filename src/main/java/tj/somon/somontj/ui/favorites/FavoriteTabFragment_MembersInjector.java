/*
 * Sets the router field of a FavoriteTabFragment from its provider. The constructor and create
 * only store the provider, and each injectMembers call fetches a new value through it and assigns
 * it directly.
 */
package tj.somon.somontj.ui.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class FavoriteTabFragment_MembersInjector
    implements MembersInjector<FavoriteTabFragment> {
  private final Provider<Router> routerProvider;

  public FavoriteTabFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FavoriteTabFragment> create(Provider<Router> routerProvider) {
    return new FavoriteTabFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(FavoriteTabFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(FavoriteTabFragment instance, Router router) {
    instance.router = router;
  }
}
