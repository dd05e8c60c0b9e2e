/*
 * Each injectMembers call takes one value from each provider and assigns it straight to the
 * activity's fields, navigator holder first, then router. The static inject methods set a single
 * field and need no injector instance.
 */
package tj.somon.somontj;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Fills CreateNewAdActivity's navigator holder and router from Dagger providers.
 */
public final class CreateNewAdActivity_MembersInjector implements MembersInjector<CreateNewAdActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  public CreateNewAdActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CreateNewAdActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider) {
    return new CreateNewAdActivity_MembersInjector(navigatorHolderProvider, routerProvider);
  }

  @Override
  public void injectMembers(CreateNewAdActivity instance) {
    // get() runs on every injectMembers call; this class caches nothing, so any sharing of
    // instances comes from the provider.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectNavigatorHolder(CreateNewAdActivity instance,
      NavigatorHolder navigatorHolder) {
    // The field is written directly, so it must stay visible to this package.
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectRouter(CreateNewAdActivity instance, Router router) {
    instance.router = router;
  }
}
