/*
 * Sets the fragment's presenter and router fields from two Dagger providers. injectMembers asks
 * each provider for a value at call time, so the binding behind each provider decides whether the
 * fragment gets a shared instance or a new one. The static inject methods do the same assignment
 * with a value already in hand. They write the fields directly, so those fields must not be
 * private.
 */
package tj.somon.somontj.presentation.createadvert.finalstep;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AdFinalStepFragment_MembersInjector implements MembersInjector<AdFinalStepFragment> {
  private final Provider<AdFinalStepContract.Presenter> presenterProvider;

  private final Provider<Router> routerProvider;

  public AdFinalStepFragment_MembersInjector(Provider<AdFinalStepContract.Presenter> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<AdFinalStepFragment> create(
      Provider<AdFinalStepContract.Presenter> presenterProvider, Provider<Router> routerProvider) {
    return new AdFinalStepFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(AdFinalStepFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(AdFinalStepFragment instance, AdFinalStepContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(AdFinalStepFragment instance, Router router) {
    instance.router = router;
  }
}
