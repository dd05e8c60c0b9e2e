/*
 * Sets the floor-plan fragment's presenter and router fields from two Dagger providers.
 * injectMembers asks each provider for a value at call time, and the static inject methods do the
 * same assignment with a value already in hand. They write the fields directly, so those fields
 * must not be private.
 */
package tj.somon.somontj.presentation.createadvert.floorplan;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AdFloorPlanFragment_MembersInjector implements MembersInjector<AdFloorPlanFragment> {
  private final Provider<AdFloorPlanContract.Presenter> presenterProvider;

  private final Provider<Router> routerProvider;

  public AdFloorPlanFragment_MembersInjector(Provider<AdFloorPlanContract.Presenter> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<AdFloorPlanFragment> create(
      Provider<AdFloorPlanContract.Presenter> presenterProvider, Provider<Router> routerProvider) {
    return new AdFloorPlanFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(AdFloorPlanFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(AdFloorPlanFragment instance, AdFloorPlanContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(AdFloorPlanFragment instance, Router router) {
    instance.router = router;
  }
}
