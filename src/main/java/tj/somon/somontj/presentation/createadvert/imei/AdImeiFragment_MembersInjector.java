/*
 * Copies a presenter and a router from Dagger providers into an AdImeiFragment's fields.
 * injectMembers takes one value from each provider, presenter first, and hands it to the static
 * setters, which can also be called on their own. The setters write the fields directly, so those
 * fields cannot be private.
 */
package tj.somon.somontj.presentation.createadvert.imei;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AdImeiFragment_MembersInjector implements MembersInjector<AdImeiFragment> {
  private final Provider<AdImeiContract.Presenter> presenterProvider;

  private final Provider<Router> routerProvider;

  public AdImeiFragment_MembersInjector(Provider<AdImeiContract.Presenter> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AdImeiFragment> create(
      Provider<AdImeiContract.Presenter> presenterProvider, Provider<Router> routerProvider) {
    return new AdImeiFragment_MembersInjector(presenterProvider, routerProvider);
  }

  /**
   * Each call asks both providers for a value, so whether the fragment gets a shared or a new
   * object depends on how each provider is bound.
   */
  @Override
  public void injectMembers(AdImeiFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(AdImeiFragment instance, AdImeiContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(AdImeiFragment instance, Router router) {
    instance.router = router;
  }
}
