/*
 * Supplies CategoryFlowLauncher objects, each built around the Router that routerProvider yields
 * when get() is called; create wires the factory and newInstance builds one from an existing
 * Router.
 */
package tj.somon.somontj.presentation.categoies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class CategoryFlowLauncher_Factory implements Factory<CategoryFlowLauncher> {
  private final Provider<Router> routerProvider;

  public CategoryFlowLauncher_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public CategoryFlowLauncher get() {
    return newInstance(routerProvider.get());
  }

  public static CategoryFlowLauncher_Factory create(Provider<Router> routerProvider) {
    return new CategoryFlowLauncher_Factory(routerProvider);
  }

  public static CategoryFlowLauncher newInstance(Router router) {
    return new CategoryFlowLauncher(router);
  }
}
