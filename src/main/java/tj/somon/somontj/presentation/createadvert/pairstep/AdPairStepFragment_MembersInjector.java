/*
 * Fills an AdPairStepFragment's router and presenter fields from Dagger providers. injectMembers
 * takes one value from each provider, router first, and passes it to the static setters, which
 * write the fields directly. The fragment calls its ad component's inject in onCreate, and this
 * must finish before the presenter field is used there.
 */
package tj.somon.somontj.presentation.createadvert.pairstep;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AdPairStepFragment_MembersInjector
    implements MembersInjector<AdPairStepFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<AdPairStepContract.Presenter> presenterProvider;

  public AdPairStepFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<AdPairStepContract.Presenter> presenterProvider) {
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdPairStepFragment> create(Provider<Router> routerProvider,
      Provider<AdPairStepContract.Presenter> presenterProvider) {
    return new AdPairStepFragment_MembersInjector(routerProvider, presenterProvider);
  }

  /**
   * Each call asks both providers again, so a second injection may replace the router and
   * presenter with other objects.
   */
  @Override
  public void injectMembers(AdPairStepFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectRouter(AdPairStepFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectPresenter(AdPairStepFragment instance,
      AdPairStepContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
