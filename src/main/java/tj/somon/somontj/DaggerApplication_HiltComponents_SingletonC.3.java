package tj.somon.somontj;
import android.content.res.AssetManager;
import android.content.res.Resources;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import ru.terrakok.cicerone.Router;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.syverix.core.network.CoreNetworkModule;
import com.syverix.core.network.RetrofitClient;
import com.syverix.core.network.providers.DeviceIdProvider;
import com.syverix.core.network.providers.LanguageProvider;
import com.syverix.core.network.providers.ServerAddressProvider;
import com.syverix.core.network.providers.ServerTimeProvider;
import com.syverix.core.network.providers.VigoSessionProvider;
import com.syverix.network.api.StaticVersionApiService;
import com.syverix.repository.NewBuildingRepositoryImpl;
import com.syverix.repository.emongolia.EmongoliaRepositoryImpl;
import com.syverix.repository.locationfilter.LocationFilterRepositoryImpl;
import com.syverix.repository.locationfilter.RemoteLocationFilterRepositoryImpl;
import com.syverix.repository.remote.RemoteNewBuildingRepositoryImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import tj.somon.somontj.cloudMessaging.PushTokenUploadWorker_AssistedFactory;
import tj.somon.somontj.deeplink.DeepLinkProcessorImpl;
import tj.somon.somontj.di.module.ApiServiceModule;
import tj.somon.somontj.di.module.ApiServiceModule_GetBaseUrlFactory;
import tj.somon.somontj.di.module.ApiServiceModule_GetPaymentBaseUrlFactory;
import tj.somon.somontj.di.module.ApiServiceModule_GetServerUrlFactory;
import tj.somon.somontj.di.module.ApiServiceModule_GetWithoutVersionUrlFactory;
import tj.somon.somontj.di.module.AppModule;
import tj.somon.somontj.di.module.AppModule_ResourceAssetsFactory;
import tj.somon.somontj.di.module.AppModule_ResourceProviderFactory;
import tj.somon.somontj.di.module.DatabaseModule;
import tj.somon.somontj.di.module.NavigationModule;
import tj.somon.somontj.di.module.NetworkModule;
import tj.somon.somontj.di.module.ProvidersModule;
import tj.somon.somontj.di.module.ProvidersModule_LanguageProviderFactory;
import tj.somon.somontj.domain.CurrencyMapper;
import tj.somon.somontj.domain.favorites.searches.RemoteSearchRepository;
import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor;
import tj.somon.somontj.domain.my.advert.repository.CloudinaryRepositoryImpl;
import tj.somon.somontj.domain.my.advert.repository.RemoteAdvertRepositoryImpl;
import tj.somon.somontj.domain.personal.PersonalRepositoryImpl;
import tj.somon.somontj.domain.profile.ProfileInteractorImpl;
import tj.somon.somontj.domain.profile.ProfileRepositoryImpl;
import tj.somon.somontj.domain.settings.repository.SettingsRepositoryImpl;
import tj.somon.somontj.domain.settings.repository.remote.RemoteSettingsRepositoryImpl;
import tj.somon.somontj.favorite.FavoritesUploadWorker_AssistedFactory;
import tj.somon.somontj.favorite.SavedSearchWorker_AssistedFactory;
import tj.somon.somontj.model.data.room.RoomAppDatabase;
import tj.somon.somontj.model.interactor.ads.LiteAdInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractorImpl;
import tj.somon.somontj.model.interactor.launch.DeviceInteractor;
import tj.somon.somontj.model.repository.CommonRepository;
import tj.somon.somontj.model.repository.VinRepositoryImpl;
import tj.somon.somontj.model.repository.categories.CategoryDao;
import tj.somon.somontj.model.repository.categories.CategoryRepository;
import tj.somon.somontj.model.repository.categories.LiteCategoryDao;
import tj.somon.somontj.model.repository.categories.LocalLiteCategoryRepository;
import tj.somon.somontj.model.repository.categories.RemoteCategoryRepository;
import tj.somon.somontj.model.repository.chat.ChatRepositoryImpl;
import tj.somon.somontj.model.repository.chat.remote.RemoteChatRepositoryImpl;
import tj.somon.somontj.model.repository.city.CityDao;
import tj.somon.somontj.model.repository.city.DistrictDao;
import tj.somon.somontj.model.repository.city.LocalCityRepositoryImpl;
import tj.somon.somontj.model.repository.device.DeviceInfoRepository;
import tj.somon.somontj.model.repository.device.PushRepository;
import tj.somon.somontj.model.repository.favorite.local.LocalFavoriteRepositoryImpl;
import tj.somon.somontj.model.repository.favorite.remote.RemoteFavoriteRepositoryImpl;
import tj.somon.somontj.model.repository.litead.local.LocalLiteAdRepositoryImpl;
import tj.somon.somontj.model.repository.viewed.LocalViewedRepositoryImpl;
import tj.somon.somontj.model.system.FileManager;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.model.system.ResourceManager;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.postad.VinFlowNavigatorImpl;
import tj.somon.somontj.presentation.common.ViewModelFactory;
import tj.somon.somontj.retrofit.ApiCurrencyService;
import tj.somon.somontj.retrofit.ApiService;
import tj.somon.somontj.retrofit.AuthApiService;
import tj.somon.somontj.retrofit.CloudinaryApiService;
import tj.somon.somontj.retrofit.GlobalApiService;
import tj.somon.somontj.retrofit.PaymentApiService;
import tj.somon.somontj.retrofit.devicekey.DeviceApiService;
import tj.somon.somontj.statistic.AnalyticsTracker;
import tj.somon.somontj.statistic.AppsFlyerAnalytics;
import tj.somon.somontj.statistic.ClickHouseAnalytics;
import tj.somon.somontj.statistic.EventTracker;
import tj.somon.somontj.statistic.FirebaseAnalytics;
import tj.somon.somontj.statistic.InnerAnalytics;
import tj.somon.somontj.statistic.MindboxAnalytics;
import tj.somon.somontj.statistic.PostHogAnalytics;
import tj.somon.somontj.statistic.YandexAnalytics;
import tj.somon.somontj.workers.CategoriesWorker_AssistedFactory;
import tj.somon.somontj.workers.DeviceInfoUploadWorker_AssistedFactory;

