/*
 * Dagger members injector for SelectCategoryFlowFragment. It keeps a navigator holder provider and
 * a router provider and, in injectMembers, pulls one value from each and stores it on the
 * fragment.
 */
package tj.somon.somontj.ui.categories.select;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import tj.somon.somontj.ui.global.FlowFragment_MembersInjector;

public final class SelectCategoryFlowFragment_MembersInjector implements MembersInjector<SelectCategoryFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  public SelectCategoryFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SelectCategoryFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider) {
    return new SelectCategoryFlowFragment_MembersInjector(navigatorHolderProvider, routerProvider);
  }

  @Override
  public void injectMembers(SelectCategoryFlowFragment instance) {
    // The navigator holder goes through FlowFragment_MembersInjector's static helper, so this
    // injector reuses the shared flow-fragment code for that field and only sets the router
    // itself.
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, with no null check.
   */
  public static void injectRouter(SelectCategoryFlowFragment instance, Router router) {
    instance.router = router;
  }
}
