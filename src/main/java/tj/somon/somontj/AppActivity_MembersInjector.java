package tj.somon.somontj;

import com.syverix.advert.review.domain.usecase.GetDealDialogUseCase;
import com.syverix.core.providers.NotificationProvider;
import com.syverix.presentation.AppViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier;
import tj.somon.somontj.deeplink.DeepLinkProcessorImpl;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.domain.settings.repository.remote.RemoteSettingsRepositoryImpl;
import tj.somon.somontj.model.interactor.push.PushInteractor;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.AppLauncher;
import tj.somon.somontj.push.PushProcessorImpl;
import tj.somon.somontj.statistic.EventTracker;

/**
 * Fills AppActivity's injected fields. The Dagger AppComponent sets the first five, the Hilt
 * activity component all but pushInteractor; the static setters assign the fields directly.
 */
public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<NavigatorHolder> navigationHolderProvider;

  private final Provider<AppLauncher> appLauncherProvider;

  private final Provider<SystemMessageNotifier> systemMessageNotifierProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<PushProcessorImpl> pushProcessorProvider;

  private final Provider<DeepLinkProcessorImpl> deepLinkProcessorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<NotificationProvider> notificationProviderProvider;

  private final Provider<RemoteSettingsRepositoryImpl> settingsRepositoryProvider;

  private final Provider<GetDealDialogUseCase> dealDialogUseCaseProvider;

  private final Provider<AppViewModel.Factory> factoryProvider;

  public AppActivity_MembersInjector(
      Provider<NavigatorHolder> navigationHolderProvider,
      Provider<AppLauncher> appLauncherProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<PushProcessorImpl> pushProcessorProvider,
      Provider<DeepLinkProcessorImpl> deepLinkProcessorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<NotificationProvider> notificationProviderProvider,
      Provider<RemoteSettingsRepositoryImpl> settingsRepositoryProvider,
      Provider<GetDealDialogUseCase> dealDialogUseCaseProvider,
      Provider<AppViewModel.Factory> factoryProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
    this.appLauncherProvider = appLauncherProvider;
    this.systemMessageNotifierProvider = systemMessageNotifierProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.pushProcessorProvider = pushProcessorProvider;
    this.deepLinkProcessorProvider = deepLinkProcessorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.notificationProviderProvider = notificationProviderProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dealDialogUseCaseProvider = dealDialogUseCaseProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AppActivity> create(
      Provider<NavigatorHolder> navigationHolderProvider,
      Provider<AppLauncher> appLauncherProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<PushProcessorImpl> pushProcessorProvider,
      Provider<DeepLinkProcessorImpl> deepLinkProcessorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<NotificationProvider> notificationProviderProvider,
      Provider<RemoteSettingsRepositoryImpl> settingsRepositoryProvider,
      Provider<GetDealDialogUseCase> dealDialogUseCaseProvider,
      Provider<AppViewModel.Factory> factoryProvider) {
    return new AppActivity_MembersInjector(navigationHolderProvider, appLauncherProvider, systemMessageNotifierProvider, prefManagerProvider, pushInteractorProvider, pushProcessorProvider, deepLinkProcessorProvider, settingsInteractorProvider, schedulersProvider, eventTrackerProvider, notificationProviderProvider, settingsRepositoryProvider, dealDialogUseCaseProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AppActivity instance) {
    injectNavigationHolder(instance, navigationHolderProvider.get());
    injectAppLauncher(instance, appLauncherProvider.get());
    injectSystemMessageNotifier(instance, systemMessageNotifierProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectPushInteractor(instance, pushInteractorProvider.get());
    injectPushProcessor(instance, pushProcessorProvider.get());
    injectDeepLinkProcessor(instance, deepLinkProcessorProvider.get());
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectNotificationProvider(instance, notificationProviderProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectDealDialogUseCase(instance, dealDialogUseCaseProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectNavigationHolder(AppActivity instance, NavigatorHolder navigationHolder) {
    instance.navigationHolder = navigationHolder;
  }

  public static void injectAppLauncher(AppActivity instance, AppLauncher appLauncher) {
    instance.appLauncher = appLauncher;
  }

  public static void injectSystemMessageNotifier(AppActivity instance, SystemMessageNotifier systemMessageNotifier) {
    instance.systemMessageNotifier = systemMessageNotifier;
  }

  public static void injectPrefManager(AppActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectPushInteractor(AppActivity instance, PushInteractor pushInteractor) {
    instance.pushInteractor = pushInteractor;
  }

  public static void injectPushProcessor(AppActivity instance, PushProcessorImpl pushProcessor) {
    instance.pushProcessor = pushProcessor;
  }

  public static void injectDeepLinkProcessor(AppActivity instance, DeepLinkProcessorImpl deepLinkProcessor) {
    instance.deepLinkProcessor = deepLinkProcessor;
  }

  public static void injectSettingsInteractor(AppActivity instance, SettingsInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectSchedulers(AppActivity instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectEventTracker(AppActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectNotificationProvider(AppActivity instance, NotificationProvider notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }

  public static void injectSettingsRepository(AppActivity instance, RemoteSettingsRepositoryImpl settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectDealDialogUseCase(AppActivity instance, GetDealDialogUseCase dealDialogUseCase) {
    instance.dealDialogUseCase = dealDialogUseCase;
  }

  public static void injectFactory(AppActivity instance, AppViewModel.Factory factory) {
    instance.factory = factory;
  }
}
