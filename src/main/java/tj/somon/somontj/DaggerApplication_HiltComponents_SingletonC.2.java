package tj.somon.somontj;
import android.content.ContentResolver;
import androidx.lifecycle.SavedStateHandle;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syverix.advert.review.data.api.ReviewApi;
import com.syverix.advert.review.data.repository.ChatInfoRepositoryImpl;
import com.syverix.advert.review.data.repository.DealDialogRepositoryImpl;
import com.syverix.advert.review.data.repository.ReviewRepositoryImpl;
import com.syverix.advert.review.di.UIStateManagerModule_ProvideChatBannerUIStateManagerFactory;
import com.syverix.advert.review.di.UIStateManagerModule_ProvideDealDialogUIStateManagerFactory;
import com.syverix.advert.review.di.UIStateManagerModule_ProvideNegativeReasonUIStateManagerFactory;
import com.syverix.advert.review.di.UIStateManagerModule_ProvideRatingUIStateManagerFactory;
import com.syverix.advert.review.di.UIStateManagerModule_ProvideSuccessUIStateManagerFactory;
import com.syverix.advert.review.domain.repository.ChatInfoRepository;
import com.syverix.advert.review.domain.repository.DealDialogRepository;
import com.syverix.advert.review.domain.repository.ReviewRepository;
import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerState;
import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerViewModel;
import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogState;
import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogViewModel;
import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonState;
import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonViewModel;
import com.syverix.advert.review.presentation.screen.rating.RatingState;
import com.syverix.advert.review.presentation.screen.rating.RatingViewModel;
import com.syverix.advert.review.presentation.screen.success.SuccessState;
import com.syverix.advert.review.presentation.screen.success.SuccessViewModel;
import com.syverix.core.ActionManager;
import com.syverix.core.network.providers.ChuckerProvider;
import com.syverix.core.network.providers.DebugModeProvider;
import com.syverix.core.network.providers.DeviceIdProvider;
import com.syverix.core.network.providers.DeviceInfoLoaderProvider;
import com.syverix.core.network.providers.ServerAddressProvider;
import com.syverix.core.network.providers.ServerTimeProvider;
import com.syverix.core.network.providers.ServerUpdateActionsProvider;
import com.syverix.core.network.providers.TimeoutProvider;
import com.syverix.core.network.providers.TokenProvider;
import com.syverix.home_evaluation.data.service.HomeEvaluationApiService;
import com.syverix.home_evaluation.report.data.service.HomeEvaluationReportApiService;
import com.syverix.mylistings.ui.MyListingsViewModel;
import com.syverix.mylistings.ui.morefilters.MoreFiltersViewModel;
import com.syverix.mylistings.ui.promotion.PackageApplyViewModel;
import com.syverix.mylistings.ui.promotion.SelectPromotionViewModel;
import com.syverix.mylistings.ui.promotion.WalletApplyViewModel;
import com.syverix.network.api.StaticVersionApiService;
import com.syverix.network.payments.PaymentsApiService;
import com.syverix.postad.internal.PostAdApiService;
import com.syverix.postad.internal.PostAdApiV2Service;
import com.syverix.postad.internal.flows.location.LocationFlowNavigator;
import com.syverix.postad.internal.flows.vin.VinFlowNavigator;
import com.syverix.presentation.newbuilding.email_sending.data.service.EmailSendingApiService;
import com.syverix.presentation.search.NotificationDialogViewModel;
import com.aldenex.viewmodel.NavigationManager;
import com.aldenex.viewmodel.UIStateManager;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import tj.somon.somontj.cloudMessaging.PushTokenUploadWorker_AssistedFactory;
import tj.somon.somontj.favorite.FavoritesUploadWorker_AssistedFactory;
import tj.somon.somontj.favorite.SavedSearchWorker_AssistedFactory;
import tj.somon.somontj.helper.YandexAdQueue;
import tj.somon.somontj.model.data.room.RoomAppDatabase;
import tj.somon.somontj.model.interactor.ads.AdsInteractor;
import tj.somon.somontj.model.repository.categories.CategoryDao;
import tj.somon.somontj.model.repository.categories.LiteCategoryDao;
import tj.somon.somontj.model.repository.city.CityDao;
import tj.somon.somontj.model.repository.city.DistrictDao;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.model.system.message.SystemMessageNotifier;
import tj.somon.somontj.postad.LocationFlowNavigatorImpl;
import tj.somon.somontj.presentation.launch.LaunchViewModel;
import tj.somon.somontj.push.PushProcessorImpl;
import tj.somon.somontj.retrofit.ApiCurrencyService;
import tj.somon.somontj.retrofit.ApiService;
import tj.somon.somontj.retrofit.AuthApiService;
import tj.somon.somontj.retrofit.CloudinaryApiService;
import tj.somon.somontj.retrofit.GlobalApiService;
import tj.somon.somontj.retrofit.MainScreenApiService;
import tj.somon.somontj.retrofit.PaymentApiService;
import tj.somon.somontj.retrofit.SurveyApiService;
import tj.somon.somontj.retrofit.devicekey.DeviceApiService;
import tj.somon.somontj.statistic.ClickHouseAnalytics;
import tj.somon.somontj.statistic.FirebaseAnalytics;
import tj.somon.somontj.statistic.InnerAnalytics;
import tj.somon.somontj.statistic.MindboxAnalytics;
import tj.somon.somontj.statistic.PostHogAnalytics;
import tj.somon.somontj.statistic.ReviewAnalyticsImpl;
import tj.somon.somontj.ui.categories.viewmodel.MainSearchViewModel;
import tj.somon.somontj.ui.chat.AdminChatViewModel;
import tj.somon.somontj.ui.chat.common.ChatMessageFactory;
import tj.somon.somontj.ui.chat.common.RoomItemFactory;
import tj.somon.somontj.ui.detail.viewmodel.AdsViewModel;
import tj.somon.somontj.ui.detail.viewmodel.TranslateViewModel;
import tj.somon.somontj.ui.home.HomeViewModel;
import tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel;
import tj.somon.somontj.ui.main.MainFlowViewModel;
import tj.somon.somontj.ui.personal.PersonalCabinetViewModel;
import tj.somon.somontj.workers.CategoriesWorker_AssistedFactory;
import tj.somon.somontj.workers.DeviceInfoUploadWorker_AssistedFactory;

