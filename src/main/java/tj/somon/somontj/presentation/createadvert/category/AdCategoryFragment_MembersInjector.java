/*
 * Sets the fragment's presenter and router from two providers. injectMembers takes one value from
 * each provider and assigns it straight to the fragment's package-visible fields through the
 * static helpers, which can also be called on their own.
 */
package tj.somon.somontj.presentation.createadvert.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AdCategoryFragment_MembersInjector implements MembersInjector<AdCategoryFragment> {
  private final Provider<AdCategoryContract.Presenter> presenterProvider;

  private final Provider<Router> routerProvider;

  public AdCategoryFragment_MembersInjector(Provider<AdCategoryContract.Presenter> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AdCategoryFragment> create(
      Provider<AdCategoryContract.Presenter> presenterProvider,
      Provider<Router> routerProvider) {
    return new AdCategoryFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(AdCategoryFragment instance) {
    // Each injection asks the providers again, so whether the fragment gets a new or shared
    // presenter and router depends on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(AdCategoryFragment instance,
      AdCategoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(AdCategoryFragment instance, Router router) {
    instance.router = router;
  }
}
