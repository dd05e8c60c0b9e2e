package tj.somon.somontj;

import androidx.lifecycle.ViewModel;
import ru.terrakok.cicerone.Router;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syverix.bdui.items.ViewItemMapper;
import com.syverix.core.network.CoreNetworkModule;
import com.syverix.core.network.providers.ChuckerProvider;
import com.syverix.core.network.providers.DebugModeProvider;
import com.syverix.core.network.providers.DeviceIdProvider;
import com.syverix.core.network.providers.DeviceInfoLoaderProvider;
import com.syverix.core.network.providers.ServerAddressProvider;
import com.syverix.core.network.providers.ServerTimeProvider;
import com.syverix.core.network.providers.ServerUpdateActionsProvider;
import com.syverix.core.network.providers.TimeoutProvider;
import com.syverix.core.network.providers.TokenProvider;
import com.syverix.core.network.providers.VigoSessionProvider;
import com.syverix.core.providers.SystemProviderImpl;
import com.syverix.home_evaluation.data.HomeEvaluationRepositoryImpl;
import com.syverix.home_evaluation.data.service.HomeEvaluationApiService;
import com.syverix.home_evaluation.report.data.HomeEvaluationReportRepositoryImpl;
import com.syverix.home_evaluation.report.data.HomeEvaluationReportTokenManager;
import com.syverix.home_evaluation.report.data.service.HomeEvaluationReportApiService;
import com.syverix.network.api.StaticVersionApiService;
import com.syverix.postad.internal.PostAdApiService;
import com.syverix.postad.internal.PostAdApiV2Service;
import com.syverix.postad.internal.repositories.PostAdRepositoryImpl;
import com.syverix.postad.internal.repositories.RemotePostAdRepositoryImpl;
import com.syverix.presentation.newbuilding.email_sending.EmailSendingRepositoryImpl;
import com.syverix.presentation.newbuilding.email_sending.data.service.EmailSendingApiService;
import com.syverix.repository.mypackeges.MyPackagesRepositoryImpl;
import com.syverix.repository.mypackeges.MyPackagesRepositoryRemoteImpl;
import com.syverix.repository.notifications.NotificationsRepositoryImpl;
import com.syverix.repository.notifications.RemoteNotificationsRepositoryImpl;
import com.syverix.repository.recommendation.RecommendationRepositoryImpl;
import com.syverix.repository.recommendation.RecommendationRepositoryRemoteImpl;
import com.syverix.repository.statistics.PersonalStatisticsRepositoryImpl;
import com.aldenex.repository.HomeRepositoryImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import tj.somon.somontj.deeplink.InternalDeeplinkProcessorImpl;
import tj.somon.somontj.di.module.ApiServiceModule;
import tj.somon.somontj.di.module.AppModule;
import tj.somon.somontj.di.module.DatabaseModule;
import tj.somon.somontj.di.module.NavigationModule;
import tj.somon.somontj.di.module.NetworkModule;
import tj.somon.somontj.di.module.ProvidersModule;
import tj.somon.somontj.domain.advert.repository.RemoteLiteAdsRepositoryImpl;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.my.advert.repository.AdvertRepositoryImpl;
import tj.somon.somontj.domain.payments.repository.RemotePaymentRepositoryImpl;
import tj.somon.somontj.helper.YandexAdQueue;
import tj.somon.somontj.model.data.room.RoomAppDatabase;
import tj.somon.somontj.model.repository.categories.CategoryDao;
import tj.somon.somontj.model.repository.categories.HomeRemoteRepository;
import tj.somon.somontj.model.repository.categories.LiteCategoryDao;
import tj.somon.somontj.model.repository.city.CityRepositoryImpl;
import tj.somon.somontj.model.repository.city.RemoteCityRepository;
import tj.somon.somontj.model.repository.translate.TranslateRepository;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.retrofit.ApiService;
import tj.somon.somontj.retrofit.MainScreenApiService;
import tj.somon.somontj.retrofit.PaymentApiService;
import tj.somon.somontj.retrofit.SurveyApiService;
import tj.somon.somontj.retrofit.devicekey.DeviceApiService;
import tj.somon.somontj.ui.categories.viewmodel.MainSearchViewModel;
import tj.somon.somontj.ui.detail.viewmodel.TranslateViewModel;
import tj.somon.somontj.ui.main.MainFlowViewModel;
import tj.somon.somontj.ui.personal.deactivateadvert.repository.SurveyRepositoryImpl;
import tj.somon.somontj.ui.personal.detail.feedback.FeedbackManagerImpl;
import tj.somon.somontj.workers.CategoriesWorker_AssistedFactory;

