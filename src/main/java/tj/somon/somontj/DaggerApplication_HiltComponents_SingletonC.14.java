package tj.somon.somontj;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import com.syverix.advert.review.domain.usecase.GetDealDialogUseCase;
import com.syverix.advertdetails.data.di.DataComponent;
import com.syverix.advertdetails.domain.repository.AdvertDetailRepository;
import com.syverix.advertdetails.domain.repository.RecommendationRepository;
import com.syverix.advertdetails.ui.di.AdvertDetailsComponent;
import com.syverix.core.network.CoreNetworkModule;
import com.syverix.core.providers.NotificationProvider;
import com.syverix.coreui.ImagesPreviewActivity;
import com.syverix.presentation.AppViewModel;
import com.syverix.presentation.map.MapBoxViewModel;
import com.syverix.presentation.map.MapboxActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.ktor.client.HttpClient;
import tj.somon.somontj.di.module.ApiServiceModule;
import tj.somon.somontj.di.module.AppModule;
import tj.somon.somontj.di.module.DatabaseModule;
import tj.somon.somontj.di.module.KmpAdvertDetailsModule_ProvideAdvertDetailRepositoryFactory;
import tj.somon.somontj.di.module.KmpAdvertDetailsModule_ProvideAdvertDetailsComponentFactory;
import tj.somon.somontj.di.module.KmpAdvertDetailsModule_ProvideDataComponentFactory;
import tj.somon.somontj.di.module.KmpAdvertDetailsModule_ProvideKtorHttpClientFactory;
import tj.somon.somontj.di.module.KmpAdvertDetailsModule_ProvideRecommendationRepositoryFactory;
import tj.somon.somontj.di.module.NavigationModule;
import tj.somon.somontj.di.module.NetworkModule;
import tj.somon.somontj.di.module.ProvidersModule;
import tj.somon.somontj.domain.CurrencyMapper;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.my.advert.repository.AdvertRepositoryImpl;
import tj.somon.somontj.domain.payments.interactor.PaymentInteractor;
import tj.somon.somontj.domain.payments.repository.RemotePaymentRepositoryImpl;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.model.interactor.city.CityInteractor;
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor;
import tj.somon.somontj.model.repository.ClaimRepository;
import tj.somon.somontj.model.repository.city.RemoteCityRepository;
import tj.somon.somontj.model.repository.currency.CurrencyRepository;
import tj.somon.somontj.presentation.AppLauncher;
import tj.somon.somontj.presentation.categoies.CategoryFlowLauncher;
import tj.somon.somontj.presentation.vin.EditVinViewModel;
import tj.somon.somontj.ui.chat.user.ChatViewModel;
import tj.somon.somontj.ui.detail.cv.CvPresenter;
import tj.somon.somontj.ui.filter.FilterLocationState;
import tj.somon.somontj.ui.filter.viewmodel.FilterLocationViewModel;
import tj.somon.somontj.ui.filter.viewmodel.FiltersViewModelV1;
import tj.somon.somontj.ui.geopoint.viewmodel.GeoPointViewModel;

/**
 * Root dependency graph for the application. Each nested component keeps references to its parents
 * so it can reach their providers, while objects scoped to a child never leak upward.
 */
