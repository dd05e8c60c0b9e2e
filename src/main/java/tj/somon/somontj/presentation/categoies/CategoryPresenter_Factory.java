/*
 * Builds CategoryPresenter objects in two stages: newInstance runs the no-argument constructor,
 * then get() fills seven fields by passing a value from each provider to the static setters of
 * CategoryPresenter_MembersInjector. The factory keeps its own copies of the seven providers and
 * never creates an injector object; it uses only the injector's static methods. Because the fields
 * are set after construction, code in the CategoryPresenter constructor cannot rely on values
 * supplied here.
 */
package tj.somon.somontj.presentation.categoies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier;

import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.model.system.ResourceManager;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final Provider<CategoryInteractor> categoryInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  private final Provider<SystemMessageNotifier> systemMessageNotifierProvider;

  /**
   * Stores the seven providers without calling any of them; they are read only in get().
   */
  public CategoryPresenter_Factory(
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

  @Override
  public CategoryPresenter get() {
    // The instance exists before any dependency is fetched. If a provider throws in one of the
    // steps below, the partly filled presenter is dropped and never returned.
    CategoryPresenter instance = newInstance();
    // Fields are filled in the same order as CategoryPresenter_MembersInjector.injectMembers, with
    // one fresh provider lookup per field on every get() call.
    CategoryPresenter_MembersInjector.injectCategoryInteractor(
        instance, categoryInteractorProvider.get());
    CategoryPresenter_MembersInjector.injectSettingsInteractor(
        instance, settingsInteractorProvider.get());
    CategoryPresenter_MembersInjector.injectSchedulers(
        instance, schedulersProvider.get());
    CategoryPresenter_MembersInjector.injectPrefManager(
        instance, prefManagerProvider.get());
    CategoryPresenter_MembersInjector.injectResourceManager(
        instance, resourceManagerProvider.get());
    CategoryPresenter_MembersInjector.injectCurrencyInteractor(
        instance, currencyInteractorProvider.get());
    CategoryPresenter_MembersInjector.injectSystemMessageNotifier(
        instance, systemMessageNotifierProvider.get());
    return instance;
  }

  public static CategoryPresenter_Factory create(
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider) {
    return new CategoryPresenter_Factory(
        categoryInteractorProvider, settingsInteractorProvider, schedulersProvider,
        prefManagerProvider, resourceManagerProvider, currencyInteractorProvider,
        systemMessageNotifierProvider);
  }

  /**
   * Takes no arguments because every dependency is injected into fields afterwards. A presenter
   * made here alone has none of the seven fields set that this factory supplies.
   */
  public static CategoryPresenter newInstance() {
    return new CategoryPresenter();
  }
}
