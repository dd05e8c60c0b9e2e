/*
 * Fills the field-injected dependencies of an existing MenuPresenter by writing its fields
 * directly. injectMembers takes one value from each of the five providers and hands it to the
 * matching static setter. MenuPresenter_Factory also calls these static setters one by one, so
 * both paths assign the same fields in the same order. The router is not part of this set because
 * it arrives through the constructor.
 */
package tj.somon.somontj.presentation.menu;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.interactor.menu.MenuInteractor;
import tj.somon.somontj.model.system.ResourceManager;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class MenuPresenter_MembersInjector implements MembersInjector<MenuPresenter> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<MenuInteractor> menuInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Context> contextProvider;

  public MenuPresenter_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Context> contextProvider) {
    this.schedulersProvider = schedulersProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns the interface type, so callers get a MembersInjector without depending on this class.
   */
  public static MembersInjector<MenuPresenter> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<MenuInteractor> menuInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Context> contextProvider) {
    return new MenuPresenter_MembersInjector(schedulersProvider, profileInteractorProvider, menuInteractorProvider, resourceManagerProvider, contextProvider);
  }

  /**
   * Each call asks every provider again, so calling this twice on the same presenter replaces all
   * five fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(MenuPresenter instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectMenuInteractor(instance, menuInteractorProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Each static setter stores its argument as given, with no null check, so a null from a provider
   * is kept as is; direct assignment requires these fields to be visible from this package.
   */
  public static void injectSchedulers(MenuPresenter instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectProfileInteractor(MenuPresenter instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectMenuInteractor(MenuPresenter instance, MenuInteractor menuInteractor) {
    instance.menuInteractor = menuInteractor;
  }

  public static void injectResourceManager(MenuPresenter instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectContext(MenuPresenter instance, Context context) {
    instance.context = context;
  }
}