public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * Collects the one required input for a fragment-level component: the fragment itself. The
   * parent singleton, retained and activity components are fixed at construction.
   */
  private static final class FragmentCBuilder implements Application_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null right away with a NullPointerException, so a bad argument fails at the call
      // site rather than at build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Application_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  public static final class Builder {
    private ApiServiceModule apiServiceModule;

    private AppModule appModule;

    private ProvidersModule providersModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private ApplicationContextModule applicationContextModule;

    private CoreNetworkModule coreNetworkModule;

    private NavigationModule navigationModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Any module left unset is replaced by a fresh default instance. Only applicationContextModule
     * has no default, so build() throws IllegalStateException when it is missing.
     */
    public Application_HiltComponents.SingletonC build() {
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (providersModule == null) {
        this.providersModule = new ProvidersModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coreNetworkModule == null) {
        this.coreNetworkModule = new CoreNetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new SingletonCImpl(apiServiceModule, appModule, providersModule, applicationContextModule, coreNetworkModule, databaseModule, navigationModule, networkModule);
    }
  }

  /**
   * Component that lives across configuration changes of one activity. Everything cached here is
   * shared by every activity instance that component outlives.
   */
  private static final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    Provider<HttpClient> provideKtorHttpClientProvider;

    Provider<DataComponent> provideDataComponentProvider;

    Provider<AdvertDetailRepository> provideAdvertDetailRepositoryProvider;

    Provider<RecommendationRepository> provideRecommendationRepositoryProvider;

    Provider<AdvertDetailsComponent> provideAdvertDetailsComponentProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Every provider is wrapped in DoubleCheck, so each binding is created at most once per
     * retained component, under a lock. The assignment order does not matter, because a
     * SwitchingProvider only reads the sibling fields when get() runs. get() must not be called
     * before this method returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      // One HttpClient per retained component, built on the singleton OkHttp client, so connection
      // pooling stays shared across components.
      this.provideKtorHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<HttpClient>(singletonCImpl, activityRetainedCImpl, 4));
      // Because this is cached, the detail repository (id 2) and the recommendation repository (id
      // 5) both receive the same DataComponent, and through it the same HttpClient.
      this.provideDataComponentProvider = DoubleCheck.provider(new SwitchingProvider<DataComponent>(singletonCImpl, activityRetainedCImpl, 3));
      this.provideAdvertDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdvertDetailRepository>(singletonCImpl, activityRetainedCImpl, 2));
      this.provideRecommendationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationRepository>(singletonCImpl, activityRetainedCImpl, 5));
      this.provideAdvertDetailsComponentProvider = DoubleCheck.provider(new SwitchingProvider<AdvertDetailsComponent>(singletonCImpl, activityRetainedCImpl, 1));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The DoubleCheck cache makes every call return the same lifecycle object for this
      // component.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatches on id to the matching binding, so one class serves every provider field. An id
     * must match the binding its field expects, or the unchecked cast fails at the caller.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.syverix.advertdetails.ui.di.AdvertDetailsComponent 
          // Resolving this pulls in ids 2, 5, 3 and 4 in turn. All of them are cached, so repeated
          // calls build nothing new.
          return (T) KmpAdvertDetailsModule_ProvideAdvertDetailsComponentFactory.provideAdvertDetailsComponent(activityRetainedCImpl.provideAdvertDetailRepositoryProvider.get(), activityRetainedCImpl.provideRecommendationRepositoryProvider.get());

          case 2: // com.syverix.advertdetails.domain.repository.AdvertDetailRepository 
          return (T) KmpAdvertDetailsModule_ProvideAdvertDetailRepositoryFactory.provideAdvertDetailRepository(activityRetainedCImpl.provideDataComponentProvider.get());

          case 3: // com.syverix.advertdetails.data.di.DataComponent 
          return (T) KmpAdvertDetailsModule_ProvideDataComponentFactory.provideDataComponent(activityRetainedCImpl.provideKtorHttpClientProvider.get(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.serverAddressProvider.get());

          case 4: // io.ktor.client.HttpClient 
          return (T) KmpAdvertDetailsModule_ProvideKtorHttpClientFactory.provideKtorHttpClient(singletonCImpl.okhttpClientProvider.get());

          case 5: // com.syverix.advertdetails.domain.repository.RecommendationRepository 
          return (T) KmpAdvertDetailsModule_ProvideRecommendationRepositoryFactory.provideRecommendationRepository(activityRetainedCImpl.provideDataComponentProvider.get());

          // Reached only if an id is passed that has no case above.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements Application_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected at once, and build() then insists the holder was set.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Activity-level component. Its helper methods below are unscoped: each call builds a new object
   * and reuses only the singleton-scoped dependencies.
   */
  private static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    Provider<MapBoxViewModel.Factory> factoryProvider;

    Provider<AppViewModel.Factory> factoryProvider2;

    Provider<EditVinViewModel.Factory> factoryProvider3;

    Provider<ChatViewModel.Factory> factoryProvider4;

    Provider<tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel.Factory> factoryProvider5;

    Provider<CvPresenter.Factory> factoryProvider6;

    Provider<FilterLocationViewModel.Factory> factoryProvider7;

    Provider<FiltersViewModelV1.Factory> factoryProvider8;

    Provider<GeoPointViewModel.Factory> factoryProvider9;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      initialize(activityParam);

    }

    AppLauncher appLauncher() {
      return new AppLauncher(singletonCImpl.provideRouterProvider.get(), singletonCImpl.systemMessageNotifierProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.prefManagerProvider.get());
    }

    SettingsInteractor settingsInteractor() {
      return new SettingsInteractor(singletonCImpl.settingsRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());
    }

    NotificationProvider notificationProvider() {
      // Built on the application context rather than the activity, so the provider holds no
      // reference to the activity.
      return new NotificationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    GetDealDialogUseCase getDealDialogUseCase() {
      return new GetDealDialogUseCase(singletonCImpl.bindDealDialogRepositoryProvider.get());
    }

    RemoteCityRepository remoteCityRepository() {
      return new RemoteCityRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    CityInteractor cityInteractor() {
      // A new RemoteCityRepository is built on every call. Only the local repository, preferences
      // and scheduler come from the singleton component.
      return new CityInteractor(singletonCImpl.localCityRepositoryImpl(), remoteCityRepository(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.provideSchedulerProvider.get());
    }

    AdvertInteractor advertInteractor() {
      // AdvertRepositoryImpl is constructed inline, so each interactor gets its own instance.
      return new AdvertInteractor(singletonCImpl.remoteAdvertRepositoryImpl(), new AdvertRepositoryImpl(), singletonCImpl.cloudinaryRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());
    }

    RemotePaymentRepositoryImpl remotePaymentRepositoryImpl() {
      return new RemotePaymentRepositoryImpl(singletonCImpl.providePaymentApiServiceProvider.get());
    }

    PaymentInteractor paymentInteractor() {
      // A new payment repository is built on every call, wrapping the singleton payment API
      // service.
      return new PaymentInteractor(remotePaymentRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());
    }

    CurrencyRepository currencyRepository() {
      // Each call pairs the currency API with a new CurrencyMapper.
      return new CurrencyRepository(singletonCImpl.provideApiCurrencyServiceProvider.get(), new CurrencyMapper());
    }

    CurrencyInteractor currencyInteractor() {
      return new CurrencyInteractor(singletonCImpl.provideSchedulerProvider.get(), currencyRepository(), singletonCImpl.prefManagerProvider.get());
    }

    CategoryFlowLauncher categoryFlowLauncher() {
      return new CategoryFlowLauncher(singletonCImpl.provideRouterProvider.get());
    }

    ClaimRepository claimRepository() {
      return new ClaimRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    com.syverix.core.UIStateManager<FilterLocationState> uIStateManagerOfFilterLocationState() {
      // Every call starts from a new, empty FilterLocationState, so two callers never share
      // filter-location state.
      return new com.syverix.core.UIStateManager<FilterLocationState>(new FilterLocationState());
    }

    /**
     * SingleCheck caches the first factory it builds, without locking. Concurrent first calls
     * could each build one. The id given to each provider follows the field order, 0 for
     * factoryProvider up to 8 for factoryProvider9.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
    }

    @Override
    public void injectImagesPreviewActivity(ImagesPreviewActivity imagesPreviewActivity) {
      injectImagesPreviewActivity2(imagesPreviewActivity);
    }

    @Override
    public void injectMapboxActivity(MapboxActivity mapboxActivity) {
      injectMapboxActivity2(mapboxActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new view-model component builder is created on every call. It is bound to the retained
      // component, so view models see the retained-scope bindings rather than this activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

  }
}
