package tj.somon.somontj;
import android.content.Context;
import androidx.work.WorkerParameters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syverix.advert.review.data.api.ReviewApi;
import com.syverix.advert.review.data.repository.ChatInfoRepositoryImpl;
import com.syverix.advert.review.data.repository.DealDialogRepositoryImpl;
import com.syverix.advert.review.data.repository.ReviewRepositoryImpl;
import com.syverix.advert.review.di.NetworkModule_ProvideReviewApiFactory;
import com.syverix.advert.review.di.NetworkModule_ProvideReviewGsonFactory;
import com.syverix.core.network.CoreNetworkModule;
import com.syverix.core.network.CoreNetworkModule_DefaultGsonFactory;
import com.syverix.core.network.CoreNetworkModule_HomeEvaluationOkhttpClientBuilderFactory;
import com.syverix.core.network.CoreNetworkModule_HttpCacheFactory;
import com.syverix.core.network.CoreNetworkModule_OkhttpClientBuilderFactory;
import com.syverix.core.network.CoreNetworkModule_OkhttpClientFactory;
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
import com.syverix.postad.internal.di.PostAdProvidesModule_ProvideApiServiceFactory;
import com.syverix.postad.internal.di.PostAdProvidesModule_ProvideApiV2ServiceFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import tj.somon.somontj.cloudMessaging.PushTokenUploadWorker;
import tj.somon.somontj.cloudMessaging.PushTokenUploadWorker_AssistedFactory;
import tj.somon.somontj.di.module.ApiServiceModule;
import tj.somon.somontj.di.module.ApiServiceModule_GetCurrencyFactory;
import tj.somon.somontj.di.module.ApiServiceModule_GetServerUrlFactory;
import tj.somon.somontj.di.module.ApiServiceModule_GetSurveyUrlFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvideApiCurrencyServiceFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvideApiServiceFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvideAuthApiServiceFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvideCloudinaryApiServiceFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvideDeviceKeyServiceFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvideEmailSendingApiServiceFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvideGlobalServiceFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvideHomeEvaluationApiServiceFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvideHomeEvaluationReportApiServiceFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvidePaymentApiServiceFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvidePaymentsApiServiceFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvideStartApiServiceFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvideStaticVersionApiServiceFactory;
import tj.somon.somontj.di.module.ApiServiceModule_ProvideSurveyApiServiceFactory;
import tj.somon.somontj.di.module.AppModule;
import tj.somon.somontj.di.module.AppModule_ContentResolverFactory;
import tj.somon.somontj.di.module.AppModule_ProvideSchedulerFactory;
import tj.somon.somontj.di.module.AppModule_ProvideYandexAdQueueFactory;
import tj.somon.somontj.di.module.DatabaseModule;
import tj.somon.somontj.di.module.DatabaseModule_GetFactory;
import tj.somon.somontj.di.module.DatabaseModule_ProvideCategoryDaoFactory;
import tj.somon.somontj.di.module.DatabaseModule_ProvideCityDaoFactory;
import tj.somon.somontj.di.module.DatabaseModule_ProvideDistrictDaoFactory;
import tj.somon.somontj.di.module.DatabaseModule_ProvideLiteCategoryDaoFactory;
import tj.somon.somontj.di.module.NavigationModule;
import tj.somon.somontj.di.module.NavigationModule_ProvideNavigatorHolderFactory;
import tj.somon.somontj.di.module.NavigationModule_ProvideRouterFactory;
import tj.somon.somontj.di.module.NetworkModule;
import tj.somon.somontj.di.module.NetworkModule_GsonFactory;
import tj.somon.somontj.di.module.ProvidersModule;
import tj.somon.somontj.di.module.ProvidersModule_AppVersionProviderFactory;
import tj.somon.somontj.di.module.ProvidersModule_ChuckerProviderFactory;
import tj.somon.somontj.di.module.ProvidersModule_DebugModeProviderFactory;
import tj.somon.somontj.di.module.ProvidersModule_DeviceIdProviderFactory;
import tj.somon.somontj.di.module.ProvidersModule_DeviceInfoLoaderProviderFactory;
import tj.somon.somontj.di.module.ProvidersModule_ProvideApplicationScopeFactory;
import tj.somon.somontj.di.module.ProvidersModule_ProvideServerUpdateActionsFactory;
import tj.somon.somontj.di.module.ProvidersModule_ServerAddressProviderFactory;
import tj.somon.somontj.di.module.ProvidersModule_TimeoutProviderFactory;
import tj.somon.somontj.di.module.ProvidersModule_TokenProviderFactory;
import tj.somon.somontj.di.module.ProvidersModule_VigoSessionProviderFactory;
import tj.somon.somontj.favorite.FavoritesUploadWorker;
import tj.somon.somontj.favorite.FavoritesUploadWorker_AssistedFactory;
import tj.somon.somontj.favorite.SavedSearchWorker;
import tj.somon.somontj.favorite.SavedSearchWorker_AssistedFactory;
import tj.somon.somontj.model.data.room.RoomAppDatabase;
import tj.somon.somontj.model.interactor.ads.AdsInteractor;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.model.system.message.SystemMessageNotifier;
import tj.somon.somontj.postad.LocationFlowNavigatorImpl;
import tj.somon.somontj.postad.VinFlowNavigatorImpl;
import tj.somon.somontj.presentation.common.ViewModelFactory;
import tj.somon.somontj.push.PushProcessorImpl;
import tj.somon.somontj.retrofit.ApiService;
import tj.somon.somontj.statistic.ClickHouseAnalytics;
import tj.somon.somontj.statistic.FirebaseAnalytics;
import tj.somon.somontj.statistic.InnerAnalytics;
import tj.somon.somontj.statistic.MindboxAnalytics;
import tj.somon.somontj.statistic.PostHogAnalytics;
import tj.somon.somontj.statistic.ReviewAnalyticsImpl;
import tj.somon.somontj.statistic.YandexAnalytics;
import tj.somon.somontj.ui.categories.viewmodel.MainSearchViewModel;
import tj.somon.somontj.ui.chat.common.ChatMessageFactory;
import tj.somon.somontj.ui.chat.common.RoomItemFactory;
import tj.somon.somontj.ui.detail.viewmodel.TranslateViewModel;
import tj.somon.somontj.ui.main.MainFlowViewModel;
import tj.somon.somontj.workers.CategoriesWorker;
import tj.somon.somontj.workers.CategoriesWorker_AssistedFactory;
import tj.somon.somontj.workers.DeviceInfoUploadWorker;
import tj.somon.somontj.workers.DeviceInfoUploadWorker_AssistedFactory;

