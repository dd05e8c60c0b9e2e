/*
 * Builds SelectCategoryPresenter objects by mixing constructor and field injection. The router,
 * category id and the two show flags go through the constructor via newInstance. get() then sets
 * the category interactor, schedulers, resource manager and message notifier using the static
 * setters of SelectCategoryPresenter_MembersInjector. Every get() asks all eight providers again,
 * so a presenter's category id and flags reflect whatever their providers return at that call.
 */
package tj.somon.somontj.presentation.categoies.select;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier;

import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.FlowRouter;
import tj.somon.somontj.model.system.ResourceManager;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class SelectCategoryPresenter_Factory implements Factory<SelectCategoryPresenter> {
  private final Provider<FlowRouter> routerProvider;

  /**
   * The value is boxed here but unboxed to int in newInstance, so this provider must not yield
   * null or get() throws NullPointerException.
   */
  private final Provider<Integer> categoryIdProvider;

  /**
   * Like the id, both Boolean providers feed primitive boolean parameters and must not yield null.
   */
  private final Provider<Boolean> showAllCategoryProvider;

  private final Provider<Boolean> showEmptyCategoryProvider;

  private final Provider<CategoryInteractor> categoryInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SystemMessageNotifier> systemMessageNotifierProvider;

  public SelectCategoryPresenter_Factory(
      Provider<FlowRouter> routerProvider,
      Provider<Integer> categoryIdProvider,
      Provider<Boolean> showAllCategoryProvider,
      Provider<Boolean> showEmptyCategoryProvider,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider) {
    this.routerProvider = routerProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.showAllCategoryProvider = showAllCategoryProvider;
    this.showEmptyCategoryProvider = showEmptyCategoryProvider;
    this.categoryInteractorProvider = categoryInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.systemMessageNotifierProvider = systemMessageNotifierProvider;
  }

  @Override
  public SelectCategoryPresenter get() {
    // Constructor values are fetched first, in parameter order. The four field values are fetched
    // only after the presenter exists, so its constructor cannot rely on them. For example, with
    // providers yielding 7, true and false, the call becomes new SelectCategoryPresenter(router,
    // 7, true, false).
    SelectCategoryPresenter instance = newInstance(
        routerProvider.get(),
        categoryIdProvider.get(),
        showAllCategoryProvider.get(),
        showEmptyCategoryProvider.get());
    SelectCategoryPresenter_MembersInjector.injectCategoryInteractor(
        instance, categoryInteractorProvider.get());
    SelectCategoryPresenter_MembersInjector.injectSchedulers(
        instance, schedulersProvider.get());
    SelectCategoryPresenter_MembersInjector.injectResourceManager(
        instance, resourceManagerProvider.get());
    SelectCategoryPresenter_MembersInjector.injectSystemMessageNotifier(
        instance, systemMessageNotifierProvider.get());
    return instance;
  }

  public static SelectCategoryPresenter_Factory create(
      Provider<FlowRouter> routerProvider,
      Provider<Integer> categoryIdProvider,
      Provider<Boolean> showAllCategoryProvider,
      Provider<Boolean> showEmptyCategoryProvider,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider) {
    return new SelectCategoryPresenter_Factory(
        routerProvider, categoryIdProvider, showAllCategoryProvider, showEmptyCategoryProvider,
        categoryInteractorProvider, schedulersProvider, resourceManagerProvider,
        systemMessageNotifierProvider);
  }

  /**
   * Callers holding plain values can build a presenter directly. The four injected fields stay
   * unset unless the matching setters are called afterwards.
   */
  public static SelectCategoryPresenter newInstance(
      FlowRouter router,
      int categoryId,
      boolean showAllCategory,
      boolean showEmptyCategory) {
    return new SelectCategoryPresenter(router, categoryId, showAllCategory, showEmptyCategory);
  }
}