/**
 * Holds the application-wide component. Bindings kept in Provider fields are shared. Every helper
 * method without a field builds a new object on each call.
 */
public final class DaggerApplication_HiltComponents_SingletonC {

  /**
   * Keeps the modules it was given and the application-level providers. A helper method that has
   * no Provider field of its own returns a new instance each time it is called.
   */
  private static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final ApiServiceModule apiServiceModule;

    private final NetworkModule networkModule;

    private final CoreNetworkModule coreNetworkModule;

    private final ProvidersModule providersModule;

    private final DatabaseModule databaseModule;

    private final NavigationModule navigationModule;

    /**
     * Points back at this component, so objects built from it can reach the component's providers
     * and helper methods.
     */
    private final SingletonCImpl singletonCImpl = this;

    Provider<SchedulersProvider> provideSchedulerProvider;

    Provider<ApiService> provideApiServiceProvider;

    Provider<PrefManager> prefManagerProvider;

    Provider<ApiCurrencyService> provideApiCurrencyServiceProvider;

    Provider<CoroutineScope> provideApplicationScopeProvider;

    Provider<ServerTimeProvider> serverTimeProvider;

    Provider<DeviceIdProvider> deviceIdProvider;

    Provider<LiteCategoryDao> provideLiteCategoryDaoProvider;

    Provider<RoomAppDatabase> getProvider;

    Provider<CategoryDao> provideCategoryDaoProvider;

