/*
 * Fills the router and presenter fields of the price fragment from two providers. The create
 * method wraps the providers, and injectMembers fetches one instance from each and assigns it
 * straight to the fragment's package-visible fields.
 */
package tj.somon.somontj.presentation.createadvert.price;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AdPriceFragment_MembersInjector implements MembersInjector<AdPriceFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<AdPriceContract.Presenter> presenterProvider;

  public AdPriceFragment_MembersInjector(
      Provider<Router> routerProvider, Provider<AdPriceContract.Presenter> presenterProvider) {
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdPriceFragment> create(
      Provider<Router> routerProvider, Provider<AdPriceContract.Presenter> presenterProvider) {
    return new AdPriceFragment_MembersInjector(routerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdPriceFragment instance) {
    // The router is set before the presenter, and each provider is asked once per injectMembers
    // call.
    injectRouter(instance, routerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectRouter(AdPriceFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * This is a plain field assignment, so the target field cannot be private.
   */
  public static void injectPresenter(AdPriceFragment instance, AdPriceContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
