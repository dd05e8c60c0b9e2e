/*
 * Fills the fragment's presenter and router fields from Dagger providers. injectMembers takes one
 * value from each provider per call, presenter first and router second, and writes each straight
 * into the fragment's package-visible field. The static inject methods let a component set either
 * field on its own.
 */
package tj.somon.somontj.presentation.createadvert.description;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AdDescriptionFragment_MembersInjector implements MembersInjector<AdDescriptionFragment> {
  private final Provider<AdDescriptionContract.Presenter> presenterProvider;

  private final Provider<Router> routerProvider;

  public AdDescriptionFragment_MembersInjector(Provider<AdDescriptionContract.Presenter> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AdDescriptionFragment> create(
      Provider<AdDescriptionContract.Presenter> presenterProvider,
      Provider<Router> routerProvider) {
    return new AdDescriptionFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(AdDescriptionFragment instance) {
    // Each call asks the providers again, so whether the fragment shares instances with other
    // screens depends on how those providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(AdDescriptionFragment instance,
      AdDescriptionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(AdDescriptionFragment instance, Router router) {
    instance.router = router;
  }
}