/**
 * The suppressions cover the unchecked (T) casts and raw Provider types used throughout this
 * component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApplication_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {

    /**
     * The five review screens each read their UI state manager through one of these fields inside
     * create(). The field must be assigned before any of those factories is used.
     */
    Provider<UIStateManager<ChatBannerState>> provideChatBannerUIStateManagerProvider;

    Provider<UIStateManager<DealDialogState>> provideDealDialogUIStateManagerProvider;

    Provider<UIStateManager<NegativeReasonState>> provideNegativeReasonUIStateManagerProvider;

    Provider<UIStateManager<RatingState>> provideRatingUIStateManagerProvider;

    Provider<UIStateManager<SuccessState>> provideSuccessUIStateManagerProvider;

    /**
     * This self-reference lets the SwitchingProvider cases and the anonymous factories inside it
     * reach the per-view-model graph.
     */
    private final DaggerApplication_HiltComponents_SingletonC.ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * This is the handle given to ViewModelCBuilder. Every view model built from one ViewModelC
     * that asks for a SavedStateHandle receives this same object.
     */
    private final SavedStateHandle savedStateHandle;

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      /**
       * Every return casts to T unchecked. Because of erasure, a mismatch is not caught here and
       * only shows up as a ClassCastException where the caller uses the value.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks one binding per case, so the numbers must match the ids this component
        // assigns when it builds each SwitchingProvider. Renumbering a case without changing where
        // that id is set hands callers an object of the wrong type.
        switch (id) {
          case 0: // tj.somon.somontj.ui.chat.AdminChatViewModel
          return (T) new AdminChatViewModel(singletonCImpl.prefManagerProvider.get(), singletonCImpl.chatMessageFactoryProvider.get(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());

          case 1: // tj.somon.somontj.ui.detail.viewmodel.AdsViewModel
          // AdsViewModel is given the application context from ApplicationContextModule, never an
          // activity context. Keeping a reference to it does not pin an activity.
          return (T) new AdsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.eventTracker(), singletonCImpl.serverTimeProvider.get());

          case 2: // tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel
          // Each AuthorViewModel gets its own new ActionManager rather than a shared one.
          return (T) new AuthorViewModel(viewModelCImpl.uIStateManagerOfAuthorUiState(), new ActionManager<>(), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.categoryInteractorImpl(), singletonCImpl.liteAdInteractor());

          case 3: // tj.somon.somontj.ui.home.HomeViewModel
          return (T) new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.homePageUseCase(), singletonCImpl.savedSearchInteractor(), singletonCImpl.resources(), singletonCImpl.eventTracker(), viewModelCImpl.settingsInteractor(), singletonCImpl.liteAdInteractor(), singletonCImpl.categoryRepository(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.serverTimeProvider.get());

          case 4: // tj.somon.somontj.presentation.launch.LaunchViewModel
          // LaunchViewModel also gets a private ActionManager, built here on every get().
          return (T) new LaunchViewModel(singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.deviceInteractor(), singletonCImpl.resourceManager(), new ActionManager<>());

          case 5: // com.syverix.mylistings.ui.morefilters.MoreFiltersViewModel
          // Cases 5, 6 and 10 need no dependencies. Adding constructor parameters to those classes
          // requires changing these lines too.
          return (T) new MoreFiltersViewModel();

          case 6: // com.syverix.mylistings.ui.MyListingsViewModel
          return (T) new MyListingsViewModel();

          case 7: // com.syverix.presentation.search.NotificationDialogViewModel
          return (T) new NotificationDialogViewModel(viewModelCImpl.uIStateManagerOfNotificationDialogState());

          case 8: // com.syverix.mylistings.ui.promotion.PackageApplyViewModel
          // The handle is handed over as is, so writes made by this view model are visible to any
          // other view model of this component that holds it.
          return (T) new PackageApplyViewModel(viewModelCImpl.savedStateHandle);

          case 9: // tj.somon.somontj.ui.personal.PersonalCabinetViewModel
          return (T) new PersonalCabinetViewModel(singletonCImpl.personalRepositoryImpl(), viewModelCImpl.uIStateManagerOfPersonalCabinetUserStatsState());

          case 10: // com.syverix.mylistings.ui.promotion.SelectPromotionViewModel
          return (T) new SelectPromotionViewModel();

          case 11: // com.syverix.mylistings.ui.promotion.WalletApplyViewModel
          return (T) new WalletApplyViewModel(viewModelCImpl.savedStateHandle);

          case 12: // com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerViewModel.Factory
          // Dependencies are fetched each time create() runs, not when the factory is made. The
          // advertId passed to create() becomes the last constructor argument.
          return (T) new ChatBannerViewModel.Factory() {
            @Override
            public ChatBannerViewModel create(int advertId) {
              // Each create() call builds a fresh NavigationManager, so no two ChatBanner view
              // models share navigation state. The UI state manager comes from this component's
              // field, not from a new instance here.
              return new ChatBannerViewModel(viewModelCImpl.getChatInfoUseCase(), viewModelCImpl.submitDealDialogUseCase(), singletonCImpl.reviewAnalyticsImplProvider.get(), viewModelCImpl.provideChatBannerUIStateManagerProvider.get(), new NavigationManager<>(), advertId);
            }
          };

          case 13: // UIStateManager<ChatBannerState>
          return (T) UIStateManagerModule_ProvideChatBannerUIStateManagerFactory.provideChatBannerUIStateManager();

          case 14: // com.syverix.advert.review.presentation.screen.dealdialog.DealDialogViewModel.Factory
          return (T) new DealDialogViewModel.Factory() {
            @Override
            public DealDialogViewModel create(int advertId, String channel) {
              // The advertId and channel supplied at runtime go last, after every injected
              // dependency, in the same order as the create() parameters.
              return new DealDialogViewModel(viewModelCImpl.getDealDialogUseCase(), viewModelCImpl.submitDealDialogUseCase(), singletonCImpl.reviewAnalyticsImplProvider.get(), singletonCImpl.resourceManager(), viewModelCImpl.provideDealDialogUIStateManagerProvider.get(), new NavigationManager<>(), advertId, channel);
            }
          };

          case 15: // UIStateManager<DealDialogState>
          return (T) UIStateManagerModule_ProvideDealDialogUIStateManagerFactory.provideDealDialogUIStateManager();

          case 16: // com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonViewModel.Factory
          return (T) new NegativeReasonViewModel.Factory() {
            @Override
            public NegativeReasonViewModel create(int advertId, int leadId, String channel) {
              // The NegativeReason and Rating view models take the same argument list: injected
              // parts, then the shared savedStateHandle, their own UI state manager, a new
              // NavigationManager, and finally advertId, leadId and channel.
              return new NegativeReasonViewModel(viewModelCImpl.getReviewConfigUseCase(), viewModelCImpl.submitReviewUseCase(), singletonCImpl.reviewAnalyticsImplProvider.get(), singletonCImpl.resourceManager(), viewModelCImpl.savedStateHandle, viewModelCImpl.provideNegativeReasonUIStateManagerProvider.get(), new NavigationManager<>(), advertId, leadId, channel);
            }
          };

          case 17: // UIStateManager<NegativeReasonState>
          return (T) UIStateManagerModule_ProvideNegativeReasonUIStateManagerFactory.provideNegativeReasonUIStateManager();

          case 18: // com.syverix.advert.review.presentation.screen.rating.RatingViewModel.Factory
          return (T) new RatingViewModel.Factory() {
            @Override
            public RatingViewModel create(int advertId, int leadId, String channel) {
              return new RatingViewModel(viewModelCImpl.getReviewConfigUseCase(), viewModelCImpl.submitReviewUseCase(), singletonCImpl.reviewAnalyticsImplProvider.get(), singletonCImpl.resourceManager(), viewModelCImpl.savedStateHandle, viewModelCImpl.provideRatingUIStateManagerProvider.get(), new NavigationManager<>(), advertId, leadId, channel);
            }
          };

          case 19: // UIStateManager<RatingState>
          return (T) UIStateManagerModule_ProvideRatingUIStateManagerFactory.provideRatingUIStateManager();

          case 20: // anonymous instance without members
          // Whatever binding uses id 20 gets a new memberless object on every get(), so no two
          // calls ever return the same instance.
          return (T) new Object() {};

          case 21: // com.syverix.advert.review.presentation.screen.success.SuccessViewModel.Factory
          return (T) new SuccessViewModel.Factory() {
            @Override
            public SuccessViewModel create(int advertId) {
              // This is the only review factory that takes no submit use case, analytics or
              // resource manager. It gets just the config use case, its state manager and
              // advertId.
              return new SuccessViewModel(viewModelCImpl.getReviewConfigUseCase(), viewModelCImpl.provideSuccessUIStateManagerProvider.get(), new NavigationManager<>(), advertId);
            }
          };

          case 22: // UIStateManager<SuccessState>
          return (T) UIStateManagerModule_ProvideSuccessUIStateManagerFactory.provideSuccessUIStateManager();

          // An id with no case throws an AssertionError carrying that id, and it does so on get(),
          // not when the provider is built.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewCBuilder implements Application_HiltComponents.ViewC.Builder {
  }

  private static final class ViewCImpl extends Application_HiltComponents.ViewC {
  }

  private static final class ViewModelCBuilder implements Application_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The builder does not own SingletonCImpl or ActivityRetainedCImpl. Every ViewModelC it builds
     * shares those two parents.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected right away, at the call that passes it, not later in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewModelC build() {
      // build() fails if savedStateHandle() or viewModelLifecycle() was never called. The two
      // setters can be called in either order and repeated, and the last value is the one kept.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() call makes a new ViewModelCImpl, so state held per ViewModelC is never shared
      // between two builds.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // The view model code reads these providers directly through its singletonCImpl reference.
  // Renaming a field here means every get() call that reads it must change too.
  private static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    Provider<AdsInteractor> adsInteractorProvider;

    Provider<ChatInfoRepository> bindChatInfoRepositoryProvider;

    Provider<DealDialogRepository> bindDealDialogRepositoryProvider;

    Provider<LocationFlowNavigator> bindLocationFlowNavigatorProvider;

    Provider<ReviewRepository> bindReviewRepositoryProvider;

    Provider<VinFlowNavigator> bindVinFlowNavigatorImplProvider;

    Provider<CategoriesWorker_AssistedFactory> categoriesWorker_AssistedFactoryProvider;

    Provider<ChatInfoRepositoryImpl> chatInfoRepositoryImplProvider;

    Provider<ChatMessageFactory> chatMessageFactoryProvider;

    Provider<ChuckerProvider> chuckerProvider;

    Provider<ClickHouseAnalytics> clickHouseAnalyticsProvider;

    Provider<ContentResolver> contentResolverProvider;

    Provider<DealDialogRepositoryImpl> dealDialogRepositoryImplProvider;

    Provider<DebugModeProvider> debugModeProvider;

    /**
     * Despite the name defaultGsonProvider, this field yields a GsonBuilder, not a Gson.
     */
    Provider<GsonBuilder> defaultGsonProvider;

    Provider<DeviceIdProvider> deviceIdProvider;

    Provider<DeviceInfoLoaderProvider> deviceInfoLoaderProvider;

    Provider<DeviceInfoUploadWorker_AssistedFactory> deviceInfoUploadWorker_AssistedFactoryProvider;

    Provider<FavoritesUploadWorker_AssistedFactory> favoritesUploadWorker_AssistedFactoryProvider;

    Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    /**
     * Despite its name, this provider yields the RoomAppDatabase.
     */
    Provider<RoomAppDatabase> getProvider;

    /**
     * Two Gson providers exist, this one and provideReviewGsonProvider. Pick by field, not by
     * type, or the wrong configuration is used.
     */
    Provider<Gson> gsonProvider;

    /**
     * Two OkHttpClient.Builder providers exist, this one and okhttpClientBuilderProvider. As with
     * Gson, the field name decides which builder a service is given.
     */
    Provider<OkHttpClient.Builder> homeEvaluationOkhttpClientBuilderProvider;

    Provider<Cache> httpCacheProvider;

    Provider<InnerAnalytics> innerAnalyticsProvider;

    Provider<LocationFlowNavigatorImpl> locationFlowNavigatorImplProvider;

    Provider<MainFlowViewModel> mainFlowViewModelProvider;

    Provider<MainSearchViewModel> mainSearchViewModelProvider;

    Provider<MindboxAnalytics> mindboxAnalyticsProvider;

    Provider<OkHttpClient.Builder> okhttpClientBuilderProvider;

    Provider<OkHttpClient> okhttpClientProvider;

    Provider<PostHogAnalytics> postHogAnalyticsProvider;

    Provider<PrefManager> prefManagerProvider;

    Provider<ApiCurrencyService> provideApiCurrencyServiceProvider;

    Provider<ApiService> provideApiServiceProvider;

    /**
     * The suffix 2 only keeps this field apart from provideApiServiceProvider. This one yields
     * PostAdApiService, not ApiService.
     */
    Provider<PostAdApiService> provideApiServiceProvider2;

    Provider<PostAdApiV2Service> provideApiV2ServiceProvider;

    Provider<CoroutineScope> provideApplicationScopeProvider;

    Provider<AuthApiService> provideAuthApiServiceProvider;

    Provider<CategoryDao> provideCategoryDaoProvider;

    Provider<CityDao> provideCityDaoProvider;

    Provider<CloudinaryApiService> provideCloudinaryApiServiceProvider;

    Provider<DeviceApiService> provideDeviceKeyServiceProvider;

    Provider<DistrictDao> provideDistrictDaoProvider;

    Provider<EmailSendingApiService> provideEmailSendingApiServiceProvider;

    Provider<GlobalApiService> provideGlobalServiceProvider;

    Provider<HomeEvaluationApiService> provideHomeEvaluationApiServiceProvider;

    Provider<HomeEvaluationReportApiService> provideHomeEvaluationReportApiServiceProvider;

    Provider<LiteCategoryDao> provideLiteCategoryDaoProvider;

    Provider<NavigatorHolder> provideNavigatorHolderProvider;

    Provider<PaymentApiService> providePaymentApiServiceProvider;

    Provider<PaymentsApiService> providePaymentsApiServiceProvider;

    Provider<ReviewApi> provideReviewApiProvider;

    Provider<Gson> provideReviewGsonProvider;

    Provider<Router> provideRouterProvider;

    Provider<SchedulersProvider> provideSchedulerProvider;

    Provider<ServerUpdateActionsProvider> provideServerUpdateActionsProvider;

    Provider<MainScreenApiService> provideStartApiServiceProvider;

    Provider<StaticVersionApiService> provideStaticVersionApiServiceProvider;

    Provider<SurveyApiService> provideSurveyApiServiceProvider;

    Provider<YandexAdQueue> provideYandexAdQueueProvider;

    Provider<PushProcessorImpl> pushProcessorImplProvider;

    Provider<PushTokenUploadWorker_AssistedFactory> pushTokenUploadWorker_AssistedFactoryProvider;

    Provider<ReviewAnalyticsImpl> reviewAnalyticsImplProvider;

    Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;

    Provider<RoomItemFactory> roomItemFactoryProvider;

    Provider<SavedSearchWorker_AssistedFactory> savedSearchWorker_AssistedFactoryProvider;

    Provider<ServerAddressProvider> serverAddressProvider;

    Provider<ServerTimeProvider> serverTimeProvider;

    Provider<SystemMessageNotifier> systemMessageNotifierProvider;

    Provider<TimeoutProvider> timeoutProvider;

    Provider<TokenProvider> tokenProvider;

    Provider<TranslateViewModel> translateViewModelProvider;
  }

}