    Provider<DeviceApiService> provideDeviceKeyServiceProvider;

    Provider<Gson> gsonProvider;

    Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    Provider<YandexAnalytics> yandexAnalyticsProvider;

    Provider<InnerAnalytics> innerAnalyticsProvider;

    Provider<ClickHouseAnalytics> clickHouseAnalyticsProvider;

    Provider<MindboxAnalytics> mindboxAnalyticsProvider;

    Provider<PostHogAnalytics> postHogAnalyticsProvider;

    Provider<CategoriesWorker_AssistedFactory> categoriesWorker_AssistedFactoryProvider;

    Provider<DeviceInfoUploadWorker_AssistedFactory> deviceInfoUploadWorker_AssistedFactoryProvider;

    Provider<FavoritesUploadWorker_AssistedFactory> favoritesUploadWorker_AssistedFactoryProvider;

    Provider<PushTokenUploadWorker_AssistedFactory> pushTokenUploadWorker_AssistedFactoryProvider;

    Provider<SavedSearchWorker_AssistedFactory> savedSearchWorker_AssistedFactoryProvider;

    Provider<ServerAddressProvider> serverAddressProvider;

    Provider<StaticVersionApiService> provideStaticVersionApiServiceProvider;

    Provider<GlobalApiService> provideGlobalServiceProvider;

    Provider<AuthApiService> provideAuthApiServiceProvider;

    Provider<OkHttpClient> okhttpClientProvider;

    Provider<ViewModelFactory> viewModelFactoryProvider;

    Provider<CloudinaryApiService> provideCloudinaryApiServiceProvider;

    Provider<PaymentApiService> providePaymentApiServiceProvider;

    Provider<CityDao> provideCityDaoProvider;

    Provider<DistrictDao> provideDistrictDaoProvider;

    Provider<ru.terrakok.cicerone.Router> provideRouterProvider;

    Provider<VigoSessionProvider> vigoSessionProvider;

    Provider<VinFlowNavigatorImpl> vinFlowNavigatorImplProvider;

    SingletonCImpl(ApiServiceModule apiServiceModuleParam, AppModule appModuleParam,
        ProvidersModule providersModuleParam, ApplicationContextModule applicationContextModuleParam,
        CoreNetworkModule coreNetworkModuleParam, DatabaseModule databaseModuleParam,
        NavigationModule navigationModuleParam, NetworkModule networkModuleParam) {
      // The module fields are set before any initialize call, because the helper methods below
      // read them when a provider asks for its value.
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.apiServiceModule = apiServiceModuleParam;
      this.networkModule = networkModuleParam;
      this.coreNetworkModule = coreNetworkModuleParam;
      this.providersModule = providersModuleParam;
      this.databaseModule = databaseModuleParam;
      this.navigationModule = navigationModuleParam;
      // The provider fields are null until these calls assign them. Keep the calls in this order,
      // because later providers are built from ones an earlier call has already set.
      initialize(apiServiceModuleParam, appModuleParam, providersModuleParam, applicationContextModuleParam, coreNetworkModuleParam, databaseModuleParam, navigationModuleParam, networkModuleParam);
      initialize2(apiServiceModuleParam, appModuleParam, providersModuleParam, applicationContextModuleParam, coreNetworkModuleParam, databaseModuleParam, navigationModuleParam, networkModuleParam);
      initialize3(apiServiceModuleParam, appModuleParam, providersModuleParam, applicationContextModuleParam, coreNetworkModuleParam, databaseModuleParam, navigationModuleParam, networkModuleParam);
      initialize4(apiServiceModuleParam, appModuleParam, providersModuleParam, applicationContextModuleParam, coreNetworkModuleParam, databaseModuleParam, navigationModuleParam, networkModuleParam);
    }

    /**
     * The base URL is worked out from the current PrefManager on each call and not cached here.
     * Objects built earlier keep the value they were given.
     */
    String productionUrlString() {
      return ApiServiceModule_GetBaseUrlFactory.getBaseUrl(apiServiceModule, prefManagerProvider.get());
    }