/**
 * Root component of the object graph; all app-wide shared objects are held as providers on
 * SingletonCImpl and built on first use.
 */
public final class DaggerApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    Provider<CategoriesWorker_AssistedFactory> categoriesWorker_AssistedFactoryProvider;

    Provider<ChuckerProvider> chuckerProvider;

    Provider<DebugModeProvider> debugModeProvider;

    Provider<GsonBuilder> defaultGsonProvider;

    Provider<DeviceIdProvider> deviceIdProvider;

    Provider<DeviceInfoLoaderProvider> deviceInfoLoaderProvider;

    Provider<RoomAppDatabase> getProvider;

    Provider<Gson> gsonProvider;

    Provider<Cache> httpCacheProvider;

    Provider<MainFlowViewModel> mainFlowViewModelProvider;

    Provider<MainSearchViewModel> mainSearchViewModelProvider;

    Provider<OkHttpClient.Builder> okhttpClientBuilderProvider;

    Provider<OkHttpClient> okhttpClientProvider;

    Provider<PrefManager> prefManagerProvider;

    Provider<ApiService> provideApiServiceProvider;

    Provider<PostAdApiService> provideApiServiceProvider2;

    Provider<PostAdApiV2Service> provideApiV2ServiceProvider;

    Provider<CategoryDao> provideCategoryDaoProvider;

    Provider<DeviceApiService> provideDeviceKeyServiceProvider;

    Provider<EmailSendingApiService> provideEmailSendingApiServiceProvider;

    Provider<HomeEvaluationApiService> provideHomeEvaluationApiServiceProvider;

    Provider<HomeEvaluationReportApiService> provideHomeEvaluationReportApiServiceProvider;

    Provider<LiteCategoryDao> provideLiteCategoryDaoProvider;

    Provider<PaymentApiService> providePaymentApiServiceProvider;

    Provider<Router> provideRouterProvider;

    Provider<SchedulersProvider> provideSchedulerProvider;

    Provider<ServerUpdateActionsProvider> provideServerUpdateActionsProvider;

    Provider<MainScreenApiService> provideStartApiServiceProvider;

    Provider<StaticVersionApiService> provideStaticVersionApiServiceProvider;

    Provider<SurveyApiService> provideSurveyApiServiceProvider;

    Provider<YandexAdQueue> provideYandexAdQueueProvider;

    Provider<ServerAddressProvider> serverAddressProvider;

    Provider<ServerTimeProvider> serverTimeProvider;

    Provider<TimeoutProvider> timeoutProvider;

    Provider<TokenProvider> tokenProvider;

    Provider<TranslateViewModel> translateViewModelProvider;

    Provider<VigoSessionProvider> vigoSessionProvider;

    /**
     * Self-reference handed to every SwitchingProvider, so a provider can reach back into this
     * component's fields when it builds its object.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Not cached: each call builds a new AdvertInteractor with its own AdvertRepositoryImpl, while
     * the scheduler comes from the shared provider.
     */
    AdvertInteractor advertInteractor() {
      return new AdvertInteractor(remoteAdvertRepositoryImpl(), new AdvertRepositoryImpl(), cloudinaryRepositoryImpl(), provideSchedulerProvider.get());
    }

    TranslateRepository translateRepository() {
      return new TranslateRepository(provideApiServiceProvider.get(), provideSchedulerProvider.get());
    }

    /**
     * A new map is built on each call, but the ViewModel providers inside are the shared fields.
     * ImmutableMap.of rejects duplicate keys, so each ViewModel class may appear only once here.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw casts are needed because the fields are typed per ViewModel subclass, while the
      // map value type is a provider of the ViewModel base type.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainSearchViewModel.class, ((Provider) mainSearchViewModelProvider), TranslateViewModel.class, ((Provider) translateViewModelProvider), MainFlowViewModel.class, ((Provider) mainFlowViewModelProvider));
    }

    SystemProviderImpl systemProviderImpl() {
      // Only the application context is passed in, so this object can outlive any single screen.
      return new SystemProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    RemoteLiteAdsRepositoryImpl remoteLiteAdsRepositoryImpl() {
      return new RemoteLiteAdsRepositoryImpl(provideApiServiceProvider.get());
    }

    RemoteCityRepository remoteCityRepository() {
      return new RemoteCityRepository(provideApiServiceProvider.get());
    }

    CityRepositoryImpl cityRepositoryImpl() {
      return new CityRepositoryImpl(localCityRepositoryImpl(), remoteCityRepository());
    }

    HomeEvaluationRepositoryImpl homeEvaluationRepositoryImpl() {
      return new HomeEvaluationRepositoryImpl(provideHomeEvaluationApiServiceProvider.get());
    }

    /**
     * Not cached: every call makes a new token manager, so each report repository keeps its own
     * token state.
     */
    HomeEvaluationReportTokenManager homeEvaluationReportTokenManager() {
      return new HomeEvaluationReportTokenManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideHomeEvaluationApiServiceProvider.get());
    }

    HomeEvaluationReportRepositoryImpl homeEvaluationReportRepositoryImpl() {
      return new HomeEvaluationReportRepositoryImpl(homeEvaluationReportTokenManager(), provideHomeEvaluationReportApiServiceProvider.get());
    }

    RemotePostAdRepositoryImpl remotePostAdRepositoryImpl() {
      // Each call builds a new repository; the API services and Gson it receives are shared single
      // instances.
      return new RemotePostAdRepositoryImpl(provideApiV2ServiceProvider.get(), provideApiServiceProvider2.get(), fileManager(), assetManager(), gsonProvider.get());
    }

    PostAdRepositoryImpl postAdRepositoryImpl() {
      // A fresh ViewItemMapper is created per repository instead of being shared.
      return new PostAdRepositoryImpl(remotePostAdRepositoryImpl(), new ViewItemMapper());
    }

    EmailSendingRepositoryImpl emailSendingRepositoryImpl() {
      return new EmailSendingRepositoryImpl(provideEmailSendingApiServiceProvider.get());
    }

    PersonalStatisticsRepositoryImpl personalStatisticsRepositoryImpl() {
      return new PersonalStatisticsRepositoryImpl(provideApiServiceProvider.get());
    }

    RecommendationRepositoryRemoteImpl recommendationRepositoryRemoteImpl() {
      return new RecommendationRepositoryRemoteImpl(provideStartApiServiceProvider.get());
    }

    RecommendationRepositoryImpl recommendationRepositoryImpl() {
      // Also builds a new CityRepositoryImpl on each call, with its own local and remote parts.
      return new RecommendationRepositoryImpl(recommendationRepositoryRemoteImpl(), cityRepositoryImpl());
    }

    FeedbackManagerImpl feedbackManagerImpl() {
      // Gets a new AdvertInteractor, not a shared one, because advertInteractor() is uncached.
      return new FeedbackManagerImpl(advertInteractor(), prefManagerProvider.get(), provideSchedulerProvider.get());
    }

    SurveyRepositoryImpl surveyRepositoryImpl() {
      return new SurveyRepositoryImpl(provideSurveyApiServiceProvider.get(), provideSchedulerProvider.get());
    }

    MyPackagesRepositoryRemoteImpl myPackagesRepositoryRemoteImpl() {
      return new MyPackagesRepositoryRemoteImpl(provideApiServiceProvider.get());
    }

    MyPackagesRepositoryImpl myPackagesRepositoryImpl() {
      return new MyPackagesRepositoryImpl(myPackagesRepositoryRemoteImpl());
    }

    RemotePaymentRepositoryImpl remotePaymentRepositoryImpl() {
      return new RemotePaymentRepositoryImpl(providePaymentApiServiceProvider.get());
    }

    RemoteNotificationsRepositoryImpl remoteNotificationsRepositoryImpl() {
      return new RemoteNotificationsRepositoryImpl(provideStaticVersionApiServiceProvider.get());
    }

    NotificationsRepositoryImpl notificationsRepositoryImpl() {
      return new NotificationsRepositoryImpl(remoteNotificationsRepositoryImpl(), new ViewItemMapper());
    }

    InternalDeeplinkProcessorImpl internalDeeplinkProcessorImpl() {
      return new InternalDeeplinkProcessorImpl(provideRouterProvider.get());
    }

    HomeRemoteRepository homeRemoteRepository() {
      return new HomeRemoteRepository(provideStartApiServiceProvider.get());
    }

    HomeRepositoryImpl homeRepositoryImpl() {
      // Builds a whole new chain on each call: a new remote repository, a new recommendation
      // repository and a new city repository.
      return new HomeRepositoryImpl(homeRemoteRepository(), recommendationRepositoryImpl(), localLiteCategoryRepository());
    }

    /**
     * Wires every cached provider once, when the component is set up. A field read before this
     * runs is still null.
     */
    private void initialize(final ApiServiceModule apiServiceModuleParam,
        final AppModule appModuleParam, final ProvidersModule providersModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CoreNetworkModule coreNetworkModuleParam, final DatabaseModule databaseModuleParam,
        final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam) {
      // DoubleCheck caches the first built value and shares it across threads, so the binding
      // yields one instance per component.
      this.provideYandexAdQueueProvider = DoubleCheck.provider(new SwitchingProvider<YandexAdQueue>(singletonCImpl, 0));
      // PrefManager is bound through a delegate so that providers depending on it can be created first.
      this.prefManagerProvider = new DelegateFactory<>();
      // These two are assigned before the PrefManager delegate is set, so building PrefManager can
      // already reach the Gson providers.
      this.defaultGsonProvider = DoubleCheck.provider(new SwitchingProvider<GsonBuilder>(singletonCImpl, 5));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 4));
      // The delegate must be set exactly once and before any get() call. A DelegateFactory read
      // before this line throws instead of returning null.
      DelegateFactory.setDelegate(prefManagerProvider, new SwitchingProvider<PrefManager>(singletonCImpl, 3));
      this.httpCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 7));
      this.tokenProvider = DoubleCheck.provider(new SwitchingProvider<TokenProvider>(singletonCImpl, 8));
      this.deviceIdProvider = DoubleCheck.provider(new SwitchingProvider<DeviceIdProvider>(singletonCImpl, 9));
      this.chuckerProvider = DoubleCheck.provider(new SwitchingProvider<ChuckerProvider>(singletonCImpl, 10));
      this.vigoSessionProvider = DoubleCheck.provider(new SwitchingProvider<VigoSessionProvider>(singletonCImpl, 11));
      this.timeoutProvider = DoubleCheck.provider(new SwitchingProvider<TimeoutProvider>(singletonCImpl, 15));
      this.serverTimeProvider = DoubleCheck.provider(new SwitchingProvider<ServerTimeProvider>(singletonCImpl, 16));
      this.debugModeProvider = DoubleCheck.provider(new SwitchingProvider<DebugModeProvider>(singletonCImpl, 17));
      this.provideServerUpdateActionsProvider = DoubleCheck.provider(new SwitchingProvider<ServerUpdateActionsProvider>(singletonCImpl, 18));
      // The builder is cached as a single instance, so any change made to it carries over to every
      // later user of the same builder.
      this.okhttpClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 14));
      this.serverAddressProvider = DoubleCheck.provider(new SwitchingProvider<ServerAddressProvider>(singletonCImpl, 19));
      this.provideDeviceKeyServiceProvider = DoubleCheck.provider(new SwitchingProvider<DeviceApiService>(singletonCImpl, 13));
      this.deviceInfoLoaderProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfoLoaderProvider>(singletonCImpl, 12));
      // The client is cached once, so all API services below share one connection pool and one
      // HTTP cache.
      this.okhttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      // Services built through the client share its interceptors and timeouts; a new client here
      // would split that state.
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 2));
      this.provideSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<SchedulersProvider>(singletonCImpl, 20));
      // One database instance for the whole app; both DAO providers below take their DAO from it.
      this.getProvider = DoubleCheck.provider(new SwitchingProvider<RoomAppDatabase>(singletonCImpl, 22));
      this.provideCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDao>(singletonCImpl, 21));
      this.provideLiteCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<LiteCategoryDao>(singletonCImpl, 23));
      // SingleCheck caches without locking: under concurrent first use the factory may be built
      // more than once, but later calls return the stored value.
      this.categoriesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CategoriesWorker_AssistedFactory>(singletonCImpl, 1));
    }
  }
}
