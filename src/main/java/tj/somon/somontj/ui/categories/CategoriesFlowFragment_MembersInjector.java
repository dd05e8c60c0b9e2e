/*
 * Dagger members injector for CategoriesFlowFragment. It keeps two providers and, when
 * injectMembers runs, takes a value from each and writes it into the fragment's fields.
 */
package tj.somon.somontj.ui.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import tj.somon.somontj.ui.global.FlowFragment_MembersInjector;

public final class CategoriesFlowFragment_MembersInjector implements MembersInjector<CategoriesFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  public CategoriesFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CategoriesFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider) {
    return new CategoriesFlowFragment_MembersInjector(navigatorHolderProvider, routerProvider);
  }

  @Override
  public void injectMembers(CategoriesFlowFragment instance) {
    // The navigator holder is set through FlowFragment_MembersInjector's static helper, so that
    // field is written by the shared flow-fragment injector code rather than here.
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible to this package.
   */
  public static void injectRouter(CategoriesFlowFragment instance, Router router) {
    instance.router = router;
  }
}