public final class DaggerApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    private final DatabaseModule databaseModule;

    Provider<OkHttpClient.Builder> homeEvaluationOkhttpClientBuilderProvider;

    Provider<Cache> httpCacheProvider;

    Provider<RoomAppDatabase> getProvider;

    Provider<PrefManager> prefManagerProvider;

    Provider<OkHttpClient.Builder> okhttpClientBuilderProvider;

    Provider<ChuckerProvider> chuckerProvider;

    Provider<DeviceIdProvider> deviceIdProvider;

    Provider<VigoSessionProvider> vigoSessionProvider;

    Provider<ServerTimeProvider> serverTimeProvider;

    Provider<DebugModeProvider> debugModeProvider;

    Provider<ServerUpdateActionsProvider> provideServerUpdateActionsProvider;

    Provider<Gson> provideReviewGsonProvider;

    Provider<GsonBuilder> defaultGsonProvider;

    Provider<TokenProvider> tokenProvider;

    Provider<TimeoutProvider> timeoutProvider;

    Provider<ServerAddressProvider> serverAddressProvider;

    Provider<SchedulersProvider> provideSchedulerProvider;

    Provider<OkHttpClient> okhttpClientProvider;

    Provider<DeviceInfoLoaderProvider> deviceInfoLoaderProvider;

    Provider<Gson> gsonProvider;

    Provider<ApiService> provideApiServiceProvider;

    Provider<ReviewApi> provideReviewApiProvider;

    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final ApiServiceModule apiServiceModule;

    private final NetworkModule networkModule;

    private final NavigationModule navigationModule;

    private final CoreNetworkModule coreNetworkModule;

    private final ProvidersModule providersModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Hands out dependencies by a numeric id, so one class serves every binding instead of one
     * class per binding. Each id must match a case below, and the type the holder expects for that
     * id must match what the case builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The id is fixed at construction and picks the case in get(). Two providers built with the
       * same id build the same kind of object.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * get() keeps no state, so every call runs the matching case again and builds a fresh
       * object. Anything that has to be shared must be cached by whoever wraps this provider.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The (T) casts are unchecked and erased. A wrong id for a field's type does not fail
        // here; it fails with ClassCastException where the caller uses the value.
        switch (id) {
          case 0: return (T) AppModule_ProvideYandexAdQueueFactory.provideYandexAdQueue(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The factory object is built once per get(). Each create() call builds a new worker and
          // asks for a new category interactor at that moment. Context and params come from the
          // caller of create().
          case 1: return (T) new CategoriesWorker_AssistedFactory() {
            @Override
            public CategoriesWorker create(Context context, WorkerParameters params) {
              return new CategoriesWorker(context, params, singletonCImpl.categoryInteractorImpl());
            }
          };

          // The main API service pairs productionUrlString() with retrofitClient(). Cases 47, 49
          // and 60 use the same pair for their services.
          case 2: return (T) ApiServiceModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.apiServiceModule, singletonCImpl.productionUrlString(), singletonCImpl.retrofitClient());

          // Asks for gsonProvider eagerly. Building PrefManager therefore always builds the Gson
          // of case 4 first.
          case 3: return (T) new PrefManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.gsonProvider.get());

          // Gets PrefManager only through DoubleCheck.lazy. This breaks the cycle with case 3,
          // which asks for this Gson while PrefManager is being built. If the lazy value were
          // resolved during Gson construction, the two cases would call each other again.
          case 4: return (T) NetworkModule_GsonFactory.gson(singletonCImpl.networkModule, DoubleCheck.lazy(singletonCImpl.prefManagerProvider), singletonCImpl.defaultGsonProvider.get());

          case 5: return (T) CoreNetworkModule_DefaultGsonFactory.defaultGson(singletonCImpl.coreNetworkModule);

          // The full shared client. It is the only one of the three HTTP setups (cases 6, 14 and
          // 58) that also takes the device-info loader. Changing a provider's argument here does
          // not change the builders in 14 and 58.
          case 6: return (T) CoreNetworkModule_OkhttpClientFactory.okhttpClient(singletonCImpl.coreNetworkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.httpCacheProvider.get(), singletonCImpl.tokenProvider.get(), singletonCImpl.deviceIdProvider.get(), singletonCImpl.chuckerProvider.get(), singletonCImpl.vigoSessionProvider.get(), singletonCImpl.deviceInfoLoaderProvider.get(), singletonCImpl.timeoutProvider.get(), singletonCImpl.serverTimeProvider.get(), singletonCImpl.debugModeProvider.get(), ProvidersModule_AppVersionProviderFactory.appVersionProvider(singletonCImpl.providersModule), singletonCImpl.provideServerUpdateActionsProvider.get());

          // The HTTP cache is built over fileManager(). Cases 6, 14 and 58 read it through
          // httpCacheProvider.
          case 7: return (T) CoreNetworkModule_HttpCacheFactory.httpCache(singletonCImpl.coreNetworkModule, singletonCImpl.fileManager());

          // Cases 8 to 10 read PrefManager through its provider. Building any of them builds
          // PrefManager, and through case 3 the Gson of case 4.
          case 8: return (T) ProvidersModule_TokenProviderFactory.tokenProvider(singletonCImpl.providersModule, singletonCImpl.prefManagerProvider.get());

          case 9: return (T) ProvidersModule_DeviceIdProviderFactory.deviceIdProvider(singletonCImpl.providersModule, singletonCImpl.prefManagerProvider.get());

          case 10: return (T) ProvidersModule_ChuckerProviderFactory.chuckerProvider(singletonCImpl.providersModule, singletonCImpl.prefManagerProvider.get());

          case 11: return (T) ProvidersModule_VigoSessionProviderFactory.vigoSessionProvider(singletonCImpl.providersModule);

          case 12: return (T) ProvidersModule_DeviceInfoLoaderProviderFactory.deviceInfoLoaderProvider(singletonCImpl.providersModule, singletonCImpl.deviceInfoRepository());

          // The device key service is built from the builder of case 14, not from
          // retrofitClient(). It gets its own language, server address and Gson arguments.
          case 13: return (T) ApiServiceModule_ProvideDeviceKeyServiceFactory.provideDeviceKeyService(singletonCImpl.apiServiceModule, singletonCImpl.productionUrlString(), singletonCImpl.okhttpClientBuilderProvider.get(), singletonCImpl.languageProvider(), singletonCImpl.serverAddressProvider.get(), singletonCImpl.gsonProvider.get());

          // Returns a builder rather than a finished client, so its caller can add its own
          // settings. It takes the same providers as case 6 except the device-info loader.
          case 14: return (T) CoreNetworkModule_OkhttpClientBuilderFactory.okhttpClientBuilder(singletonCImpl.coreNetworkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.httpCacheProvider.get(), singletonCImpl.tokenProvider.get(), singletonCImpl.deviceIdProvider.get(), singletonCImpl.vigoSessionProvider.get(), singletonCImpl.timeoutProvider.get(), singletonCImpl.serverTimeProvider.get(), singletonCImpl.chuckerProvider.get(), singletonCImpl.debugModeProvider.get(), ProvidersModule_AppVersionProviderFactory.appVersionProvider(singletonCImpl.providersModule), singletonCImpl.provideServerUpdateActionsProvider.get());

          case 15: return (T) ProvidersModule_TimeoutProviderFactory.timeoutProvider(singletonCImpl.providersModule);

          case 16: return (T) new ServerTimeProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: return (T) ProvidersModule_DebugModeProviderFactory.debugModeProvider(singletonCImpl.providersModule);

          case 18: return (T) ProvidersModule_ProvideServerUpdateActionsFactory.provideServerUpdateActions(singletonCImpl.providersModule);

          case 19: return (T) ProvidersModule_ServerAddressProviderFactory.serverAddressProvider(singletonCImpl.providersModule);

          case 20: return (T) AppModule_ProvideSchedulerFactory.provideScheduler(singletonCImpl.appModule);

          case 21: return (T) DatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(singletonCImpl.databaseModule, singletonCImpl.getProvider.get());

          // Opens the Room database from the application context. The DAO cases 21, 23, 45 and 46
          // all reach it through getProvider.
          case 22: return (T) DatabaseModule_GetFactory.proxyGet(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: return (T) DatabaseModule_ProvideLiteCategoryDaoFactory.provideLiteCategoryDao(singletonCImpl.databaseModule, singletonCImpl.getProvider.get());

          // Each create() asks for a fresh device interactor, so the worker holds no state left
          // from an earlier run.
          case 24: return (T) new DeviceInfoUploadWorker_AssistedFactory() {
            @Override
            public DeviceInfoUploadWorker create(Context context, WorkerParameters params) {
              return new DeviceInfoUploadWorker(context, params, singletonCImpl.deviceInteractor());
            }
          };

          // Both collaborators are looked up when create() runs, not when the factory is built.
          case 25: return (T) new FavoritesUploadWorker_AssistedFactory() {
            @Override
            public FavoritesUploadWorker create(Context context, WorkerParameters params) {
              return new FavoritesUploadWorker(context, params, singletonCImpl.liteAdInteractor(), singletonCImpl.remoteFavoriteRepositoryImpl());
            }
          };

          // Cases 26, 31, 32 and 33 share the device id through deviceIdProvider, so each
          // analytics client reports the same id.
          case 26: return (T) new FirebaseAnalytics(singletonCImpl.deviceIdProvider.get());

          case 27: return (T) new YandexAnalytics();

          case 28: return (T) new InnerAnalytics(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());

          // The currency service takes its base URL from getCurrency on the module instead of
          // productionUrlString().
          case 29: return (T) ApiServiceModule_ProvideApiCurrencyServiceFactory.provideApiCurrencyService(singletonCImpl.apiServiceModule, ApiServiceModule_GetCurrencyFactory.getCurrency(singletonCImpl.apiServiceModule), singletonCImpl.retrofitClient());

          case 30: return (T) ProvidersModule_ProvideApplicationScopeFactory.provideApplicationScope(singletonCImpl.providersModule);

          case 31: return (T) new ClickHouseAnalytics(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.deviceIdProvider.get());

          case 32: return (T) new MindboxAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.deviceIdProvider.get(), singletonCImpl.prefManagerProvider.get());

          case 33: return (T) new PostHogAnalytics(singletonCImpl.deviceIdProvider.get(), ProvidersModule_AppVersionProviderFactory.appVersionProvider(singletonCImpl.providersModule));

          // PrefManager comes through prefManagerProvider on each create(). It shares whatever
          // caching that provider applies.
          case 34: return (T) new PushTokenUploadWorker_AssistedFactory() {
            @Override
            public PushTokenUploadWorker create(Context context, WorkerParameters params) {
              return new PushTokenUploadWorker(context, params, singletonCImpl.prefManagerProvider.get(), singletonCImpl.deviceInteractor());
            }
          };

          // The saved-search interactor is built anew for every worker created.
          case 35: return (T) new SavedSearchWorker_AssistedFactory() {
            @Override
            public SavedSearchWorker create(Context context, WorkerParameters params) {
              return new SavedSearchWorker(context, params, singletonCImpl.savedSearchInteractor());
            }
          };

          case 36: return (T) NavigationModule_ProvideNavigatorHolderFactory.provideNavigatorHolder(singletonCImpl.navigationModule);

          case 37: return (T) NavigationModule_ProvideRouterFactory.provideRouter(singletonCImpl.navigationModule);

          case 38: return (T) new SystemMessageNotifier();

          case 39: return (T) new PushProcessorImpl(singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.remoteSearchRepository(), singletonCImpl.commonRepository(), singletonCImpl.personalRepositoryImpl(), singletonCImpl.eventTracker());

          // Cases 40 and 64 both point at paymentUrlString(). A change to that URL moves both
          // payment services together.
          case 40: return (T) ApiServiceModule_ProvidePaymentApiServiceFactory.providePaymentApiService(singletonCImpl.apiServiceModule, singletonCImpl.paymentUrlString(), singletonCImpl.retrofitClient());

          // Cases 41, 56, 59, 63 and 66 use withoutVersionUrlString() as their base URL.
          case 41: return (T) ApiServiceModule_ProvideStaticVersionApiServiceFactory.provideStaticVersionApiService(singletonCImpl.apiServiceModule, singletonCImpl.withoutVersionUrlString(), singletonCImpl.retrofitClient());

          case 42: return (T) new DealDialogRepositoryImpl(singletonCImpl.provideReviewApiProvider.get());

          // The review API uses the shared OkHttpClient of case 6 with the review Gson of case 44,
          // not retrofitClient(). Cases 42, 69 and 71 all read it through
          // provideReviewApiProvider.
          case 43: return (T) NetworkModule_ProvideReviewApiFactory.provideReviewApi(singletonCImpl.productionUrlString(), singletonCImpl.okhttpClientProvider.get(), singletonCImpl.provideReviewGsonProvider.get(), singletonCImpl.languageProvider(), singletonCImpl.serverAddressProvider.get());

          // Builds the review Gson from the default GsonBuilder of case 5. Gson settings added in
          // case 4 do not reach it.
          case 44: return (T) NetworkModule_ProvideReviewGsonFactory.provideReviewGson(singletonCImpl.defaultGsonProvider.get());

          case 45: return (T) DatabaseModule_ProvideCityDaoFactory.provideCityDao(singletonCImpl.databaseModule, singletonCImpl.getProvider.get());

          case 46: return (T) DatabaseModule_ProvideDistrictDaoFactory.provideDistrictDao(singletonCImpl.databaseModule, singletonCImpl.getProvider.get());

          case 47: return (T) ApiServiceModule_ProvideAuthApiServiceFactory.provideAuthApiService(singletonCImpl.apiServiceModule, singletonCImpl.productionUrlString(), singletonCImpl.retrofitClient());

          // The global service reads its URL from getServerUrl, separate from the production URL
          // used by most cases.
          case 48: return (T) ApiServiceModule_ProvideGlobalServiceFactory.provideGlobalService(singletonCImpl.apiServiceModule, ApiServiceModule_GetServerUrlFactory.getServerUrl(singletonCImpl.apiServiceModule), singletonCImpl.retrofitClient());

          case 49: return (T) ApiServiceModule_ProvideCloudinaryApiServiceFactory.provideCloudinaryApiService(singletonCImpl.apiServiceModule, singletonCImpl.productionUrlString(), singletonCImpl.retrofitClient());

          case 50: return (T) new ChatMessageFactory(singletonCImpl.resources());

          // The ViewModelFactory gets a map from view-model class to provider. Each lookup can
          // build a new view model through that provider.
          case 51: return (T) new ViewModelFactory(singletonCImpl.mapOfClassOfAndProviderOfViewModel());

          case 52: return (T) new MainSearchViewModel(singletonCImpl.advertInteractor(), singletonCImpl.savedSearchInteractor(), singletonCImpl.locationFilterRepositoryImpl(), singletonCImpl.prefManagerProvider.get());

          case 53: return (T) new TranslateViewModel(singletonCImpl.translateRepository(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.eventTracker());

          case 54: return (T) new MainFlowViewModel();

          case 55: return (T) new AdsInteractor(singletonCImpl.remoteLiteAdsRepositoryImpl(), singletonCImpl.localFavoriteRepositoryImpl(), singletonCImpl.categoryRepository(), singletonCImpl.cityRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());

          case 56: return (T) ApiServiceModule_ProvideHomeEvaluationApiServiceFactory.provideHomeEvaluationApiService(singletonCImpl.apiServiceModule, singletonCImpl.withoutVersionUrlString(), singletonCImpl.retrofitClient());

          // Unlike the other API services, no base URL string is passed here.
          case 57: return (T) ApiServiceModule_ProvideHomeEvaluationReportApiServiceFactory.provideHomeEvaluationReportApiService(singletonCImpl.apiServiceModule, singletonCImpl.homeEvaluationOkhttpClientBuilderProvider.get(), singletonCImpl.languageProvider(), singletonCImpl.gsonProvider.get());

          // This builder for the home evaluation report leaves out the server-time and
          // server-update-actions providers that cases 6 and 14 pass. Those hooks are absent from
          // requests made with it.
          case 58: return (T) CoreNetworkModule_HomeEvaluationOkhttpClientBuilderFactory.homeEvaluationOkhttpClientBuilder(singletonCImpl.coreNetworkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.httpCacheProvider.get(), singletonCImpl.tokenProvider.get(), singletonCImpl.deviceIdProvider.get(), singletonCImpl.vigoSessionProvider.get(), singletonCImpl.timeoutProvider.get(), singletonCImpl.chuckerProvider.get(), singletonCImpl.debugModeProvider.get(), ProvidersModule_AppVersionProviderFactory.appVersionProvider(singletonCImpl.providersModule));

          case 59: return (T) PostAdProvidesModule_ProvideApiV2ServiceFactory.provideApiV2Service(singletonCImpl.withoutVersionUrlString(), singletonCImpl.retrofitClient());

          case 60: return (T) PostAdProvidesModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.productionUrlString(), singletonCImpl.retrofitClient());

          case 61: return (T) new LocationFlowNavigatorImpl();

          case 62: return (T) new VinFlowNavigatorImpl();

          case 63: return (T) ApiServiceModule_ProvideEmailSendingApiServiceFactory.provideEmailSendingApiService(singletonCImpl.apiServiceModule, singletonCImpl.withoutVersionUrlString(), singletonCImpl.retrofitClient());

          case 64: return (T) ApiServiceModule_ProvidePaymentsApiServiceFactory.providePaymentsApiService(singletonCImpl.apiServiceModule, singletonCImpl.paymentUrlString(), singletonCImpl.retrofitClient());

          case 65: return (T) AppModule_ContentResolverFactory.contentResolver(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 66: return (T) ApiServiceModule_ProvideStartApiServiceFactory.provideStartApiService(singletonCImpl.apiServiceModule, singletonCImpl.withoutVersionUrlString(), singletonCImpl.retrofitClient());

          case 67: return (T) new RoomItemFactory(singletonCImpl.resources());

          // The survey service has its own base URL from getSurveyUrl.
          case 68: return (T) ApiServiceModule_ProvideSurveyApiServiceFactory.provideSurveyApiService(singletonCImpl.apiServiceModule, ApiServiceModule_GetSurveyUrlFactory.getSurveyUrl(singletonCImpl.apiServiceModule), singletonCImpl.retrofitClient());

          case 69: return (T) new ChatInfoRepositoryImpl(singletonCImpl.provideReviewApiProvider.get());

          case 70: return (T) new ReviewAnalyticsImpl(singletonCImpl.eventTracker());

          case 71: return (T) new ReviewRepositoryImpl(singletonCImpl.provideReviewApiProvider.get());

          // Any id outside 0 to 71 ends here. Adding a binding means adding its case with the next
          // id, or get() throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
