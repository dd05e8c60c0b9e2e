/*
 * Dagger members injector for SelectCategoryActivity. It holds four providers and, when
 * injectMembers runs, fetches one value from each and writes it straight into the matching
 * activity field through a static helper per field.
 */
package tj.somon.somontj.ui.categories.select;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier;

import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.presentation.categoies.CategoryFlowLauncher;

public final class SelectCategoryActivity_MembersInjector implements MembersInjector<SelectCategoryActivity> {
  private final Provider<NavigatorHolder> navigationHolderProvider;

  private final Provider<CategoryFlowLauncher> categoryFlowLauncherProvider;

  private final Provider<SystemMessageNotifier> systemMessageNotifierProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public SelectCategoryActivity_MembersInjector(
      Provider<NavigatorHolder> navigationHolderProvider,
      Provider<CategoryFlowLauncher> categoryFlowLauncherProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
    this.categoryFlowLauncherProvider = categoryFlowLauncherProvider;
    this.systemMessageNotifierProvider = systemMessageNotifierProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Static factory returning the injector typed as MembersInjector; it does the same as calling
   * the constructor.
   */
  public static MembersInjector<SelectCategoryActivity> create(
      Provider<NavigatorHolder> navigationHolderProvider,
      Provider<CategoryFlowLauncher> categoryFlowLauncherProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new SelectCategoryActivity_MembersInjector(navigationHolderProvider, categoryFlowLauncherProvider, systemMessageNotifierProvider, prefManagerProvider);
  }

  /**
   * Fields are set in a fixed order: navigator holder, flow launcher, message notifier, preference
   * manager. Each get() call asks its provider again, so whether the value is new or shared
   * depends on that binding's scope.
   */
  @Override
  public void injectMembers(SelectCategoryActivity instance) {
    injectNavigationHolder(instance, navigationHolderProvider.get());
    injectCategoryFlowLauncher(instance, categoryFlowLauncherProvider.get());
    injectSystemMessageNotifier(instance, systemMessageNotifierProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Each static helper assigns one field with no null check, so a null from a provider leaves that
   * field null.
   */
  public static void injectNavigationHolder(SelectCategoryActivity instance,
      NavigatorHolder navigationHolder) {
    instance.navigationHolder = navigationHolder;
  }

  public static void injectCategoryFlowLauncher(SelectCategoryActivity instance,
      CategoryFlowLauncher categoryFlowLauncher) {
    instance.categoryFlowLauncher = categoryFlowLauncher;
  }

  public static void injectSystemMessageNotifier(SelectCategoryActivity instance,
      SystemMessageNotifier systemMessageNotifier) {
    instance.systemMessageNotifier = systemMessageNotifier;
  }

  public static void injectPrefManager(SelectCategoryActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