    FileManager fileManager() {
      return new FileManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    LanguageProvider languageProvider() {
      // Built from PrefManager on each call. Every RetrofitClient gets its own instance.
      return ProvidersModule_LanguageProviderFactory.languageProvider(providersModule, prefManagerProvider.get());
    }

    DeviceInfoRepository deviceInfoRepository() {
      // Uses the application context, which outlives activities, so a repository kept for a long
      // time does not hold a screen alive.
      return new DeviceInfoRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideDeviceKeyServiceProvider.get(), prefManagerProvider.get());
    }

    RetrofitClient retrofitClient() {
      // A new RetrofitClient comes with a new LanguageProvider each call. The OkHttpClient, Gson
      // and server address come from the shared providers.
      return new RetrofitClient(okhttpClientProvider.get(), languageProvider(), gsonProvider.get(), serverAddressProvider.get());
    }

    RemoteCategoryRepository remoteCategoryRepository() {
      return new RemoteCategoryRepository(provideApiServiceProvider.get(), provideSchedulerProvider.get());
    }

    LocalLiteCategoryRepository localLiteCategoryRepository() {
      return new LocalLiteCategoryRepository(provideLiteCategoryDaoProvider.get());
    }

    CategoryRepository categoryRepository() {
      return new CategoryRepository(provideSchedulerProvider.get(), provideCategoryDaoProvider.get(), remoteCategoryRepository(), localLiteCategoryRepository());
    }

    ResourceManager resourceManager() {
      return new ResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    CategoryInteractorImpl categoryInteractorImpl() {
      // remoteCategoryRepository() runs here and again inside categoryRepository(), so this
      // interactor and its category repository each get a separate remote repository.
      return new CategoryInteractorImpl(remoteCategoryRepository(), categoryRepository(), resourceManager(), prefManagerProvider.get(), serverTimeProvider.get(), provideSchedulerProvider.get());
    }

    PushRepository pushRepository() {
      return new PushRepository(provideApiServiceProvider.get(), prefManagerProvider.get());
    }

    DeviceInteractor deviceInteractor() {
      return new DeviceInteractor(provideSchedulerProvider.get(), deviceInfoRepository(), pushRepository(), prefManagerProvider.get());
    }

    LocalLiteAdRepositoryImpl localLiteAdRepositoryImpl() {
      return new LocalLiteAdRepositoryImpl(getProvider.get());
    }

    RemoteSettingsRepositoryImpl remoteSettingsRepositoryImpl() {
      // A new CurrencyMapper is made for each repository. The coroutine scope comes from the
      // shared application scope provider.
      return new RemoteSettingsRepositoryImpl(provideApiServiceProvider.get(), provideApiCurrencyServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), prefManagerProvider.get(), new CurrencyMapper(), provideApplicationScopeProvider.get());
    }

    SettingsRepositoryImpl settingsRepositoryImpl() {
      return new SettingsRepositoryImpl(prefManagerProvider.get(), remoteSettingsRepositoryImpl(), provideSchedulerProvider.get());
    }

