/*
 * Fills RemoveActivity's two @Inject fields for Dagger. injectMembers takes one NavigatorHolder
 * and one Router from its providers and writes them straight into the package-visible fields
 * through the static helpers.
 */
package tj.somon.somontj.ui.personal.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class RemoveActivity_MembersInjector implements MembersInjector<RemoveActivity> {
  private final Provider<NavigatorHolder> mNavigatorHolderProvider;

  private final Provider<Router> mRouterProvider;

  public RemoveActivity_MembersInjector(Provider<NavigatorHolder> mNavigatorHolderProvider,
      Provider<Router> mRouterProvider) {
    this.mNavigatorHolderProvider = mNavigatorHolderProvider;
    this.mRouterProvider = mRouterProvider;
  }

  /**
   * Factory equivalent to the constructor.
   */
  public static MembersInjector<RemoveActivity> create(
      Provider<NavigatorHolder> mNavigatorHolderProvider, Provider<Router> mRouterProvider) {
    return new RemoveActivity_MembersInjector(mNavigatorHolderProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(RemoveActivity instance) {
    // Each call asks the providers again, so whether the same instance comes back depends on how
    // they are scoped.
    injectMNavigatorHolder(instance, mNavigatorHolderProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMNavigatorHolder(RemoveActivity instance,
      NavigatorHolder mNavigatorHolder) {
    // Direct field write, which requires the field to stay package-visible.
    instance.mNavigatorHolder = mNavigatorHolder;
  }

  public static void injectMRouter(RemoveActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
