/*
 * Fills the four field dependencies of a SelectCategoryPresenter that already has its router,
 * category id and flags from its constructor. injectMembers fetches one value per provider and
 * passes it to a static setter. SelectCategoryPresenter_Factory calls the same setters directly
 * after construction.
 */
package tj.somon.somontj.presentation.categoies.select;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier;

import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.ResourceManager;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class SelectCategoryPresenter_MembersInjector implements MembersInjector<SelectCategoryPresenter> {
  private final Provider<CategoryInteractor> categoryInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SystemMessageNotifier> systemMessageNotifierProvider;

  /**
   * Holds only the field dependencies. The constructor arguments are not known here, so this
   * injector cannot build a presenter, only complete one.
   */
  public SelectCategoryPresenter_MembersInjector(
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider) {
    this.categoryInteractorProvider = categoryInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.systemMessageNotifierProvider = systemMessageNotifierProvider;
  }

  public static MembersInjector<SelectCategoryPresenter> create(
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider) {
        return new SelectCategoryPresenter_MembersInjector(
            categoryInteractorProvider,
            schedulersProvider,
            resourceManagerProvider,
            systemMessageNotifierProvider);
  }

  @Override
  public void injectMembers(SelectCategoryPresenter instance) {
    // Each call fetches new provider values and overwrites the four fields in the order
    // interactor, schedulers, resource manager, notifier.
    injectCategoryInteractor(instance, categoryInteractorProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectSystemMessageNotifier(instance, systemMessageNotifierProvider.get());
  }

  /**
   * The setters assign without checks, so a null argument leaves the field null. The fields must
   * be visible to this package for these assignments to compile.
   */
  public static void injectCategoryInteractor(
      SelectCategoryPresenter instance,
      CategoryInteractor categoryInteractor) {
    instance.categoryInteractor = categoryInteractor;
  }

  public static void injectSchedulers(
      SelectCategoryPresenter instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectResourceManager(
      SelectCategoryPresenter instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  /**
   * Last field written by injectMembers; the other three are already set when this runs.
   */
  public static void injectSystemMessageNotifier(
      SelectCategoryPresenter instance,
      SystemMessageNotifier systemMessageNotifier) {
    instance.systemMessageNotifier = systemMessageNotifier;
  }
}
