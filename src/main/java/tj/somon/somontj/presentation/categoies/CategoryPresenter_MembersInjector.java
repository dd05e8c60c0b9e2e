/*
 * Sets the dependency fields of an already constructed CategoryPresenter. injectMembers pulls one
 * value from each of seven providers and hands it to the matching static setter.
 * CategoryPresenter_Factory also calls those setters directly, so both paths fill the same fields
 * in the same order. The setters write straight into the presenter's fields, which must therefore
 * be visible within this package.
 */
package tj.somon.somontj.presentation.categoies;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier;

import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.model.system.ResourceManager;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class CategoryPresenter_MembersInjector implements MembersInjector<CategoryPresenter> {
  private final Provider<CategoryInteractor> categoryInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  private final Provider<SystemMessageNotifier> systemMessageNotifierProvider;

  /**
   * Keeps the providers unevaluated, so values are fetched on each injectMembers call rather than
   * when the injector is built.
   */
  public CategoryPresenter_MembersInjector(
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider) {
    this.categoryInteractorProvider = categoryInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.currencyInteractorProvider = currencyInteractorProvider;
    this.systemMessageNotifierProvider = systemMessageNotifierProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; this is the same as calling the
   * constructor with the same seven providers.
   */
  public static MembersInjector<CategoryPresenter> create(
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider) {
        return new CategoryPresenter_MembersInjector(
            categoryInteractorProvider, settingsInteractorProvider, schedulersProvider,
            prefManagerProvider, resourceManagerProvider, currencyInteractorProvider,
            systemMessageNotifierProvider);
  }

  @Override
  public void injectMembers(CategoryPresenter instance) {
    // categoryInteractor is resolved first and systemMessageNotifier last, which matters only if a
    // provider has side effects. Calling injectMembers twice on the same presenter overwrites
    // every field with a second lookup from each provider.
    injectCategoryInteractor(instance, categoryInteractorProvider.get());
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectCurrencyInteractor(instance, currencyInteractorProvider.get());
    injectSystemMessageNotifier(instance, systemMessageNotifierProvider.get());
  }

  /**
   * Each setter is a plain field assignment with no checks. Passing null leaves that field null,
   * and a later call replaces whatever value was there.
   */
  public static void injectCategoryInteractor(
      CategoryPresenter instance, CategoryInteractor categoryInteractor) {
    instance.categoryInteractor = categoryInteractor;
  }

  public static void injectSettingsInteractor(
      CategoryPresenter instance, SettingsInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  /**
   * Writes to the presenter field named schedulers, which holds a SchedulersProvider; renaming
   * that field breaks this assignment at compile time.
   */
  public static void injectSchedulers(
      CategoryPresenter instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectPrefManager(
      CategoryPresenter instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectResourceManager(
      CategoryPresenter instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectCurrencyInteractor(
      CategoryPresenter instance, CurrencyInteractor currencyInteractor) {
    instance.currencyInteractor = currencyInteractor;
  }

  /**
   * Last field set by injectMembers; when this setter runs, the six other fields have already been
   * written.
   */
  public static void injectSystemMessageNotifier(
      CategoryPresenter instance, SystemMessageNotifier systemMessageNotifier) {
    instance.systemMessageNotifier = systemMessageNotifier;
  }
}