    AppsFlyerAnalytics appsFlyerAnalytics() {
      return new AppsFlyerAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), deviceIdProvider.get());
    }

    Set<AnalyticsTracker> setOfAnalyticsTracker() {
      // ImmutableSet.of takes six single elements and then a varargs array, which is why the
      // seventh tracker sits in an array. Iteration follows this order. Elements that are equal
      // collapse into one, and a null element throws NullPointerException. A new set is built on
      // every call. AppsFlyerAnalytics is also built fresh each time, while the other trackers
      // come from the providers.
      return ImmutableSet.of(firebaseAnalyticsProvider.get(), yandexAnalyticsProvider.get(), innerAnalyticsProvider.get(), clickHouseAnalyticsProvider.get(), appsFlyerAnalytics(), mindboxAnalyticsProvider.get(), new AnalyticsTracker[]{postHogAnalyticsProvider.get()});
    }

    EventTracker eventTracker() {
      // Every EventTracker gets a new tracker set and a new CategoryInteractorImpl, which in turn
      // builds two RemoteCategoryRepository instances.
      return new EventTracker(setOfAnalyticsTracker(), gsonProvider.get(), categoryInteractorImpl(), provideSchedulerProvider.get());
    }

    LocalFavoriteRepositoryImpl localFavoriteRepositoryImpl() {
      return new LocalFavoriteRepositoryImpl(eventTracker(), prefManagerProvider.get());
    }

    LiteAdInteractor liteAdInteractor() {
      // eventTracker() is called once here and again inside localFavoriteRepositoryImpl(), so the
      // two parts hold separate EventTracker instances, each with its own tracker set.
      return new LiteAdInteractor(localLiteCategoryRepository(), localLiteAdRepositoryImpl(), localFavoriteRepositoryImpl(), new LocalViewedRepositoryImpl(), eventTracker(), prefManagerProvider.get(), provideSchedulerProvider.get());
    }

    RemoteFavoriteRepositoryImpl remoteFavoriteRepositoryImpl() {
      return new RemoteFavoriteRepositoryImpl(provideApiServiceProvider.get());
    }

    RemoteSearchRepository remoteSearchRepository() {
      return new RemoteSearchRepository(provideApiServiceProvider.get());
    }

    SavedSearchInteractor savedSearchInteractor() {
      return new SavedSearchInteractor(remoteSearchRepository(), eventTracker());
    }

    // Keys are the workers' class names, by which the worker factory looks them up.
    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // The casts turn each typed provider into the raw type so it fits the map's value type, so
      // nothing checks that a key's provider builds that worker. Each key must be unique, since
      // ImmutableMap.of throws IllegalArgumentException on a duplicate key. A worker class that is
      // renamed or moved needs its key changed to match, or no factory is found for it.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("tj.somon.somontj.workers.CategoriesWorker", (Provider) categoriesWorker_AssistedFactoryProvider, "tj.somon.somontj.workers.DeviceInfoUploadWorker", (Provider) deviceInfoUploadWorker_AssistedFactoryProvider, "tj.somon.somontj.favorite.FavoritesUploadWorker", (Provider) favoritesUploadWorker_AssistedFactoryProvider, "tj.somon.somontj.cloudMessaging.PushTokenUploadWorker", (Provider) pushTokenUploadWorker_AssistedFactoryProvider, "tj.somon.somontj.favorite.SavedSearchWorker", (Provider) savedSearchWorker_AssistedFactoryProvider);
    }

    HiltWorkerFactory hiltWorkerFactory() {
      // Each call wraps a new worker map. The assisted factory providers inside it are the
      // component's own fields, so they are shared across calls.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Computed on each call from PrefManager, like the base URL, and not stored here.
     */
    String paymentUrlString() {
      return ApiServiceModule_GetPaymentBaseUrlFactory.getPaymentBaseUrl(apiServiceModule, prefManagerProvider.get());
    }

    CommonRepository commonRepository() {
      return new CommonRepository(provideApiServiceProvider.get(), providePaymentApiServiceProvider.get());
    }

    /**
     * Computed on each call from PrefManager, and not stored here.
     */
    String withoutVersionUrlString() {
      return ApiServiceModule_GetWithoutVersionUrlFactory.getWithoutVersionUrl(apiServiceModule, prefManagerProvider.get());
    }

    PersonalRepositoryImpl personalRepositoryImpl() {
      return new PersonalRepositoryImpl(provideApiServiceProvider.get(), provideStaticVersionApiServiceProvider.get());
    }

    Resources resources() {
      // Resources come from the application context, so this does not follow configuration changes
      // made to an activity.
      return AppModule_ResourceProviderFactory.resourceProvider(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    AssetManager assetManager() {
      // Depends on resources(), so each call also resolves Resources again.
      return AppModule_ResourceAssetsFactory.resourceAssets(appModule, resources());
    }

    RemoteNewBuildingRepositoryImpl remoteNewBuildingRepositoryImpl() {
      return new RemoteNewBuildingRepositoryImpl(provideStaticVersionApiServiceProvider.get(), assetManager(), gsonProvider.get());
    }

    NewBuildingRepositoryImpl newBuildingRepositoryImpl() {
      // remoteNewBuildingRepositoryImpl() and this repository both take Gson from the same
      // provider.
      return new NewBuildingRepositoryImpl(remoteNewBuildingRepositoryImpl(), provideSchedulerProvider.get(), gsonProvider.get());
    }

    DeepLinkProcessorImpl deepLinkProcessorImpl() {
      // Each processor builds its own CommonRepository, RemoteCategoryRepository and
      // NewBuildingRepositoryImpl. Only the router and schedulers come from shared providers.
      return new DeepLinkProcessorImpl(provideRouterProvider.get(), provideSchedulerProvider.get(), commonRepository(), remoteCategoryRepository(), newBuildingRepositoryImpl());
    }

    LocalCityRepositoryImpl localCityRepositoryImpl() {
      return new LocalCityRepositoryImpl(provideCityDaoProvider.get(), provideDistrictDaoProvider.get());
    }

    ProfileRepositoryImpl profileRepositoryImpl() {
      return new ProfileRepositoryImpl(provideApiServiceProvider.get(), provideAuthApiServiceProvider.get(), provideGlobalServiceProvider.get(), provideSchedulerProvider.get());
    }

    ProfileInteractorImpl profileInteractorImpl() {
      return new ProfileInteractorImpl(profileRepositoryImpl(), prefManagerProvider.get(), provideSchedulerProvider.get());
    }

    RemoteAdvertRepositoryImpl remoteAdvertRepositoryImpl() {
      // Each remote advert repository gets its own LocalCityRepositoryImpl, which reads the city
      // and district DAOs from the shared providers.
      return new RemoteAdvertRepositoryImpl(provideApiServiceProvider.get(), localCityRepositoryImpl());
    }

    CloudinaryRepositoryImpl cloudinaryRepositoryImpl() {
      return new CloudinaryRepositoryImpl(provideCloudinaryApiServiceProvider.get());
    }

    RemoteLocationFilterRepositoryImpl remoteLocationFilterRepositoryImpl() {
      return new RemoteLocationFilterRepositoryImpl(provideStaticVersionApiServiceProvider.get());
    }

    LocationFilterRepositoryImpl locationFilterRepositoryImpl() {
      // The remote part is built new for each LocationFilterRepositoryImpl.
      return new LocationFilterRepositoryImpl(remoteLocationFilterRepositoryImpl(), provideSchedulerProvider.get());
    }

    VinRepositoryImpl vinRepositoryImpl() {
      // FileManager is built from the application context on each call.
      return new VinRepositoryImpl(provideStaticVersionApiServiceProvider.get(), fileManager());
    }

    RemoteChatRepositoryImpl remoteChatRepositoryImpl() {
      return new RemoteChatRepositoryImpl(provideApiServiceProvider.get());
    }

    ChatRepositoryImpl chatRepositoryImpl() {
      return new ChatRepositoryImpl(provideSchedulerProvider.get(), remoteChatRepositoryImpl());
    }

    EmongoliaRepositoryImpl emongoliaRepositoryImpl() {
      // Unlike the other URL lookups, the server URL depends only on the module and does not read
      // PrefManager.
      return new EmongoliaRepositoryImpl(provideApiServiceProvider.get(), ApiServiceModule_GetServerUrlFactory.getServerUrl(apiServiceModule));
    }
  }
}
