/*
 * Builds MenuPresenter instances for the dependency injection graph. The router goes in through
 * the constructor, and the other five dependencies are assigned afterwards through the static
 * setters of MenuPresenter_MembersInjector. The six providers are held from construction onward.
 * Each call to get asks every provider for a value once, so whether the returned objects are
 * shared depends on the providers passed in.
 */
package tj.somon.somontj.presentation.menu;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.interactor.menu.MenuInteractor;
import tj.somon.somontj.model.system.FlowRouter;
import tj.somon.somontj.model.system.ResourceManager;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final Provider<FlowRouter> routerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<MenuInteractor> menuInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Context> contextProvider;

  public MenuPresenter_Factory(
      Provider<FlowRouter> routerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Context> contextProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Order matters here: the instance exists before this method fills its fields, so
   * MenuPresenter's constructor cannot use schedulers, interactors, resource manager or context,
   * which have not been assigned yet.
   */
  @Override
  public MenuPresenter get() {
    MenuPresenter instance = newInstance(routerProvider.get());
    MenuPresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    MenuPresenter_MembersInjector.injectProfileInteractor(instance, profileInteractorProvider.get());
    MenuPresenter_MembersInjector.injectMenuInteractor(instance, menuInteractorProvider.get());
    MenuPresenter_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    MenuPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it keeps no cache, so each call yields a
   * separate factory.
   */
  public static MenuPresenter_Factory create(
      Provider<FlowRouter> routerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Context> contextProvider) {
    return new MenuPresenter_Factory(routerProvider, schedulersProvider, profileInteractorProvider, menuInteractorProvider, resourceManagerProvider, contextProvider);
  }

  /**
   * Creates a presenter with only its router set; callers that use this directly must assign the
   * other fields themselves, as get does.
   */
  public static MenuPresenter newInstance(FlowRouter router) {
    return new MenuPresenter(router);
  }
}
