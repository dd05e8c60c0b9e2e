/*
 * Builds the app's object graph as a chain of Dagger/Hilt components. Builder fills in default
 * modules and creates SingletonCImpl, which hands out builders for the service, activity-retained,
 * activity, fragment and view-model levels; each child stores references to its ancestors. Every
 * level creates one SwitchingProvider per binding, and the provider's integer id picks a case in
 * get() that calls a constructor or a module method. Providers wrapped in DoubleCheck or
 * SingleCheck keep their first result for the life of the component that owns them, while bare
 * providers and the helper methods build a new object on every call. The injectXxx methods then
 * write these objects into activities, fragments, the service and the application through their
 * MembersInjector classes.
 */
package tj.somon.somontj;

import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.aldenex.repository.HomeRepositoryImpl;
import com.aldenex.viewmodel.NavigationManager;
import com.aldenex.viewmodel.UIStateManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syverix.advert.review.data.api.ReviewApi;
import com.syverix.advert.review.data.repository.ChatInfoRepositoryImpl;
import com.syverix.advert.review.data.repository.DealDialogRepositoryImpl;
import com.syverix.advert.review.data.repository.ReviewRepositoryImpl;
import com.syverix.advert.review.di.NetworkModule_ProvideReviewApiFactory;
import com.syverix.advert.review.di.NetworkModule_ProvideReviewGsonFactory;
import com.syverix.advert.review.di.UIStateManagerModule_ProvideChatBannerUIStateManagerFactory;
import com.syverix.advert.review.di.UIStateManagerModule_ProvideDealDialogUIStateManagerFactory;
import com.syverix.advert.review.di.UIStateManagerModule_ProvideNegativeReasonUIStateManagerFactory;
import com.syverix.advert.review.di.UIStateManagerModule_ProvideRatingUIStateManagerFactory;
import com.syverix.advert.review.di.UIStateManagerModule_ProvideSuccessUIStateManagerFactory;
import com.syverix.advert.review.domain.repository.ChatInfoRepository;
import com.syverix.advert.review.domain.repository.DealDialogRepository;
import com.syverix.advert.review.domain.repository.ReviewRepository;
import com.syverix.advert.review.domain.usecase.GetChatInfoUseCase;
import com.syverix.advert.review.domain.usecase.GetDealDialogUseCase;
import com.syverix.advert.review.domain.usecase.GetReviewConfigUseCase;
import com.syverix.advert.review.domain.usecase.SubmitDealDialogUseCase;
import com.syverix.advert.review.domain.usecase.SubmitReviewUseCase;
import com.syverix.advert.review.presentation.ReviewFlowFragment;
import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerState;
import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerViewModel;
import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerViewModel_HiltModules$KeyModule;
import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogState;
import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogViewModel;
import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogViewModel_HiltModules$KeyModule;
import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonState;
import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonViewModel;
import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonViewModel_HiltModules$KeyModule;
import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.advert.review.presentation.screen.rating.RatingState;
import com.syverix.advert.review.presentation.screen.rating.RatingViewModel;
import com.syverix.advert.review.presentation.screen.rating.RatingViewModel_HiltModules$KeyModule;
import com.syverix.advert.review.presentation.screen.rating.RatingViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.syverix.advert.review.presentation.screen.rating.RatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.advert.review.presentation.screen.success.SuccessState;
import com.syverix.advert.review.presentation.screen.success.SuccessViewModel;
import com.syverix.advert.review.presentation.screen.success.SuccessViewModel_HiltModules$KeyModule;
import com.syverix.advert.review.presentation.screen.success.SuccessViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.syverix.advert.review.presentation.screen.success.SuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.advertdetails.data.di.DataComponent;
import com.syverix.advertdetails.domain.repository.AdvertDetailRepository;
import com.syverix.advertdetails.domain.repository.RecommendationRepository;
import com.syverix.advertdetails.ui.di.AdvertDetailsComponent;
import com.syverix.bdui.items.ViewItemMapper;
import com.syverix.bdui.items.domain.notifications.ItemTopic;
import com.syverix.core.ActionManager;
import com.syverix.core.network.CoreNetworkModule;
import com.syverix.core.network.CoreNetworkModule_DefaultGsonFactory;
import com.syverix.core.network.CoreNetworkModule_HomeEvaluationOkhttpClientBuilderFactory;
import com.syverix.core.network.CoreNetworkModule_HttpCacheFactory;
import com.syverix.core.network.CoreNetworkModule_OkhttpClientBuilderFactory;
import com.syverix.core.network.CoreNetworkModule_OkhttpClientFactory;
import com.syverix.core.network.RetrofitClient;
import com.syverix.core.network.providers.ChuckerProvider;
import com.syverix.core.network.providers.DebugModeProvider;
import com.syverix.core.network.providers.DeviceIdProvider;
import com.syverix.core.network.providers.DeviceInfoLoaderProvider;
import com.syverix.core.network.providers.LanguageProvider;
import com.syverix.core.network.providers.ServerAddressProvider;
import com.syverix.core.network.providers.ServerTimeProvider;
import com.syverix.core.network.providers.ServerUpdateActionsProvider;
import com.syverix.core.network.providers.TimeoutProvider;
import com.syverix.core.network.providers.TokenProvider;
import com.syverix.core.network.providers.VigoSessionProvider;
import com.syverix.core.providers.NotificationProvider;
import com.syverix.core.providers.SystemProviderImpl;
import com.syverix.coreui.ImagesPreviewActivity;
import com.syverix.coreui.ImagesPreviewActivity_MembersInjector;
import com.syverix.domain.common.Coordinates;
import com.syverix.domain.newbuilding.Developer;
import com.syverix.domain.newbuilding.card.NewBuildingAgent;
import com.syverix.domain.newbuilding.card.NewBuildingBlock;
import com.syverix.home_evaluation.analytics.HomeEvaluationAnalyticsInfo;
import com.syverix.home_evaluation.data.HomeEvaluationRepositoryImpl;
import com.syverix.home_evaluation.data.service.HomeEvaluationApiService;
import com.syverix.home_evaluation.domain.model.HomeEvaluationQuestion;
import com.syverix.home_evaluation.domain.model.HomeEvaluationStart;
import com.syverix.home_evaluation.feature_state.presentation.HomeEvaluationFeatureStateFragment;
import com.syverix.home_evaluation.feature_state.presentation.HomeEvaluationFeatureStateFragment_MembersInjector;
import com.syverix.home_evaluation.feature_state.presentation.HomeEvaluationFeatureStateViewModel;
import com.syverix.home_evaluation.flow.presentation.HomeEvaluationFlowFragment;
import com.syverix.home_evaluation.max_reports_count.presentation.HomeEvaluationReachedMaxReportsCountBottomSheet;
import com.syverix.home_evaluation.max_reports_count.presentation.HomeEvaluationReachedMaxReportsCountBottomSheet_MembersInjector;
import com.syverix.home_evaluation.max_reports_count.presentation.HomeEvaluationReachedMaxReportsCountViewModel;
import com.syverix.home_evaluation.my_valuations_bottom_sheet.presentation.HomeEvaluationSelectScreenBottomSheet;
import com.syverix.home_evaluation.my_valuations_bottom_sheet.presentation.HomeEvaluationSelectScreenBottomSheet_MembersInjector;
import com.syverix.home_evaluation.my_valuations_bottom_sheet.presentation.HomeEvaluationSelectScreenViewModel;
import com.syverix.home_evaluation.question_state.presentation.HomeEvaluationQuestionStateFragment;
import com.syverix.home_evaluation.question_state.presentation.HomeEvaluationQuestionStateFragment_MembersInjector;
import com.syverix.home_evaluation.question_state.presentation.HomeEvaluationQuestionStateViewModel;
import com.syverix.home_evaluation.report.data.HomeEvaluationReportRepositoryImpl;
import com.syverix.home_evaluation.report.data.HomeEvaluationReportTokenManager;
import com.syverix.home_evaluation.report.data.service.HomeEvaluationReportApiService;
import com.syverix.home_evaluation.report.presentation.HomeEvaluationReportFragment;
import com.syverix.home_evaluation.report.presentation.HomeEvaluationReportFragment_MembersInjector;
import com.syverix.home_evaluation.report.presentation.HomeEvaluationReportViewModel;
import com.syverix.home_evaluation.user_info_state.presentation.HomeEvaluationUserInfoStateFragment;
import com.syverix.home_evaluation.user_info_state.presentation.HomeEvaluationUserInfoStateFragment_MembersInjector;
import com.syverix.home_evaluation.user_info_state.presentation.HomeEvaluationUserInfoStateViewModel;
import com.syverix.mylistings.ui.MyListingsViewModel;
import com.syverix.mylistings.ui.MyListingsViewModel_HiltModules$KeyModule;
import com.syverix.mylistings.ui.MyListingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.syverix.mylistings.ui.MyListingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.mylistings.ui.morefilters.MoreFiltersViewModel;
import com.syverix.mylistings.ui.morefilters.MoreFiltersViewModel_HiltModules$KeyModule;
import com.syverix.mylistings.ui.morefilters.MoreFiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.syverix.mylistings.ui.morefilters.MoreFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.mylistings.ui.promotion.PackageApplyViewModel;
import com.syverix.mylistings.ui.promotion.PackageApplyViewModel_HiltModules$KeyModule;
import com.syverix.mylistings.ui.promotion.PackageApplyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.syverix.mylistings.ui.promotion.PackageApplyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.mylistings.ui.promotion.SelectPromotionViewModel;
import com.syverix.mylistings.ui.promotion.SelectPromotionViewModel_HiltModules$KeyModule;
import com.syverix.mylistings.ui.promotion.SelectPromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.syverix.mylistings.ui.promotion.SelectPromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.mylistings.ui.promotion.WalletApplyViewModel;
import com.syverix.mylistings.ui.promotion.WalletApplyViewModel_HiltModules$KeyModule;
import com.syverix.mylistings.ui.promotion.WalletApplyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.syverix.mylistings.ui.promotion.WalletApplyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.network.api.StaticVersionApiService;
import com.syverix.network.payments.PaymentsApiService;
import com.syverix.postad.internal.PostAdActivity;
import com.syverix.postad.internal.PostAdApiService;
import com.syverix.postad.internal.PostAdApiV2Service;
import com.syverix.postad.internal.PostAdFeatureImpl;
import com.syverix.postad.internal.di.PostAdProvidesModule_ProvideApiServiceFactory;
import com.syverix.postad.internal.di.PostAdProvidesModule_ProvideApiV2ServiceFactory;
import com.syverix.postad.internal.flows.bdui.PostAdBduiFragment;
import com.syverix.postad.internal.flows.bdui.PostAdBduiFragment_MembersInjector;
import com.syverix.postad.internal.flows.bdui.PostAdBduiViewModel;
import com.syverix.postad.internal.flows.finalstep.PostAdFinalStepBduiFragment;
import com.syverix.postad.internal.flows.finalstep.PostAdFinalStepBduiFragment_MembersInjector;
import com.syverix.postad.internal.flows.finalstep.PostAdFinalStepBduiViewModel;
import com.syverix.postad.internal.flows.images.UploadImagesFlowFragment;
import com.syverix.postad.internal.flows.images.UploadImagesFlowFragment_MembersInjector;
import com.syverix.postad.internal.flows.images.UploadImagesViewModel;
import com.syverix.postad.internal.flows.location.LocationFlowFragment;
import com.syverix.postad.internal.flows.location.LocationFlowFragment_MembersInjector;
import com.syverix.postad.internal.flows.location.LocationFlowNavigator;
import com.syverix.postad.internal.flows.location.LocationFlowViewModel;
import com.syverix.postad.internal.flows.video.UploadVideoFlowFragment;
import com.syverix.postad.internal.flows.video.UploadVideoFlowFragment_MembersInjector;
import com.syverix.postad.internal.flows.video.UploadVideoViewModel;
import com.syverix.postad.internal.flows.vin.VinFlowFragment;
import com.syverix.postad.internal.flows.vin.VinFlowFragment_MembersInjector;
import com.syverix.postad.internal.flows.vin.VinFlowNavigator;
import com.syverix.postad.internal.flows.vin.VinFlowViewModel;
import com.syverix.postad.internal.models.domain.PostAdNextStepInfo;
import com.syverix.postad.internal.repositories.PostAdRepositoryImpl;
import com.syverix.postad.internal.repositories.RemotePostAdRepositoryImpl;
import com.syverix.presentation.AppViewModel;
import com.syverix.presentation.developer.DeveloperCardFragment;
import com.syverix.presentation.developer.DeveloperCardFragment_MembersInjector;
import com.syverix.presentation.developer.DeveloperCardViewModel;
import com.syverix.presentation.emongolia.EmongoliaAuthSheetFragment;
import com.syverix.presentation.emongolia.EmongoliaAuthSheetFragment_MembersInjector;
import com.syverix.presentation.emongolia.EmongoliaAuthState;
import com.syverix.presentation.emongolia.EmongoliaAuthViewModel;
import com.syverix.presentation.emongolia.EmongoliaInfoSheetFragment;
import com.syverix.presentation.emongolia.EmongoliaInfoSheetFragment_MembersInjector;
import com.syverix.presentation.emongolia.EmongoliaInfoState;
import com.syverix.presentation.emongolia.EmongoliaInfoViewModel;
import com.syverix.presentation.locationfilter.LocationFilterFragment;
import com.syverix.presentation.locationfilter.LocationFilterFragment_MembersInjector;
import com.syverix.presentation.locationfilter.LocationFilterInfo;
import com.syverix.presentation.locationfilter.LocationFilterViewModel;
import com.syverix.presentation.locationfilter.SelectionMode;
import com.syverix.presentation.map.MapBoxViewModel;
import com.syverix.presentation.map.MapboxActivity;
import com.syverix.presentation.map.MapboxActivity_MembersInjector;
import com.syverix.presentation.newbuilding.NewBuildingListFragment;
import com.syverix.presentation.newbuilding.NewBuildingListFragment_MembersInjector;
import com.syverix.presentation.newbuilding.NewBuildingListViewModel;
import com.syverix.presentation.newbuilding.bottomsheets.BrochuresBottomSheetFragment;
import com.syverix.presentation.newbuilding.bottomsheets.BrochuresBottomSheetFragment_MembersInjector;
import com.syverix.presentation.newbuilding.bottomsheets.DeveloperContactsBottomSheetFragment;
import com.syverix.presentation.newbuilding.bottomsheets.DeveloperContactsBottomSheetFragment_MembersInjector;
import com.syverix.presentation.newbuilding.bottomsheets.agents_contacts.AgentsContactsBottomSheetFragment;
import com.syverix.presentation.newbuilding.bottomsheets.agents_contacts.AgentsContactsBottomSheetFragment_MembersInjector;
import com.syverix.presentation.newbuilding.card.NewBuildingCardFragment;
import com.syverix.presentation.newbuilding.card.NewBuildingCardFragment_MembersInjector;
import com.syverix.presentation.newbuilding.card.NewBuildingCardViewModel;
import com.syverix.presentation.newbuilding.email_sending.EmailSendingFragment;
import com.syverix.presentation.newbuilding.email_sending.EmailSendingFragment_MembersInjector;
import com.syverix.presentation.newbuilding.email_sending.EmailSendingRepositoryImpl;
import com.syverix.presentation.newbuilding.email_sending.EmailSendingViewModel;
import com.syverix.presentation.newbuilding.email_sending.data.service.EmailSendingApiService;
import com.syverix.presentation.newbuilding.features.NewBuildingFeaturesFragment;
import com.syverix.presentation.newbuilding.features.NewBuildingFeaturesFragment_MembersInjector;
import com.syverix.presentation.newbuilding.features.NewBuildingFeaturesViewModel;
import com.syverix.presentation.newbuilding.map.NewBuildingsMapFragment;
import com.syverix.presentation.newbuilding.map.NewBuildingsMapFragment_MembersInjector;
import com.syverix.presentation.newbuilding.map.NewBuildingsMapViewModel;
import com.syverix.presentation.newbuilding.map.util.MapboxArgs;
import com.syverix.presentation.newbuilding.sellerdetails.NewBuildingSellerDetailsFragment;
import com.syverix.presentation.newbuilding.sellerdetails.NewBuildingSellerDetailsFragment_MembersInjector;
import com.syverix.presentation.newbuilding.sellerdetails.NewBuildingSellerDetailsViewModel;
import com.syverix.presentation.newbuilding.writeus.WriteUsFragment;
import com.syverix.presentation.newbuilding.writeus.WriteUsFragment_MembersInjector;
import com.syverix.presentation.newbuilding.writeus.WriteUsViewModel;
import com.syverix.presentation.payments.PaymentsContainerFragment;
import com.syverix.presentation.payments.PaymentsContainerFragment_MembersInjector;
import com.syverix.presentation.payments.PaymentsContainerViewModel;
import com.syverix.presentation.payments.PaymentsUIMapper;
import com.syverix.presentation.personal.statistics.PersonalStatisticsFragment;
import com.syverix.presentation.personal.statistics.PersonalStatisticsFragment_MembersInjector;
import com.syverix.presentation.personal.statistics.PersonalStatisticsViewModel;
import com.syverix.presentation.search.NotificationDialogFragment;
import com.syverix.presentation.search.NotificationDialogFragment_MembersInjector;
import com.syverix.presentation.search.NotificationDialogState;
import com.syverix.presentation.search.NotificationDialogViewModel;
import com.syverix.presentation.search.NotificationDialogViewModel_HiltModules$KeyModule;
import com.syverix.presentation.search.NotificationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.syverix.presentation.search.NotificationDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.presentation.search.SearchFragment;
import com.syverix.presentation.search.SearchFragment_MembersInjector;
import com.syverix.presentation.search.SearchInfo;
import com.syverix.presentation.search.SearchViewModel;
import com.syverix.presentation.simulardeals.SimilarDealsFragment;
import com.syverix.presentation.simulardeals.SimilarDealsFragment_MembersInjector;
import com.syverix.presentation.simulardeals.SimilarDealsViewModel;
import com.syverix.presentation.statistic.RealEstateStatisticFragment;
import com.syverix.presentation.statistic.RealEstateStatisticFragment_MembersInjector;
import com.syverix.presentation.statistic.RealEstateStatisticViewModel;
import com.syverix.presentation.vin.VinScannerActivity;
import com.syverix.presentation.vin.images.VinImagesFragment;
import com.syverix.presentation.vin.images.VinImagesFragment_MembersInjector;
import com.syverix.presentation.vin.images.VinImagesViewModel;
import com.syverix.presentation.vin.images.util.VinScannerArgs;
import com.syverix.presentation.vin.onboarding.VinOnboardingFragment;
import com.syverix.presentation.vin.onboarding.VinOnboardingFragment_MembersInjector;
import com.syverix.presentation.vin.onboarding.VinOnboardingViewModel;
import com.syverix.repository.NewBuildingRepositoryImpl;
import com.syverix.repository.emongolia.EmongoliaRepositoryImpl;
import com.syverix.repository.locationfilter.LocationFilterRepositoryImpl;
import com.syverix.repository.locationfilter.RemoteLocationFilterRepositoryImpl;
import com.syverix.repository.mypackeges.MyPackagesRepositoryImpl;
import com.syverix.repository.mypackeges.MyPackagesRepositoryRemoteImpl;
import com.syverix.repository.notifications.NotificationsRepositoryImpl;
import com.syverix.repository.notifications.RemoteNotificationsRepositoryImpl;
import com.syverix.repository.payments.PaymentsRepository;
import com.syverix.repository.recommendation.RecommendationRepositoryImpl;
import com.syverix.repository.recommendation.RecommendationRepositoryRemoteImpl;
import com.syverix.repository.remote.RemoteNewBuildingRepositoryImpl;
import com.syverix.repository.statistics.PersonalStatisticsRepositoryImpl;
import com.syverix.seller.card.internal.presentation.SellerCardViewModel_HiltModules$KeyModule;
import com.syverix.seller.card.internal.presentation.SellerCardViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.syverix.seller.card.internal.presentation.SellerCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.usecase.HomePageUseCase;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.ktor.client.HttpClient;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;
import tj.somon.somontj.cloudMessaging.PushListenerService;
import tj.somon.somontj.cloudMessaging.PushListenerService_MembersInjector;
import tj.somon.somontj.cloudMessaging.PushTokenUploadWorker;
import tj.somon.somontj.cloudMessaging.PushTokenUploadWorker_AssistedFactory;
import tj.somon.somontj.deeplink.DeepLinkProcessorImpl;
import tj.somon.somontj.deeplink.InternalDeeplinkProcessorImpl;
import tj.somon.somontj.di.module.ApiServiceModule;
import tj.somon.somontj.di.module.ApiServiceModule_GetBaseUrlFactory;
import tj.somon.somontj.di.module.ApiServiceModule_GetCurrencyFactory;
import tj.somon.somontj.di.module.ApiServiceModule_GetPaymentBaseUrlFactory;
import tj.somon.somontj.di.module.ApiServiceModule_GetServerUrlFactory;
import tj.somon.somontj.di.module.ApiServiceModule_GetSurveyUrlFactory;
import tj.somon.somontj.di.module.ApiServiceModule_GetWithoutVersionUrlFactory;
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
import tj.somon.somontj.di.module.AppModule_ResourceAssetsFactory;
import tj.somon.somontj.di.module.AppModule_ResourceProviderFactory;
import tj.somon.somontj.di.module.DatabaseModule;
import tj.somon.somontj.di.module.DatabaseModule_GetFactory;
import tj.somon.somontj.di.module.DatabaseModule_ProvideCategoryDaoFactory;
import tj.somon.somontj.di.module.DatabaseModule_ProvideCityDaoFactory;
import tj.somon.somontj.di.module.DatabaseModule_ProvideDistrictDaoFactory;
import tj.somon.somontj.di.module.DatabaseModule_ProvideLiteCategoryDaoFactory;
import tj.somon.somontj.di.module.KmpAdvertDetailsModule_ProvideAdvertDetailRepositoryFactory;
import tj.somon.somontj.di.module.KmpAdvertDetailsModule_ProvideAdvertDetailsComponentFactory;
import tj.somon.somontj.di.module.KmpAdvertDetailsModule_ProvideDataComponentFactory;
import tj.somon.somontj.di.module.KmpAdvertDetailsModule_ProvideKtorHttpClientFactory;
import tj.somon.somontj.di.module.KmpAdvertDetailsModule_ProvideRecommendationRepositoryFactory;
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
import tj.somon.somontj.di.module.ProvidersModule_LanguageProviderFactory;
import tj.somon.somontj.di.module.ProvidersModule_ProvideApplicationScopeFactory;
import tj.somon.somontj.di.module.ProvidersModule_ProvideServerUpdateActionsFactory;
import tj.somon.somontj.di.module.ProvidersModule_ServerAddressProviderFactory;
import tj.somon.somontj.di.module.ProvidersModule_TimeoutProviderFactory;
import tj.somon.somontj.di.module.ProvidersModule_TokenProviderFactory;
import tj.somon.somontj.di.module.ProvidersModule_VigoSessionProviderFactory;
import tj.somon.somontj.domain.CurrencyMapper;
import tj.somon.somontj.domain.advert.repository.RemoteLiteAdsRepositoryImpl;
import tj.somon.somontj.domain.entity.TariffEntity;
import tj.somon.somontj.domain.favorites.searches.RemoteSearchRepository;
import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor;
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.my.advert.repository.AdvertRepositoryImpl;
import tj.somon.somontj.domain.my.advert.repository.CloudinaryRepositoryImpl;
import tj.somon.somontj.domain.my.advert.repository.RemoteAdvertRepositoryImpl;
import tj.somon.somontj.domain.payments.interactor.PaymentInteractor;
import tj.somon.somontj.domain.payments.repository.RemotePaymentRepositoryImpl;
import tj.somon.somontj.domain.personal.PersonalRepositoryImpl;
import tj.somon.somontj.domain.profile.ProfileInteractorImpl;
import tj.somon.somontj.domain.profile.ProfileRepositoryImpl;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.domain.settings.repository.SettingsRepositoryImpl;
import tj.somon.somontj.domain.settings.repository.remote.RemoteSettingsRepositoryImpl;
import tj.somon.somontj.favorite.FavoritesUploadWorker;
import tj.somon.somontj.favorite.FavoritesUploadWorker_AssistedFactory;
import tj.somon.somontj.favorite.SavedSearchWorker;
import tj.somon.somontj.favorite.SavedSearchWorker_AssistedFactory;
import tj.somon.somontj.helper.GlideSyverix;
import tj.somon.somontj.helper.YandexAdQueue;
import tj.somon.somontj.model.EmongoliaInfo;
import tj.somon.somontj.model.ViewType;
import tj.somon.somontj.model.chat.ChatScam;
import tj.somon.somontj.model.data.room.RoomAppDatabase;
import tj.somon.somontj.model.interactor.ads.AdsInteractor;
import tj.somon.somontj.model.interactor.ads.LiteAdInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractorImpl;
import tj.somon.somontj.model.interactor.city.CityInteractor;
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor;
import tj.somon.somontj.model.interactor.launch.DeviceInteractor;
import tj.somon.somontj.model.interactor.menu.MenuInteractor;
import tj.somon.somontj.model.repository.ClaimRepository;
import tj.somon.somontj.model.repository.CommonRepository;
import tj.somon.somontj.model.repository.PermissionsRepository;
import tj.somon.somontj.model.repository.VinRepositoryImpl;
import tj.somon.somontj.model.repository.categories.CategoryDao;
import tj.somon.somontj.model.repository.categories.CategoryRepository;
import tj.somon.somontj.model.repository.categories.HomeRemoteRepository;
import tj.somon.somontj.model.repository.categories.LiteCategoryDao;
import tj.somon.somontj.model.repository.categories.LocalLiteCategoryRepository;
import tj.somon.somontj.model.repository.categories.RemoteCategoryRepository;
import tj.somon.somontj.model.repository.chat.ChatRepositoryImpl;
import tj.somon.somontj.model.repository.chat.remote.RemoteChatRepositoryImpl;
import tj.somon.somontj.model.repository.city.CityDao;
import tj.somon.somontj.model.repository.city.CityRepositoryImpl;
import tj.somon.somontj.model.repository.city.DistrictDao;
import tj.somon.somontj.model.repository.city.LocalCityRepositoryImpl;
import tj.somon.somontj.model.repository.city.RemoteCityRepository;
import tj.somon.somontj.model.repository.currency.CurrencyRepository;
import tj.somon.somontj.model.repository.device.DeviceInfoRepository;
import tj.somon.somontj.model.repository.device.PushRepository;
import tj.somon.somontj.model.repository.favorite.local.LocalFavoriteRepositoryImpl;
import tj.somon.somontj.model.repository.favorite.remote.RemoteFavoriteRepositoryImpl;
import tj.somon.somontj.model.repository.litead.local.LocalLiteAdRepositoryImpl;
import tj.somon.somontj.model.repository.translate.TranslateRepository;
import tj.somon.somontj.model.repository.viewed.LocalViewedRepositoryImpl;
import tj.somon.somontj.model.system.AppSettingsLauncherImpl;
import tj.somon.somontj.model.system.FileManager;
import tj.somon.somontj.model.system.FlowRouter;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.model.system.ResourceManager;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.model.system.message.SystemMessageNotifier;
import tj.somon.somontj.newproject.presentation.NewCategoriesFlowFragment;
import tj.somon.somontj.newproject.presentation.allcategories.AllCategoriesFragment;
import tj.somon.somontj.newproject.presentation.allcategories.AllCategoriesFragment_MembersInjector;
import tj.somon.somontj.newproject.presentation.allcategories.AllCategoriesViewModel;
import tj.somon.somontj.newproject.presentation.allcategories.Args;
import tj.somon.somontj.newproject.presentation.map.MapPointFragment;
import tj.somon.somontj.newproject.presentation.map.MapPointFragment_MembersInjector;
import tj.somon.somontj.newproject.presentation.map.MapPointInfo;
import tj.somon.somontj.newproject.presentation.map.MapPointViewModel;
import tj.somon.somontj.newproject.presentation.newbuilding.util.NewBuildingsFlowArgs;
import tj.somon.somontj.postad.LocationFlowNavigatorImpl;
import tj.somon.somontj.postad.VinFlowNavigatorImpl;
import tj.somon.somontj.presentation.AppLauncher;
import tj.somon.somontj.presentation.categoies.CategoryFlowLauncher;
import tj.somon.somontj.presentation.categoies.select.SelectCategoryPresenter;
import tj.somon.somontj.presentation.common.ViewModelFactory;
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.base.BaseCategoryFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryFragment;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryPresenter;
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryFragment;
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryPresenter;
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionFragment;
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionPresenter;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepFragment;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepPresenter;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanFragment;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanPresenter;
import tj.somon.somontj.presentation.createadvert.imei.AdImeiFragment;
import tj.somon.somontj.presentation.createadvert.imei.AdImeiFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.imei.AdImeiPresenter;
import tj.somon.somontj.presentation.createadvert.imei.ScannerFragment;
import tj.somon.somontj.presentation.createadvert.imei.ScannerFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepFragment;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepPresenter;
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoFragment;
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoPresenter;
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceChooserFragment;
import tj.somon.somontj.presentation.createadvert.price.AdPriceFragment;
import tj.somon.somontj.presentation.createadvert.price.AdPriceFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.price.AdPricePresenter;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricFragment;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricPresenter;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestFragment;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestPresenter;
import tj.somon.somontj.presentation.createadvert.video.AdVideoFragment;
import tj.somon.somontj.presentation.createadvert.video.AdVideoFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.video.AdVideoPresenter;
import tj.somon.somontj.presentation.createadvert.vin.AdVinFragment;
import tj.somon.somontj.presentation.createadvert.vin.AdVinFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.vin.AdVinPresenter;
import tj.somon.somontj.presentation.favorites.list.FavoriteListPresenter;
import tj.somon.somontj.presentation.favorites.list.PresenterModule_ProvideFavoriteListPresenterFactory;
import tj.somon.somontj.presentation.favorites.search.SearchPresenter;
import tj.somon.somontj.presentation.launch.LaunchViewModel;
import tj.somon.somontj.presentation.launch.LaunchViewModel_HiltModules;
import tj.somon.somontj.presentation.launch.LaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tj.somon.somontj.presentation.launch.LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tj.somon.somontj.presentation.pay.PaymentAnalyticsData;
import tj.somon.somontj.presentation.pay.PublishAdvertActivity;
import tj.somon.somontj.presentation.pay.PublishAdvertActivity_MembersInjector;
import tj.somon.somontj.presentation.pay.PublishAdvertFragment;
import tj.somon.somontj.presentation.pay.PublishAdvertFragment_MembersInjector;
import tj.somon.somontj.presentation.pay.PublishAdvertPresenter;
import tj.somon.somontj.presentation.pay.PublishScreenOpenSource;
import tj.somon.somontj.presentation.pay.docs.DocsVerificationSheetFragment;
import tj.somon.somontj.presentation.pay.docs.DocsVerificationSheetFragment_MembersInjector;
import tj.somon.somontj.presentation.vin.EditAdVinActivity;
import tj.somon.somontj.presentation.vin.EditAdVinActivity_MembersInjector;
import tj.somon.somontj.presentation.vin.EditVinViewModel;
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
import tj.somon.somontj.statistic.AnalyticsTracker;
import tj.somon.somontj.statistic.AppsFlyerAnalytics;
import tj.somon.somontj.statistic.ClickHouseAnalytics;
import tj.somon.somontj.statistic.EventTracker;
import tj.somon.somontj.statistic.FirebaseAnalytics;
import tj.somon.somontj.statistic.InnerAnalytics;
import tj.somon.somontj.statistic.MindboxAnalytics;
import tj.somon.somontj.statistic.PostHogAnalytics;
import tj.somon.somontj.statistic.ReviewAnalyticsImpl;
import tj.somon.somontj.statistic.YandexAnalytics;
import tj.somon.somontj.ui.AdvertBaseActivity;
import tj.somon.somontj.ui.AdvertBaseActivity_MembersInjector;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.ui.BaseActivity_MembersInjector;
import tj.somon.somontj.ui.EditAdImagesActivity;
import tj.somon.somontj.ui.EditAdImagesActivity_MembersInjector;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailKmpActivity;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailKmpActivity_MembersInjector;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignActivity;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignFragment;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignFragment_MembersInjector;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignViewModel;
import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewItemMapper;
import tj.somon.somontj.ui.categories.CategoriesFlowFragment;
import tj.somon.somontj.ui.categories.CategoriesFlowFragment_MembersInjector;
import tj.somon.somontj.ui.categories.MainSearchFragment;
import tj.somon.somontj.ui.categories.MainSearchFragment_MembersInjector;
import tj.somon.somontj.ui.categories.select.SelectCategoryActivity;
import tj.somon.somontj.ui.categories.select.SelectCategoryActivity_MembersInjector;
import tj.somon.somontj.ui.categories.select.SelectCategoryFlowFragment;
import tj.somon.somontj.ui.categories.select.SelectCategoryFlowFragment_MembersInjector;
import tj.somon.somontj.ui.categories.select.SelectCategoryFragment;
import tj.somon.somontj.ui.categories.select.SelectCategoryFragment_MembersInjector;
import tj.somon.somontj.ui.categories.viewmodel.MainSearchViewModel;
import tj.somon.somontj.ui.chat.AdminChatViewModel;
import tj.somon.somontj.ui.chat.AdminChatViewModel_HiltModules;
import tj.somon.somontj.ui.chat.AdminChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tj.somon.somontj.ui.chat.AdminChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tj.somon.somontj.ui.chat.AdminMessagesActivity;
import tj.somon.somontj.ui.chat.AdminMessagesActivity_MembersInjector;
import tj.somon.somontj.ui.chat.banned.BannedChatUsersActivity;
import tj.somon.somontj.ui.chat.banned.BannedChatUsersActivity_MembersInjector;
import tj.somon.somontj.ui.chat.common.ChatActionFactory;
import tj.somon.somontj.ui.chat.common.ChatInfo;
import tj.somon.somontj.ui.chat.common.ChatMessageFactory;
import tj.somon.somontj.ui.chat.common.RoomItemFactory;
import tj.somon.somontj.ui.chat.rooms.RoomFragment;
import tj.somon.somontj.ui.chat.rooms.RoomFragment_MembersInjector;
import tj.somon.somontj.ui.chat.rooms.RoomViewModel;
import tj.somon.somontj.ui.chat.translate.TranslateBottomSheetFragment;
import tj.somon.somontj.ui.chat.translate.TranslateBottomSheetFragment_MembersInjector;
import tj.somon.somontj.ui.chat.user.ChatMessagesActivity;
import tj.somon.somontj.ui.chat.user.ChatMessagesActivity_MembersInjector;
import tj.somon.somontj.ui.chat.user.ChatViewModel;
import tj.somon.somontj.ui.chat.user.complain.ComplainBottomSheetDialogFragment;
import tj.somon.somontj.ui.chat.user.complain.ComplainBottomSheetDialogFragment_MembersInjector;
import tj.somon.somontj.ui.chat.user.complain.ComplainViewModel;
import tj.somon.somontj.ui.city.ChoosePlaceFragment;
import tj.somon.somontj.ui.city.ChoosePlaceFragment_MembersInjector;
import tj.somon.somontj.ui.creditapplication.CreditApplicationBottomSheet;
import tj.somon.somontj.ui.creditapplication.CreditApplicationBottomSheet_MembersInjector;
import tj.somon.somontj.ui.detail.AdActivity;
import tj.somon.somontj.ui.detail.AdActivity_MembersInjector;
import tj.somon.somontj.ui.detail.VideoViewActivity;
import tj.somon.somontj.ui.detail.VideoViewActivity_MembersInjector;
import tj.somon.somontj.ui.detail.cv.CvMVP;
import tj.somon.somontj.ui.detail.cv.CvPresenter;
import tj.somon.somontj.ui.detail.cv.SendCVActivity;
import tj.somon.somontj.ui.detail.cv.SendCVActivity_MembersInjector;
import tj.somon.somontj.ui.detail.viewmodel.AdsViewModel;
import tj.somon.somontj.ui.detail.viewmodel.AdsViewModel_HiltModules;
import tj.somon.somontj.ui.detail.viewmodel.AdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tj.somon.somontj.ui.detail.viewmodel.AdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tj.somon.somontj.ui.detail.viewmodel.TranslateViewModel;
import tj.somon.somontj.ui.ds.DesignSystemFragment;
import tj.somon.somontj.ui.ds.DesignSystemFragment_MembersInjector;
import tj.somon.somontj.ui.error.ErrorHandler;
import tj.somon.somontj.ui.favorites.FavoriteFlowFragment;
import tj.somon.somontj.ui.favorites.FavoriteFlowFragment_MembersInjector;
import tj.somon.somontj.ui.favorites.FavoriteTabFragment;
import tj.somon.somontj.ui.favorites.FavoriteTabFragment_MembersInjector;
import tj.somon.somontj.ui.favorites.list.FavoriteListFragment;
import tj.somon.somontj.ui.favorites.list.FavoriteListFragment_MembersInjector;
import tj.somon.somontj.ui.favorites.search.SavedSearchFragment;
import tj.somon.somontj.ui.favorites.search.SavedSearchFragment_MembersInjector;
import tj.somon.somontj.ui.filter.AdFilter;
import tj.somon.somontj.ui.filter.FilterLocationActivity;
import tj.somon.somontj.ui.filter.FilterLocationActivity_MembersInjector;
import tj.somon.somontj.ui.filter.FilterLocationState;
import tj.somon.somontj.ui.filter.FiltersActivityV1;
import tj.somon.somontj.ui.filter.FiltersActivityV1_MembersInjector;
import tj.somon.somontj.ui.filter.filterredesign.FiltersActivity;
import tj.somon.somontj.ui.filter.filterredesign.FiltersFragment;
import tj.somon.somontj.ui.filter.filterredesign.FiltersFragment_MembersInjector;
import tj.somon.somontj.ui.filter.filterredesign.FiltersViewModel;
import tj.somon.somontj.ui.filter.viewmodel.FilterLocationViewModel;
import tj.somon.somontj.ui.filter.viewmodel.FiltersViewModelV1;
import tj.somon.somontj.ui.geopoint.GeoPointMapActivity;
import tj.somon.somontj.ui.geopoint.GeoPointMapActivity_MembersInjector;
import tj.somon.somontj.ui.geopoint.util.GeoPointArgs;
import tj.somon.somontj.ui.geopoint.viewmodel.GeoPointViewModel;
import tj.somon.somontj.ui.global.FlowFragment_MembersInjector;
import tj.somon.somontj.ui.home.HomeComposeFragment;
import tj.somon.somontj.ui.home.HomeComposeFragment_MembersInjector;
import tj.somon.somontj.ui.home.HomeViewModel;
import tj.somon.somontj.ui.home.HomeViewModel_HiltModules;
import tj.somon.somontj.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tj.somon.somontj.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tj.somon.somontj.ui.launch.DebugFragment;
import tj.somon.somontj.ui.launch.DebugFragment_MembersInjector;
import tj.somon.somontj.ui.launch.SplashFragment;
import tj.somon.somontj.ui.launch.SplashFragment_MembersInjector;
import tj.somon.somontj.ui.listing.CategorySupportListingFragment_MembersInjector;
import tj.somon.somontj.ui.listing.LineListingFragment;
import tj.somon.somontj.ui.listing.ListingFragment;
import tj.somon.somontj.ui.listing.ListingFragment_MembersInjector;
import tj.somon.somontj.ui.listing.ListingPresenter;
import tj.somon.somontj.ui.listing.MapAdvertBottomSheetFragment;
import tj.somon.somontj.ui.listing.MapAdvertBottomSheetFragment_MembersInjector;
import tj.somon.somontj.ui.listing.author.AuthorActivity;
import tj.somon.somontj.ui.listing.author.AuthorActivity_MembersInjector;
import tj.somon.somontj.ui.listing.author.AuthorFragment;
import tj.somon.somontj.ui.listing.author.viewmodel.AuthorUiState;
import tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel;
import tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel_HiltModules;
import tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tj.somon.somontj.ui.listing.map.ListingMapboxFragment;
import tj.somon.somontj.ui.listing.map.ListingMapboxFragment_MembersInjector;
import tj.somon.somontj.ui.listing.map.ListingMapboxViewModel;
import tj.somon.somontj.ui.listing.modalviews.ChangeThemeBottomSheetFragment;
import tj.somon.somontj.ui.listing.modalviews.ChangeThemeBottomSheetFragment_MembersInjector;
import tj.somon.somontj.ui.listing.survey.ListingSurveySheetFragment;
import tj.somon.somontj.ui.listing.survey.ListingSurveySheetFragment_MembersInjector;
import tj.somon.somontj.ui.listing.survey.ListingSurveyViewModel;
import tj.somon.somontj.ui.login.ChangeNameDialogFragment;
import tj.somon.somontj.ui.login.ChangeNameDialogFragment_MembersInjector;
import tj.somon.somontj.ui.login.LogInActivity;
import tj.somon.somontj.ui.login.LogInActivity_MembersInjector;
import tj.somon.somontj.ui.login.LogInFragment;
import tj.somon.somontj.ui.login.LogInFragment_MembersInjector;
import tj.somon.somontj.ui.login.LogInVerifyFragment;
import tj.somon.somontj.ui.login.LogInVerifyFragment_MembersInjector;
import tj.somon.somontj.ui.login.PinCodeCreateCommonFragment;
import tj.somon.somontj.ui.login.PinCodeCreateCommonFragment_MembersInjector;
import tj.somon.somontj.ui.main.MainFlowFragment;
import tj.somon.somontj.ui.main.MainFlowFragment_MembersInjector;
import tj.somon.somontj.ui.main.MainFlowViewModel;
import tj.somon.somontj.ui.menu.MenuFragment;
import tj.somon.somontj.ui.menu.MenuFragment_MembersInjector;
import tj.somon.somontj.ui.menu.MenuViewModel;
import tj.somon.somontj.ui.mypackages.MyPackagesFragment;
import tj.somon.somontj.ui.mypackages.MyPackagesFragment_MembersInjector;
import tj.somon.somontj.ui.mypackages.MyPackagesViewModel;
import tj.somon.somontj.ui.payment.NewPaymentActivity;
import tj.somon.somontj.ui.payment.NewPaymentActivity_MembersInjector;
import tj.somon.somontj.ui.payment.PaymentsFragment;
import tj.somon.somontj.ui.payment.PaymentsFragment_MembersInjector;
import tj.somon.somontj.ui.payment.instruction.PaymentInstructionFragment;
import tj.somon.somontj.ui.payment.instruction.PaymentInstructionFragment_MembersInjector;
import tj.somon.somontj.ui.payment.instruction.QPayPaymentInstructionFragment;
import tj.somon.somontj.ui.payment.instruction.QPayPaymentInstructionFragment_MembersInjector;
import tj.somon.somontj.ui.payment.instruction.QPayPaymentInstructionPresenter;
import tj.somon.somontj.ui.payment.main.billing.BillingScreenFragment;
import tj.somon.somontj.ui.payment.main.billing.BillingScreenFragment_MembersInjector;
import tj.somon.somontj.ui.payment.main.billing.BillingScreenViewModel;
import tj.somon.somontj.ui.payment.main.payment.paymentlist.PaymentsListFragment;
import tj.somon.somontj.ui.payment.main.payment.paymentlist.PaymentsListFragment_MembersInjector;
import tj.somon.somontj.ui.payment.main.payment.paymentlist.PaymentsListViewModel;
import tj.somon.somontj.ui.payment.main.payment.paymentmain.ReplenishingWalletFragment;
import tj.somon.somontj.ui.payment.main.payment.paymentmain.ReplenishingWalletFragment_MembersInjector;
import tj.somon.somontj.ui.payment.main.payment.paymentmain.ReplenishingWalletViewModel;
import tj.somon.somontj.ui.payment.phone.PaymentCodeFragment;
import tj.somon.somontj.ui.payment.phone.PaymentCodeFragment_MembersInjector;
import tj.somon.somontj.ui.payment.phone.PaymentCodePresenter;
import tj.somon.somontj.ui.payment.phone.PaymentPhoneFragment;
import tj.somon.somontj.ui.payment.phone.PaymentPhoneFragment_MembersInjector;
import tj.somon.somontj.ui.payment.phone.PaymentPhonePresenter;
import tj.somon.somontj.ui.personal.PersonalCabinetFragment;
import tj.somon.somontj.ui.personal.PersonalCabinetFragment_MembersInjector;
import tj.somon.somontj.ui.personal.PersonalCabinetUserStatsState;
import tj.somon.somontj.ui.personal.PersonalCabinetViewModel;
import tj.somon.somontj.ui.personal.PersonalCabinetViewModel_HiltModules;
import tj.somon.somontj.ui.personal.PersonalCabinetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tj.somon.somontj.ui.personal.PersonalCabinetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tj.somon.somontj.ui.personal.deactivateadvert.repository.SurveyRepositoryImpl;
import tj.somon.somontj.ui.personal.deactivateadvert.view.DeactivateAdvertSheetFragment;
import tj.somon.somontj.ui.personal.deactivateadvert.view.DeactivateAdvertSheetFragment_MembersInjector;
import tj.somon.somontj.ui.personal.deactivateadvert.view.DeactivateStepSheetFragment;
import tj.somon.somontj.ui.personal.deactivateadvert.view.DeactivateStepSheetFragment_MembersInjector;
import tj.somon.somontj.ui.personal.deactivateadvert.viewmodel.DeactivateAdvertViewModel;
import tj.somon.somontj.ui.personal.deactivateadvert.viewmodel.DeactivateStepAdvertViewModel;
import tj.somon.somontj.ui.personal.detail.detail.redesing.PersonalAdCardFragment;
import tj.somon.somontj.ui.personal.detail.detail.redesing.PersonalAdCardFragment_MembersInjector;
import tj.somon.somontj.ui.personal.detail.detail.redesing.PersonalAdCardViewModel;
import tj.somon.somontj.ui.personal.detail.feedback.FeedbackManagerImpl;
import tj.somon.somontj.ui.personal.list.PersonalAdListFragment;
import tj.somon.somontj.ui.personal.list.PersonalAdListFragment_MembersInjector;
import tj.somon.somontj.ui.personal.list.PersonalListViewModel;
import tj.somon.somontj.ui.personal.list.util.AdvertStatus;
import tj.somon.somontj.ui.recommendation.RecommendationDialogFragment;
import tj.somon.somontj.ui.recommendation.RecommendationDialogFragment_MembersInjector;
import tj.somon.somontj.ui.recommendation.RecommendationViewModel;
import tj.somon.somontj.ui.settings.ProfileEditFragment;
import tj.somon.somontj.ui.settings.ProfileEditFragment_MembersInjector;
import tj.somon.somontj.ui.settings.ProfileFragment;
import tj.somon.somontj.ui.settings.ProfileFragment_MembersInjector;
import tj.somon.somontj.ui.settings.RemoveAccountActivity;
import tj.somon.somontj.ui.settings.RemoveAccountActivity_MembersInjector;
import tj.somon.somontj.ui.settings.RemoveAccountFragment;
import tj.somon.somontj.ui.settings.RemoveAccountFragment_MembersInjector;
import tj.somon.somontj.ui.settings.presentation.addnewphone.add.AddNewPhoneFragment;
import tj.somon.somontj.ui.settings.presentation.addnewphone.add.AddNewPhoneFragment_MembersInjector;
import tj.somon.somontj.ui.settings.presentation.addnewphone.add.AddNewPhoneViewModel;
import tj.somon.somontj.ui.settings.presentation.addnewphone.verify.VerifyPhoneFragment;
import tj.somon.somontj.ui.settings.presentation.addnewphone.verify.VerifyPhoneFragment_MembersInjector;
import tj.somon.somontj.ui.settings.presentation.addnewphone.verify.VerifyPhoneViewModel;
import tj.somon.somontj.ui.settings.presentation.deleteaccount.VerifyDeleteCodeFragment;
import tj.somon.somontj.ui.settings.presentation.deleteaccount.VerifyDeleteCodeFragment_MembersInjector;
import tj.somon.somontj.ui.settings.presentation.deleteaccount.VerifyDeleteCodeViewModel;
import tj.somon.somontj.ui.settings.presentation.notification.redesign.NotificationsFragment;
import tj.somon.somontj.ui.settings.presentation.notification.redesign.NotificationsFragment_MembersInjector;
import tj.somon.somontj.ui.settings.presentation.notification.redesign.NotificationsViewModel;
import tj.somon.somontj.ui.settings.presentation.notification.redesign.topic.TopicBottomSheetFragment;
import tj.somon.somontj.ui.settings.presentation.notification.redesign.topic.TopicBottomSheetFragment_MembersInjector;
import tj.somon.somontj.ui.settings.presentation.notification.redesign.topic.TopicViewModel;
import tj.somon.somontj.ui.settings.presentation.selectlanguage.SelectLanguageDialog;
import tj.somon.somontj.ui.settings.presentation.selectlanguage.SelectLanguageDialog_MembersInjector;
import tj.somon.somontj.ui.settings.presentation.selectlanguage.SelectLanguageFragment;
import tj.somon.somontj.ui.settings.presentation.selectlanguage.SelectLanguageFragment_MembersInjector;
import tj.somon.somontj.ui.settings.presentation.selectlanguage.SelectLanguageViewModel;
import tj.somon.somontj.ui.settings.presentation.settings.SettingsFragment;
import tj.somon.somontj.ui.settings.presentation.settings.SettingsFragment_MembersInjector;
import tj.somon.somontj.ui.settings.presentation.settings.SettingsViewModel;
import tj.somon.somontj.utils.ChatFactory;
import tj.somon.somontj.workers.CategoriesWorker;
import tj.somon.somontj.workers.CategoriesWorker_AssistedFactory;
import tj.somon.somontj.workers.DeviceInfoUploadWorker;
import tj.somon.somontj.workers.DeviceInfoUploadWorker_AssistedFactory;

/**
 * Root dependency graph for the application. Each nested component keeps references to its parents
 * so it can reach their providers, while objects scoped to a child never leak upward.
 *
 * Root component of the object graph; all app-wide shared objects are held as providers on
 * SingletonCImpl and built on first use.
 *
 * Holds the application-wide component. Bindings kept in Provider fields are shared. Every helper
 * method without a field builds a new object on each call.
 *
 * Holds the component graph for the singleton, activity-retained and activity scopes. Each
 * fragment component keeps its parent components so bindings can be resolved from whichever scope
 * owns them.
 *
 * Dagger/Hilt singleton component. Its fragment component implementation forwards each
 * fragment to its matching injection helper.
 *
 * The suppressions cover the unchecked (T) casts and raw Provider types used throughout this
 * component.
 *
 * Provider.get returns a bare T, so every factory below goes through an unchecked cast, which this
 * suppression covers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApplication_HiltComponents_SingletonC {
  // Private, so the outer class is never instantiated. It only groups the component types, and the
  // graph is reached through builder().
  private DaggerApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call, so two builders produce two independent graphs with
  // separate caches. Only applicationContextModule has to be set before build().
  public static Builder builder() {
    return new Builder();
  }

  private static final class ViewWithFragmentCImpl extends Application_HiltComponents.ViewWithFragmentC {
  }

  private static final class ViewWithFragmentCBuilder implements Application_HiltComponents.ViewWithFragmentC.Builder {
  }

  // View-model level component. It serves the twelve view models that Hilt creates directly and
  // the six assisted-factory entries Hilt looks up by class, and it reaches app-wide bindings
  // through singletonCImpl. Anything it caches, such as the UIStateManager for each review screen,
  // is shared only by objects created from this one component instance.
  private static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {

    /**
     * Captured once at construction. Cases 8, 11, 16 and 18 of this component's SwitchingProvider
     * pass this same handle on, so every view model or factory product built here reads and writes
     * one saved state.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * App-wide parent. SwitchingProvider cases and the helper methods read cached singleton
     * providers and unscoped helpers through it each time they run.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set before the constructor body runs, so the providers built in initialize get a non-null
     * reference back to this component.
     *
     * This self-reference lets the SwitchingProvider cases and the anonymous factories inside it
     * reach the per-view-model graph.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Unscoped: each get() runs the matching SwitchingProvider case again and builds a new view
     * model. These twelve fields are the values of getHiltViewModelMap, stored under their
     * class-name keys.
     */
    Provider<AdminChatViewModel> adminChatViewModelProvider;

    Provider<AdsViewModel> adsViewModelProvider;

    Provider<AuthorViewModel> authorViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<LaunchViewModel> launchViewModelProvider;

    Provider<MoreFiltersViewModel> moreFiltersViewModelProvider;

    Provider<MyListingsViewModel> myListingsViewModelProvider;

    Provider<NotificationDialogViewModel> notificationDialogViewModelProvider;

    Provider<PackageApplyViewModel> packageApplyViewModelProvider;

    Provider<PersonalCabinetViewModel> personalCabinetViewModelProvider;

    Provider<SelectPromotionViewModel> selectPromotionViewModelProvider;

    Provider<WalletApplyViewModel> walletApplyViewModelProvider;

    /**
     * Assisted factory for ChatBannerViewModel. It is cached by SingleCheck in initialize, yet the
     * factory still builds a new view model on each create(advertId) call.
     */
    Provider<ChatBannerViewModel.Factory> factoryProvider;

    Provider<DealDialogViewModel.Factory> factoryProvider2;

    Provider<NegativeReasonViewModel.Factory> factoryProvider3;

    Provider<RatingViewModel.Factory> factoryProvider4;

    Provider<Object> factoryProvider5;

    Provider<SuccessViewModel.Factory> factoryProvider6;

    /**
     * Cached by DoubleCheck, so every ChatBannerViewModel created through factoryProvider on this
     * component gets the same UIStateManager instance. A second ViewModelCImpl gets its own
     * manager. The other four state-manager fields below follow the same rule for their screens.
     */
    Provider<UIStateManager<ChatBannerState>> provideChatBannerUIStateManagerProvider;

    Provider<UIStateManager<DealDialogState>> provideDealDialogUIStateManagerProvider;

    Provider<UIStateManager<NegativeReasonState>> provideNegativeReasonUIStateManagerProvider;

    Provider<UIStateManager<RatingState>> provideRatingUIStateManagerProvider;

    Provider<UIStateManager<SuccessState>> provideSuccessUIStateManagerProvider;

    /**
     * The fields are assigned before initialize, so any later SwitchingProvider.get() finds
     * non-null parents and a non-null handle. initialize only creates providers and builds
     * nothing, so construction stays cheap whatever the graph size.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Uses com.syverix.core.UIStateManager, not the imported
     * com.aldenex.viewmodel.UIStateManager. Each call returns a new manager seeded with a fresh
     * default AuthorUiState, so no state is shared between callers.
     */
    com.syverix.core.UIStateManager<AuthorUiState> uIStateManagerOfAuthorUiState() {
      return new com.syverix.core.UIStateManager<>(new AuthorUiState());
    }

    /**
     * Builds a new SettingsInteractor on every call from a fresh SettingsRepositoryImpl and the
     * cached SchedulersProvider. HomeViewModel (case 3) ends up with two separate instances: one
     * passed directly and one inside homePageUseCase.
     */
    SettingsInteractor settingsInteractor() {
      return new SettingsInteractor(singletonCImpl.settingsRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());
    }

    /**
     * Unscoped: every call creates a HomePageUseCase together with a new home repository,
     * LiteAdInteractor and SettingsInteractor. Only the PrefManager comes from a cached provider,
     * so two HomeViewModel instances share nothing else built here.
     */
    HomePageUseCase homePageUseCase() {
      return new HomePageUseCase(singletonCImpl.homeRepositoryImpl(), singletonCImpl.liteAdInteractor(), settingsInteractor(), singletonCImpl.prefManagerProvider.get());
    }

    /**
     * Returns a new manager seeded with a default NotificationDialogState on every call. Case 7
     * calls it once per NotificationDialogViewModel, so two dialogs never share state.
     */
    com.syverix.core.UIStateManager<NotificationDialogState> uIStateManagerOfNotificationDialogState() {
      return new com.syverix.core.UIStateManager<>(new NotificationDialogState());
    }

    /**
     * Same pattern for the personal cabinet stats state. Case 9 calls it once per
     * PersonalCabinetViewModel it builds.
     */
    com.syverix.core.UIStateManager<PersonalCabinetUserStatsState> uIStateManagerOfPersonalCabinetUserStatsState() {
      return new com.syverix.core.UIStateManager<>(new PersonalCabinetUserStatsState());
    }

    /**
     * Each use case below is new per call but wraps a repository taken from a DoubleCheck-cached
     * bind field on singletonCImpl. So every instance, from any screen, talks to the same
     * repository object.
     */
    GetChatInfoUseCase getChatInfoUseCase() {
      return new GetChatInfoUseCase(singletonCImpl.bindChatInfoRepositoryProvider.get());
    }

    /**
     * SubmitDealDialogUseCase and GetDealDialogUseCase both read bindDealDialogRepositoryProvider.
     * They therefore share one DealDialogRepositoryImpl across the whole app, including the one
     * ActivityCImpl hands to AppActivity.
     */
    SubmitDealDialogUseCase submitDealDialogUseCase() {
      return new SubmitDealDialogUseCase(singletonCImpl.bindDealDialogRepositoryProvider.get());
    }

    GetDealDialogUseCase getDealDialogUseCase() {
      return new GetDealDialogUseCase(singletonCImpl.bindDealDialogRepositoryProvider.get());
    }

    /**
     * GetReviewConfigUseCase and SubmitReviewUseCase share the single ReviewRepositoryImpl behind
     * bindReviewRepositoryProvider. The rating, negative-reason and success view models all end up
     * on that one repository.
     */
    GetReviewConfigUseCase getReviewConfigUseCase() {
      return new GetReviewConfigUseCase(singletonCImpl.bindReviewRepositoryProvider.get());
    }

    SubmitReviewUseCase submitReviewUseCase() {
      return new SubmitReviewUseCase(singletonCImpl.bindReviewRepositoryProvider.get());
    }

    /**
     * Creates one SwitchingProvider per binding. Each id must match the case in
     * SwitchingProvider.get() that returns the field's type. The (T) cast is unchecked, so a
     * mismatch would surface only later, as a ClassCastException where the value is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.adminChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.adsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.launchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.moreFiltersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.myListingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.notificationDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.packageApplyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.personalCabinetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.selectPromotionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.walletApplyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      // Each UIStateManager provider (ids 13, 15, 17, 19 and 22) is wrapped in DoubleCheck, so it
      // is built once under a lock. All view models made by the paired factory on this component
      // share that one manager. Each factory has an id one lower than its manager: 12/13, 14/15,
      // 16/17, 18/19 and 21/22.
      this.provideChatBannerUIStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      // The factory providers use SingleCheck, which caches the first factory without locking.
      // Each anonymous factory captures only the component references, so a race could at worst
      // create an extra factory that behaves the same.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.provideDealDialogUIStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.provideNegativeReasonUIStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.provideRatingUIStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.provideSuccessUIStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
    }

    /**
     * Hilt reads this map to find the provider for a requested view model class. Each call builds
     * a new map, but the values are the same provider fields, so nothing is cached beyond what
     * those providers do themselves.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the class-name strings from the LazyMapKey holders, and LazyClassKeyMap resolves
      // a Class against them. Guava's ImmutableMap.Builder.build() throws if two entries share a
      // key. The 12 passed to builderWithExpectedSize is only a capacity hint. The raw (Provider)
      // casts widen each typed provider to Provider<ViewModel>.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(12).put(AdminChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) adminChatViewModelProvider)).put(AdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) adsViewModelProvider)).put(AuthorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authorViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider)).put(LaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) launchViewModelProvider)).put(MoreFiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) moreFiltersViewModelProvider)).put(MyListingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myListingsViewModelProvider)).put(NotificationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationDialogViewModelProvider)).put(PackageApplyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) packageApplyViewModelProvider)).put(PersonalCabinetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) personalCabinetViewModelProvider)).put(SelectPromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectPromotionViewModelProvider)).put(WalletApplyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) walletApplyViewModelProvider)).build());
    }

    /**
     * Returns the assisted factories Hilt uses for view models that need runtime arguments. Keys
     * are built the same way as in getHiltViewModelMap, but the values are factory objects, not
     * providers.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Unlike the non-assisted map, this one calls get() on every factory provider while it is
      // built. The first call therefore instantiates all six factories, and SingleCheck returns
      // the same ones on later calls.
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>builderWithExpectedSize(6).put(ChatBannerViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider.get()).put(DealDialogViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider2.get()).put(NegativeReasonViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider3.get()).put(RatingViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider4.get()).put(SellerCardViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider5.get()).put(SuccessViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider6.get()).build());
    }

    /**
     * Single Provider class for every binding of the view-model level. The id set in initialize
     * selects the case in get(). The three references let a case reach app-wide bindings and this
     * component's own helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Only the values 0 to 22 have cases. Any other value reaches the
       * default branch and throws an AssertionError carrying the id.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its object anew. Caching, where wanted, comes only from the DoubleCheck
        // or SingleCheck wrapper placed around this provider in initialize.
        switch (id) {
          case 0: // tj.somon.somontj.ui.chat.AdminChatViewModel
          // Mixes cached singleton bindings (PrefManager, ChatMessageFactory, scheduler) with a
          // SettingsRepositoryImpl that the unscoped helper builds new for this view model.
          return (T) new AdminChatViewModel(singletonCImpl.prefManagerProvider.get(), singletonCImpl.chatMessageFactoryProvider.get(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());

          case 1: // tj.somon.somontj.ui.detail.viewmodel.AdsViewModel
          // Receives the application Context from ApplicationContextModule, a new EventTracker and
          // the cached ServerTimeProvider.
          return (T) new AdsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.eventTracker(), singletonCImpl.serverTimeProvider.get());

          case 2: // tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel
          // Gets a new AuthorUiState manager and a new ActionManager on each get(), so two
          // AuthorViewModel instances never share UI state. The ApiService is the cached one; the
          // two interactors are new.
          return (T) new AuthorViewModel(viewModelCImpl.uIStateManagerOfAuthorUiState(), new ActionManager<>(), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.categoryInteractorImpl(), singletonCImpl.liteAdInteractor());

          case 3: // tj.somon.somontj.ui.home.HomeViewModel
          // The largest constructor at this level. Besides cached singletons it gets a new
          // HomePageUseCase, SavedSearchInteractor, Resources lookup, EventTracker,
          // SettingsInteractor, LiteAdInteractor and CategoryRepository on every get(). The
          // argument order must match HomeViewModel's constructor exactly.
          return (T) new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.homePageUseCase(), singletonCImpl.savedSearchInteractor(), singletonCImpl.resources(), singletonCImpl.eventTracker(), viewModelCImpl.settingsInteractor(), singletonCImpl.liteAdInteractor(), singletonCImpl.categoryRepository(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.serverTimeProvider.get());

          case 4: // tj.somon.somontj.presentation.launch.LaunchViewModel
          // LaunchViewModel gets a new DeviceInteractor and ResourceManager plus its own
          // ActionManager, along with the cached scheduler.
          return (T) new LaunchViewModel(singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.deviceInteractor(), singletonCImpl.resourceManager(), new ActionManager<>());

          case 5: // com.syverix.mylistings.ui.morefilters.MoreFiltersViewModel
          // MoreFiltersViewModel, MyListingsViewModel and SelectPromotionViewModel (cases 5, 6 and
          // 10) take no arguments. They still go through this provider because getHiltViewModelMap
          // holds a provider for each of them.
          return (T) new MoreFiltersViewModel();

          case 6: // com.syverix.mylistings.ui.MyListingsViewModel
          return (T) new MyListingsViewModel();

          case 7: // com.syverix.presentation.search.NotificationDialogViewModel
          return (T) new NotificationDialogViewModel(viewModelCImpl.uIStateManagerOfNotificationDialogState());

          case 8: // com.syverix.mylistings.ui.promotion.PackageApplyViewModel
          // PackageApplyViewModel and WalletApplyViewModel (case 11) take only the
          // SavedStateHandle stored by this component's constructor.
          return (T) new PackageApplyViewModel(viewModelCImpl.savedStateHandle);

          case 9: // tj.somon.somontj.ui.personal.PersonalCabinetViewModel
          // The repository is new per view model, and so is the state manager from
          // uIStateManagerOfPersonalCabinetUserStatsState.
          return (T) new PersonalCabinetViewModel(singletonCImpl.personalRepositoryImpl(), viewModelCImpl.uIStateManagerOfPersonalCabinetUserStatsState());

          case 10: // com.syverix.mylistings.ui.promotion.SelectPromotionViewModel
          return (T) new SelectPromotionViewModel();

          case 11: // com.syverix.mylistings.ui.promotion.WalletApplyViewModel
          return (T) new WalletApplyViewModel(viewModelCImpl.savedStateHandle);

          case 12: // com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerViewModel.Factory
          // Anonymous factory: create(advertId) resolves its dependencies when called, not when
          // the factory is built. Each new ChatBannerViewModel therefore gets fresh use cases and
          // a new NavigationManager, while its UIStateManager comes from the cached provider and
          // is shared.
          return (T) new ChatBannerViewModel.Factory() {
            @Override
            public ChatBannerViewModel create(int advertId) {
              return new ChatBannerViewModel(viewModelCImpl.getChatInfoUseCase(), viewModelCImpl.submitDealDialogUseCase(), singletonCImpl.reviewAnalyticsImplProvider.get(), viewModelCImpl.provideChatBannerUIStateManagerProvider.get(), new NavigationManager<>(), advertId);
            }
          };

          case 13: // UIStateManager<ChatBannerState>
          // Module method for the chat-banner state manager. It runs at most once per component
          // because provideChatBannerUIStateManagerProvider wraps this case in DoubleCheck.
          return (T) UIStateManagerModule_ProvideChatBannerUIStateManagerFactory.provideChatBannerUIStateManager();

          case 14: // com.syverix.advert.review.presentation.screen.dealdialog.DealDialogViewModel.Factory
          return (T) new DealDialogViewModel.Factory() {
            @Override
            public DealDialogViewModel create(int advertId, String channel) {
              // create(advertId, channel) passes both runtime values last, after the injected
              // dependencies, in the order DealDialogViewModel's constructor expects. A
              // ResourceManager is built new for each view model.
              return new DealDialogViewModel(viewModelCImpl.getDealDialogUseCase(), viewModelCImpl.submitDealDialogUseCase(), singletonCImpl.reviewAnalyticsImplProvider.get(), singletonCImpl.resourceManager(), viewModelCImpl.provideDealDialogUIStateManagerProvider.get(), new NavigationManager<>(), advertId, channel);
            }
          };

          case 15: // UIStateManager<DealDialogState>
          return (T) UIStateManagerModule_ProvideDealDialogUIStateManagerFactory.provideDealDialogUIStateManager();

          case 16: // com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonViewModel.Factory
          return (T) new NegativeReasonViewModel.Factory() {
            @Override
            public NegativeReasonViewModel create(int advertId, int leadId, String channel) {
              // NegativeReasonViewModel receives this component's SavedStateHandle besides its
              // runtime ids. Two view models created from the same factory on one component would
              // therefore share that handle as well as the cached state manager.
              return new NegativeReasonViewModel(viewModelCImpl.getReviewConfigUseCase(), viewModelCImpl.submitReviewUseCase(), singletonCImpl.reviewAnalyticsImplProvider.get(), singletonCImpl.resourceManager(), viewModelCImpl.savedStateHandle, viewModelCImpl.provideNegativeReasonUIStateManagerProvider.get(), new NavigationManager<>(), advertId, leadId, channel);
            }
          };

          case 17: // UIStateManager<NegativeReasonState>
          return (T) UIStateManagerModule_ProvideNegativeReasonUIStateManagerFactory.provideNegativeReasonUIStateManager();

          case 18: // com.syverix.advert.review.presentation.screen.rating.RatingViewModel.Factory
          return (T) new RatingViewModel.Factory() {
            @Override
            public RatingViewModel create(int advertId, int leadId, String channel) {
              // RatingViewModel takes the same kinds of dependencies in the same order as
              // NegativeReasonViewModel, but its own cached RatingState manager.
              return new RatingViewModel(viewModelCImpl.getReviewConfigUseCase(), viewModelCImpl.submitReviewUseCase(), singletonCImpl.reviewAnalyticsImplProvider.get(), singletonCImpl.resourceManager(), viewModelCImpl.savedStateHandle, viewModelCImpl.provideRatingUIStateManagerProvider.get(), new NavigationManager<>(), advertId, leadId, channel);
            }
          };

          case 19: // UIStateManager<RatingState>
          return (T) UIStateManagerModule_ProvideRatingUIStateManagerFactory.provideRatingUIStateManager();

          case 20: // anonymous instance without members
          return (T) new Object() {};

          case 21: // com.syverix.advert.review.presentation.screen.success.SuccessViewModel.Factory
          return (T) new SuccessViewModel.Factory() {
            @Override
            public SuccessViewModel create(int advertId) {
              // SuccessViewModel needs only the review-config use case, its cached state manager,
              // a new NavigationManager and the advert id.
              return new SuccessViewModel(viewModelCImpl.getReviewConfigUseCase(), viewModelCImpl.provideSuccessUIStateManagerProvider.get(), new NavigationManager<>(), advertId);
            }
          };

          case 22: // UIStateManager<SuccessState>
          return (T) UIStateManagerModule_ProvideSuccessUIStateManagerFactory.provideSuccessUIStateManager();

          // Reached only when a provider was built with an id that has no case here; the id is put
          // into the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewCBuilder implements Application_HiltComponents.ViewC.Builder {
  }

  private static final class ViewCImpl extends Application_HiltComponents.ViewC {
  }

  // Collects the two inputs of one view-model component. ActivityCImpl hands out a new builder for
  // each request, so values set on one builder never leak into another component.
  private static final class ViewModelCBuilder implements Application_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both fields start null and can change until build(), which refuses to proceed while either
     * is still missing.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull throws a NullPointerException right here for a null handle, so the failure
      // points at the caller rather than at build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null check as for the handle. Returning this lets the two setters be chained in
      // either order.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewModelC build() {
      // Both required inputs are checked before construction. A missing one makes
      // checkBuilderRequirement throw an IllegalStateException that names the missing class, and
      // no component is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Passes the builder's parents through, so the new view-model component shares the singleton
      // and activity-retained graphs that created this builder.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Application-wide component. Its Provider fields are filled by the four initialize methods
  // called from the constructor. Cached fields keep one object for the app's lifetime, while bare
  // fields and the unscoped helper methods build anew each time. Child builders and nested
  // providers reach back into these fields through the singletonCImpl reference they are given.
  private static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    /**
     * The Provider fields are package-private and not final. They are assigned in initialize to
     * initialize4 after the modules are stored, and child components read them directly.
     */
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
     * Holds a cached GsonBuilder, not a Gson. The main Gson (case 4) and the review Gson (case 44)
     * are both derived from this one builder instance.
     */
    Provider<GsonBuilder> defaultGsonProvider;

    Provider<DeviceIdProvider> deviceIdProvider;

    Provider<DeviceInfoLoaderProvider> deviceInfoLoaderProvider;

    Provider<DeviceInfoUploadWorker_AssistedFactory> deviceInfoUploadWorker_AssistedFactoryProvider;

    Provider<FavoritesUploadWorker_AssistedFactory> favoritesUploadWorker_AssistedFactoryProvider;

    Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    /**
     * Named getProvider after the DatabaseModule method it wraps. It caches the single
     * RoomAppDatabase that every DAO provider and localLiteAdRepositoryImpl draw from.
     */
    Provider<RoomAppDatabase> getProvider;

    /**
     * The main app Gson, built from the cached GsonBuilder and a lazy PrefManager. PrefManager
     * itself needs this Gson, so the lazy handle keeps the two from requiring each other at build
     * time.
     */
    Provider<Gson> gsonProvider;

    /**
     * A second, separate OkHttpClient.Builder, read only by the home-evaluation report service in
     * case 57.
     */
    Provider<OkHttpClient.Builder> homeEvaluationOkhttpClientBuilderProvider;

    Provider<Cache> httpCacheProvider;

    Provider<InnerAnalytics> innerAnalyticsProvider;

    Provider<LocationFlowNavigatorImpl> locationFlowNavigatorImplProvider;

    /**
     * MainFlowViewModel, MainSearchViewModel and TranslateViewModel have bare SwitchingProviders,
     * so each get() builds a new view model. They are reached through ViewModelFactory (case 51),
     * not through Hilt's view-model map.
     */
    Provider<MainFlowViewModel> mainFlowViewModelProvider;

    Provider<MainSearchViewModel> mainSearchViewModelProvider;

    Provider<MindboxAnalytics> mindboxAnalyticsProvider;

    /**
     * Client builder read only by the device key service (case 13). Every other client user takes
     * the finished OkHttpClient from okhttpClientProvider instead.
     */
    Provider<OkHttpClient.Builder> okhttpClientBuilderProvider;

    /**
     * The shared OkHttpClient. Every RetrofitClient, the review API (case 43), the credit
     * application sheet and the Ktor client in ActivityRetainedCImpl all use this one cached
     * instance.
     */
    Provider<OkHttpClient> okhttpClientProvider;

    Provider<PostHogAnalytics> postHogAnalyticsProvider;

    /**
     * Holds a DelegateFactory rather than a plain provider; its delegate is set in initialize
     * after the Gson providers exist.
     */
    Provider<PrefManager> prefManagerProvider;

    Provider<ApiCurrencyService> provideApiCurrencyServiceProvider;

    Provider<ApiService> provideApiServiceProvider;

    /**
     * The number suffix separates the post-ad ApiService binding (case 60) from the main
     * ApiService in provideApiServiceProvider (case 2). Both are cached but come from different
     * module methods.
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

    /**
     * Gson for the review API only. It is built from the shared GsonBuilder and passed into case
     * 43.
     */
    Provider<Gson> provideReviewGsonProvider;

    Provider<Router> provideRouterProvider;

    /**
     * Cached SchedulersProvider passed to many repositories, interactors, presenters and view
     * models. Replacing the binding here changes the schedulers for all of them at once.
     */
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
    /**
     * Module instances taken from Builder. They are final and set in the constructor before any
     * provider can run. Most module methods called in SwitchingProvider receive one of them as
     * their first argument; a few module methods are static and take none.
     */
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
     *
     * Self-reference handed to every SwitchingProvider, so a provider can reach back into this
     * component's fields when it builds its object.
     */
    private final SingletonCImpl singletonCImpl = this;

    Provider<YandexAnalytics> yandexAnalyticsProvider;

    /**
     * Bare provider: each get() builds a new ViewModelFactory over a new map of the three
     * view-model providers. Injection sites wrap it in DoubleCheck.lazy, so one activity or
     * fragment builds it at most once.
     */
    Provider<ViewModelFactory> viewModelFactoryProvider;

    Provider<VigoSessionProvider> vigoSessionProvider;

    Provider<VinFlowNavigatorImpl> vinFlowNavigatorImplProvider;

    /**
     * Stores the eight modules, then runs initialize to initialize4. The four methods together
     * assign every Provider field. No object is built during construction, only providers.
     */
    SingletonCImpl(ApiServiceModule apiServiceModuleParam, AppModule appModuleParam,
        ProvidersModule providersModuleParam, ApplicationContextModule applicationContextModuleParam,
        CoreNetworkModule coreNetworkModuleParam, DatabaseModule databaseModuleParam,
        NavigationModule navigationModuleParam, NetworkModule networkModuleParam) {
      // Modules are assigned before the initialize calls. The providers dereference
      // singletonCImpl.appModule and the other modules only inside get(), so with this order they
      // always find them set.
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.apiServiceModule = apiServiceModuleParam;
      this.networkModule = networkModuleParam;
      this.coreNetworkModule = coreNetworkModuleParam;
      this.providersModule = providersModuleParam;
      this.databaseModule = databaseModuleParam;
      this.navigationModule = navigationModuleParam;
      // The order of the four calls matters only where a field is read while initializing.
      // DelegateFactory.setDelegate and each bind wrapper need their target field assigned
      // earlier, in the same method or a previous one.
      initialize(apiServiceModuleParam, appModuleParam, providersModuleParam, applicationContextModuleParam, coreNetworkModuleParam, databaseModuleParam, navigationModuleParam, networkModuleParam);
      initialize2(apiServiceModuleParam, appModuleParam, providersModuleParam, applicationContextModuleParam, coreNetworkModuleParam, databaseModuleParam, navigationModuleParam, networkModuleParam);
      initialize3(apiServiceModuleParam, appModuleParam, providersModuleParam, applicationContextModuleParam, coreNetworkModuleParam, databaseModuleParam, navigationModuleParam, networkModuleParam);
      initialize4(apiServiceModuleParam, appModuleParam, providersModuleParam, applicationContextModuleParam, coreNetworkModuleParam, databaseModuleParam, navigationModuleParam, networkModuleParam);
    }

    /**
     * Computed on every call from the ApiServiceModule and the cached PrefManager. The services
     * built from it (cases 2, 13, 43, 47, 49 and 60) are cached, so each keeps the URL returned at
     * its first get(). Later calls here do not change them.
     */
    String productionUrlString() {
      return ApiServiceModule_GetBaseUrlFactory.getBaseUrl(apiServiceModule, prefManagerProvider.get());
    }

    /**
     * Returns a new FileManager around the application Context on every call. The HTTP cache (case
     * 7), VinRepositoryImpl, the post-ad repositories and several view models each get their own
     * instance.
     */
    FileManager fileManager() {
      return new FileManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped: every call asks ProvidersModule for a LanguageProvider over the cached
     * PrefManager. RetrofitClient, the review and report services and several screens each hold
     * their own instance.
     */
    LanguageProvider languageProvider() {
      return ProvidersModule_LanguageProviderFactory.languageProvider(providersModule, prefManagerProvider.get());
    }

    /**
     * Needs the device key service from case 13, which is built on the separate client builder
     * from case 14. The main OkHttpClient (case 6) reaches this method through its device-info
     * loader (case 12). Because case 14 takes no such loader, building the main client never
     * depends on itself.
     */
    DeviceInfoRepository deviceInfoRepository() {
      return new DeviceInfoRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideDeviceKeyServiceProvider.get(), prefManagerProvider.get());
    }

    /**
     * Builds a new RetrofitClient on each call. All its parts come from cached providers except
     * the LanguageProvider. The API services that take it are cached, so each service keeps the
     * client it was first built with.
     */
    RetrofitClient retrofitClient() {
      return new RetrofitClient(okhttpClientProvider.get(), languageProvider(), gsonProvider.get(), serverAddressProvider.get());
    }

    /**
     * Repository over the cached ApiService and scheduler, new per call. categoryInteractorImpl
     * ends up creating two of them, one directly and one inside categoryRepository.
     */
    RemoteCategoryRepository remoteCategoryRepository() {
      return new RemoteCategoryRepository(provideApiServiceProvider.get(), provideSchedulerProvider.get());
    }

    /**
     * New per call over the cached lite-category DAO. liteAdInteractor, categoryRepository and
     * homeRepositoryImpl each build their own.
     */
    LocalLiteCategoryRepository localLiteCategoryRepository() {
      return new LocalLiteCategoryRepository(provideLiteCategoryDaoProvider.get());
    }

    /**
     * Combines the cached category DAO with new remote and local lite-category repositories. The
     * only state the instances share is in the database.
     */
    CategoryRepository categoryRepository() {
      return new CategoryRepository(provideSchedulerProvider.get(), provideCategoryDaoProvider.get(), remoteCategoryRepository(), localLiteCategoryRepository());
    }

    /**
     * Wraps the application Context and is rebuilt on every call, so view models and presenters
     * receive separate instances.
     */
    ResourceManager resourceManager() {
      return new ResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * CategoryInteractorImpl is unscoped and deep: one call builds two remote category
     * repositories, a category repository, a local lite repository and a ResourceManager.
     * eventTracker() calls it too, so every EventTracker carries its own interactor.
     */
    CategoryInteractorImpl categoryInteractorImpl() {
      return new CategoryInteractorImpl(remoteCategoryRepository(), categoryRepository(), resourceManager(), prefManagerProvider.get(), serverTimeProvider.get(), provideSchedulerProvider.get());
    }

    /**
     * PushRepository is new per call over the cached ApiService and PrefManager. DeviceInteractor
     * builds one of these plus a DeviceInfoRepository each time.
     */
    PushRepository pushRepository() {
      return new PushRepository(provideApiServiceProvider.get(), prefManagerProvider.get());
    }

    DeviceInteractor deviceInteractor() {
      return new DeviceInteractor(provideSchedulerProvider.get(), deviceInfoRepository(), pushRepository(), prefManagerProvider.get());
    }

    /**
     * Reads the cached RoomAppDatabase through getProvider, so every instance works on the same
     * database.
     */
    LocalLiteAdRepositoryImpl localLiteAdRepositoryImpl() {
      return new LocalLiteAdRepositoryImpl(getProvider.get());
    }

    /**
     * Gets the cached application CoroutineScope (case 30) and a new CurrencyMapper on each call.
     * The scope object is the same for every instance, while the repository itself is not.
     */
    RemoteSettingsRepositoryImpl remoteSettingsRepositoryImpl() {
      return new RemoteSettingsRepositoryImpl(provideApiServiceProvider.get(), provideApiCurrencyServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), prefManagerProvider.get(), new CurrencyMapper(), provideApplicationScopeProvider.get());
    }

    /**
     * Called from many places, including InnerAnalytics, view models and presenters. Each call
     * also builds a new remote settings repository, but both layers wrap the same cached services
     * and PrefManager.
     */
    SettingsRepositoryImpl settingsRepositoryImpl() {
      return new SettingsRepositoryImpl(prefManagerProvider.get(), remoteSettingsRepositoryImpl(), provideSchedulerProvider.get());
    }

    /**
     * Unlike the other trackers, this one has no cached provider. Each EventTracker built by
     * eventTracker() therefore holds a new instance of it.
     */
    AppsFlyerAnalytics appsFlyerAnalytics() {
      return new AppsFlyerAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), deviceIdProvider.get());
    }

    Set<AnalyticsTracker> setOfAnalyticsTracker() {
      // Seven trackers: six from cached providers plus the one built per call above. Guava's
      // ImmutableSet.of takes the seventh through the varargs array, keeps insertion order and
      // silently drops duplicate elements.
      return ImmutableSet.of(firebaseAnalyticsProvider.get(), yandexAnalyticsProvider.get(), innerAnalyticsProvider.get(), clickHouseAnalyticsProvider.get(), appsFlyerAnalytics(), mindboxAnalyticsProvider.get(), new AnalyticsTracker[]{postHogAnalyticsProvider.get()});
    }

    /**
     * Unscoped and used at most injection sites. Each call builds a new EventTracker over a new
     * tracker set and a new CategoryInteractorImpl, plus the cached Gson and scheduler. Objects
     * injected at different times never share an EventTracker instance, only the cached trackers
     * inside it.
     */
    EventTracker eventTracker() {
      return new EventTracker(setOfAnalyticsTracker(), gsonProvider.get(), categoryInteractorImpl(), provideSchedulerProvider.get());
    }

    /**
     * Each LocalFavoriteRepositoryImpl gets its own EventTracker. liteAdInteractor and the
     * AdsInteractor built in case 55 both create one.
     */
    LocalFavoriteRepositoryImpl localFavoriteRepositoryImpl() {
      return new LocalFavoriteRepositoryImpl(eventTracker(), prefManagerProvider.get());
    }

    /**
     * Builds local lite-category, lite-ad, favorite and viewed repositories anew, plus an
     * EventTracker. Anything shared between instances lives only in the cached database,
     * PrefManager and scheduler they receive.
     */
    LiteAdInteractor liteAdInteractor() {
      return new LiteAdInteractor(localLiteCategoryRepository(), localLiteAdRepositoryImpl(), localFavoriteRepositoryImpl(), new LocalViewedRepositoryImpl(), eventTracker(), prefManagerProvider.get(), provideSchedulerProvider.get());
    }

    RemoteFavoriteRepositoryImpl remoteFavoriteRepositoryImpl() {
      return new RemoteFavoriteRepositoryImpl(provideApiServiceProvider.get());
    }

    RemoteSearchRepository remoteSearchRepository() {
      return new RemoteSearchRepository(provideApiServiceProvider.get());
    }

    /**
     * SavedSearchInteractor gets a new remote search repository and a new EventTracker on every
     * call.
     */
    SavedSearchInteractor savedSearchInteractor() {
      return new SavedSearchInteractor(remoteSearchRepository(), eventTracker());
    }

    // Keys are the workers' class names, by which the worker factory looks them up.
    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // Five worker classes are registered. A worker whose class name is missing from this map has
      // no factory here. ImmutableMap.of throws if a name repeats. The raw (Provider) casts let
      // each specific assisted-factory provider stand in for the wildcard value type.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("tj.somon.somontj.workers.CategoriesWorker", (Provider) categoriesWorker_AssistedFactoryProvider, "tj.somon.somontj.workers.DeviceInfoUploadWorker", (Provider) deviceInfoUploadWorker_AssistedFactoryProvider, "tj.somon.somontj.favorite.FavoritesUploadWorker", (Provider) favoritesUploadWorker_AssistedFactoryProvider, "tj.somon.somontj.cloudMessaging.PushTokenUploadWorker", (Provider) pushTokenUploadWorker_AssistedFactoryProvider, "tj.somon.somontj.favorite.SavedSearchWorker", (Provider) savedSearchWorker_AssistedFactoryProvider);
    }

    /**
     * Builds a new HiltWorkerFactory over a new map on each call. The worker factories inside are
     * SingleCheck-cached providers, so they are created only once.
     */
    HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @Override
    public void injectApplication(Application application) {
      // Forwards to injectApplication2 and ignores the returned reference.
      injectApplication2(application);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Every call returns a new builder holding this component. Each activity-retained component
      // is therefore separate and shares only the singleton bindings.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder per call. The Service passed to it must be non-null before build().
      return new ServiceCBuilder(singletonCImpl);
    }

    private Application injectApplication2(Application instance) {
      // Writes a freshly built HiltWorkerFactory into the application, so workers created through
      // that factory are resolved from the five entries registered above.
      Application_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Payment base URL, read on each call. The payment services in cases 40 and 64 are cached and
     * keep the value from their first get().
     */
    String paymentUrlString() {
      return ApiServiceModule_GetPaymentBaseUrlFactory.getPaymentBaseUrl(apiServiceModule, prefManagerProvider.get());
    }

    /**
     * Built anew per call over the cached main and payment API services. Many activities and
     * fragments each receive their own instance.
     */
    CommonRepository commonRepository() {
      return new CommonRepository(provideApiServiceProvider.get(), providePaymentApiServiceProvider.get());
    }

    /**
     * URL without the API version, used by the cached services in cases 41, 56, 59, 63 and 66.
     * Each of them keeps the value from its first get().
     */
    String withoutVersionUrlString() {
      return ApiServiceModule_GetWithoutVersionUrlFactory.getWithoutVersionUrl(apiServiceModule, prefManagerProvider.get());
    }

    /**
     * Built anew per call over the cached main and static-version services.
     */
    PersonalRepositoryImpl personalRepositoryImpl() {
      return new PersonalRepositoryImpl(provideApiServiceProvider.get(), provideStaticVersionApiServiceProvider.get());
    }

    /**
     * Resources from AppModule, looked up on each call through the application Context.
     * assetManager() goes through this method as well.
     */
    Resources resources() {
      return AppModule_ResourceProviderFactory.resourceProvider(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    AssetManager assetManager() {
      return AppModule_ResourceAssetsFactory.resourceAssets(appModule, resources());
    }

    /**
     * Needs the AssetManager and Gson besides the static-version service.
     * newBuildingRepositoryImpl wraps a new one on each call.
     */
    RemoteNewBuildingRepositoryImpl remoteNewBuildingRepositoryImpl() {
      return new RemoteNewBuildingRepositoryImpl(provideStaticVersionApiServiceProvider.get(), assetManager(), gsonProvider.get());
    }

    NewBuildingRepositoryImpl newBuildingRepositoryImpl() {
      return new NewBuildingRepositoryImpl(remoteNewBuildingRepositoryImpl(), provideSchedulerProvider.get(), gsonProvider.get());
    }

    /**
     * Builds a new DeepLinkProcessorImpl per call with the shared Router, so the navigation it
     * triggers goes through the same Router the flow fragments use.
     */
    DeepLinkProcessorImpl deepLinkProcessorImpl() {
      return new DeepLinkProcessorImpl(provideRouterProvider.get(), provideSchedulerProvider.get(), commonRepository(), remoteCategoryRepository(), newBuildingRepositoryImpl());
    }

    /**
     * Combines the cached city and district DAOs. It is used inside remoteAdvertRepositoryImpl and
     * cityRepositoryImpl, and by ActivityCImpl.cityInteractor.
     */
    LocalCityRepositoryImpl localCityRepositoryImpl() {
      return new LocalCityRepositoryImpl(provideCityDaoProvider.get(), provideDistrictDaoProvider.get());
    }

    ProfileRepositoryImpl profileRepositoryImpl() {
      return new ProfileRepositoryImpl(provideApiServiceProvider.get(), provideAuthApiServiceProvider.get(), provideGlobalServiceProvider.get(), provideSchedulerProvider.get());
    }

    /**
     * ProfileInteractorImpl wraps a new ProfileRepositoryImpl over the main, auth and global
     * services. It is rebuilt for each injection that asks for it.
     */
    ProfileInteractorImpl profileInteractorImpl() {
      return new ProfileInteractorImpl(profileRepositoryImpl(), prefManagerProvider.get(), provideSchedulerProvider.get());
    }

    /**
     * The remote advert repository also needs local city data, so each instance gets its own
     * LocalCityRepositoryImpl.
     */
    RemoteAdvertRepositoryImpl remoteAdvertRepositoryImpl() {
      return new RemoteAdvertRepositoryImpl(provideApiServiceProvider.get(), localCityRepositoryImpl());
    }

    CloudinaryRepositoryImpl cloudinaryRepositoryImpl() {
      return new CloudinaryRepositoryImpl(provideCloudinaryApiServiceProvider.get());
    }

    RemoteLocationFilterRepositoryImpl remoteLocationFilterRepositoryImpl() {
      return new RemoteLocationFilterRepositoryImpl(provideStaticVersionApiServiceProvider.get());
    }

    /**
     * Location filtering over a new remote repository and the cached scheduler, rebuilt per call.
     */
    LocationFilterRepositoryImpl locationFilterRepositoryImpl() {
      return new LocationFilterRepositoryImpl(remoteLocationFilterRepositoryImpl(), provideSchedulerProvider.get());
    }

    /**
     * VinRepositoryImpl gets the static-version service and a FileManager of its own.
     */
    VinRepositoryImpl vinRepositoryImpl() {
      return new VinRepositoryImpl(provideStaticVersionApiServiceProvider.get(), fileManager());
    }

    RemoteChatRepositoryImpl remoteChatRepositoryImpl() {
      return new RemoteChatRepositoryImpl(provideApiServiceProvider.get());
    }

    /**
     * ChatRepositoryImpl wraps a new remote chat repository with the cached scheduler.
     */
    ChatRepositoryImpl chatRepositoryImpl() {
      return new ChatRepositoryImpl(provideSchedulerProvider.get(), remoteChatRepositoryImpl());
    }

    /**
     * Passes the server URL from ApiServiceModule directly, not the PrefManager-based value that
     * productionUrlString uses.
     */
    EmongoliaRepositoryImpl emongoliaRepositoryImpl() {
      return new EmongoliaRepositoryImpl(provideApiServiceProvider.get(), ApiServiceModule_GetServerUrlFactory.getServerUrl(apiServiceModule));
    }

    /**
     * Same construction as ActivityCImpl.advertInteractor. This copy is used by
     * MainSearchViewModel (case 52) and feedbackManagerImpl.
     */
    AdvertInteractor advertInteractor() {
      return new AdvertInteractor(remoteAdvertRepositoryImpl(), new AdvertRepositoryImpl(), cloudinaryRepositoryImpl(), provideSchedulerProvider.get());
    }

    /**
     * TranslateRepository over the cached ApiService and scheduler, new per call.
     */
    TranslateRepository translateRepository() {
      return new TranslateRepository(provideApiServiceProvider.get(), provideSchedulerProvider.get());
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Map for the app's own ViewModelFactory (case 51), keyed by Class. ImmutableMap.of throws
      // on a repeated key. All three values are bare providers, so each lookup through them builds
      // a new view model.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainSearchViewModel.class, ((Provider) mainSearchViewModelProvider), TranslateViewModel.class, ((Provider) translateViewModelProvider), MainFlowViewModel.class, ((Provider) mainFlowViewModelProvider));
    }

    /**
     * SystemProviderImpl wraps the application Context and is rebuilt on every call.
     */
    SystemProviderImpl systemProviderImpl() {
      return new SystemProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    RemoteLiteAdsRepositoryImpl remoteLiteAdsRepositoryImpl() {
      return new RemoteLiteAdsRepositoryImpl(provideApiServiceProvider.get());
    }

    RemoteCityRepository remoteCityRepository() {
      return new RemoteCityRepository(provideApiServiceProvider.get());
    }

    /**
     * Joins local and remote city repositories, both new per call. AdsInteractor and
     * recommendationRepositoryImpl use it.
     */
    CityRepositoryImpl cityRepositoryImpl() {
      return new CityRepositoryImpl(localCityRepositoryImpl(), remoteCityRepository());
    }

    HomeEvaluationRepositoryImpl homeEvaluationRepositoryImpl() {
      return new HomeEvaluationRepositoryImpl(provideHomeEvaluationApiServiceProvider.get());
    }

    HomeEvaluationReportTokenManager homeEvaluationReportTokenManager() {
      return new HomeEvaluationReportTokenManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideHomeEvaluationApiServiceProvider.get());
    }

    /**
     * The report repository needs a token manager, which calls the home-evaluation service from
     * case 56. The report calls themselves go through the service from case 57, which is built on
     * its own client builder.
     */
    HomeEvaluationReportRepositoryImpl homeEvaluationReportRepositoryImpl() {
      return new HomeEvaluationReportRepositoryImpl(homeEvaluationReportTokenManager(), provideHomeEvaluationReportApiServiceProvider.get());
    }

    RemotePostAdRepositoryImpl remotePostAdRepositoryImpl() {
      return new RemotePostAdRepositoryImpl(provideApiV2ServiceProvider.get(), provideApiServiceProvider2.get(), fileManager(), assetManager(), gsonProvider.get());
    }

    /**
     * PostAdRepositoryImpl wraps a new remote repository and a new ViewItemMapper. The remote side
     * uses both post-ad services, v2 from case 59 and v1 from case 60.
     */
    PostAdRepositoryImpl postAdRepositoryImpl() {
      return new PostAdRepositoryImpl(remotePostAdRepositoryImpl(), new ViewItemMapper());
    }

    EmailSendingRepositoryImpl emailSendingRepositoryImpl() {
      // Email sending goes through the cached service from case 63.
      return new EmailSendingRepositoryImpl(provideEmailSendingApiServiceProvider.get());
    }

    PersonalStatisticsRepositoryImpl personalStatisticsRepositoryImpl() {
      return new PersonalStatisticsRepositoryImpl(provideApiServiceProvider.get());
    }

    RecommendationRepositoryRemoteImpl recommendationRepositoryRemoteImpl() {
      return new RecommendationRepositoryRemoteImpl(provideStartApiServiceProvider.get());
    }

    RecommendationRepositoryImpl recommendationRepositoryImpl() {
      // Combines a remote repository over the start service (case 66) with city data.
      // HomeRepositoryImpl and two view models use it.
      return new RecommendationRepositoryImpl(recommendationRepositoryRemoteImpl(), cityRepositoryImpl());
    }

    FeedbackManagerImpl feedbackManagerImpl() {
      // FeedbackManagerImpl gets a new AdvertInteractor on each call.
      return new FeedbackManagerImpl(advertInteractor(), prefManagerProvider.get(), provideSchedulerProvider.get());
    }

    SurveyRepositoryImpl surveyRepositoryImpl() {
      // Survey repository over the cached survey service (case 68), new per call.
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
      // Notifications go through the static-version service, mapped by a new ViewItemMapper per
      // call.
      return new NotificationsRepositoryImpl(remoteNotificationsRepositoryImpl(), new ViewItemMapper());
    }

    InternalDeeplinkProcessorImpl internalDeeplinkProcessorImpl() {
      // Needs only the shared Router.
      return new InternalDeeplinkProcessorImpl(provideRouterProvider.get());
    }

    HomeRemoteRepository homeRemoteRepository() {
      return new HomeRemoteRepository(provideStartApiServiceProvider.get());
    }

    HomeRepositoryImpl homeRepositoryImpl() {
      // Reaches the start service twice: through homeRemoteRepository and through
      // recommendationRepositoryImpl, both new per call.
      return new HomeRepositoryImpl(homeRemoteRepository(), recommendationRepositoryImpl(), localLiteCategoryRepository());
    }

    /**
     * Wires the providers of ids 0 to 23 once, when the component is set up; initialize2 to
     * initialize4 wire the rest. A field read before they run is still null.
     */
    private void initialize(final ApiServiceModule apiServiceModuleParam,
        final AppModule appModuleParam, final ProvidersModule providersModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CoreNetworkModule coreNetworkModuleParam, final DatabaseModule databaseModuleParam,
        final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam) {
      // The ids given to SwitchingProvider follow the cases in get(), not the order of these
      // lines. Here order matters only for prefManagerProvider, which has to exist before
      // setDelegate runs.
      this.provideYandexAdQueueProvider = DoubleCheck.provider(new SwitchingProvider<YandexAdQueue>(singletonCImpl, 0));
      // PrefManager is bound through a delegate so that providers depending on it can be created first.
      this.prefManagerProvider = new DelegateFactory<>();
      // GsonBuilder from the core network module. It is cached, so cases 4 and 44 start from one
      // builder instance.
      this.defaultGsonProvider = DoubleCheck.provider(new SwitchingProvider<GsonBuilder>(singletonCImpl, 5));
      // Case 4 needs PrefManager only as DoubleCheck.lazy(prefManagerProvider), and case 3
      // (PrefManager) needs gsonProvider.get(). If PrefManager is requested first, case 3 builds
      // Gson with an unresolved Lazy, then finishes. If Gson is requested first, PrefManager is
      // not touched at all. Either way the pair resolves without recursion.
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 4));
      // Must follow the DelegateFactory creation above, and a delegate can be set only once. A
      // get() on prefManagerProvider before this line would fail because no delegate is set yet.
      DelegateFactory.setDelegate(prefManagerProvider, new SwitchingProvider<PrefManager>(singletonCImpl, 3));
      // The HTTP cache is built once from a FileManager and shared by all three client setups
      // (cases 6, 14 and 58).
      this.httpCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 7));
      // The token, device-id, debugging and session providers are cached, so all client builders
      // and the other users see the same instance of each.
      this.tokenProvider = DoubleCheck.provider(new SwitchingProvider<TokenProvider>(singletonCImpl, 8));
      this.deviceIdProvider = DoubleCheck.provider(new SwitchingProvider<DeviceIdProvider>(singletonCImpl, 9));
      this.chuckerProvider = DoubleCheck.provider(new SwitchingProvider<ChuckerProvider>(singletonCImpl, 10));
      this.vigoSessionProvider = DoubleCheck.provider(new SwitchingProvider<VigoSessionProvider>(singletonCImpl, 11));
      this.timeoutProvider = DoubleCheck.provider(new SwitchingProvider<TimeoutProvider>(singletonCImpl, 15));
      // The single ServerTimeProvider, read by the clients, several view models and several
      // activities.
      this.serverTimeProvider = DoubleCheck.provider(new SwitchingProvider<ServerTimeProvider>(singletonCImpl, 16));
      this.debugModeProvider = DoubleCheck.provider(new SwitchingProvider<DebugModeProvider>(singletonCImpl, 17));
      this.provideServerUpdateActionsProvider = DoubleCheck.provider(new SwitchingProvider<ServerUpdateActionsProvider>(singletonCImpl, 18));
      // Cached client builder for case 13. It omits the device-info loader that the main client in
      // case 6 takes.
      this.okhttpClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 14));
      this.serverAddressProvider = DoubleCheck.provider(new SwitchingProvider<ServerAddressProvider>(singletonCImpl, 19));
      this.provideDeviceKeyServiceProvider = DoubleCheck.provider(new SwitchingProvider<DeviceApiService>(singletonCImpl, 13));
      this.deviceInfoLoaderProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfoLoaderProvider>(singletonCImpl, 12));
      // The main OkHttpClient (case 6) takes twelve inputs, among them the device-info loader from
      // case 12.
      this.okhttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      // ApiService (case 2) is built from productionUrlString() and a new RetrofitClient over the
      // cached client. After its first get(), the URL it uses cannot change through this provider.
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 2));
      this.provideSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<SchedulersProvider>(singletonCImpl, 20));
      // One RoomAppDatabase for the app. The DAO providers for ids 21, 23, 45 and 46 all read it.
      this.getProvider = DoubleCheck.provider(new SwitchingProvider<RoomAppDatabase>(singletonCImpl, 22));
      this.provideCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDao>(singletonCImpl, 21));
      this.provideLiteCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<LiteCategoryDao>(singletonCImpl, 23));
      // Worker factories use SingleCheck, which caches without locking. Each factory captures only
      // singletonCImpl, so an extra copy built in a race would behave the same.
      this.categoriesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CategoriesWorker_AssistedFactory>(singletonCImpl, 1));
    }

    /**
     * Wires the providers of ids 24 to 39.
     */
    private void initialize2(final ApiServiceModule apiServiceModuleParam,
        final AppModule appModuleParam, final ProvidersModule providersModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CoreNetworkModule coreNetworkModuleParam, final DatabaseModule databaseModuleParam,
        final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam) {
      // The remaining worker factories (ids 24, 25, 34 and 35) follow the SingleCheck pattern of
      // id 1. Together the five fill mapOfStringAndProviderOfWorkerAssistedFactoryOf.
      this.deviceInfoUploadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DeviceInfoUploadWorker_AssistedFactory>(singletonCImpl, 24));
      this.favoritesUploadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<FavoritesUploadWorker_AssistedFactory>(singletonCImpl, 25));
      // Six of the seven analytics trackers are cached here and in the lines below (ids 26 to 28
      // and 31 to 33) and feed setOfAnalyticsTracker. The seventh is built per call.
      this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 26));
      this.yandexAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<YandexAnalytics>(singletonCImpl, 27));
      this.innerAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<InnerAnalytics>(singletonCImpl, 28));
      this.provideApiCurrencyServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiCurrencyService>(singletonCImpl, 29));
      // Application CoroutineScope from ProvidersModule, cached so every
      // remoteSettingsRepositoryImpl receives the same scope object.
      this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 30));
      this.clickHouseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<ClickHouseAnalytics>(singletonCImpl, 31));
      this.mindboxAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<MindboxAnalytics>(singletonCImpl, 32));
      this.postHogAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<PostHogAnalytics>(singletonCImpl, 33));
      this.pushTokenUploadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PushTokenUploadWorker_AssistedFactory>(singletonCImpl, 34));
      this.savedSearchWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SavedSearchWorker_AssistedFactory>(singletonCImpl, 35));
      // NavigatorHolder and Router come from NavigationModule and are cached separately. Flow
      // fragments and activities get the holder, while presenters and fragments navigate through
      // the Router.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(new SwitchingProvider<NavigatorHolder>(singletonCImpl, 36));
      this.provideRouterProvider = DoubleCheck.provider(new SwitchingProvider<Router>(singletonCImpl, 37));
      // SystemMessageNotifier has no dependencies but is cached. AppActivity,
      // SelectCategoryActivity, AuthorActivity, MainFlowFragment, AppLauncher and
      // SelectCategoryPresenter therefore share one notifier.
      this.systemMessageNotifierProvider = DoubleCheck.provider(new SwitchingProvider<SystemMessageNotifier>(singletonCImpl, 38));
      // PushProcessorImpl is cached. The dependencies passed at its first get(), including a new
      // EventTracker and three new repositories, stay with it for the app's lifetime.
      this.pushProcessorImplProvider = DoubleCheck.provider(new SwitchingProvider<PushProcessorImpl>(singletonCImpl, 39));
    }

    /**
     * Wires the providers of ids 40 to 55. The view models and their factory are not cached, so
     * each get() builds a new one.
     */
    private void initialize3(final ApiServiceModule apiServiceModuleParam,
        final AppModule appModuleParam, final ProvidersModule providersModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CoreNetworkModule coreNetworkModuleParam, final DatabaseModule databaseModuleParam,
        final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam) {
      this.providePaymentApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentApiService>(singletonCImpl, 40));
      this.provideStaticVersionApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<StaticVersionApiService>(singletonCImpl, 41));
      // Bare provider for the implementation. Caching happens only through the bind wrapper on the
      // next line, and the rest of the graph reads that wrapper.
      this.dealDialogRepositoryImplProvider = new SwitchingProvider<DealDialogRepositoryImpl>(singletonCImpl, 42);
      // The interface binding caches the implementation provider assigned just above.
      this.bindDealDialogRepositoryProvider = DoubleCheck.provider((Provider) dealDialogRepositoryImplProvider);
      this.provideReviewApiProvider = DoubleCheck.provider(new SwitchingProvider<ReviewApi>(singletonCImpl, 43));
      this.provideReviewGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 44));
      this.provideCityDaoProvider = DoubleCheck.provider(new SwitchingProvider<CityDao>(singletonCImpl, 45));
      this.provideDistrictDaoProvider = DoubleCheck.provider(new SwitchingProvider<DistrictDao>(singletonCImpl, 46));
      this.provideAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiService>(singletonCImpl, 47));
      this.provideGlobalServiceProvider = DoubleCheck.provider(new SwitchingProvider<GlobalApiService>(singletonCImpl, 48));
      this.provideCloudinaryApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CloudinaryApiService>(singletonCImpl, 49));
      // ChatMessageFactory is cached and built from Resources looked up once, at its first get().
      this.chatMessageFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatMessageFactory>(singletonCImpl, 50));
      this.viewModelFactoryProvider = new SwitchingProvider<ViewModelFactory>(singletonCImpl, 51);
      this.mainSearchViewModelProvider = new SwitchingProvider<MainSearchViewModel>(singletonCImpl, 52);
      this.translateViewModelProvider = new SwitchingProvider<TranslateViewModel>(singletonCImpl, 53);
      this.mainFlowViewModelProvider = new SwitchingProvider<MainFlowViewModel>(singletonCImpl, 54);
      // AdsInteractor is cached, so the dependencies built fresh in case 55 are fixed at first
      // use. Listing fragments, filter screens and view models all share that one instance.
      this.adsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<AdsInteractor>(singletonCImpl, 55));
    }

    /**
     * Wires the providers of ids 56 to 71. Each bind field wraps the implementation provider set
     * on the line before it, so that line must come first.
     */
    private void initialize4(final ApiServiceModule apiServiceModuleParam,
        final AppModule appModuleParam, final ProvidersModule providersModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CoreNetworkModule coreNetworkModuleParam, final DatabaseModule databaseModuleParam,
        final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam) {
      this.provideHomeEvaluationApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomeEvaluationApiService>(singletonCImpl, 56));
      this.provideHomeEvaluationReportApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomeEvaluationReportApiService>(singletonCImpl, 57));
      // Third client builder (case 58). Unlike cases 6 and 14, it takes neither the server time
      // provider nor the server-update actions, and it has no device-info loader.
      this.homeEvaluationOkhttpClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 58));
      this.provideApiV2ServiceProvider = DoubleCheck.provider(new SwitchingProvider<PostAdApiV2Service>(singletonCImpl, 59));
      this.provideApiServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<PostAdApiService>(singletonCImpl, 60));
      this.locationFlowNavigatorImplProvider = new SwitchingProvider<LocationFlowNavigatorImpl>(singletonCImpl, 61);
      this.bindLocationFlowNavigatorProvider = DoubleCheck.provider((Provider) locationFlowNavigatorImplProvider);
      this.vinFlowNavigatorImplProvider = new SwitchingProvider<VinFlowNavigatorImpl>(singletonCImpl, 62);
      this.bindVinFlowNavigatorImplProvider = DoubleCheck.provider((Provider) vinFlowNavigatorImplProvider);
      this.provideEmailSendingApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<EmailSendingApiService>(singletonCImpl, 63));
      this.providePaymentsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsApiService>(singletonCImpl, 64));
      // ContentResolver from AppModule, cached. Only adVideoPresenter reads it.
      this.contentResolverProvider = DoubleCheck.provider(new SwitchingProvider<ContentResolver>(singletonCImpl, 65));
      this.provideStartApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MainScreenApiService>(singletonCImpl, 66));
      this.roomItemFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RoomItemFactory>(singletonCImpl, 67));
      this.provideSurveyApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SurveyApiService>(singletonCImpl, 68));
      this.chatInfoRepositoryImplProvider = new SwitchingProvider<ChatInfoRepositoryImpl>(singletonCImpl, 69);
      this.bindChatInfoRepositoryProvider = DoubleCheck.provider((Provider) chatInfoRepositoryImplProvider);
      // ReviewAnalyticsImpl is cached together with the EventTracker built at its first get(). All
      // the review view models share it.
      this.reviewAnalyticsImplProvider = DoubleCheck.provider(new SwitchingProvider<ReviewAnalyticsImpl>(singletonCImpl, 70));
      this.reviewRepositoryImplProvider = new SwitchingProvider<ReviewRepositoryImpl>(singletonCImpl, 71);
      this.bindReviewRepositoryProvider = DoubleCheck.provider((Provider) reviewRepositoryImplProvider);
    }

    /**
     * Switch-based provider for the singleton level. It holds only the component and an id from 0
     * to 71. Everything is looked up through singletonCImpl at get() time, so it sees fields
     * assigned after the provider itself was created.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Cases are listed by id, while initialize assigns ids out of order. The case, not the
        // field's position, defines what each id builds.
        switch (id) {
          // Uses the application Context from ApplicationContextModule. The DoubleCheck wrapper
          // makes this queue one per app.
          case 0: return (T) AppModule_ProvideYandexAdQueueFactory.provideYandexAdQueue(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The anonymous factory builds a new CategoriesWorker for each create() call and
          // resolves a new CategoryInteractorImpl each time, not once per factory.
          case 1: return (T) new CategoriesWorker_AssistedFactory() {
            @Override
            public CategoriesWorker create(Context context, WorkerParameters params) {
              return new CategoriesWorker(context, params, singletonCImpl.categoryInteractorImpl());
            }
          };

          // Main ApiService. productionUrlString() is evaluated only here, at the first get(),
          // because the result is cached.
          case 2: return (T) ApiServiceModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.apiServiceModule, singletonCImpl.productionUrlString(), singletonCImpl.retrofitClient());

          // PrefManager needs the Gson from case 4. That Gson's own reference back to PrefManager
          // is lazy, so this chain finishes without recursion.
          case 3: return (T) new PrefManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.gsonProvider.get());

          // Passes PrefManager as DoubleCheck.lazy, which delays the PrefManager lookup until
          // something calls the Lazy's get().
          case 4: return (T) NetworkModule_GsonFactory.gson(singletonCImpl.networkModule, DoubleCheck.lazy(singletonCImpl.prefManagerProvider), singletonCImpl.defaultGsonProvider.get());

          case 5: return (T) CoreNetworkModule_DefaultGsonFactory.defaultGson(singletonCImpl.coreNetworkModule);

          // Twelve inputs. The token, device-id and device-info values force PrefManager, and so
          // Gson, to be built first. The device-info loader also triggers case 12, which builds
          // the device key service on its own client builder.
          case 6: return (T) CoreNetworkModule_OkhttpClientFactory.okhttpClient(singletonCImpl.coreNetworkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.httpCacheProvider.get(), singletonCImpl.tokenProvider.get(), singletonCImpl.deviceIdProvider.get(), singletonCImpl.chuckerProvider.get(), singletonCImpl.vigoSessionProvider.get(), singletonCImpl.deviceInfoLoaderProvider.get(), singletonCImpl.timeoutProvider.get(), singletonCImpl.serverTimeProvider.get(), singletonCImpl.debugModeProvider.get(), ProvidersModule_AppVersionProviderFactory.appVersionProvider(singletonCImpl.providersModule), singletonCImpl.provideServerUpdateActionsProvider.get());

          // The cache directory comes from a FileManager built just for this call.
          case 7: return (T) CoreNetworkModule_HttpCacheFactory.httpCache(singletonCImpl.coreNetworkModule, singletonCImpl.fileManager());

          case 8: return (T) ProvidersModule_TokenProviderFactory.tokenProvider(singletonCImpl.providersModule, singletonCImpl.prefManagerProvider.get());

          case 9: return (T) ProvidersModule_DeviceIdProviderFactory.deviceIdProvider(singletonCImpl.providersModule, singletonCImpl.prefManagerProvider.get());

          case 10: return (T) ProvidersModule_ChuckerProviderFactory.chuckerProvider(singletonCImpl.providersModule, singletonCImpl.prefManagerProvider.get());

          case 11: return (T) ProvidersModule_VigoSessionProviderFactory.vigoSessionProvider(singletonCImpl.providersModule);

          // deviceInfoRepository() builds the device key service through case 13 before this
          // provider returns.
          case 12: return (T) ProvidersModule_DeviceInfoLoaderProviderFactory.deviceInfoLoaderProvider(singletonCImpl.providersModule, singletonCImpl.deviceInfoRepository());

          // The device key service gets its own client builder (case 14), the production URL, a
          // new LanguageProvider, the server address and the main Gson.
          case 13: return (T) ApiServiceModule_ProvideDeviceKeyServiceFactory.provideDeviceKeyService(singletonCImpl.apiServiceModule, singletonCImpl.productionUrlString(), singletonCImpl.okhttpClientBuilderProvider.get(), singletonCImpl.languageProvider(), singletonCImpl.serverAddressProvider.get(), singletonCImpl.gsonProvider.get());

          // Same inputs as the main client in case 6 minus the device-info loader, listed in a
          // different order. When editing, keep each argument in the position the module method
          // declares.
          case 14: return (T) CoreNetworkModule_OkhttpClientBuilderFactory.okhttpClientBuilder(singletonCImpl.coreNetworkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.httpCacheProvider.get(), singletonCImpl.tokenProvider.get(), singletonCImpl.deviceIdProvider.get(), singletonCImpl.vigoSessionProvider.get(), singletonCImpl.timeoutProvider.get(), singletonCImpl.serverTimeProvider.get(), singletonCImpl.chuckerProvider.get(), singletonCImpl.debugModeProvider.get(), ProvidersModule_AppVersionProviderFactory.appVersionProvider(singletonCImpl.providersModule), singletonCImpl.provideServerUpdateActionsProvider.get());

          case 15: return (T) ProvidersModule_TimeoutProviderFactory.timeoutProvider(singletonCImpl.providersModule);

          // Constructed directly rather than through a module, from the application Context only.
          case 16: return (T) new ServerTimeProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: return (T) ProvidersModule_DebugModeProviderFactory.debugModeProvider(singletonCImpl.providersModule);

          case 18: return (T) ProvidersModule_ProvideServerUpdateActionsFactory.provideServerUpdateActions(singletonCImpl.providersModule);

          case 19: return (T) ProvidersModule_ServerAddressProviderFactory.serverAddressProvider(singletonCImpl.providersModule);

          case 20: return (T) AppModule_ProvideSchedulerFactory.provideScheduler(singletonCImpl.appModule);

          // Each DAO (cases 21, 23, 45 and 46) is taken from the one cached database of case 22.
          case 21: return (T) DatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(singletonCImpl.databaseModule, singletonCImpl.getProvider.get());

          // Calls the DatabaseModule method named proxyGet with the application Context. Because
          // of the DoubleCheck wrapper this runs once per app.
          case 22: return (T) DatabaseModule_GetFactory.proxyGet(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: return (T) DatabaseModule_ProvideLiteCategoryDaoFactory.provideLiteCategoryDao(singletonCImpl.databaseModule, singletonCImpl.getProvider.get());

          // Each DeviceInfoUploadWorker gets a new DeviceInteractor at create() time.
          case 24: return (T) new DeviceInfoUploadWorker_AssistedFactory() {
            @Override
            public DeviceInfoUploadWorker create(Context context, WorkerParameters params) {
              return new DeviceInfoUploadWorker(context, params, singletonCImpl.deviceInteractor());
            }
          };

          // Each FavoritesUploadWorker gets a new LiteAdInteractor and a new remote favorite
          // repository.
          case 25: return (T) new FavoritesUploadWorker_AssistedFactory() {
            @Override
            public FavoritesUploadWorker create(Context context, WorkerParameters params) {
              return new FavoritesUploadWorker(context, params, singletonCImpl.liteAdInteractor(), singletonCImpl.remoteFavoriteRepositoryImpl());
            }
          };

          // Trackers 26 to 33 are each built once. Most depend on the device-id provider; 28 and
          // 31 also take the main ApiService.
          case 26: return (T) new FirebaseAnalytics(singletonCImpl.deviceIdProvider.get());

          case 27: return (T) new YandexAnalytics();

          // InnerAnalytics keeps the SettingsRepositoryImpl built at its first get(), since the
          // tracker itself is cached.
          case 28: return (T) new InnerAnalytics(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());

          // The currency service uses a URL from ApiServiceModule that takes no PrefManager, plus
          // a new RetrofitClient.
          case 29: return (T) ApiServiceModule_ProvideApiCurrencyServiceFactory.provideApiCurrencyService(singletonCImpl.apiServiceModule, ApiServiceModule_GetCurrencyFactory.getCurrency(singletonCImpl.apiServiceModule), singletonCImpl.retrofitClient());

          case 30: return (T) ProvidersModule_ProvideApplicationScopeFactory.provideApplicationScope(singletonCImpl.providersModule);

          case 31: return (T) new ClickHouseAnalytics(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.deviceIdProvider.get());

          case 32: return (T) new MindboxAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.deviceIdProvider.get(), singletonCImpl.prefManagerProvider.get());

          case 33: return (T) new PostHogAnalytics(singletonCImpl.deviceIdProvider.get(), ProvidersModule_AppVersionProviderFactory.appVersionProvider(singletonCImpl.providersModule));

          // PushTokenUploadWorker receives the cached PrefManager and a new DeviceInteractor per
          // worker.
          case 34: return (T) new PushTokenUploadWorker_AssistedFactory() {
            @Override
            public PushTokenUploadWorker create(Context context, WorkerParameters params) {
              return new PushTokenUploadWorker(context, params, singletonCImpl.prefManagerProvider.get(), singletonCImpl.deviceInteractor());
            }
          };

          case 35: return (T) new SavedSearchWorker_AssistedFactory() {
            @Override
            public SavedSearchWorker create(Context context, WorkerParameters params) {
              // SavedSearchWorker gets a new SavedSearchInteractor per worker.
              return new SavedSearchWorker(context, params, singletonCImpl.savedSearchInteractor());
            }
          };

          case 36: return (T) NavigationModule_ProvideNavigatorHolderFactory.provideNavigatorHolder(singletonCImpl.navigationModule);

          case 37: return (T) NavigationModule_ProvideRouterFactory.provideRouter(singletonCImpl.navigationModule);

          case 38: return (T) new SystemMessageNotifier();

          // Takes three repositories and an EventTracker, all built fresh here but kept for the
          // app's lifetime because the provider is cached.
          case 39: return (T) new PushProcessorImpl(singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.remoteSearchRepository(), singletonCImpl.commonRepository(), singletonCImpl.personalRepositoryImpl(), singletonCImpl.eventTracker());

          case 40: return (T) ApiServiceModule_ProvidePaymentApiServiceFactory.providePaymentApiService(singletonCImpl.apiServiceModule, singletonCImpl.paymentUrlString(), singletonCImpl.retrofitClient());

          case 41: return (T) ApiServiceModule_ProvideStaticVersionApiServiceFactory.provideStaticVersionApiService(singletonCImpl.apiServiceModule, singletonCImpl.withoutVersionUrlString(), singletonCImpl.retrofitClient());

          // DealDialogRepositoryImpl, ChatInfoRepositoryImpl (case 69) and ReviewRepositoryImpl
          // (case 71) all wrap the one cached ReviewApi from case 43.
          case 42: return (T) new DealDialogRepositoryImpl(singletonCImpl.provideReviewApiProvider.get());

          // ReviewApi is built with the production URL, the shared OkHttpClient and the review
          // Gson from case 44. The module method is static, so no module instance is passed.
          case 43: return (T) NetworkModule_ProvideReviewApiFactory.provideReviewApi(singletonCImpl.productionUrlString(), singletonCImpl.okhttpClientProvider.get(), singletonCImpl.provideReviewGsonProvider.get(), singletonCImpl.languageProvider(), singletonCImpl.serverAddressProvider.get());

          case 44: return (T) NetworkModule_ProvideReviewGsonFactory.provideReviewGson(singletonCImpl.defaultGsonProvider.get());

          case 45: return (T) DatabaseModule_ProvideCityDaoFactory.provideCityDao(singletonCImpl.databaseModule, singletonCImpl.getProvider.get());

          case 46: return (T) DatabaseModule_ProvideDistrictDaoFactory.provideDistrictDao(singletonCImpl.databaseModule, singletonCImpl.getProvider.get());

          case 47: return (T) ApiServiceModule_ProvideAuthApiServiceFactory.provideAuthApiService(singletonCImpl.apiServiceModule, singletonCImpl.productionUrlString(), singletonCImpl.retrofitClient());

          // The global service uses getServerUrl from ApiServiceModule rather than the
          // PrefManager-based production URL.
          case 48: return (T) ApiServiceModule_ProvideGlobalServiceFactory.provideGlobalService(singletonCImpl.apiServiceModule, ApiServiceModule_GetServerUrlFactory.getServerUrl(singletonCImpl.apiServiceModule), singletonCImpl.retrofitClient());

          case 49: return (T) ApiServiceModule_ProvideCloudinaryApiServiceFactory.provideCloudinaryApiService(singletonCImpl.apiServiceModule, singletonCImpl.productionUrlString(), singletonCImpl.retrofitClient());

          case 50: return (T) new ChatMessageFactory(singletonCImpl.resources());

          // Each get() builds a ViewModelFactory over a new three-entry map. The providers in that
          // map are bare, so they create new view models on request.
          case 51: return (T) new ViewModelFactory(singletonCImpl.mapOfClassOfAndProviderOfViewModel());

          // MainSearchViewModel uses the singleton-level advertInteractor(), not the
          // activity-level one.
          case 52: return (T) new MainSearchViewModel(singletonCImpl.advertInteractor(), singletonCImpl.savedSearchInteractor(), singletonCImpl.locationFilterRepositoryImpl(), singletonCImpl.prefManagerProvider.get());

          case 53: return (T) new TranslateViewModel(singletonCImpl.translateRepository(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.eventTracker());

          case 54: return (T) new MainFlowViewModel();

          // Cached AdsInteractor. At its first get() it is built from new remote lite-ads,
          // favorite, category and city repositories.
          case 55: return (T) new AdsInteractor(singletonCImpl.remoteLiteAdsRepositoryImpl(), singletonCImpl.localFavoriteRepositoryImpl(), singletonCImpl.categoryRepository(), singletonCImpl.cityRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());

          case 56: return (T) ApiServiceModule_ProvideHomeEvaluationApiServiceFactory.provideHomeEvaluationApiService(singletonCImpl.apiServiceModule, singletonCImpl.withoutVersionUrlString(), singletonCImpl.retrofitClient());

          // The report service gets the third client builder (case 58), a new LanguageProvider and
          // the main Gson. No URL is passed from this component.
          case 57: return (T) ApiServiceModule_ProvideHomeEvaluationReportApiServiceFactory.provideHomeEvaluationReportApiService(singletonCImpl.apiServiceModule, singletonCImpl.homeEvaluationOkhttpClientBuilderProvider.get(), singletonCImpl.languageProvider(), singletonCImpl.gsonProvider.get());

          case 58: return (T) CoreNetworkModule_HomeEvaluationOkhttpClientBuilderFactory.homeEvaluationOkhttpClientBuilder(singletonCImpl.coreNetworkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.httpCacheProvider.get(), singletonCImpl.tokenProvider.get(), singletonCImpl.deviceIdProvider.get(), singletonCImpl.vigoSessionProvider.get(), singletonCImpl.timeoutProvider.get(), singletonCImpl.chuckerProvider.get(), singletonCImpl.debugModeProvider.get(), ProvidersModule_AppVersionProviderFactory.appVersionProvider(singletonCImpl.providersModule));

          // The post-ad v2 and v1 services (cases 59 and 60) come from static module methods,
          // using the unversioned and the production URL respectively.
          case 59: return (T) PostAdProvidesModule_ProvideApiV2ServiceFactory.provideApiV2Service(singletonCImpl.withoutVersionUrlString(), singletonCImpl.retrofitClient());

          case 60: return (T) PostAdProvidesModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.productionUrlString(), singletonCImpl.retrofitClient());

          // Both navigators take no arguments. Each is reached only through its
          // DoubleCheck-wrapped bind field, so one instance of each serves the app.
          case 61: return (T) new LocationFlowNavigatorImpl();

          case 62: return (T) new VinFlowNavigatorImpl();

          case 63: return (T) ApiServiceModule_ProvideEmailSendingApiServiceFactory.provideEmailSendingApiService(singletonCImpl.apiServiceModule, singletonCImpl.withoutVersionUrlString(), singletonCImpl.retrofitClient());

          case 64: return (T) ApiServiceModule_ProvidePaymentsApiServiceFactory.providePaymentsApiService(singletonCImpl.apiServiceModule, singletonCImpl.paymentUrlString(), singletonCImpl.retrofitClient());

          case 65: return (T) AppModule_ContentResolverFactory.contentResolver(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 66: return (T) ApiServiceModule_ProvideStartApiServiceFactory.provideStartApiService(singletonCImpl.apiServiceModule, singletonCImpl.withoutVersionUrlString(), singletonCImpl.retrofitClient());

          case 67: return (T) new RoomItemFactory(singletonCImpl.resources());

          // The survey service uses getSurveyUrl from ApiServiceModule.
          case 68: return (T) ApiServiceModule_ProvideSurveyApiServiceFactory.provideSurveyApiService(singletonCImpl.apiServiceModule, ApiServiceModule_GetSurveyUrlFactory.getSurveyUrl(singletonCImpl.apiServiceModule), singletonCImpl.retrofitClient());

          case 69: return (T) new ChatInfoRepositoryImpl(singletonCImpl.provideReviewApiProvider.get());

          case 70: return (T) new ReviewAnalyticsImpl(singletonCImpl.eventTracker());

          case 71: return (T) new ReviewRepositoryImpl(singletonCImpl.provideReviewApiProvider.get());

          // Only ids 0 to 71 have cases; any other id ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one fragment. It keeps the singleton, activity-retained and activity components
   * it was built from and takes dependencies from each level. No accessor in this class caches its
   * result: every call builds a new object, and only what comes from a parent provider's get() is
   * taken from the parent.
   *
   * Fragment-level component. Each instance builds its own set of providers, so anything a
   * provider caches lives only as long as this component object.
   *
   * Fragment-level component: one instance serves one fragment, and it implements the inject
   * method for every fragment type listed on FragmentC. A fragment class missing from this list
   * cannot be injected through this component. The order of the methods carries no meaning, since
   * callers reach each one by its signature.
   */
  // Fragment component: injection entry points for each fragment and the helpers that fill in their fields.
  /**
   * Fragment-scoped component. Each injectXxx2 method takes a fragment created elsewhere, writes
   * its injected members in place and returns the same reference, so a caller may use the result
   * or ignore it. Dependencies come from three places: the factoryProvider fields of this
   * component, activityCImpl for activity-level objects, and singletonCImpl for application-wide
   * ones.
   *
   * Fragment-scoped component. It reads shared bindings from singletonCImpl and activity-level
   * bindings from activityCImpl. Anything taken from activityCImpl lives only as long as the
   * hosting activity, so fragments injected here must not outlive it.
   *
   * Fragment-level component. It keeps references to its singleton and activity parents so a
   * fragment binding can use objects from either wider level as well as its own.
   *
   * Holds the component implementations for the application's singleton graph. Only the
   * fragment-level component is nested here.
   *
   * Outer holder for the singleton component. Here it only encloses the fragment-level component,
   * which reads app-wide dependencies through a back-reference.
   *
   * Holds the component implementations. Only the fragment-level component is shown here; it reaches
   * wider-scoped bindings through its singleton and activity parents.
   */
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {

      /**
       * Ancestor components are kept so that each SwitchingProvider created below can reach
       * bindings from the singleton, retained-activity and activity levels, not just from this
       * fragment level.
       *
     * Set once, since it is final. App-wide dependencies are fetched through this reference on
     * each injection instead of being copied into fields: the resource manager, system provider,
     * event tracker, preference manager and flow navigators.
     *
     * Parent component, read for the router, preference manager, token, event tracker and
     * repositories. It must be non-null before any inject method that touches it runs, since
     * those methods dereference it without a check.
     */
    private final SingletonCImpl singletonCImpl;
    /**
     * Parent activity component. It is final, so it is fixed for the life of this fragment
     * component and every fragment it injects shares the same activity. Anything this class cannot
     * supply itself, such as the ViewModel factory below, is taken from it.
     *
     * Parent activity component, supplying settingsInteractor, cityInteractor and
     * notificationProvider. It must be non-null before any create-advert step or the
     * notification dialog is injected.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Activity-retained parent, fixed at construction and handed to each SwitchingProvider
     * together with the other levels.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept alongside the parent references, so this component can be handed on
     * under a field name the same way its parents are.
     *
     * This field initializer runs during instance construction, before any instance method on
     * this object can be called. So this reference is already set when the initialize methods
     * pass it to each SwitchingProvider.
     *
     * Self-reference so this component can be passed the same way as the parent components, for
     * example into SwitchingProvider.
     *
     * Self reference, so nested providers and anonymous factories can call fragment-level bindings
     * through one field name, the same way they use singletonCImpl and activityCImpl.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The provider fields are package-private and not final. Each must hold a value before a
     * caller asks this component for the matching factory.
     *
     * The provider fields stay null until the initialize methods assign them. Reading one
     * earlier fails with a NullPointerException.
     *
     * The number suffix only tells the fields apart; the generic type shows which ViewModel
     * factory each one serves. These fields are not final and have no initializer, so each must
     * hold a provider before any helper that reads it runs. Otherwise get() throws
     * NullPointerException. They are package-private, so code in the same package can assign them.
     */
    Provider<HomeEvaluationFeatureStateViewModel.Factory> factoryProvider;

    /**
     * The suffix is not the SwitchingProvider id. factoryProvider and factoryProvider2 to 37 use
     * ids 0 to 36. Numbers 38 to 44 use ids 38 to 44, 45 to 47 use 46 to 48, and 48 to 59 use 51
     * to 62. Ids 37, 45, 49 and 50 belong to the bare presenter providers.
     */
    Provider<HomeEvaluationReachedMaxReportsCountViewModel.Factory> factoryProvider2;

    Provider<HomeEvaluationSelectScreenViewModel.Factory> factoryProvider3;

    Provider<HomeEvaluationQuestionStateViewModel.Factory> factoryProvider4;

    Provider<HomeEvaluationReportViewModel.Factory> factoryProvider5;

    Provider<HomeEvaluationUserInfoStateViewModel.Factory> factoryProvider6;

    Provider<PostAdBduiViewModel.Factory> factoryProvider7;

    Provider<PostAdFinalStepBduiViewModel.Factory> factoryProvider8;

    Provider<UploadImagesViewModel.Factory> factoryProvider9;

    Provider<LocationFlowViewModel.Factory> factoryProvider10;

    Provider<UploadVideoViewModel.Factory> factoryProvider11;

    Provider<VinFlowViewModel.Factory> factoryProvider12;

    Provider<DeveloperCardViewModel.Factory> factoryProvider13;

    Provider<EmongoliaAuthViewModel.Factory> factoryProvider14;

    Provider<EmongoliaInfoViewModel.Factory> factoryProvider15;

    Provider<LocationFilterViewModel.Factory> factoryProvider16;

    Provider<NewBuildingListViewModel.Factory> factoryProvider17;

    Provider<NewBuildingCardViewModel.Factory> factoryProvider18;

    Provider<EmailSendingViewModel.Factory> factoryProvider19;

    Provider<NewBuildingFeaturesViewModel.Factory> factoryProvider20;

    Provider<NewBuildingsMapViewModel.Factory> factoryProvider21;

    Provider<NewBuildingSellerDetailsViewModel.Factory> factoryProvider22;

    Provider<WriteUsViewModel.Factory> factoryProvider23;

    Provider<PaymentsContainerViewModel.Factory> factoryProvider24;

    Provider<PersonalStatisticsViewModel.Factory> factoryProvider25;

    Provider<SearchViewModel.Factory> factoryProvider26;

    Provider<SimilarDealsViewModel.Factory> factoryProvider27;

    Provider<RealEstateStatisticViewModel.Factory> factoryProvider28;

    Provider<VinImagesViewModel.Factory> factoryProvider29;

    Provider<VinOnboardingViewModel.Factory> factoryProvider30;

    Provider<AllCategoriesViewModel.Factory> factoryProvider31;

    Provider<MapPointViewModel.Factory> factoryProvider32;

    Provider<PublishAdvertPresenter.Factory> factoryProvider33;

    Provider<AdvertDetailRedesignViewModel.Factory> factoryProvider34;

    Provider<SelectCategoryPresenter.Factory> factoryProvider35;

    Provider<RoomViewModel.Factory> factoryProvider36;

    Provider<ComplainViewModel.Factory> factoryProvider37;

    Provider<SearchPresenter.Factory> factoryProvider38;

    Provider<FiltersViewModel.Factory> factoryProvider39;

    Provider<ListingPresenter.Factory> factoryProvider40;

    Provider<ListingMapboxViewModel.Factory> factoryProvider41;

    Provider<ListingSurveyViewModel.Factory> factoryProvider42;

    Provider<MenuViewModel.Factory> factoryProvider43;

    Provider<MyPackagesViewModel.Factory> factoryProvider44;

    Provider<BillingScreenViewModel.Factory> factoryProvider45;

    Provider<PaymentsListViewModel.Factory> factoryProvider46;

    Provider<ReplenishingWalletViewModel.Factory> factoryProvider47;

    Provider<DeactivateAdvertViewModel.Factory> factoryProvider48;

    Provider<DeactivateStepAdvertViewModel.Factory> factoryProvider49;

    Provider<PersonalAdCardViewModel.Factory> factoryProvider50;

    Provider<PersonalListViewModel.Factory> factoryProvider51;

    Provider<RecommendationViewModel.Factory> factoryProvider52;

    Provider<AddNewPhoneViewModel.Factory> factoryProvider53;

    Provider<VerifyPhoneViewModel.Factory> factoryProvider54;

    Provider<VerifyDeleteCodeViewModel.Factory> factoryProvider55;

    Provider<NotificationsViewModel.Factory> factoryProvider56;

    Provider<TopicViewModel.Factory> factoryProvider57;

    Provider<SelectLanguageViewModel.Factory> factoryProvider58;

    Provider<SettingsViewModel.Factory> factoryProvider59;

    /**
     * Providers for presenters with no Factory type, unlike the fields above.
     *
     * The provider and factory fields below are not final. They must be assigned before any inject
     * method runs, or the get() calls and provider hand-offs below fail with a
     * NullPointerException.
     */
    Provider<PaymentCodePresenter> paymentCodePresenterProvider;

    /**
     * The PaymentCodePresenter and PaymentPhonePresenter providers (ids 49 and 50) are bare, and
     * the fragments receive the Provider itself. Each get() the fragment makes creates a new
     * presenter.
     */
    Provider<PaymentPhonePresenter> paymentPhonePresenterProvider;

      /**
       * The three presenter providers below are plain SwitchingProviders with no SingleCheck
       * wrapper. Each get() goes straight to the SwitchingProvider instead of returning a value
       * cached by this component.
       *
     * Unlike the factory fields, this provider is handed to the fragment as is, not resolved here.
     */
    Provider<FavoriteListPresenter> provideFavoriteListPresenterProvider;

    /**
     * The payment-instruction presenter provider (id 45) works the same way: it is bare and handed
     * to the fragment without being called.
     */
    Provider<QPayPaymentInstructionPresenter> qPayPaymentInstructionPresenterProvider;

    /**
     * Parents are stored before initialize, so the SwitchingProviders created there receive
     * non-null references. Nothing is built until a provider's get() runs during injection.
     */
    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment
        ) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(fragment);
      initialize2(fragment);
      initialize3(fragment);

    }

    /**
     * This helper and the next create a new UIStateManager per call. Cases 13 and 14 use them at
     * create() time, so each view model gets its own state.
     */
    com.syverix.core.UIStateManager<EmongoliaAuthState> uIStateManagerOfEmongoliaAuthState(
        ) {
      return new com.syverix.core.UIStateManager<EmongoliaAuthState>(new EmongoliaAuthState());
    }

    com.syverix.core.UIStateManager<EmongoliaInfoState> uIStateManagerOfEmongoliaInfoState(
        ) {
      return new com.syverix.core.UIStateManager<EmongoliaInfoState>(new EmongoliaInfoState());
    }

    /**
     * Payments repository over the cached payments service from case 64, new per call. Case 23
     * uses it.
     */
    PaymentsRepository paymentsRepository() {
      return new PaymentsRepository(singletonCImpl.providePaymentsApiServiceProvider.get());
    }

    /**
     * PermissionsRepository over the main ApiService, new per call. The category presenters and
     * cases 34 and 35 use it.
     */
    PermissionsRepository permissionsRepository() {
      return new PermissionsRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Each ad-step presenter helper builds a new presenter per injection. It mixes activity-level
     * interactors such as advertInteractor with singleton bindings, so the presenter carries
     * objects from the activity whose component supplied them.
     */
    AdCategoryPresenter adCategoryPresenter() {
      return new AdCategoryPresenter(singletonCImpl.resourceManager(), activityCImpl.advertInteractor(), singletonCImpl.categoryInteractorImpl(), permissionsRepository(), singletonCImpl.profileInteractorImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());
    }

    /**
     * Same dependencies, in the same order, as adCategoryPresenter.
     */
    AdSubCategoryPresenter adSubCategoryPresenter() {
      return new AdSubCategoryPresenter(singletonCImpl.resourceManager(), activityCImpl.advertInteractor(), singletonCImpl.categoryInteractorImpl(), permissionsRepository(), singletonCImpl.profileInteractorImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());
    }

    /**
     * AdDescriptionPresenter takes only singleton-level values: a category interactor, the common
     * repository, the scheduler and an EventTracker.
     */
    AdDescriptionPresenter adDescriptionPresenter() {
      return new AdDescriptionPresenter(singletonCImpl.categoryInteractorImpl(), singletonCImpl.commonRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());
    }

    /**
     * Needs both settingsInteractor and cityInteractor from the activity component besides the
     * singleton interactors.
     */
    AdFinalStepPresenter adFinalStepPresenter() {
      return new AdFinalStepPresenter(singletonCImpl.resourceManager(), singletonCImpl.profileInteractorImpl(), singletonCImpl.categoryInteractorImpl(), singletonCImpl.commonRepository(), activityCImpl.settingsInteractor(), activityCImpl.cityInteractor(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());
    }

    AdFloorPlanPresenter adFloorPlanPresenter() {
      return new AdFloorPlanPresenter(singletonCImpl.profileInteractorImpl(), singletonCImpl.categoryInteractorImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.commonRepository(), singletonCImpl.eventTracker());
    }

    AdImeiPresenter adImeiPresenter() {
      return new AdImeiPresenter(singletonCImpl.commonRepository(), singletonCImpl.eventTracker());
    }

    AdPairStepPresenter adPairStepPresenter() {
      return new AdPairStepPresenter(singletonCImpl.profileInteractorImpl(), singletonCImpl.categoryInteractorImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.commonRepository(), singletonCImpl.eventTracker(), activityCImpl.advertInteractor(), activityCImpl.settingsInteractor());
    }

    AdAddPhotoPresenter adAddPhotoPresenter() {
      return new AdAddPhotoPresenter(activityCImpl.advertInteractor(), singletonCImpl.profileInteractorImpl(), singletonCImpl.categoryInteractorImpl(), activityCImpl.settingsInteractor(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.commonRepository(), singletonCImpl.eventTracker());
    }

    /**
     * The only presenter helper here that takes the activity-level currencyInteractor.
     */
    AdPricePresenter adPricePresenter() {
      return new AdPricePresenter(singletonCImpl.profileInteractorImpl(), activityCImpl.currencyInteractor(), singletonCImpl.categoryInteractorImpl(), singletonCImpl.commonRepository(), activityCImpl.settingsInteractor(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());
    }

    AdRubricPresenter adRubricPresenter() {
      return new AdRubricPresenter(singletonCImpl.resourceManager(), activityCImpl.advertInteractor(), singletonCImpl.eventTracker(), singletonCImpl.profileInteractorImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.commonRepository());
    }

    AdSuggestPresenter adSuggestPresenter() {
      return new AdSuggestPresenter(singletonCImpl.commonRepository(), singletonCImpl.eventTracker(), singletonCImpl.provideSchedulerProvider.get());
    }

    /**
     * Reads the cached ContentResolver besides the interactors; no other injection in this
     * component does.
     */
    AdVideoPresenter adVideoPresenter() {
      return new AdVideoPresenter(singletonCImpl.contentResolverProvider.get(), singletonCImpl.resourceManager(), activityCImpl.advertInteractor(), singletonCImpl.categoryInteractorImpl(), activityCImpl.settingsInteractor(), singletonCImpl.profileInteractorImpl(), singletonCImpl.commonRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());
    }

    /**
     * Takes a VinRepositoryImpl, which holds a FileManager of its own.
     */
    AdVinPresenter adVinPresenter() {
      return new AdVinPresenter(singletonCImpl.commonRepository(), singletonCImpl.eventTracker(), singletonCImpl.vinRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());
    }

    /**
     * ChatFactory, MenuInteractor and ErrorHandler are fragment-level helpers rebuilt per call.
     * MainFlowFragment and case 33 each get a fresh ChatFactory over the cached PrefManager.
     */
    ChatFactory chatFactory() {
      return new ChatFactory(singletonCImpl.prefManagerProvider.get());
    }

    MenuInteractor menuInteractor() {
      return new MenuInteractor(singletonCImpl.prefManagerProvider.get());
    }

    /**
     * ErrorHandler combines the application Context, a ResourceManager and an EventTracker. Each
     * login or profile fragment gets its own.
     */
    ErrorHandler errorHandler() {
      return new ErrorHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.resourceManager(), singletonCImpl.eventTracker());
    }

    /**
     * Factory providers at this level are SingleCheck-wrapped. The first injection that reads one
     * builds the factory, and later reads on this component reuse it.
     */
    private void initialize(final Fragment fragmentParam) {
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
      this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
      this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16));
      this.factoryProvider18 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17));
      this.factoryProvider19 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18));
      this.factoryProvider20 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
      this.factoryProvider21 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20));
      this.factoryProvider22 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 21));
      this.factoryProvider23 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 22));
      this.factoryProvider24 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 23));
      this.factoryProvider25 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24));
    }

    /**
     * Continues the id sequence. The two bare assignments here (ids 37 and 45) are presenter
     * providers and cache nothing.
     */
    private void initialize2(final Fragment fragmentParam) {
      this.factoryProvider26 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 25));
      this.factoryProvider27 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 26));
      this.factoryProvider28 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 27));
      this.factoryProvider29 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 28));
      this.factoryProvider30 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 29));
      this.factoryProvider31 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 30));
      this.factoryProvider32 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 31));
      this.factoryProvider33 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 32));
      this.factoryProvider34 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 33));
      this.factoryProvider35 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 34));
      this.factoryProvider36 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 35));
      this.factoryProvider37 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 36));
      this.provideFavoriteListPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 37);
      this.factoryProvider38 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 38));
      this.factoryProvider39 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 39));
      this.factoryProvider40 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 40));
      this.factoryProvider41 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 41));
      this.factoryProvider42 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 42));
      this.factoryProvider43 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 43));
      this.factoryProvider44 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 44));
      this.qPayPaymentInstructionPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 45);
      this.factoryProvider45 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 46));
      this.factoryProvider46 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 47));
      this.factoryProvider47 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 48));
      this.paymentCodePresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 49);
    }

    /**
     * The last part of the assignments. After it every Provider field of this component is set.
     */
    private void initialize3(final Fragment fragmentParam) {
      this.paymentPhonePresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 50);
      this.factoryProvider48 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 51));
      this.factoryProvider49 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 52));
      this.factoryProvider50 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 53));
      this.factoryProvider51 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 54));
      this.factoryProvider52 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 55));
      this.factoryProvider53 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 56));
      this.factoryProvider54 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 57));
      this.factoryProvider55 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 58));
      this.factoryProvider56 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 59));
      this.factoryProvider57 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 60));
      this.factoryProvider58 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 61));
      this.factoryProvider59 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 62));
    }

    /**
     * Each public inject method only forwards to its private helper with the 2 suffix. The
     * FragmentC interface declares one such method per fragment type.
     */
    @Override
    public void injectHomeEvaluationFeatureStateFragment(
        HomeEvaluationFeatureStateFragment homeEvaluationFeatureStateFragment) {
      injectHomeEvaluationFeatureStateFragment2(homeEvaluationFeatureStateFragment);
    }

    @Override
    public void injectHomeEvaluationReachedMaxReportsCountBottomSheet(
        HomeEvaluationReachedMaxReportsCountBottomSheet homeEvaluationReachedMaxReportsCountBottomSheet) {
      injectHomeEvaluationReachedMaxReportsCountBottomSheet2(homeEvaluationReachedMaxReportsCountBottomSheet);
    }

    @Override
    public void injectHomeEvaluationSelectScreenBottomSheet(
        HomeEvaluationSelectScreenBottomSheet homeEvaluationSelectScreenBottomSheet) {
      injectHomeEvaluationSelectScreenBottomSheet2(homeEvaluationSelectScreenBottomSheet);
    }

    @Override
    public void injectHomeEvaluationQuestionStateFragment(
        HomeEvaluationQuestionStateFragment homeEvaluationQuestionStateFragment) {
      injectHomeEvaluationQuestionStateFragment2(homeEvaluationQuestionStateFragment);
    }

    @Override
    public void injectHomeEvaluationReportFragment(
        HomeEvaluationReportFragment homeEvaluationReportFragment) {
      injectHomeEvaluationReportFragment2(homeEvaluationReportFragment);
    }

    @Override
    public void injectHomeEvaluationUserInfoStateFragment(
        HomeEvaluationUserInfoStateFragment homeEvaluationUserInfoStateFragment) {
      injectHomeEvaluationUserInfoStateFragment2(homeEvaluationUserInfoStateFragment);
    }

    @Override
    public void injectPostAdBduiFragment(PostAdBduiFragment postAdBduiFragment) {
      injectPostAdBduiFragment2(postAdBduiFragment);
    }

    @Override
    public void injectPostAdFinalStepBduiFragment(
        PostAdFinalStepBduiFragment postAdFinalStepBduiFragment) {
      injectPostAdFinalStepBduiFragment2(postAdFinalStepBduiFragment);
    }

    @Override
    public void injectUploadImagesFlowFragment(UploadImagesFlowFragment uploadImagesFlowFragment) {
      injectUploadImagesFlowFragment2(uploadImagesFlowFragment);
    }

    @Override
    public void injectLocationFlowFragment(LocationFlowFragment locationFlowFragment) {
      injectLocationFlowFragment2(locationFlowFragment);
    }

    @Override
    public void injectUploadVideoFlowFragment(UploadVideoFlowFragment uploadVideoFlowFragment) {
      injectUploadVideoFlowFragment2(uploadVideoFlowFragment);
    }

    @Override
    public void injectVinFlowFragment(VinFlowFragment vinFlowFragment) {
      injectVinFlowFragment2(vinFlowFragment);
    }

    @Override
    public void injectDeveloperCardFragment(DeveloperCardFragment developerCardFragment) {
      injectDeveloperCardFragment2(developerCardFragment);
    }

    @Override
    public void injectEmongoliaAuthSheetFragment(
        EmongoliaAuthSheetFragment emongoliaAuthSheetFragment) {
      injectEmongoliaAuthSheetFragment2(emongoliaAuthSheetFragment);
    }

    @Override
    public void injectEmongoliaInfoSheetFragment(
        EmongoliaInfoSheetFragment emongoliaInfoSheetFragment) {
      injectEmongoliaInfoSheetFragment2(emongoliaInfoSheetFragment);
    }

    @Override
    public void injectLocationFilterFragment(LocationFilterFragment locationFilterFragment) {
      injectLocationFilterFragment2(locationFilterFragment);
    }

    @Override
    public void injectNewBuildingListFragment(NewBuildingListFragment newBuildingListFragment) {
      injectNewBuildingListFragment2(newBuildingListFragment);
    }

    @Override
    public void injectBrochuresBottomSheetFragment(
        BrochuresBottomSheetFragment brochuresBottomSheetFragment) {
      injectBrochuresBottomSheetFragment2(brochuresBottomSheetFragment);
    }

    @Override
    public void injectDeveloperContactsBottomSheetFragment(
        DeveloperContactsBottomSheetFragment developerContactsBottomSheetFragment) {
      injectDeveloperContactsBottomSheetFragment2(developerContactsBottomSheetFragment);
    }

    @Override
    public void injectAgentsContactsBottomSheetFragment(
        AgentsContactsBottomSheetFragment agentsContactsBottomSheetFragment) {
      injectAgentsContactsBottomSheetFragment2(agentsContactsBottomSheetFragment);
    }

    @Override
    public void injectNewBuildingCardFragment(NewBuildingCardFragment newBuildingCardFragment) {
      injectNewBuildingCardFragment2(newBuildingCardFragment);
    }

    @Override
    public void injectEmailSendingFragment(EmailSendingFragment emailSendingFragment) {
      injectEmailSendingFragment2(emailSendingFragment);
    }

    @Override
    public void injectNewBuildingFeaturesFragment(
        NewBuildingFeaturesFragment newBuildingFeaturesFragment) {
      injectNewBuildingFeaturesFragment2(newBuildingFeaturesFragment);
    }

    @Override
    public void injectNewBuildingsMapFragment(NewBuildingsMapFragment newBuildingsMapFragment) {
      injectNewBuildingsMapFragment2(newBuildingsMapFragment);
    }

    @Override
    public void injectNewBuildingSellerDetailsFragment(
        NewBuildingSellerDetailsFragment newBuildingSellerDetailsFragment) {
      injectNewBuildingSellerDetailsFragment2(newBuildingSellerDetailsFragment);
    }

    @Override
    public void injectWriteUsFragment(WriteUsFragment writeUsFragment) {
      injectWriteUsFragment2(writeUsFragment);
    }

    @Override
    public void injectPaymentsContainerFragment(
        PaymentsContainerFragment paymentsContainerFragment) {
      injectPaymentsContainerFragment2(paymentsContainerFragment);
    }

    @Override
    public void injectPersonalStatisticsFragment(
        PersonalStatisticsFragment personalStatisticsFragment) {
      injectPersonalStatisticsFragment2(personalStatisticsFragment);
    }

    @Override
    public void injectNotificationDialogFragment(
        NotificationDialogFragment notificationDialogFragment) {
      injectNotificationDialogFragment2(notificationDialogFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSimilarDealsFragment(SimilarDealsFragment similarDealsFragment) {
      injectSimilarDealsFragment2(similarDealsFragment);
    }

    @Override
    public void injectRealEstateStatisticFragment(
        RealEstateStatisticFragment realEstateStatisticFragment) {
      injectRealEstateStatisticFragment2(realEstateStatisticFragment);
    }

    @Override
    public void injectVinImagesFragment(VinImagesFragment vinImagesFragment) {
      injectVinImagesFragment2(vinImagesFragment);
    }

    @Override
    public void injectVinOnboardingFragment(VinOnboardingFragment vinOnboardingFragment) {
      injectVinOnboardingFragment2(vinOnboardingFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectAllCategoriesFragment(AllCategoriesFragment allCategoriesFragment) {
      injectAllCategoriesFragment2(allCategoriesFragment);
    }

    @Override
    public void injectMapPointFragment(MapPointFragment mapPointFragment) {
      injectMapPointFragment2(mapPointFragment);
    }

    @Override
    public void injectAdCategoryFragment(AdCategoryFragment adCategoryFragment) {
      injectAdCategoryFragment2(adCategoryFragment);
    }

    @Override
    public void injectAdSubCategoryFragment(AdSubCategoryFragment adSubCategoryFragment) {
      injectAdSubCategoryFragment2(adSubCategoryFragment);
    }

    @Override
    public void injectAdDescriptionFragment(AdDescriptionFragment adDescriptionFragment) {
      injectAdDescriptionFragment2(adDescriptionFragment);
    }

    @Override
    public void injectAdFinalStepFragment(AdFinalStepFragment adFinalStepFragment) {
      injectAdFinalStepFragment2(adFinalStepFragment);
    }

    @Override
    public void injectAdFloorPlanFragment(AdFloorPlanFragment adFloorPlanFragment) {
      injectAdFloorPlanFragment2(adFloorPlanFragment);
    }

    @Override
    public void injectAdImeiFragment(AdImeiFragment adImeiFragment) {
      injectAdImeiFragment2(adImeiFragment);
    }

    @Override
    public void injectScannerFragment(ScannerFragment scannerFragment) {
      injectScannerFragment2(scannerFragment);
    }

    @Override
    public void injectAdPairStepFragment(AdPairStepFragment adPairStepFragment) {
      injectAdPairStepFragment2(adPairStepFragment);
    }

    @Override
    public void injectAdAddPhotoFragment(AdAddPhotoFragment adAddPhotoFragment) {
      injectAdAddPhotoFragment2(adAddPhotoFragment);
    }

    @Override
    public void injectAdPriceFragment(AdPriceFragment adPriceFragment) {
      injectAdPriceFragment2(adPriceFragment);
    }

    @Override
    public void injectAdRubricFragment(AdRubricFragment adRubricFragment) {
      injectAdRubricFragment2(adRubricFragment);
    }

    @Override
    public void injectAdSuggestFragment(AdSuggestFragment adSuggestFragment) {
      injectAdSuggestFragment2(adSuggestFragment);
    }

    @Override
    public void injectAdVideoFragment(AdVideoFragment adVideoFragment) {
      injectAdVideoFragment2(adVideoFragment);
    }

    @Override
    public void injectAdVinFragment(AdVinFragment adVinFragment) {
      injectAdVinFragment2(adVinFragment);
    }

    @Override
    public void injectPublishAdvertFragment(PublishAdvertFragment publishAdvertFragment) {
      injectPublishAdvertFragment2(publishAdvertFragment);
    }

    @Override
    public void injectDocsVerificationSheetFragment(
        DocsVerificationSheetFragment docsVerificationSheetFragment) {
      injectDocsVerificationSheetFragment2(docsVerificationSheetFragment);
    }

    @Override
    public void injectAdvertDetailRedesignFragment(
        AdvertDetailRedesignFragment advertDetailRedesignFragment) {
      injectAdvertDetailRedesignFragment2(advertDetailRedesignFragment);
    }

    @Override
    public void injectCategoriesFlowFragment(CategoriesFlowFragment categoriesFlowFragment) {
      injectCategoriesFlowFragment2(categoriesFlowFragment);
    }

    @Override
    public void injectMainSearchFragment(MainSearchFragment mainSearchFragment) {
      injectMainSearchFragment2(mainSearchFragment);
    }

    @Override
    public void injectSelectCategoryFlowFragment(
        SelectCategoryFlowFragment selectCategoryFlowFragment) {
      injectSelectCategoryFlowFragment2(selectCategoryFlowFragment);
    }

    @Override
    public void injectSelectCategoryFragment(SelectCategoryFragment selectCategoryFragment) {
      injectSelectCategoryFragment2(selectCategoryFragment);
    }

    @Override
    public void injectRoomFragment(RoomFragment roomFragment) {
      injectRoomFragment2(roomFragment);
    }

    @Override
    public void injectTranslateBottomSheetFragment(
        TranslateBottomSheetFragment translateBottomSheetFragment) {
      injectTranslateBottomSheetFragment2(translateBottomSheetFragment);
    }

    @Override
    public void injectComplainBottomSheetDialogFragment(
        ComplainBottomSheetDialogFragment complainBottomSheetDialogFragment) {
      injectComplainBottomSheetDialogFragment2(complainBottomSheetDialogFragment);
    }

    @Override
    public void injectChoosePlaceFragment(ChoosePlaceFragment choosePlaceFragment) {
      injectChoosePlaceFragment2(choosePlaceFragment);
    }

    @Override
    public void injectCreditApplicationBottomSheet(
        CreditApplicationBottomSheet creditApplicationBottomSheet) {
      injectCreditApplicationBottomSheet2(creditApplicationBottomSheet);
    }

    @Override
    public void injectDesignSystemFragment(DesignSystemFragment designSystemFragment) {
      injectDesignSystemFragment2(designSystemFragment);
    }

    @Override
    public void injectFavoriteFlowFragment(FavoriteFlowFragment favoriteFlowFragment) {
      injectFavoriteFlowFragment2(favoriteFlowFragment);
    }

    @Override
    public void injectFavoriteTabFragment(FavoriteTabFragment favoriteTabFragment) {
      injectFavoriteTabFragment2(favoriteTabFragment);
    }

    @Override
    public void injectFavoriteListFragment(FavoriteListFragment favoriteListFragment) {
      injectFavoriteListFragment2(favoriteListFragment);
    }

    @Override
    public void injectSavedSearchFragment(SavedSearchFragment savedSearchFragment) {
      injectSavedSearchFragment2(savedSearchFragment);
    }

    @Override
    public void injectFiltersFragment(FiltersFragment filtersFragment) {
      injectFiltersFragment2(filtersFragment);
    }

    @Override
    public void injectHomeComposeFragment(HomeComposeFragment homeComposeFragment) {
      injectHomeComposeFragment2(homeComposeFragment);
    }

    @Override
    public void injectDebugFragment(DebugFragment debugFragment) {
      injectDebugFragment2(debugFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectLineListingFragment(LineListingFragment lineListingFragment) {
      injectLineListingFragment2(lineListingFragment);
    }

    @Override
    public void injectListingFragment(ListingFragment listingFragment) {
      injectListingFragment2(listingFragment);
    }

    @Override
    public void injectMapAdvertBottomSheetFragment(
        MapAdvertBottomSheetFragment mapAdvertBottomSheetFragment) {
      injectMapAdvertBottomSheetFragment2(mapAdvertBottomSheetFragment);
    }

    @Override
    public void injectListingMapboxFragment(ListingMapboxFragment listingMapboxFragment) {
      injectListingMapboxFragment2(listingMapboxFragment);
    }

    @Override
    public void injectChangeThemeBottomSheetFragment(
        ChangeThemeBottomSheetFragment changeThemeBottomSheetFragment) {
      injectChangeThemeBottomSheetFragment2(changeThemeBottomSheetFragment);
    }

    @Override
    public void injectListingSurveySheetFragment(
        ListingSurveySheetFragment listingSurveySheetFragment) {
      injectListingSurveySheetFragment2(listingSurveySheetFragment);
    }

    @Override
    public void injectChangeNameDialogFragment(ChangeNameDialogFragment changeNameDialogFragment) {
      injectChangeNameDialogFragment2(changeNameDialogFragment);
    }

    @Override
    public void injectLogInFragment(LogInFragment logInFragment) {
      injectLogInFragment2(logInFragment);
    }

    @Override
    public void injectLogInVerifyFragment(LogInVerifyFragment logInVerifyFragment) {
      injectLogInVerifyFragment2(logInVerifyFragment);
    }

    @Override
    public void injectPinCodeCreateCommonFragment(PinCodeCreateCommonFragment pinCodeCreateCommonFragment) {
      injectPinCodeCreateCommonFragment2(pinCodeCreateCommonFragment);
    }

    @Override
    public void injectMainFlowFragment(MainFlowFragment mainFlowFragment) {
      injectMainFlowFragment2(mainFlowFragment);
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    @Override
    public void injectMyPackagesFragment(MyPackagesFragment myPackagesFragment) {
      injectMyPackagesFragment2(myPackagesFragment);
    }

    @Override
    public void injectPaymentsFragment(PaymentsFragment paymentsFragment) {
      injectPaymentsFragment2(paymentsFragment);
    }

    @Override
    public void injectPaymentInstructionFragment(PaymentInstructionFragment paymentInstructionFragment) {
      injectPaymentInstructionFragment2(paymentInstructionFragment);
    }

    @Override
    public void injectQPayPaymentInstructionFragment(QPayPaymentInstructionFragment qPayPaymentInstructionFragment) {
      injectQPayPaymentInstructionFragment2(qPayPaymentInstructionFragment);
    }

    @Override
    public void injectBillingScreenFragment(BillingScreenFragment billingScreenFragment) {
      injectBillingScreenFragment2(billingScreenFragment);
    }

    @Override
    public void injectPaymentsListFragment(PaymentsListFragment paymentsListFragment) {
      injectPaymentsListFragment2(paymentsListFragment);
    }

    @Override
    public void injectReplenishingWalletFragment(ReplenishingWalletFragment replenishingWalletFragment) {
      injectReplenishingWalletFragment2(replenishingWalletFragment);
    }

    @Override
    public void injectPaymentCodeFragment(PaymentCodeFragment paymentCodeFragment) {
      injectPaymentCodeFragment2(paymentCodeFragment);
    }

    @Override
    public void injectPaymentPhoneFragment(PaymentPhoneFragment paymentPhoneFragment) {
      injectPaymentPhoneFragment2(paymentPhoneFragment);
    }

    @Override
    public void injectPersonalCabinetFragment(PersonalCabinetFragment personalCabinetFragment) {
      injectPersonalCabinetFragment2(personalCabinetFragment);
    }

    @Override
    public void injectDeactivateAdvertSheetFragment(DeactivateAdvertSheetFragment deactivateAdvertSheetFragment) {
      injectDeactivateAdvertSheetFragment2(deactivateAdvertSheetFragment);
    }

    @Override
    public void injectDeactivateStepSheetFragment(DeactivateStepSheetFragment deactivateStepSheetFragment) {
      injectDeactivateStepSheetFragment2(deactivateStepSheetFragment);
    }

    @Override
    public void injectPersonalAdCardFragment(PersonalAdCardFragment personalAdCardFragment) {
      injectPersonalAdCardFragment2(personalAdCardFragment);
    }

    @Override
    public void injectPersonalAdListFragment(PersonalAdListFragment personalAdListFragment) {
      injectPersonalAdListFragment2(personalAdListFragment);
    }

    @Override
    public void injectRecommendationDialogFragment(RecommendationDialogFragment recommendationDialogFragment) {
      injectRecommendationDialogFragment2(recommendationDialogFragment);
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
      injectProfileEditFragment2(profileEditFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectRemoveAccountFragment(RemoveAccountFragment removeAccountFragment) {
      injectRemoveAccountFragment2(removeAccountFragment);
    }

    @Override
    public void injectAddNewPhoneFragment(AddNewPhoneFragment addNewPhoneFragment) {
      injectAddNewPhoneFragment2(addNewPhoneFragment);
    }

    @Override
    public void injectVerifyPhoneFragment(VerifyPhoneFragment verifyPhoneFragment) {
      injectVerifyPhoneFragment2(verifyPhoneFragment);
    }

    @Override
    public void injectVerifyDeleteCodeFragment(VerifyDeleteCodeFragment verifyDeleteCodeFragment) {
      injectVerifyDeleteCodeFragment2(verifyDeleteCodeFragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectTopicBottomSheetFragment(TopicBottomSheetFragment topicBottomSheetFragment) {
      injectTopicBottomSheetFragment2(topicBottomSheetFragment);
    }

    @Override
    public void injectSelectLanguageDialog(SelectLanguageDialog selectLanguageDialog) {
      injectSelectLanguageDialog2(selectLanguageDialog);
    }

    @Override
    public void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment) {
      injectSelectLanguageFragment2(selectLanguageFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    private HomeEvaluationFeatureStateFragment injectHomeEvaluationFeatureStateFragment2(
        HomeEvaluationFeatureStateFragment instance) {
      // Injects only the cached factory. The view model is not created here.
      HomeEvaluationFeatureStateFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    private HomeEvaluationReachedMaxReportsCountBottomSheet injectHomeEvaluationReachedMaxReportsCountBottomSheet2(
        HomeEvaluationReachedMaxReportsCountBottomSheet instance) {
      HomeEvaluationReachedMaxReportsCountBottomSheet_MembersInjector.injectFactory(instance, factoryProvider2.get());
      return instance;
    }

    private HomeEvaluationSelectScreenBottomSheet injectHomeEvaluationSelectScreenBottomSheet2(
        HomeEvaluationSelectScreenBottomSheet instance) {
      HomeEvaluationSelectScreenBottomSheet_MembersInjector.injectFactory(instance, factoryProvider3.get());
      return instance;
    }

    private HomeEvaluationQuestionStateFragment injectHomeEvaluationQuestionStateFragment2(
        HomeEvaluationQuestionStateFragment instance) {
      HomeEvaluationQuestionStateFragment_MembersInjector.injectFactory(instance, factoryProvider4.get());
      return instance;
    }

    private HomeEvaluationReportFragment injectHomeEvaluationReportFragment2(
        HomeEvaluationReportFragment instance) {
      HomeEvaluationReportFragment_MembersInjector.injectFactory(instance, factoryProvider5.get());
      return instance;
    }

    private HomeEvaluationUserInfoStateFragment injectHomeEvaluationUserInfoStateFragment2(
        HomeEvaluationUserInfoStateFragment instance) {
      HomeEvaluationUserInfoStateFragment_MembersInjector.injectFactory(instance, factoryProvider6.get());
      return instance;
    }

    private PostAdBduiFragment injectPostAdBduiFragment2(PostAdBduiFragment instance) {
      PostAdBduiFragment_MembersInjector.injectFactory(instance, factoryProvider7.get());
      return instance;
    }

    private PostAdFinalStepBduiFragment injectPostAdFinalStepBduiFragment2(
        PostAdFinalStepBduiFragment instance) {
      PostAdFinalStepBduiFragment_MembersInjector.injectFactory(instance, factoryProvider8.get());
      // A new AppSettingsLauncherImpl is built with no arguments for each injection.
      PostAdFinalStepBduiFragment_MembersInjector.injectAppSettingLauncher(instance, new AppSettingsLauncherImpl());
      return instance;
    }

    private UploadImagesFlowFragment injectUploadImagesFlowFragment2(UploadImagesFlowFragment instance) {
      UploadImagesFlowFragment_MembersInjector.injectFactory(instance, factoryProvider9.get());
      // The resources field receives a ResourceManager, not an Android Resources object.
      UploadImagesFlowFragment_MembersInjector.injectResources(instance, singletonCImpl.resourceManager());
      return instance;
    }

    private LocationFlowFragment injectLocationFlowFragment2(LocationFlowFragment instance) {
      // The navigator comes from the singleton bind field, so every LocationFlowFragment shares
      // one LocationFlowNavigatorImpl. The factory, by contrast, is cached per fragment component.
      LocationFlowFragment_MembersInjector.injectLocationFlowNavigator(instance, singletonCImpl.bindLocationFlowNavigatorProvider.get());
      LocationFlowFragment_MembersInjector.injectFactory(instance, factoryProvider10.get());
      return instance;
    }

    private UploadVideoFlowFragment injectUploadVideoFlowFragment2(UploadVideoFlowFragment instance) {
      UploadVideoFlowFragment_MembersInjector.injectFactory(instance, factoryProvider11.get());
      UploadVideoFlowFragment_MembersInjector.injectAppSettingLauncher(instance, new AppSettingsLauncherImpl());
      return instance;
    }

    private VinFlowFragment injectVinFlowFragment2(VinFlowFragment instance) {
      // Same split as the location flow: a shared navigator from the singleton and a per-component
      // factory.
      VinFlowFragment_MembersInjector.injectFlowNavigator(instance, singletonCImpl.bindVinFlowNavigatorImplProvider.get());
      VinFlowFragment_MembersInjector.injectFactory(instance, factoryProvider12.get());
      return instance;
    }

    private DeveloperCardFragment injectDeveloperCardFragment2(DeveloperCardFragment instance) {
      DeveloperCardFragment_MembersInjector.injectFactory(instance, factoryProvider13.get());
      return instance;
    }

    private EmongoliaAuthSheetFragment injectEmongoliaAuthSheetFragment2(
        EmongoliaAuthSheetFragment instance) {
      EmongoliaAuthSheetFragment_MembersInjector.injectFactory(instance, factoryProvider14.get());
      return instance;
    }

    private EmongoliaInfoSheetFragment injectEmongoliaInfoSheetFragment2(
        EmongoliaInfoSheetFragment instance) {
      EmongoliaInfoSheetFragment_MembersInjector.injectFactory(instance, factoryProvider15.get());
      return instance;
    }

    private LocationFilterFragment injectLocationFilterFragment2(LocationFilterFragment instance) {
      LocationFilterFragment_MembersInjector.injectFactory(instance, factoryProvider16.get());
      return instance;
    }

    private NewBuildingListFragment injectNewBuildingListFragment2(NewBuildingListFragment instance) {
      NewBuildingListFragment_MembersInjector.injectFactory(instance, factoryProvider17.get());
      return instance;
    }

    private BrochuresBottomSheetFragment injectBrochuresBottomSheetFragment2(
        BrochuresBottomSheetFragment instance) {
      // Needs no factory, only a new SystemProviderImpl.
      BrochuresBottomSheetFragment_MembersInjector.injectSystemProvider(instance, singletonCImpl.systemProviderImpl());
      return instance;
    }

    private DeveloperContactsBottomSheetFragment injectDeveloperContactsBottomSheetFragment2(
        DeveloperContactsBottomSheetFragment instance) {
      DeveloperContactsBottomSheetFragment_MembersInjector.injectSystemProvider(instance, singletonCImpl.systemProviderImpl());
      // Receives three values: a new system provider, a new EventTracker and the cached
      // PrefManager.
      DeveloperContactsBottomSheetFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      DeveloperContactsBottomSheetFragment_MembersInjector.injectPrefManager(instance, singletonCImpl.prefManagerProvider.get());
      return instance;
    }

    private AgentsContactsBottomSheetFragment injectAgentsContactsBottomSheetFragment2(
        AgentsContactsBottomSheetFragment instance) {
      AgentsContactsBottomSheetFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    private NewBuildingCardFragment injectNewBuildingCardFragment2(NewBuildingCardFragment instance) {
      NewBuildingCardFragment_MembersInjector.injectFactory(instance, factoryProvider18.get());
      return instance;
    }

    private EmailSendingFragment injectEmailSendingFragment2(
            EmailSendingFragment instance) {
        EmailSendingFragment_MembersInjector.injectFactory(instance, factoryProvider19.get());
        return instance;
    }

    private NewBuildingFeaturesFragment injectNewBuildingFeaturesFragment2(
            NewBuildingFeaturesFragment instance) {
        NewBuildingFeaturesFragment_MembersInjector.injectFactory(instance, factoryProvider20.get());
        return instance;
    }

    private NewBuildingsMapFragment injectNewBuildingsMapFragment2(
            NewBuildingsMapFragment instance) {
        NewBuildingsMapFragment_MembersInjector.injectFactory(instance, factoryProvider21.get());
        // The map fragment gets a new LanguageProvider besides its factory.
        NewBuildingsMapFragment_MembersInjector.injectLanguageProvider(instance, singletonCImpl.languageProvider());
        return instance;
    }

    private NewBuildingSellerDetailsFragment injectNewBuildingSellerDetailsFragment2(
            NewBuildingSellerDetailsFragment instance) {
        NewBuildingSellerDetailsFragment_MembersInjector.injectFactory(instance, factoryProvider22.get());
        return instance;
    }

    private WriteUsFragment injectWriteUsFragment2(WriteUsFragment instance) {
        WriteUsFragment_MembersInjector.injectFactory(instance, factoryProvider23.get());
        return instance;
    }

    private PaymentsContainerFragment injectPaymentsContainerFragment2(
            PaymentsContainerFragment instance) {
        PaymentsContainerFragment_MembersInjector.injectFactory(instance, factoryProvider24.get());
        return instance;
    }

    private PersonalStatisticsFragment injectPersonalStatisticsFragment2(
            PersonalStatisticsFragment instance) {
        PersonalStatisticsFragment_MembersInjector.injectFactory(instance, factoryProvider25.get());
        return instance;
    }

    private NotificationDialogFragment injectNotificationDialogFragment2(
            NotificationDialogFragment instance) {
        // Notification access comes from the activity helper and is rebuilt for each injection
        // from the application Context.
        NotificationDialogFragment_MembersInjector.injectNotificationProvider(instance, activityCImpl.notificationProvider());
        return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
        SearchFragment_MembersInjector.injectFactory(instance, factoryProvider26.get());
        return instance;
    }

    private SimilarDealsFragment injectSimilarDealsFragment2(SimilarDealsFragment instance) {
        SimilarDealsFragment_MembersInjector.injectFactory(instance, factoryProvider27.get());
        return instance;
    }

    private AdvertDetailRedesignFragment injectAdvertDetailRedesignFragment2(
            AdvertDetailRedesignFragment instance) {
        // factoryProvider34 holds id 33, the AdvertDetailRedesignViewModel factory. The other
        // three values come straight from the singleton.
        AdvertDetailRedesignFragment_MembersInjector.injectFactory(instance, factoryProvider34.get());
        AdvertDetailRedesignFragment_MembersInjector.injectPrefManager(instance, singletonCImpl.prefManagerProvider.get());
        AdvertDetailRedesignFragment_MembersInjector.injectSystemProvider(instance, singletonCImpl.systemProviderImpl());
        AdvertDetailRedesignFragment_MembersInjector.injectCommonRepository(instance, singletonCImpl.commonRepository());
        return instance;
    }

    private AllCategoriesFragment injectAllCategoriesFragment2(
            AllCategoriesFragment instance) {
        AllCategoriesFragment_MembersInjector.injectFactory(instance, factoryProvider31.get());
        return instance;
    }

    private MapPointFragment injectMapPointFragment2(MapPointFragment instance) {
        MapPointFragment_MembersInjector.injectFactory(instance, factoryProvider32.get());
        return instance;
    }

    private AdCategoryFragment injectAdCategoryFragment2(AdCategoryFragment instance) {
        // Base-class fields (router, settings interactor, tracker) are written first, then the
        // subclass presenter through the injector method named injectIgnorePresenter.
        BaseCategoryFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        BaseCategoryFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
        BaseCategoryFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
        // A new presenter per injection from adCategoryPresenter(). It is not cached on this
        // component.
        AdCategoryFragment_MembersInjector.injectIgnorePresenter(instance, adCategoryPresenter());
        return instance;
    }

    private AdSubCategoryFragment injectAdSubCategoryFragment2(AdSubCategoryFragment instance) {
        BaseCategoryFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        BaseCategoryFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
        BaseCategoryFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
        AdSubCategoryFragment_MembersInjector.injectIgnorePresenter(instance, adSubCategoryPresenter());
        return instance;
    }

    private AdDescriptionFragment injectAdDescriptionFragment2(AdDescriptionFragment instance) {
        // BaseAdFragment fields come first for every ad-step fragment below. Each receives a new
        // CityInteractor and SettingsInteractor from the activity component, then its own
        // presenter and the shared Router.
        BaseAdFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
        BaseAdFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
        AdDescriptionFragment_MembersInjector.injectIgnoredPresenter(instance, adDescriptionPresenter());
        AdDescriptionFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        return instance;
    }

    private AdFinalStepFragment injectAdFinalStepFragment2(AdFinalStepFragment instance) {
        BaseAdFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
        BaseAdFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
        AdFinalStepFragment_MembersInjector.injectIgnoredPresenter(instance, adFinalStepPresenter());
        AdFinalStepFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        return instance;
    }

    private AdFloorPlanFragment injectAdFloorPlanFragment2(AdFloorPlanFragment instance) {
        BaseAdFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
        BaseAdFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
        AdFloorPlanFragment_MembersInjector.injectIgnoredPresenter(instance, adFloorPlanPresenter());
        AdFloorPlanFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        return instance;
    }

    private AdImeiFragment injectAdImeiFragment2(AdImeiFragment instance) {
        BaseAdFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
        BaseAdFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
        AdImeiFragment_MembersInjector.injectIgnoredPresenter(instance, adImeiPresenter());
        AdImeiFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        return instance;
    }

    private ScannerFragment injectScannerFragment2(ScannerFragment instance) {
        ScannerFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        return instance;
    }

    private AdPairStepFragment injectAdPairStepFragment2(AdPairStepFragment instance) {
        BaseAdFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
        BaseAdFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
        AdPairStepFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        AdPairStepFragment_MembersInjector.injectIgnoredPresenter(instance, adPairStepPresenter());
        return instance;
    }

    private AdAddPhotoFragment injectAdAddPhotoFragment2(AdAddPhotoFragment instance) {
        BaseAdFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
        BaseAdFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
        AdAddPhotoFragment_MembersInjector.injectIgnoredPresenter(instance, adAddPhotoPresenter());
        AdAddPhotoFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        return instance;
    }

    private AdPriceFragment injectAdPriceFragment2(AdPriceFragment instance) {
        BaseAdFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
        BaseAdFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
        AdPriceFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        AdPriceFragment_MembersInjector.injectIgnoredPresenter(instance, adPricePresenter());
        return instance;
    }

    private AdRubricFragment injectAdRubricFragment2(AdRubricFragment instance) {
        BaseAdFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
        BaseAdFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
        AdRubricFragment_MembersInjector.injectIgnoredPresenter(instance, adRubricPresenter());
        AdRubricFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        AdRubricFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
        return instance;
    }

    private AdSuggestFragment injectAdSuggestFragment2(AdSuggestFragment instance) {
        BaseAdFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
        BaseAdFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
        AdSuggestFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        AdSuggestFragment_MembersInjector.injectIgnoredPresenter(instance, adSuggestPresenter());
        return instance;
    }

    private AdVideoFragment injectAdVideoFragment2(AdVideoFragment instance) {
        BaseAdFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
        BaseAdFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
        AdVideoFragment_MembersInjector.injectIgnoredPresenter(instance, adVideoPresenter());
        AdVideoFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        return instance;
    }

    private AdVinFragment injectAdVinFragment2(AdVinFragment instance) {
        BaseAdFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
        BaseAdFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
        AdVinFragment_MembersInjector.injectIgnoredPresenter(instance, adVinPresenter());
        AdVinFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
        return instance;
    }

    private PublishAdvertFragment injectPublishAdvertFragment2(
            PublishAdvertFragment instance) {
        // factoryProvider33 holds id 32, the PublishAdvertPresenter factory.
        PublishAdvertFragment_MembersInjector.injectPresenterFactory(instance, factoryProvider33.get());
        return instance;
    }

    private RealEstateStatisticFragment injectRealEstateStatisticFragment2(
            RealEstateStatisticFragment instance) {
        // factoryProvider28 holds id 27, the real-estate statistic view model factory.
        RealEstateStatisticFragment_MembersInjector.injectFactory(instance, factoryProvider28.get());
        return instance;
    }

    private DocsVerificationSheetFragment injectDocsVerificationSheetFragment2(
            DocsVerificationSheetFragment instance) {
        // Gets the cached TokenProvider, the same one the HTTP clients use.
        DocsVerificationSheetFragment_MembersInjector.injectTokenProvider(instance, singletonCImpl.tokenProvider.get());
        return instance;
    }

    private VinImagesFragment injectVinImagesFragment2(VinImagesFragment instance) {
        VinImagesFragment_MembersInjector.injectFactory(instance, factoryProvider29.get());
        return instance;
    }

    private VinOnboardingFragment injectVinOnboardingFragment2(VinOnboardingFragment instance) {
        VinOnboardingFragment_MembersInjector.injectFactory(instance, factoryProvider30.get());
        return instance;
    }

    private CategoriesFlowFragment injectCategoriesFlowFragment2(
        CategoriesFlowFragment categoriesFlowFragment) {
      // Flow fragments get the one cached NavigatorHolder and Router, the same pair given to the
      // activities.
      FlowFragment_MembersInjector.injectNavigatorHolder(categoriesFlowFragment, singletonCImpl.provideNavigatorHolderProvider.get());
      CategoriesFlowFragment_MembersInjector.injectRouter(categoriesFlowFragment, singletonCImpl.provideRouterProvider.get());
      return categoriesFlowFragment;
    }

    private MainSearchFragment injectMainSearchFragment2(MainSearchFragment mainSearchFragment) {
      // Receives a Lazy over the bare ViewModelFactory provider. The factory is built on the
      // Lazy's first get() and reused by this fragment afterwards.
      MainSearchFragment_MembersInjector.injectFactory(mainSearchFragment, DoubleCheck.lazy(singletonCImpl.viewModelFactoryProvider));
      MainSearchFragment_MembersInjector.injectPrefManager(mainSearchFragment, singletonCImpl.prefManagerProvider.get());
      MainSearchFragment_MembersInjector.injectEventTracker(mainSearchFragment, singletonCImpl.eventTracker());
      MainSearchFragment_MembersInjector.injectSavedSearchInteractor(mainSearchFragment, singletonCImpl.savedSearchInteractor());
      return mainSearchFragment;
    }

    private SelectCategoryFlowFragment injectSelectCategoryFlowFragment2(
        SelectCategoryFlowFragment selectCategoryFlowFragment) {
      FlowFragment_MembersInjector.injectNavigatorHolder(selectCategoryFlowFragment, singletonCImpl.provideNavigatorHolderProvider.get());
      SelectCategoryFlowFragment_MembersInjector.injectRouter(selectCategoryFlowFragment, singletonCImpl.provideRouterProvider.get());
      return selectCategoryFlowFragment;
    }

    private SelectCategoryFragment injectSelectCategoryFragment2(
        SelectCategoryFragment selectCategoryFragment) {
      // factoryProvider35 holds id 34, the SelectCategoryPresenter factory.
      SelectCategoryFragment_MembersInjector.injectPresenterFactory(selectCategoryFragment, factoryProvider35.get());
      return selectCategoryFragment;
    }

    private RoomFragment injectRoomFragment2(RoomFragment roomFragment) {
      RoomFragment_MembersInjector.injectCommonRepository(roomFragment, singletonCImpl.commonRepository());
      RoomFragment_MembersInjector.injectEventTracker(roomFragment, singletonCImpl.eventTracker());
      // ChatActionFactory is constructed directly, with no arguments.
      RoomFragment_MembersInjector.injectChatActionFactory(roomFragment, new ChatActionFactory());
      RoomFragment_MembersInjector.injectFactory(roomFragment, factoryProvider36.get());
      return roomFragment;
    }

    private TranslateBottomSheetFragment injectTranslateBottomSheetFragment2(
        TranslateBottomSheetFragment translateBottomSheetFragment) {
      // Same Lazy ViewModelFactory pattern as MainSearchFragment, plus a new TranslateRepository.
      TranslateBottomSheetFragment_MembersInjector.injectFactory(translateBottomSheetFragment, DoubleCheck.lazy(singletonCImpl.viewModelFactoryProvider));
      TranslateBottomSheetFragment_MembersInjector.injectTranslateRepository(translateBottomSheetFragment, singletonCImpl.translateRepository());
      return translateBottomSheetFragment;
    }

    private ComplainBottomSheetDialogFragment injectComplainBottomSheetDialogFragment2(
        ComplainBottomSheetDialogFragment complainBottomSheetDialogFragment) {
      // factoryProvider37 holds id 36, the ComplainViewModel factory.
      ComplainBottomSheetDialogFragment_MembersInjector.injectFactory(complainBottomSheetDialogFragment, factoryProvider37.get());
      return complainBottomSheetDialogFragment;
    }

    private ChoosePlaceFragment injectChoosePlaceFragment2(ChoosePlaceFragment choosePlaceFragment) {
      ChoosePlaceFragment_MembersInjector.injectCityInteractor(choosePlaceFragment, activityCImpl.cityInteractor());
      ChoosePlaceFragment_MembersInjector.injectSettingsInteractor(choosePlaceFragment, activityCImpl.settingsInteractor());
      ChoosePlaceFragment_MembersInjector.injectSchedulers(choosePlaceFragment, singletonCImpl.provideSchedulerProvider.get());
      return choosePlaceFragment;
    }

    private CreditApplicationBottomSheet injectCreditApplicationBottomSheet2(
        CreditApplicationBottomSheet creditApplicationBottomSheet) {
      // The credit application sheet receives the shared OkHttpClient, the server address, the
      // token provider and a new language provider, rather than an API service.
      CreditApplicationBottomSheet_MembersInjector.injectOkHttpClient(creditApplicationBottomSheet, singletonCImpl.okhttpClientProvider.get());
      CreditApplicationBottomSheet_MembersInjector.injectServerAddressProvider(creditApplicationBottomSheet, singletonCImpl.serverAddressProvider.get());
      CreditApplicationBottomSheet_MembersInjector.injectTokenProvider(creditApplicationBottomSheet, singletonCImpl.tokenProvider.get());
      CreditApplicationBottomSheet_MembersInjector.injectLanguageProvider(creditApplicationBottomSheet, singletonCImpl.languageProvider());
      return creditApplicationBottomSheet;
    }

    private DesignSystemFragment injectDesignSystemFragment2(
        DesignSystemFragment designSystemFragment) {
      // PostAdFeatureImpl is constructed directly and is new per injection.
      DesignSystemFragment_MembersInjector.injectPostAdFeature(designSystemFragment, new PostAdFeatureImpl());
      return designSystemFragment;
    }

    private FavoriteFlowFragment injectFavoriteFlowFragment2(
        FavoriteFlowFragment favoriteFlowFragment) {
      FlowFragment_MembersInjector.injectNavigatorHolder(favoriteFlowFragment, singletonCImpl.provideNavigatorHolderProvider.get());
      FavoriteFlowFragment_MembersInjector.injectRouter(favoriteFlowFragment, singletonCImpl.provideRouterProvider.get());
      return favoriteFlowFragment;
    }

    private FavoriteTabFragment injectFavoriteTabFragment2(
        FavoriteTabFragment favoriteTabFragment) {
      FavoriteTabFragment_MembersInjector.injectRouter(favoriteTabFragment, singletonCImpl.provideRouterProvider.get());
      return favoriteTabFragment;
    }

    private FavoriteListFragment injectFavoriteListFragment2(
        FavoriteListFragment favoriteListFragment) {
      // Hands over the bare presenter provider itself, not a presenter, so the fragment decides
      // when and how often one is built.
      FavoriteListFragment_MembersInjector.injectPresenterProvider(favoriteListFragment, provideFavoriteListPresenterProvider);
      return favoriteListFragment;
    }

    private SavedSearchFragment injectSavedSearchFragment2(SavedSearchFragment savedSearchFragment) {
      // factoryProvider38 holds id 38, the SearchPresenter factory; from here to factoryProvider44
      // the suffix and id are equal.
      SavedSearchFragment_MembersInjector.injectPresenterFactory(savedSearchFragment, factoryProvider38.get());
      return savedSearchFragment;
    }

    private FiltersFragment injectFiltersFragment2(FiltersFragment filtersFragment) {
      FiltersFragment_MembersInjector.injectFactory(filtersFragment, factoryProvider39.get());
      return filtersFragment;
    }

    private HomeComposeFragment injectHomeComposeFragment2(HomeComposeFragment homeComposeFragment) {
      // Uses the activity component's GetDealDialogUseCase, which wraps the singleton deal-dialog
      // repository.
      HomeComposeFragment_MembersInjector.injectDealDialogUseCase(homeComposeFragment, activityCImpl.getDealDialogUseCase());
      HomeComposeFragment_MembersInjector.injectPrefManager(homeComposeFragment, singletonCImpl.prefManagerProvider.get());
      return homeComposeFragment;
    }

    private DebugFragment injectDebugFragment2(DebugFragment debugFragment) {
      DebugFragment_MembersInjector.injectRouter(debugFragment, singletonCImpl.provideRouterProvider.get());
      DebugFragment_MembersInjector.injectPrefManager(debugFragment, singletonCImpl.prefManagerProvider.get());
      return debugFragment;
    }

    private SplashFragment injectSplashFragment2(SplashFragment splashFragment) {
      SplashFragment_MembersInjector.injectRouter(splashFragment, singletonCImpl.provideRouterProvider.get());
      SplashFragment_MembersInjector.injectPrefManager(splashFragment, singletonCImpl.prefManagerProvider.get());
      SplashFragment_MembersInjector.injectDeviceInteractor(splashFragment, singletonCImpl.deviceInteractor());
      return splashFragment;
    }

    private LineListingFragment injectLineListingFragment2(LineListingFragment lineListingFragment) {
      // CategorySupportListingFragment base fields. The ad queue and AdsInteractor are app-wide
      // cached instances; the rest are new.
      CategorySupportListingFragment_MembersInjector.injectYandexAdManager(lineListingFragment, singletonCImpl.provideYandexAdQueueProvider.get());
      CategorySupportListingFragment_MembersInjector.injectPrefManager(lineListingFragment, singletonCImpl.prefManagerProvider.get());
      CategorySupportListingFragment_MembersInjector.injectAdsInteractor(lineListingFragment, singletonCImpl.adsInteractorProvider.get());
      CategorySupportListingFragment_MembersInjector.injectSavedSearchInteractor(lineListingFragment, singletonCImpl.savedSearchInteractor());
      CategorySupportListingFragment_MembersInjector.injectEventTracker(lineListingFragment, singletonCImpl.eventTracker());
      return lineListingFragment;
    }

    private ListingFragment injectListingFragment2(ListingFragment listingFragment) {
      // Takes the factory for id 40, which builds each ListingPresenter with the hosting activity.
      ListingFragment_MembersInjector.injectPresenterFactory(listingFragment, factoryProvider40.get());
      ListingFragment_MembersInjector.injectSettingsInteractor(listingFragment, activityCImpl.settingsInteractor());
      ListingFragment_MembersInjector.injectPrefManager(listingFragment, singletonCImpl.prefManagerProvider.get());
      ListingFragment_MembersInjector.injectEventTracker(listingFragment, singletonCImpl.eventTracker());
      // A new FeedbackManagerImpl per injection, with its own AdvertInteractor.
      ListingFragment_MembersInjector.injectFeedbackManager(listingFragment, singletonCImpl.feedbackManagerImpl());
      return listingFragment;
    }

    private MapAdvertBottomSheetFragment injectMapAdvertBottomSheetFragment2(
        MapAdvertBottomSheetFragment mapAdvertBottomSheetFragment) {
      MapAdvertBottomSheetFragment_MembersInjector.injectEventTracker(mapAdvertBottomSheetFragment, singletonCImpl.eventTracker());
      return mapAdvertBottomSheetFragment;
    }

    private ListingMapboxFragment injectListingMapboxFragment2(
        ListingMapboxFragment listingMapboxFragment) {
      // factoryProvider41 holds id 41; the map fragment also gets a new LanguageProvider.
      ListingMapboxFragment_MembersInjector.injectFactory(listingMapboxFragment, factoryProvider41.get());
      ListingMapboxFragment_MembersInjector.injectLanguageProvider(listingMapboxFragment, singletonCImpl.languageProvider());
      return listingMapboxFragment;
    }

    private ChangeThemeBottomSheetFragment injectChangeThemeBottomSheetFragment2(
        ChangeThemeBottomSheetFragment changeThemeBottomSheetFragment) {
      ChangeThemeBottomSheetFragment_MembersInjector.injectPrefManager(changeThemeBottomSheetFragment, singletonCImpl.prefManagerProvider.get());
      return changeThemeBottomSheetFragment;
    }

    private ListingSurveySheetFragment injectListingSurveySheetFragment2(
        ListingSurveySheetFragment listingSurveySheetFragment) {
      ListingSurveySheetFragment_MembersInjector.injectFactory(listingSurveySheetFragment, factoryProvider42.get());
      ListingSurveySheetFragment_MembersInjector.injectPrefManager(listingSurveySheetFragment, singletonCImpl.prefManagerProvider.get());
      return listingSurveySheetFragment;
    }

    private ChangeNameDialogFragment injectChangeNameDialogFragment2(
        ChangeNameDialogFragment changeNameDialogFragment) {
      ChangeNameDialogFragment_MembersInjector.injectProfileInteractor(changeNameDialogFragment, singletonCImpl.profileInteractorImpl());
      ChangeNameDialogFragment_MembersInjector.injectCommonRepository(changeNameDialogFragment, singletonCImpl.commonRepository());
      ChangeNameDialogFragment_MembersInjector.injectEventTracker(changeNameDialogFragment, singletonCImpl.eventTracker());
      return changeNameDialogFragment;
    }

    private LogInFragment injectLogInFragment2(LogInFragment logInFragment) {
      LogInFragment_MembersInjector.injectProfileInteractor(logInFragment, singletonCImpl.profileInteractorImpl());
      // Each login fragment gets its own ErrorHandler from the fragment-level helper.
      LogInFragment_MembersInjector.injectErrorHandler(logInFragment, errorHandler());
      LogInFragment_MembersInjector.injectEventTracker(logInFragment, singletonCImpl.eventTracker());
      LogInFragment_MembersInjector.injectPrefManager(logInFragment, singletonCImpl.prefManagerProvider.get());
      return logInFragment;
    }

    private LogInVerifyFragment injectLogInVerifyFragment2(LogInVerifyFragment logInVerifyFragment) {
      LogInVerifyFragment_MembersInjector.injectProfileInteractor(logInVerifyFragment, singletonCImpl.profileInteractorImpl());
      LogInVerifyFragment_MembersInjector.injectErrorHandler(logInVerifyFragment, errorHandler());
      LogInVerifyFragment_MembersInjector.injectEventTracker(logInVerifyFragment, singletonCImpl.eventTracker());
      return logInVerifyFragment;
    }

    private PinCodeCreateCommonFragment injectPinCodeCreateCommonFragment2(
        PinCodeCreateCommonFragment pinCodeCreateCommonFragment) {
      PinCodeCreateCommonFragment_MembersInjector.injectProfileInteractor(pinCodeCreateCommonFragment, singletonCImpl.profileInteractorImpl());
      PinCodeCreateCommonFragment_MembersInjector.injectErrorHandler(pinCodeCreateCommonFragment, errorHandler());
      return pinCodeCreateCommonFragment;
    }

    private MainFlowFragment injectMainFlowFragment2(MainFlowFragment mainFlowFragment) {
      MainFlowFragment_MembersInjector.injectPrefManager(mainFlowFragment, singletonCImpl.prefManagerProvider.get());
      MainFlowFragment_MembersInjector.injectProfileInteractor(mainFlowFragment, singletonCImpl.profileInteractorImpl());
      MainFlowFragment_MembersInjector.injectSystemMessageNotifier(mainFlowFragment, singletonCImpl.systemMessageNotifierProvider.get());
      MainFlowFragment_MembersInjector.injectCommonRepository(mainFlowFragment, singletonCImpl.commonRepository());
      MainFlowFragment_MembersInjector.injectRouter(mainFlowFragment, singletonCImpl.provideRouterProvider.get());
      // chatFactory() is the fragment-level helper, new per injection.
      MainFlowFragment_MembersInjector.injectChatFactory(mainFlowFragment, chatFactory());
      MainFlowFragment_MembersInjector.injectSettingsInteractor(mainFlowFragment, activityCImpl.settingsInteractor());
      // Lazy ViewModelFactory again. MainFlowViewModel is one of the three view models in that
      // factory's map.
      MainFlowFragment_MembersInjector.injectFactory(mainFlowFragment, DoubleCheck.lazy(singletonCImpl.viewModelFactoryProvider));
      return mainFlowFragment;
    }

    private MenuFragment injectMenuFragment2(MenuFragment menuFragment) {
      MenuFragment_MembersInjector.injectFactory(menuFragment, factoryProvider43.get());
      MenuFragment_MembersInjector.injectResources(menuFragment, singletonCImpl.resourceManager());
      return menuFragment;
    }

    private MyPackagesFragment injectMyPackagesFragment2(MyPackagesFragment myPackagesFragment) {
      MyPackagesFragment_MembersInjector.injectFactory(myPackagesFragment, factoryProvider44.get());
      return myPackagesFragment;
    }

    private PaymentsFragment injectPaymentsFragment2(PaymentsFragment paymentsFragment) {
      PaymentsFragment_MembersInjector.injectCommonRepository(paymentsFragment, singletonCImpl.commonRepository());
      PaymentsFragment_MembersInjector.injectEventTracker(paymentsFragment, singletonCImpl.eventTracker());
      return paymentsFragment;
    }

    private PaymentInstructionFragment injectPaymentInstructionFragment2(
        PaymentInstructionFragment paymentInstructionFragment) {
      PaymentInstructionFragment_MembersInjector.injectEventTracker(paymentInstructionFragment, singletonCImpl.eventTracker());
      return paymentInstructionFragment;
    }

    @Override
    public void injectSourceChooserFragment(SourceChooserFragment sourceChooserFragment) {
    }

    @Override
    public void injectAuthorFragment(AuthorFragment authorFragment) {
    }

    @Override
    public void injectHomeEvaluationFlowFragment(
        HomeEvaluationFlowFragment homeEvaluationFlowFragment) {
    }

    @Override
    public void injectNewCategoriesFlowFragment(NewCategoriesFlowFragment newCategoriesFlowFragment)
        {
    }

    @Override
    public void injectReviewFlowFragment(ReviewFlowFragment reviewFlowFragment) {
    }

    private QPayPaymentInstructionFragment injectQPayPaymentInstructionFragment2(
        QPayPaymentInstructionFragment instance) {
      // Like the payment code and phone fragments, this one gets the bare presenter provider (id
      // 45).
      QPayPaymentInstructionFragment_MembersInjector.injectPresenterProvider(instance, qPayPaymentInstructionPresenterProvider);
      return instance;
    }

    private BillingScreenFragment injectBillingScreenFragment2(BillingScreenFragment instance) {
      // factoryProvider45 holds id 46, the BillingScreenViewModel factory: from here the suffix is
      // one lower than the id.
      BillingScreenFragment_MembersInjector.injectFactory(instance, factoryProvider45.get());
      BillingScreenFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    private PaymentsListFragment injectPaymentsListFragment2(PaymentsListFragment instance) {
      PaymentsListFragment_MembersInjector.injectFactory(instance, factoryProvider46.get());
      PaymentsListFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    private ReplenishingWalletFragment injectReplenishingWalletFragment2(
        ReplenishingWalletFragment instance) {
      ReplenishingWalletFragment_MembersInjector.injectFactory(instance, factoryProvider47.get());
      return instance;
    }

    private PaymentCodeFragment injectPaymentCodeFragment2(PaymentCodeFragment instance) {
      PaymentCodeFragment_MembersInjector.injectPresenterProvider(instance, paymentCodePresenterProvider);
      return instance;
    }

    private PaymentPhoneFragment injectPaymentPhoneFragment2(PaymentPhoneFragment instance) {
      PaymentPhoneFragment_MembersInjector.injectPresenterProvider(instance, paymentPhonePresenterProvider);
      return instance;
    }

    private PersonalCabinetFragment injectPersonalCabinetFragment2(
        PersonalCabinetFragment instance) {
      PersonalCabinetFragment_MembersInjector.injectPersonalRepository(instance, singletonCImpl.personalRepositoryImpl());
      PersonalCabinetFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    private DeactivateAdvertSheetFragment injectDeactivateAdvertSheetFragment2(
        DeactivateAdvertSheetFragment instance) {
      // factoryProvider48 holds id 51, the DeactivateAdvertViewModel factory: from here the suffix
      // is three lower than the id.
      DeactivateAdvertSheetFragment_MembersInjector.injectFactory(instance, factoryProvider48.get());
      return instance;
    }

    private DeactivateStepSheetFragment injectDeactivateStepSheetFragment2(
        DeactivateStepSheetFragment instance) {
      DeactivateStepSheetFragment_MembersInjector.injectFactory(instance, factoryProvider49.get());
      return instance;
    }

    private PersonalAdCardFragment injectPersonalAdCardFragment2(PersonalAdCardFragment instance) {
      PersonalAdCardFragment_MembersInjector.injectFeedbackManager(instance, singletonCImpl.feedbackManagerImpl());
      PersonalAdCardFragment_MembersInjector.injectFactory(instance, factoryProvider50.get());
      return instance;
    }

    private PersonalAdListFragment injectPersonalAdListFragment2(PersonalAdListFragment instance) {
      PersonalAdListFragment_MembersInjector.injectFactory(instance, factoryProvider51.get());
      return instance;
    }

    private RecommendationDialogFragment injectRecommendationDialogFragment2(
        RecommendationDialogFragment instance) {
      // AppLauncher comes from the activity component and is new per injection. It wraps the
      // shared Router and notifier.
      RecommendationDialogFragment_MembersInjector.injectAppLauncher(instance, activityCImpl.appLauncher());
      RecommendationDialogFragment_MembersInjector.injectFactory(instance, factoryProvider52.get());
      return instance;
    }

    private ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment instance) {
      ProfileEditFragment_MembersInjector.injectProfileInteractor(instance, singletonCImpl.profileInteractorImpl());
      ProfileEditFragment_MembersInjector.injectSchedulers(instance, singletonCImpl.provideSchedulerProvider.get());
      ProfileEditFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
      ProfileEditFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
      // ProfileEditFragment gets both a settingsInteractor and a separate settingsRepositoryImpl.
      // Each call builds its own repository, so the two are different instances.
      ProfileEditFragment_MembersInjector.injectSettingsRepository(instance, singletonCImpl.settingsRepositoryImpl());
      ProfileEditFragment_MembersInjector.injectErrorHandler(instance, errorHandler());
      ProfileEditFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectProfileInteractor(instance, singletonCImpl.profileInteractorImpl());
      ProfileFragment_MembersInjector.injectSchedulers(instance, singletonCImpl.provideSchedulerProvider.get());
      ProfileFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
      ProfileFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
      ProfileFragment_MembersInjector.injectErrorHandler(instance, errorHandler());
      ProfileFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    private RemoveAccountFragment injectRemoveAccountFragment2(RemoveAccountFragment instance) {
      RemoveAccountFragment_MembersInjector.injectProfileInteractor(instance, singletonCImpl.profileInteractorImpl());
      RemoveAccountFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    private AddNewPhoneFragment injectAddNewPhoneFragment2(AddNewPhoneFragment instance) {
      AddNewPhoneFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      AddNewPhoneFragment_MembersInjector.injectFactory(instance, factoryProvider53.get());
      return instance;
    }

    private VerifyPhoneFragment injectVerifyPhoneFragment2(VerifyPhoneFragment instance) {
      VerifyPhoneFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      VerifyPhoneFragment_MembersInjector.injectFactory(instance, factoryProvider54.get());
      return instance;
    }

    private VerifyDeleteCodeFragment injectVerifyDeleteCodeFragment2(
        VerifyDeleteCodeFragment instance) {
      VerifyDeleteCodeFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      VerifyDeleteCodeFragment_MembersInjector.injectFactory(instance, factoryProvider55.get());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectFactory(instance, factoryProvider56.get());
      return instance;
    }

    private TopicBottomSheetFragment injectTopicBottomSheetFragment2(
        TopicBottomSheetFragment instance) {
      TopicBottomSheetFragment_MembersInjector.injectFactory(instance, factoryProvider57.get());
      // A new InternalDeeplinkProcessorImpl over the shared Router.
      TopicBottomSheetFragment_MembersInjector.injectInternalDeeplinkProcessor(instance, singletonCImpl.internalDeeplinkProcessorImpl());
      return instance;
    }

    private SelectLanguageDialog injectSelectLanguageDialog2(SelectLanguageDialog instance) {
      SelectLanguageDialog_MembersInjector.injectPrefManager(instance, singletonCImpl.prefManagerProvider.get());
      // The language dialog gets only the cached PrefManager and ServerTimeProvider, no factory.
      SelectLanguageDialog_MembersInjector.injectServerTimeProvider(instance, singletonCImpl.serverTimeProvider.get());
      return instance;
    }

    private SelectLanguageFragment injectSelectLanguageFragment2(SelectLanguageFragment instance) {
      SelectLanguageFragment_MembersInjector.injectFactory(instance, factoryProvider58.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      SettingsFragment_MembersInjector.injectPrefManager(instance, singletonCImpl.prefManagerProvider.get());
      SettingsFragment_MembersInjector.injectFactory(instance, factoryProvider59.get());
      // Settings take notification access from the activity component, new per injection.
      SettingsFragment_MembersInjector.injectNotificationProvider(instance, activityCImpl.notificationProvider());
      return instance;
    }

    /**
     * A single Provider class serves several bindings. The id picks which binding it produces, so
     * each id must stay unique and stable for as long as any provider holding it exists.
     *
     * One provider class serves every binding in this component, and the id picks the binding.
     * Each binding reuses this class instead of having its own Provider type. The three component
     * references must belong to the same object graph, or a ViewModel would mix dependencies from
     * different activities or fragments.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The four component references let a case reach singleton, activity and fragment helpers.
       * The id runs from 0 to 62.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      // Builds the factory or presenter bound to this provider's id.
      @Override
      public T get() {
        // Case numbers are the ids set in initialize to initialize3. Most cases return an
        // anonymous factory whose create() pulls dependencies when called, so a cached factory
        // still builds fresh dependencies for every view model.
        switch (id) {
          case 0:
            return (T) new HomeEvaluationFeatureStateViewModel.Factory() {
              @Override
              public HomeEvaluationFeatureStateViewModel create(HomeEvaluationQuestion feature,
                  HomeEvaluationAnalyticsInfo analyticsInfo) {
                // Runtime arguments come first in this constructor, then the injected repository,
                // tracker and PrefManager.
                return new HomeEvaluationFeatureStateViewModel(feature, analyticsInfo, singletonCImpl.homeEvaluationRepositoryImpl(), singletonCImpl.eventTracker(), singletonCImpl.prefManagerProvider.get());
              }
            };

          case 1:
            return (T) new HomeEvaluationReachedMaxReportsCountViewModel.Factory() {
              @Override
              public HomeEvaluationReachedMaxReportsCountViewModel create(int reportsCount) {
                // The only input is the runtime reportsCount, so this factory uses no component
                // binding at all.
                return new HomeEvaluationReachedMaxReportsCountViewModel(reportsCount);
              }
            };

          case 2:
            return (T) new HomeEvaluationSelectScreenViewModel.Factory() {
              @Override
              public HomeEvaluationSelectScreenViewModel create() {
                // No runtime arguments: create() builds both repositories at the moment it is
                // called.
                return new HomeEvaluationSelectScreenViewModel(singletonCImpl.homeEvaluationReportRepositoryImpl(), singletonCImpl.settingsRepositoryImpl());
              }
            };

          case 3:
            return (T) new HomeEvaluationQuestionStateViewModel.Factory() {
              @Override
              public HomeEvaluationQuestionStateViewModel create(String postalCode,
                  HomeEvaluationStart question, HomeEvaluationAnalyticsInfo analyticsInfo) {
                return new HomeEvaluationQuestionStateViewModel(postalCode, question, analyticsInfo, singletonCImpl.homeEvaluationRepositoryImpl(), singletonCImpl.eventTracker());
              }
            };

          case 4:
            return (T) new HomeEvaluationReportViewModel.Factory() {
              @Override
              public HomeEvaluationReportViewModel create(String uuid) {
                return new HomeEvaluationReportViewModel(singletonCImpl.homeEvaluationReportRepositoryImpl(), singletonCImpl.settingsRepositoryImpl(), uuid);
              }
            };

          case 5:
            return (T) new HomeEvaluationUserInfoStateViewModel.Factory() {
              @Override
              public HomeEvaluationUserInfoStateViewModel create(HomeEvaluationQuestion userInfo,
                  HomeEvaluationAnalyticsInfo analyticsInfo) {
                return new HomeEvaluationUserInfoStateViewModel(userInfo, analyticsInfo, singletonCImpl.eventTracker(), singletonCImpl.profileInteractorImpl(), singletonCImpl.homeEvaluationRepositoryImpl());
              }
            };

          case 6:
            return (T) new PostAdBduiViewModel.Factory() {
              @Override
              public PostAdBduiViewModel create(PostAdNextStepInfo stepInfo) {
                // Cases 6 to 11 build post-ad view models around a new PostAdRepositoryImpl per
                // create(), so two steps never share a repository instance.
                return new PostAdBduiViewModel(stepInfo, singletonCImpl.postAdRepositoryImpl(), singletonCImpl.resourceManager());
              }
            };

          case 7:
            return (T) new PostAdFinalStepBduiViewModel.Factory() {
              @Override
              public PostAdFinalStepBduiViewModel create(PostAdNextStepInfo stepInfo) {
                return new PostAdFinalStepBduiViewModel(stepInfo, singletonCImpl.postAdRepositoryImpl(), singletonCImpl.resourceManager(), singletonCImpl.fileManager());
              }
            };

          case 8:
            return (T) new UploadImagesViewModel.Factory() {
              @Override
              public UploadImagesViewModel create(PostAdNextStepInfo stepInfo) {
                return new UploadImagesViewModel(stepInfo, singletonCImpl.resourceManager(), singletonCImpl.postAdRepositoryImpl(), singletonCImpl.fileManager());
              }
            };

          case 9:
            return (T) new LocationFlowViewModel.Factory() {
              @Override
              public LocationFlowViewModel create(PostAdNextStepInfo stepInfo) {
                return new LocationFlowViewModel(stepInfo, singletonCImpl.postAdRepositoryImpl(), singletonCImpl.resourceManager());
              }
            };

          case 10:
            return (T) new UploadVideoViewModel.Factory() {
              @Override
              public UploadVideoViewModel create(PostAdNextStepInfo stepInfo) {
                return new UploadVideoViewModel(stepInfo, singletonCImpl.postAdRepositoryImpl(), singletonCImpl.resourceManager(), singletonCImpl.fileManager());
              }
            };

          case 11:
            return (T) new VinFlowViewModel.Factory() {
              @Override
              public VinFlowViewModel create(PostAdNextStepInfo stepInfo) {
                return new VinFlowViewModel(stepInfo, singletonCImpl.postAdRepositoryImpl(), singletonCImpl.resourceManager());
              }
            };

          case 12:
            return (T) new DeveloperCardViewModel.Factory() {
              @Override
              public DeveloperCardViewModel create(Developer developer, GlideSyverix glide) {
                // The constructor takes glide before developer, the reverse of create(developer,
                // glide). A change to either signature must keep this mapping.
                return new DeveloperCardViewModel(glide, developer, singletonCImpl.newBuildingRepositoryImpl(), singletonCImpl.systemProviderImpl(), singletonCImpl.resourceManager());
              }
            };

          case 13:
            return (T) new EmongoliaAuthViewModel.Factory() {
              @Override
              public EmongoliaAuthViewModel create() {
                // Uses the fragment-level helper to get a new auth state manager per view model.
                return new EmongoliaAuthViewModel(fragmentCImpl.uIStateManagerOfEmongoliaAuthState(), singletonCImpl.emongoliaRepositoryImpl());
              }
            };

          case 14:
            return (T) new EmongoliaInfoViewModel.Factory() {
              @Override
              public EmongoliaInfoViewModel create(EmongoliaInfo info) {
                return new EmongoliaInfoViewModel(fragmentCImpl.uIStateManagerOfEmongoliaInfoState(), singletonCImpl.emongoliaRepositoryImpl(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.prefManagerProvider.get(), info);}
            };

          case 15:
            return (T) new LocationFilterViewModel.Factory() {
              @Override
              public LocationFilterViewModel create(Integer rubricId, LocationFilterInfo info,
                  SelectionMode mode, String meta) {
                // The four runtime values are passed first, in the same order as create().
                return new LocationFilterViewModel(rubricId, info, mode, meta, singletonCImpl.locationFilterRepositoryImpl(), singletonCImpl.resourceManager());
              }
            };

          case 16:
            return (T) new NewBuildingListViewModel.Factory() {
              @Override
              public NewBuildingListViewModel create(GlideSyverix glide) {
                return new NewBuildingListViewModel(glide, singletonCImpl.newBuildingRepositoryImpl(), singletonCImpl.resourceManager(), singletonCImpl.eventTracker(), singletonCImpl.prefManagerProvider.get());
              }
            };

          case 17:
            return (T) new NewBuildingCardViewModel.Factory() {
              @Override
              public NewBuildingCardViewModel create(NewBuildingsFlowArgs args) {
                return new NewBuildingCardViewModel(args, singletonCImpl.prefManagerProvider.get(), singletonCImpl.newBuildingRepositoryImpl(), singletonCImpl.resourceManager(), singletonCImpl.systemProviderImpl(), singletonCImpl.eventTracker());
              }
            };

          case 18:
            return (T) new EmailSendingViewModel.Factory() {
              @Override
              public EmailSendingViewModel create(String name, String email, String contactType,
                  long id) {
                // The contact id is a long and is passed after the three strings, as in create().
                return new EmailSendingViewModel(name, email, contactType, id, singletonCImpl.emailSendingRepositoryImpl());
              }
            };

          case 19:
            return (T) new NewBuildingFeaturesViewModel.Factory() {
              @Override
              public NewBuildingFeaturesViewModel create(NewBuildingBlock block) {
                return new NewBuildingFeaturesViewModel(block);
              }
            };

          case 20:
            return (T) new NewBuildingsMapViewModel.Factory() {
              @Override
              public NewBuildingsMapViewModel create(FragmentManager fragmentManager) {
                // Receives a FragmentManager at create() time, so the view model holds whatever
                // manager the caller passes.
                return new NewBuildingsMapViewModel(fragmentManager, singletonCImpl.newBuildingRepositoryImpl(), singletonCImpl.eventTracker(), singletonCImpl.prefManagerProvider.get());
              }
            };

          case 21:
            return (T) new NewBuildingSellerDetailsViewModel.Factory() {
              @Override
              public NewBuildingSellerDetailsViewModel create(NewBuildingAgent agent, long advertId) {
                return new NewBuildingSellerDetailsViewModel(agent, advertId, singletonCImpl.systemProviderImpl(), singletonCImpl.eventTracker());
              }
            };

          case 22:
            return (T) new WriteUsViewModel.Factory() {
              @Override
              public WriteUsViewModel create(GlideSyverix glide) {
                return new WriteUsViewModel(glide, singletonCImpl.newBuildingRepositoryImpl(), singletonCImpl.resourceManager());
              }
            };

          case 23:
            return (T) new PaymentsContainerViewModel.Factory() {
              @Override
              public PaymentsContainerViewModel create() {
                // PaymentsUIMapper is constructed directly, new per view model.
                return new PaymentsContainerViewModel(fragmentCImpl.paymentsRepository(), new PaymentsUIMapper());
              }
            };

          case 24:
            return (T) new PersonalStatisticsViewModel.Factory() {
              @Override
              public PersonalStatisticsViewModel create(int advertId, String advertTitle) {
                return new PersonalStatisticsViewModel(advertId, advertTitle, singletonCImpl.personalStatisticsRepositoryImpl(), singletonCImpl.resourceManager());
              }
            };

          case 25:
            return (T) new SearchViewModel.Factory() {
              @Override
              public SearchViewModel create(SearchInfo info) {
                // SearchViewModel takes the activity-level advertInteractor, new per create().
                return new SearchViewModel(info, singletonCImpl.newBuildingRepositoryImpl(), activityCImpl.advertInteractor(), singletonCImpl.resourceManager());
              }
            };

          case 26:
            return (T) new SimilarDealsViewModel.Factory() {
              @Override
              public SimilarDealsViewModel create(int advertId, Coordinates coordinates) {
                return new SimilarDealsViewModel(advertId, coordinates, singletonCImpl.resourceManager(), singletonCImpl.newBuildingRepositoryImpl());
              }
            };

          case 27:
            return (T) new RealEstateStatisticViewModel.Factory() {
              @Override
              public RealEstateStatisticViewModel create(int advertId) {
                return new RealEstateStatisticViewModel(advertId, singletonCImpl.resourceManager(), singletonCImpl.newBuildingRepositoryImpl());
              }
            };

          case 28:
            return (T) new VinImagesViewModel.Factory() {
              @Override
              public VinImagesViewModel create(VinScannerArgs args) {
                return new VinImagesViewModel(args, singletonCImpl.commonRepository(), singletonCImpl.vinRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());
              }
            };

          case 29:
            return (T) new VinOnboardingViewModel.Factory() {
              @Override
              public VinOnboardingViewModel create(VinScannerArgs args) {
                return new VinOnboardingViewModel(args);
              }
            };

          case 30:
            return (T) new AllCategoriesViewModel.Factory() {
              @Override
              public AllCategoriesViewModel create(Args args) {
                return new AllCategoriesViewModel(singletonCImpl.categoryRepository(), singletonCImpl.resourceManager(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.eventTracker(), args);
              }
            };

          case 31:
            return (T) new MapPointViewModel.Factory() {
              @Override
              public MapPointViewModel create(MapPointInfo info) {
                return new MapPointViewModel(info);
              }
            };

          case 32:
            return (T) new PublishAdvertPresenter.Factory() {
              @Override
              public PublishAdvertPresenter create(int inputAdvertId,
                  PublishScreenOpenSource screenOpenSource, PaymentAnalyticsData paymentAnalyticsData) {
                // Nine injected values, four of them from the activity component, followed by the
                // three runtime arguments in create() order.
                return new PublishAdvertPresenter(activityCImpl.cityInteractor(), singletonCImpl.categoryInteractorImpl(), activityCImpl.advertInteractor(), activityCImpl.currencyRepository(), activityCImpl.paymentInteractor(), singletonCImpl.profileInteractorImpl(), singletonCImpl.provideRouterProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker(), inputAdvertId, screenOpenSource, paymentAnalyticsData);
              }
            };

          case 33:
            return (T) new AdvertDetailRedesignViewModel.Factory() {
              @Override
              public AdvertDetailRedesignViewModel create(int advertId) {
                // The largest factory here: fourteen constructor arguments with advertId first. It
                // mixes singleton repositories, activity-level interactors including the claim
                // repository, and two fragment-level helpers.
                return new AdvertDetailRedesignViewModel(advertId, singletonCImpl.recommendationRepositoryImpl(), singletonCImpl.translateRepository(), singletonCImpl.remoteAdvertRepositoryImpl(), new AdvertDetailViewItemMapper(), activityCImpl.advertInteractor(), singletonCImpl.liteAdInteractor(), singletonCImpl.profileInteractorImpl(), activityCImpl.settingsInteractor(), activityCImpl.claimRepository(), singletonCImpl.prefManagerProvider.get(), fragmentCImpl.chatFactory(), singletonCImpl.eventTracker(), fragmentCImpl.menuInteractor());
              }
            };

          case 34:
            return (T) new SelectCategoryPresenter.Factory() {
              @Override
              public SelectCategoryPresenter create(FlowRouter router, int categoryId,
                  boolean showAllCategory, boolean showEmptyCategory, boolean isCheckPermissions) {
                // The FlowRouter arrives at create() time instead of being the shared Router, and
                // the four remaining runtime values follow it in create() order.
                return new SelectCategoryPresenter(singletonCImpl.categoryInteractorImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.systemMessageNotifierProvider.get(), fragmentCImpl.permissionsRepository(), singletonCImpl.profileInteractorImpl(), router, categoryId, showAllCategory, showEmptyCategory, isCheckPermissions);
              }
            };

          case 35:
            return (T) new RoomViewModel.Factory() {
              @Override
              public RoomViewModel create() {
                return new RoomViewModel(singletonCImpl.roomItemFactoryProvider.get(), singletonCImpl.commonRepository(), fragmentCImpl.permissionsRepository(), singletonCImpl.profileInteractorImpl(), singletonCImpl.resourceManager(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.settingsRepositoryImpl());
              }
            };

          case 36:
            return (T) new ComplainViewModel.Factory() {
              @Override
              public ComplainViewModel create(ChatScam scam) {
                return new ComplainViewModel(singletonCImpl.chatRepositoryImpl(), singletonCImpl.resourceManager(), scam);
              }
            };

          case 37:
            // Not a factory: each get() on this bare provider calls the presenter module method
            // again. It returns a new presenter with the cached ApiService and PrefManager.
            return (T) PresenterModule_ProvideFavoriteListPresenterFactory.provideFavoriteListPresenter(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.categoryInteractorImpl(), singletonCImpl.liteAdInteractor(), singletonCImpl.prefManagerProvider.get());

          case 38:
            return (T) new SearchPresenter.Factory() {
              @Override
              public SearchPresenter create(FlowRouter router, SavedSearchModel savedSearchModel,
                  boolean showSavedSearch) {
                // SearchPresenter takes the application Context directly, besides its runtime
                // router, saved-search model and flag.
                return new SearchPresenter(singletonCImpl.provideSchedulerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.savedSearchInteractor(), singletonCImpl.eventTracker(), router, savedSearchModel, showSavedSearch);
              }
            };

          case 39:
            return (T) new FiltersViewModel.Factory() {
              @Override
              public FiltersViewModel create(AdFilter initialFilter) {
                // FiltersViewModel gets the cached AdsInteractor and the activity-level
                // cityInteractor.
                return new FiltersViewModel(singletonCImpl.categoryInteractorImpl(), singletonCImpl.adsInteractorProvider.get(), singletonCImpl.categoryRepository(), activityCImpl.cityInteractor(), singletonCImpl.resourceManager(), initialFilter);
              }
            };

          case 40:
            return (T) new ListingPresenter.Factory() {
              @Override
              public ListingPresenter create(FlowRouter flowRouter, AdFilter filter, String screenTitle,
                  boolean isSavedSearch, int savedSearchId, String listingIdentifier,
                  ViewType viewType, ArrayList<Integer> newAds, Resources resources) {
                // Passes activityCImpl.activity, the Activity this component was built for, so
                // every ListingPresenter is bound to the hosting activity. The nine runtime values
                // follow in create() order.
                return new ListingPresenter(singletonCImpl.savedSearchInteractor(), singletonCImpl.categoryInteractorImpl(), singletonCImpl.adsInteractorProvider.get(), singletonCImpl.liteAdInteractor(), activityCImpl.cityInteractor(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.eventTracker(), activityCImpl.activity, flowRouter, filter, screenTitle, isSavedSearch, savedSearchId, listingIdentifier, viewType, newAds, resources);
              }
            };

          case 41:
            return (T) new ListingMapboxViewModel.Factory() {
              @Override
              public ListingMapboxViewModel create(FragmentManager fragmentManager) {
                return new ListingMapboxViewModel(fragmentManager, singletonCImpl.resourceManager(), singletonCImpl.eventTracker());
              }
            };

          case 42:
            return (T) new ListingSurveyViewModel.Factory() {
              @Override
              public ListingSurveyViewModel create(String path) {
                return new ListingSurveyViewModel(singletonCImpl.surveyRepositoryImpl(), singletonCImpl.prefManagerProvider.get(), path);
              }
            };

          case 43:
            return (T) new MenuViewModel.Factory() {
              @Override
              public MenuViewModel create() {
                return new MenuViewModel(singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.profileInteractorImpl(), singletonCImpl.deviceInteractor(), singletonCImpl.liteAdInteractor(), fragmentCImpl.menuInteractor(), activityCImpl.settingsInteractor(), singletonCImpl.personalRepositoryImpl(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.systemProviderImpl(), singletonCImpl.resourceManager(), singletonCImpl.eventTracker(), singletonCImpl.fileManager());
              }
            };

          case 44:
            return (T) new MyPackagesViewModel.Factory() {
              @Override
              public MyPackagesViewModel create() {
                return new MyPackagesViewModel(singletonCImpl.myPackagesRepositoryImpl());
              }
            };

          case 45:
            // Bare presenter provider (id 45): every get() makes a presenter with a new
            // activity-level PaymentInteractor.
            return (T) new QPayPaymentInstructionPresenter(activityCImpl.paymentInteractor());

          case 46:
            return (T) new BillingScreenViewModel.Factory() {
              @Override
              public BillingScreenViewModel create() {
                return new BillingScreenViewModel(activityCImpl.paymentInteractor(), activityCImpl.currencyRepository(), singletonCImpl.profileInteractorImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());
              }
            };

          case 47:
            return (T) new PaymentsListViewModel.Factory() {
              @Override
              public PaymentsListViewModel create(int advertId, double amount) {
                // advertId and amount come last, after seven injected values.
                return new PaymentsListViewModel(activityCImpl.currencyRepository(), singletonCImpl.profileRepositoryImpl(), singletonCImpl.remotePaymentRepositoryImpl(), singletonCImpl.systemProviderImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.eventTracker(), advertId, amount);
              }
            };

          case 48:
            return (T) new ReplenishingWalletViewModel.Factory() {
              @Override
              public ReplenishingWalletViewModel create(int advertId, String tariffPrice) {
                // tariffPrice arrives as a String and is passed on unchanged.
                return new ReplenishingWalletViewModel(advertId, tariffPrice, singletonCImpl.remotePaymentRepositoryImpl(), activityCImpl.currencyRepository(), singletonCImpl.profileInteractorImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.systemProviderImpl());
              }
            };

          case 49:
            // Bare presenter provider (id 49): a new presenter, with new activity-level currency
            // and payment objects, on each get().
            return (T) new PaymentCodePresenter(singletonCImpl.profileInteractorImpl(), activityCImpl.currencyRepository(), activityCImpl.paymentInteractor(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());

          case 50:
            return (T) new PaymentPhonePresenter(singletonCImpl.prefManagerProvider.get(), activityCImpl.paymentInteractor(), activityCImpl.settingsInteractor());

          case 51:
            return (T) new DeactivateAdvertViewModel.Factory() {
              @Override
              public DeactivateAdvertViewModel create(int advertId, String removeType) {
                return new DeactivateAdvertViewModel(activityCImpl.advertInteractor(), advertId, removeType);
              }
            };

          case 52:
            return (T) new DeactivateStepAdvertViewModel.Factory() {
              @Override
              public DeactivateStepAdvertViewModel create(String path) {
                return new DeactivateStepAdvertViewModel(singletonCImpl.surveyRepositoryImpl(), path);
              }
            };

          case 53:
            return (T) new PersonalAdCardViewModel.Factory() {
              @Override
              public PersonalAdCardViewModel create(int advertId, boolean needShowHistory,
                  TariffEntity tariff, String slug) {
                // The four runtime values come first, then nine injected ones, four of them from
                // the activity component.
                return new PersonalAdCardViewModel(advertId, needShowHistory, tariff, slug, singletonCImpl.profileInteractorImpl(), activityCImpl.paymentInteractor(), activityCImpl.settingsInteractor(), singletonCImpl.categoryInteractorImpl(), activityCImpl.advertInteractor(), activityCImpl.cityInteractor(), singletonCImpl.eventTracker(), singletonCImpl.locationFilterRepositoryImpl(), singletonCImpl.personalStatisticsRepositoryImpl());
              }
            };

          case 54:
            return (T) new PersonalListViewModel.Factory() {
              @Override
              public PersonalListViewModel create(AdvertStatus tab) {
                return new PersonalListViewModel(singletonCImpl.personalRepositoryImpl(), singletonCImpl.resourceManager(), activityCImpl.advertInteractor(), tab);
              }
            };

          case 55:
            return (T) new RecommendationViewModel.Factory() {
              @Override
              public RecommendationViewModel create() {
                return new RecommendationViewModel(singletonCImpl.recommendationRepositoryImpl(), singletonCImpl.liteAdInteractor(), singletonCImpl.eventTracker(), activityCImpl.cityInteractor());
              }
            };

          case 56:
            return (T) new AddNewPhoneViewModel.Factory() {
              @Override
              public AddNewPhoneViewModel create() {
                return new AddNewPhoneViewModel(singletonCImpl.settingsRepositoryImpl());
              }
            };

          case 57:
            return (T) new VerifyPhoneViewModel.Factory() {
              @Override
              public VerifyPhoneViewModel create() {
                return new VerifyPhoneViewModel(singletonCImpl.settingsRepositoryImpl());
              }
            };

          case 58:
            return (T) new VerifyDeleteCodeViewModel.Factory() {
              @Override
              public VerifyDeleteCodeViewModel create() {
                return new VerifyDeleteCodeViewModel(singletonCImpl.settingsRepositoryImpl());
              }
            };

          case 59:
            return (T) new NotificationsViewModel.Factory() {
              @Override
              public NotificationsViewModel create() {
                return new NotificationsViewModel(singletonCImpl.notificationsRepositoryImpl(), activityCImpl.notificationProvider(), singletonCImpl.eventTracker(), singletonCImpl.resourceManager());
              }
            };

          case 60:
            return (T) new TopicViewModel.Factory() {
              @Override
              public TopicViewModel create(ItemTopic topic) {
                return new TopicViewModel(topic, singletonCImpl.notificationsRepositoryImpl(), singletonCImpl.resourceManager(), singletonCImpl.eventTracker());
              }
            };

          case 61:
            return (T) new SelectLanguageViewModel.Factory() {
              @Override
              public SelectLanguageViewModel create(String language) {
                // The language string is the last argument, after the cached PrefManager,
                // scheduler and ServerTimeProvider and a new settings repository.
                return new SelectLanguageViewModel(singletonCImpl.prefManagerProvider.get(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.serverTimeProvider.get(), language);
              }
            };

          case 62:
            return (T) new SettingsViewModel.Factory() {
              @Override
              public SettingsViewModel create(int currentThemeCode) {
                // currentThemeCode is passed last, after an activity-level interactor and four
                // singleton-level values.
                return new SettingsViewModel(activityCImpl.settingsInteractor(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.profileInteractorImpl(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.emongoliaRepositoryImpl(), currentThemeCode);
              }
            };

          // Ids outside 0 to 62 reach this branch.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component. It resolves everything it injects from singletonCImpl.
  private static final class ServiceCImpl extends Application_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectPushListenerService(PushListenerService pushListenerService) {
      injectPushListenerService2(pushListenerService);
    }

    /**
     * Each injection builds a new profile interactor, remote search repository and EventTracker
     * for the service. Only the PrefManager is shared.
     */
    private PushListenerService injectPushListenerService2(PushListenerService instance) {
      PushListenerService_MembersInjector.injectProfileInteractor(instance, singletonCImpl.profileInteractorImpl());
      PushListenerService_MembersInjector.injectRemoteSearchRepository(instance, singletonCImpl.remoteSearchRepository());
      PushListenerService_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      PushListenerService_MembersInjector.injectPrefManager(instance, singletonCImpl.prefManagerProvider.get());
      return instance;
    }
  }

  // Builder for service components; SingletonCImpl.serviceComponentBuilder returns a new one per
  // request.
  private static final class ServiceCBuilder implements Application_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service is rejected here with a NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Application_HiltComponents.ServiceC build() {
      // Throws if service() was never called. Otherwise it creates a component bound to this
      // builder's singleton parent.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Created by ActivityCImpl with all three parents fixed. Only the Fragment is supplied per
  // build.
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
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Application_HiltComponents.FragmentC build() {
      // Throws unless fragment() was called with a non-null value; then it builds a fresh
      // FragmentCImpl with its own factory caches.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Public entry point for building the graph. Only applicationContextModule has a setter; the
  // seven other modules stay null until build() replaces them with default instances.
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

    /**
     * Rejects null immediately. Calling it twice keeps the last module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Fills each missing module with a default instance, checks the one required module and builds
     * SingletonCImpl. A second build() creates a second graph with separate caches, yet it reuses
     * the default modules this builder stored on the first call.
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

      // applicationContextModule has no default. Without it this throws, and no component is
      // created.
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

      // The argument order here differs from the field order above. It has to match the parameter
      // order of the SingletonCImpl constructor.
      return new SingletonCImpl(apiServiceModule, appModule, providersModule, applicationContextModule, coreNetworkModule, databaseModule, navigationModule, networkModule);
    }
  }

  // Activity-retained level. It caches the advert-details chain: the Ktor client, the data
  // component, both repositories and the details component. Everything built from one retained
  // component therefore shares one data component.
  private static final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Cached per retained component, so each retained scope gets its own Ktor HttpClient built
     * over the one shared OkHttpClient.
     */
    Provider<HttpClient> provideKtorHttpClientProvider;

    Provider<DataComponent> provideDataComponentProvider;

    Provider<AdvertDetailRepository> provideAdvertDetailRepositoryProvider;

    Provider<RecommendationRepository> provideRecommendationRepositoryProvider;

    Provider<AdvertDetailsComponent> provideAdvertDetailsComponentProvider;

    /**
     * Stores the singleton parent and creates the providers; nothing is built until a get().
     */
    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // All six providers are DoubleCheck-wrapped, and the ids follow the switch cases, not these
      // lines. Case 1 depends on 2 and 5, both depend on 3, and 3 depends on 4, so the first get()
      // on the details component builds the whole chain once.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.provideKtorHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<HttpClient>(singletonCImpl, activityRetainedCImpl, 4));
      this.provideDataComponentProvider = DoubleCheck.provider(new SwitchingProvider<DataComponent>(singletonCImpl, activityRetainedCImpl, 3));
      this.provideAdvertDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdvertDetailRepository>(singletonCImpl, activityRetainedCImpl, 2));
      this.provideRecommendationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationRepository>(singletonCImpl, activityRetainedCImpl, 5));
      this.provideAdvertDetailsComponentProvider = DoubleCheck.provider(new SwitchingProvider<AdvertDetailsComponent>(singletonCImpl, activityRetainedCImpl, 1));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder bound to this retained component, so activities
      // created under it share its cached bindings.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The lifecycle provider is cached, so repeated calls return the same object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Ids 0 to 5. Each case reads sibling providers through activityRetainedCImpl, so cached
     * results are shared within this retained component.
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
          // Reads the cached repositories from cases 2 and 5. Both sit on the same DataComponent,
          // so the details component sees one data layer.
          return (T) KmpAdvertDetailsModule_ProvideAdvertDetailsComponentFactory.provideAdvertDetailsComponent(activityRetainedCImpl.provideAdvertDetailRepositoryProvider.get(), activityRetainedCImpl.provideRecommendationRepositoryProvider.get());

          case 2: // com.syverix.advertdetails.domain.repository.AdvertDetailRepository 
          return (T) KmpAdvertDetailsModule_ProvideAdvertDetailRepositoryFactory.provideAdvertDetailRepository(activityRetainedCImpl.provideDataComponentProvider.get());

          case 3: // com.syverix.advertdetails.data.di.DataComponent 
          // DataComponent combines the retained Ktor client with the app-wide PrefManager and
          // server address. It is the common base of both repositories (cases 2 and 5).
          return (T) KmpAdvertDetailsModule_ProvideDataComponentFactory.provideDataComponent(activityRetainedCImpl.provideKtorHttpClientProvider.get(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.serverAddressProvider.get());

          case 4: // io.ktor.client.HttpClient 
          // The Ktor client is built from the singleton OkHttpClient.
          return (T) KmpAdvertDetailsModule_ProvideKtorHttpClientFactory.provideKtorHttpClient(singletonCImpl.okhttpClientProvider.get());

          case 5: // com.syverix.advertdetails.domain.repository.RecommendationRepository 
          return (T) KmpAdvertDetailsModule_ProvideRecommendationRepositoryFactory.provideRecommendationRepository(activityRetainedCImpl.provideDataComponentProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for activity-retained components. retainedComponentBuilder hands out a fresh one each
  // time.
  private static final class ActivityRetainedCBuilder implements Application_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityRetainedC build() {
      // Throws unless savedStateHandleHolder() was called with a non-null value.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Activity-level component. Its helper methods below are unscoped: each call builds a new object
   * and reuses only the singleton-scoped dependencies.
   *
   * Activity-level component: one instance per activity, holding its singleton and
   * activity-retained parents so every binding resolves through one of the three levels.
   */
  private static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    /**
     * App-wide parent, used by nearly every helper and injection below.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Retained parent. AdvertDetailKmpActivity reads the details-component provider from it, and
     * it is passed on to the fragment and view-model builders.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * The component hands itself to child builders through this field, so fragments created from
     * this activity share its activity-level bindings.
     *
     * The component keeps a reference to itself so that it can hand the activity level to
     * SwitchingProvider next to the singleton and activity-retained parents.
     *
     * Kept as a field so the nested providers can reach activity-level bindings, as case 6 does.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity this component serves. Case 40 of the fragment-level SwitchingProvider hands it
     * to every ListingPresenter.
     */
    private final Activity activity;

    /**
     * Nine SingleCheck-cached factories for activity-level view models and presenters. The ids run
     * in order: factoryProvider is id 0 and factoryProvider9 is id 8.
     */
    Provider<MapBoxViewModel.Factory> factoryProvider;

    Provider<AppViewModel.Factory> factoryProvider2;

    Provider<EditVinViewModel.Factory> factoryProvider3;

    Provider<ChatViewModel.Factory> factoryProvider4;

    /**
     * Fully qualified because a different AuthorViewModel, from the listing package, is imported.
     * This one is created with an Application.
     */
    Provider<tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel.Factory> factoryProvider5;

    Provider<CvPresenter.Factory> factoryProvider6;

    Provider<FilterLocationViewModel.Factory> factoryProvider7;

    Provider<FiltersViewModelV1.Factory> factoryProvider8;

    Provider<GeoPointViewModel.Factory> factoryProvider9;

    /**
     * Stores the parents and the activity, then creates the nine factory providers. The activity
     * field is set first, so providers always find it at get() time.
     */
    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      initialize(activityParam);

    }

    /**
     * AppLauncher is new per call, over the shared Router, notifier and PrefManager and a new
     * ResourceManager.
     */
    AppLauncher appLauncher() {
      return new AppLauncher(singletonCImpl.provideRouterProvider.get(), singletonCImpl.systemMessageNotifierProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.prefManagerProvider.get());
    }

    /**
     * Same construction as ViewModelCImpl.settingsInteractor. Every call builds a new interactor
     * and a new repository.
     */
    SettingsInteractor settingsInteractor() {
      return new SettingsInteractor(singletonCImpl.settingsRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());
    }

    /**
     * NotificationProvider is built with the application Context, not this Activity.
     */
    NotificationProvider notificationProvider() {
      return new NotificationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    GetDealDialogUseCase getDealDialogUseCase() {
      return new GetDealDialogUseCase(singletonCImpl.bindDealDialogRepositoryProvider.get());
    }

    /**
     * A separate copy of SingletonCImpl.remoteCityRepository; cityInteractor uses this one.
     */
    RemoteCityRepository remoteCityRepository() {
      return new RemoteCityRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * CityInteractor combines local and remote city repositories, both new per call, with the
     * cached PrefManager and scheduler.
     */
    CityInteractor cityInteractor() {
      return new CityInteractor(singletonCImpl.localCityRepositoryImpl(), remoteCityRepository(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.provideSchedulerProvider.get());
    }

    /**
     * Same wiring as SingletonCImpl.advertInteractor. Each call returns a new interactor with a
     * new AdvertRepositoryImpl.
     */
    AdvertInteractor advertInteractor() {
      return new AdvertInteractor(singletonCImpl.remoteAdvertRepositoryImpl(), new AdvertRepositoryImpl(), singletonCImpl.cloudinaryRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());
    }

    RemotePaymentRepositoryImpl remotePaymentRepositoryImpl() {
      return new RemotePaymentRepositoryImpl(singletonCImpl.providePaymentApiServiceProvider.get());
    }

    /**
     * PaymentInteractor wraps a new remote payment repository over the cached payment service
     * (case 40).
     */
    PaymentInteractor paymentInteractor() {
      return new PaymentInteractor(remotePaymentRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());
    }

    /**
     * Currency repository over the cached currency service (case 29), with a new CurrencyMapper.
     * currencyInteractor adds PrefManager on top.
     */
    CurrencyRepository currencyRepository() {
      return new CurrencyRepository(singletonCImpl.provideApiCurrencyServiceProvider.get(), new CurrencyMapper());
    }

    CurrencyInteractor currencyInteractor() {
      return new CurrencyInteractor(singletonCImpl.provideSchedulerProvider.get(), currencyRepository(), singletonCImpl.prefManagerProvider.get());
    }

    CategoryFlowLauncher categoryFlowLauncher() {
      return new CategoryFlowLauncher(singletonCImpl.provideRouterProvider.get());
    }

    /**
     * ClaimRepository over the main ApiService, used by AdActivity and the advert detail view
     * model factory.
     */
    ClaimRepository claimRepository() {
      return new ClaimRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * A new state manager per call, used once for each FilterLocationViewModel built in case 6.
     */
    com.syverix.core.UIStateManager<FilterLocationState> uIStateManagerOfFilterLocationState() {
      return new com.syverix.core.UIStateManager<FilterLocationState>(new FilterLocationState());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Ids 0 to 8 map in order onto factoryProvider to factoryProvider9. SingleCheck caches each
      // factory for this activity component only.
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
      // Builds a new internal factory factory on each call, from the view-model key map and a new
      // ViewModelCBuilder. That builder creates the view-model components for these keys.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void injectAppActivity(AppActivity appActivity) {
      injectAppActivity2(appActivity);
    }

    @Override
    public void injectCreateNewAdActivity(CreateNewAdActivity createNewAdActivity) {
      injectCreateNewAdActivity2(createNewAdActivity);
    }

    @Override
    public void injectEditAdActivity(EditAdActivity editAdActivity) {
      injectEditAdActivity2(editAdActivity);
    }

    @Override
    public void injectFreeRiseAdActivity(FreeRiseAdActivity freeRiseAdActivity) {
      injectFreeRiseAdActivity2(freeRiseAdActivity);
    }

    @Override
    public void injectPaidRiseAdvertActivity(PaidRiseAdvertActivity paidRiseAdvertActivity) {
      injectPaidRiseAdvertActivity2(paidRiseAdvertActivity);
    }

    @Override
    public void injectPublishAdvertActivity(PublishAdvertActivity publishAdvertActivity) {
      injectPublishAdvertActivity2(publishAdvertActivity);
    }

    @Override
    public void injectEditAdVinActivity(EditAdVinActivity editAdVinActivity) {
      injectEditAdVinActivity2(editAdVinActivity);
    }

    @Override
    public void injectAdvertBaseActivity(AdvertBaseActivity advertBaseActivity) {
      injectAdvertBaseActivity2(advertBaseActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectEditAdImagesActivity(EditAdImagesActivity editAdImagesActivity) {
      injectEditAdImagesActivity2(editAdImagesActivity);
    }

    @Override
    public void injectAdvertDetailKmpActivity(AdvertDetailKmpActivity advertDetailKmpActivity) {
      injectAdvertDetailKmpActivity2(advertDetailKmpActivity);
    }

    @Override
    public void injectAdvertDetailRedesignActivity(
        AdvertDetailRedesignActivity advertDetailRedesignActivity) {
      injectAdvertDetailRedesignActivity2(advertDetailRedesignActivity);
    }

    @Override
    public void injectSelectCategoryActivity(SelectCategoryActivity selectCategoryActivity) {
      injectSelectCategoryActivity2(selectCategoryActivity);
    }

    @Override
    public void injectAdminMessagesActivity(AdminMessagesActivity adminMessagesActivity) {
      injectAdminMessagesActivity2(adminMessagesActivity);
    }

    @Override
    public void injectBannedChatUsersActivity(BannedChatUsersActivity bannedChatUsersActivity) {
      injectBannedChatUsersActivity2(bannedChatUsersActivity);
    }

    @Override
    public void injectChatMessagesActivity(ChatMessagesActivity chatMessagesActivity) {
      injectChatMessagesActivity2(chatMessagesActivity);
    }

    @Override
    public void injectAdActivity(AdActivity adActivity) {
      injectAdActivity2(adActivity);
    }

    @Override
    public void injectVideoViewActivity(VideoViewActivity videoViewActivity) {
      injectVideoViewActivity2(videoViewActivity);
    }

    @Override
    public void injectSendCVActivity(SendCVActivity sendCVActivity) {
      injectSendCVActivity2(sendCVActivity);
    }

    @Override
    public void injectFilterLocationActivity(FilterLocationActivity filterLocationActivity) {
      injectFilterLocationActivity2(filterLocationActivity);
    }

    @Override
    public void injectFiltersActivityV1(FiltersActivityV1 filtersActivityV1) {
      injectFiltersActivityV12(filtersActivityV1);
    }

    @Override
    public void injectGeoPointMapActivity(GeoPointMapActivity geoPointMapActivity) {
      injectGeoPointMapActivity2(geoPointMapActivity);
    }

    @Override
    public void injectAuthorActivity(AuthorActivity authorActivity) {
      injectAuthorActivity2(authorActivity);
    }

    @Override
    public void injectLogInActivity(LogInActivity logInActivity) {
      injectLogInActivity2(logInActivity);
    }

    @Override
    public void injectNewPaymentActivity(NewPaymentActivity newPaymentActivity) {
      injectNewPaymentActivity2(newPaymentActivity);
    }

    @Override
    public void injectRemoveAccountActivity(RemoveAccountActivity removeAccountActivity) {
      injectRemoveAccountActivity2(removeAccountActivity);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Eighteen keys: the twelve from getHiltViewModelMap and the six from
      // getHiltViewModelAssistedMap. A view model added to either map needs its key here too.
      // build() throws if a key appears twice.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(18).put(AdminChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AdminChatViewModel_HiltModules.KeyModule.provide()).put(AdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AdsViewModel_HiltModules.KeyModule.provide()).put(AuthorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthorViewModel_HiltModules.KeyModule.provide()).put(ChatBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChatBannerViewModel_HiltModules$KeyModule.provide()).put(DealDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealDialogViewModel_HiltModules$KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LaunchViewModel_HiltModules.KeyModule.provide()).put(MoreFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MoreFiltersViewModel_HiltModules$KeyModule.provide()).put(MyListingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyListingsViewModel_HiltModules$KeyModule.provide()).put(NegativeReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NegativeReasonViewModel_HiltModules$KeyModule.provide()).put(NotificationDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationDialogViewModel_HiltModules$KeyModule.provide()).put(PackageApplyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PackageApplyViewModel_HiltModules$KeyModule.provide()).put(PersonalCabinetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PersonalCabinetViewModel_HiltModules.KeyModule.provide()).put(RatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RatingViewModel_HiltModules$KeyModule.provide()).put(SelectPromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectPromotionViewModel_HiltModules$KeyModule.provide()).put(SellerCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SellerCardViewModel_HiltModules$KeyModule.provide()).put(SuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SuccessViewModel_HiltModules$KeyModule.provide()).put(WalletApplyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletApplyViewModel_HiltModules$KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call. The resulting component takes its handle and lifecycle from
      // whoever calls build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment builders carry this activity component, so every fragment component built from it
      // reads the same activity-level helpers.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * BaseActivity fields are written before AppActivity's own. AppActivity's own injector also
     * receives an EventTracker, a separate new instance from the base one.
     */
    private AppActivity injectAppActivity2(AppActivity instance) {
      BaseActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(instance, singletonCImpl.provideServerUpdateActionsProvider.get());
      AppActivity_MembersInjector.injectNavigationHolder(instance, singletonCImpl.provideNavigatorHolderProvider.get());
      AppActivity_MembersInjector.injectAppLauncher(instance, appLauncher());
      AppActivity_MembersInjector.injectSystemMessageNotifier(instance, singletonCImpl.systemMessageNotifierProvider.get());
      AppActivity_MembersInjector.injectPrefManager(instance, singletonCImpl.prefManagerProvider.get());
      AppActivity_MembersInjector.injectPushProcessor(instance, singletonCImpl.pushProcessorImplProvider.get());
      AppActivity_MembersInjector.injectDeepLinkProcessor(instance, singletonCImpl.deepLinkProcessorImpl());
      AppActivity_MembersInjector.injectSettingsInteractor(instance, settingsInteractor());
      AppActivity_MembersInjector.injectSchedulers(instance, singletonCImpl.provideSchedulerProvider.get());
      AppActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      AppActivity_MembersInjector.injectNotificationProvider(instance, notificationProvider());
      // Receives the remote settings repository implementation directly, while settingsInteractor,
      // injected a few lines earlier, wraps a SettingsRepositoryImpl.
      AppActivity_MembersInjector.injectSettingsRepository(instance, singletonCImpl.remoteSettingsRepositoryImpl());
      AppActivity_MembersInjector.injectDealDialogUseCase(instance, getDealDialogUseCase());
      // factoryProvider2 holds id 1, the AppViewModel factory.
      AppActivity_MembersInjector.injectFactory(instance, factoryProvider2.get());
      return instance;
    }

    private CreateNewAdActivity injectCreateNewAdActivity2(CreateNewAdActivity instance) {
      BaseActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(instance, singletonCImpl.provideServerUpdateActionsProvider.get());
      CreateNewAdActivity_MembersInjector.injectNavigatorHolder(instance, singletonCImpl.provideNavigatorHolderProvider.get());
      CreateNewAdActivity_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
      CreateNewAdActivity_MembersInjector.injectCityInteractor(instance, cityInteractor());
      CreateNewAdActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    /**
     * Apart from the cached scheduler, every value injected here is built anew for this activity.
     */
    private EditAdActivity injectEditAdActivity2(EditAdActivity instance) {
      BaseActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(instance, singletonCImpl.provideServerUpdateActionsProvider.get());
      EditAdActivity_MembersInjector.injectProfileInteractor(instance, singletonCImpl.profileInteractorImpl());
      EditAdActivity_MembersInjector.injectMCategoryInteractor(instance, singletonCImpl.categoryInteractorImpl());
      EditAdActivity_MembersInjector.injectSettingsInteractor(instance, settingsInteractor());
      EditAdActivity_MembersInjector.injectAdvertInteractor(instance, advertInteractor());
      EditAdActivity_MembersInjector.injectCityInteractor(instance, cityInteractor());
      EditAdActivity_MembersInjector.injectSchedulers(instance, singletonCImpl.provideSchedulerProvider.get());
      EditAdActivity_MembersInjector.injectCommonRepository(instance, singletonCImpl.commonRepository());
      EditAdActivity_MembersInjector.injectPersonalRepository(instance, singletonCImpl.personalRepositoryImpl());
      EditAdActivity_MembersInjector.injectLocationFilterRepository(instance, singletonCImpl.locationFilterRepositoryImpl());
      EditAdActivity_MembersInjector.injectVinRepository(instance, singletonCImpl.vinRepositoryImpl());
      EditAdActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    private FreeRiseAdActivity injectFreeRiseAdActivity2(FreeRiseAdActivity instance) {
      BaseActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(instance, singletonCImpl.provideServerUpdateActionsProvider.get());
      FreeRiseAdActivity_MembersInjector.injectProfileInteractor(instance, singletonCImpl.profileInteractorImpl());
      FreeRiseAdActivity_MembersInjector.injectSettingsInteractor(instance, settingsInteractor());
      FreeRiseAdActivity_MembersInjector.injectAdvertInteractor(instance, advertInteractor());
      FreeRiseAdActivity_MembersInjector.injectSchedulers(instance, singletonCImpl.provideSchedulerProvider.get());
      FreeRiseAdActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      FreeRiseAdActivity_MembersInjector.injectServerTimeProvider(instance, singletonCImpl.serverTimeProvider.get());
      return instance;
    }

    private ImagesPreviewActivity injectImagesPreviewActivity2(ImagesPreviewActivity instance) {
      ImagesPreviewActivity_MembersInjector.injectPrefManager(instance, singletonCImpl.prefManagerProvider.get());
      return instance;
    }

    private MapboxActivity injectMapboxActivity2(MapboxActivity instance) {
      // factoryProvider holds id 0, the map view model factory.
      MapboxActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
      MapboxActivity_MembersInjector.injectLanguageProvider(instance, singletonCImpl.languageProvider());
      return instance;
    }

    private PaidRiseAdvertActivity injectPaidRiseAdvertActivity2(
        PaidRiseAdvertActivity paidRiseAdvertActivity) {
      // PaidRiseAdvertActivity goes through three injector layers in order: BaseActivity, then
      // AdvertBaseActivity, then its own.
      BaseActivity_MembersInjector.injectEventTracker(paidRiseAdvertActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(paidRiseAdvertActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      AdvertBaseActivity_MembersInjector.injectCommonRepository(paidRiseAdvertActivity, singletonCImpl.commonRepository());
      PaidRiseAdvertActivity_MembersInjector.injectMProfileInteractor(paidRiseAdvertActivity, singletonCImpl.profileInteractorImpl());
      PaidRiseAdvertActivity_MembersInjector.injectPaymentInteractor(paidRiseAdvertActivity, paymentInteractor());
      PaidRiseAdvertActivity_MembersInjector.injectMCategoryInteractor(paidRiseAdvertActivity, singletonCImpl.categoryInteractorImpl());
      PaidRiseAdvertActivity_MembersInjector.injectMCurrencyInteractor(paidRiseAdvertActivity, currencyInteractor());
      PaidRiseAdvertActivity_MembersInjector.injectSettingsInteractor(paidRiseAdvertActivity, settingsInteractor());
      PaidRiseAdvertActivity_MembersInjector.injectSchedulers(paidRiseAdvertActivity, singletonCImpl.provideSchedulerProvider.get());
      PaidRiseAdvertActivity_MembersInjector.injectEventTracker(paidRiseAdvertActivity, singletonCImpl.eventTracker());
      return paidRiseAdvertActivity;
    }

    private PublishAdvertActivity injectPublishAdvertActivity2(
        PublishAdvertActivity publishAdvertActivity) {
      // PublishAdvertActivity gets no BaseActivity fields, only the shared Router and
      // NavigatorHolder.
      PublishAdvertActivity_MembersInjector.injectRouter(publishAdvertActivity, singletonCImpl.provideRouterProvider.get());
      PublishAdvertActivity_MembersInjector.injectNavigationHolder(publishAdvertActivity, singletonCImpl.provideNavigatorHolderProvider.get());
      return publishAdvertActivity;
    }

    private EditAdVinActivity injectEditAdVinActivity2(EditAdVinActivity editAdVinActivity) {
      // factoryProvider3 holds id 2, the EditVinViewModel factory.
      EditAdVinActivity_MembersInjector.injectFactory(editAdVinActivity, factoryProvider3.get());
      return editAdVinActivity;
    }

    private AdvertBaseActivity injectAdvertBaseActivity2(AdvertBaseActivity advertBaseActivity) {
      BaseActivity_MembersInjector.injectEventTracker(advertBaseActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(advertBaseActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      AdvertBaseActivity_MembersInjector.injectCommonRepository(advertBaseActivity, singletonCImpl.commonRepository());
      return advertBaseActivity;
    }

    private BaseActivity injectBaseActivity2(BaseActivity baseActivity) {
      BaseActivity_MembersInjector.injectEventTracker(baseActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(baseActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      return baseActivity;
    }

    private EditAdImagesActivity injectEditAdImagesActivity2(
        EditAdImagesActivity editAdImagesActivity) {
      BaseActivity_MembersInjector.injectEventTracker(editAdImagesActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(editAdImagesActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      EditAdImagesActivity_MembersInjector.injectAdvertInteractor(editAdImagesActivity, advertInteractor());
      EditAdImagesActivity_MembersInjector.injectSettingsInteractor(editAdImagesActivity, settingsInteractor());
      EditAdImagesActivity_MembersInjector.injectSchedulers(editAdImagesActivity, singletonCImpl.provideSchedulerProvider.get());
      return editAdImagesActivity;
    }

    private AdvertDetailKmpActivity injectAdvertDetailKmpActivity2(
        AdvertDetailKmpActivity advertDetailKmpActivity) {
      // Reads the retained component's cached details component. An activity created again under
      // the same retained component therefore receives the same object.
      AdvertDetailKmpActivity_MembersInjector.injectAdvertDetailsComponent(advertDetailKmpActivity, activityRetainedCImpl.provideAdvertDetailsComponentProvider.get());
      return advertDetailKmpActivity;
    }

    private AdvertDetailRedesignActivity injectAdvertDetailRedesignActivity2(
        AdvertDetailRedesignActivity advertDetailRedesignActivity) {
      BaseActivity_MembersInjector.injectEventTracker(advertDetailRedesignActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(advertDetailRedesignActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      return advertDetailRedesignActivity;
    }

    private SelectCategoryActivity injectSelectCategoryActivity2(
        SelectCategoryActivity selectCategoryActivity) {
      BaseActivity_MembersInjector.injectEventTracker(selectCategoryActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(selectCategoryActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      SelectCategoryActivity_MembersInjector.injectNavigationHolder(selectCategoryActivity, singletonCImpl.provideNavigatorHolderProvider.get());
      SelectCategoryActivity_MembersInjector.injectCategoryFlowLauncher(selectCategoryActivity, categoryFlowLauncher());
      SelectCategoryActivity_MembersInjector.injectSystemMessageNotifier(selectCategoryActivity, singletonCImpl.systemMessageNotifierProvider.get());
      return selectCategoryActivity;
    }

    private AdminMessagesActivity injectAdminMessagesActivity2(
        AdminMessagesActivity adminMessagesActivity) {
      BaseActivity_MembersInjector.injectEventTracker(adminMessagesActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(adminMessagesActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      AdminMessagesActivity_MembersInjector.injectProfileInteractor(adminMessagesActivity, singletonCImpl.profileInteractorImpl());
      AdminMessagesActivity_MembersInjector.injectCommonRepository(adminMessagesActivity, singletonCImpl.commonRepository());
      AdminMessagesActivity_MembersInjector.injectPrefManager(adminMessagesActivity, singletonCImpl.prefManagerProvider.get());
      AdminMessagesActivity_MembersInjector.injectEventTracker(adminMessagesActivity, singletonCImpl.eventTracker());
      return adminMessagesActivity;
    }

    private BannedChatUsersActivity injectBannedChatUsersActivity2(
        BannedChatUsersActivity bannedChatUsersActivity) {
      BaseActivity_MembersInjector.injectEventTracker(bannedChatUsersActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(bannedChatUsersActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      BannedChatUsersActivity_MembersInjector.injectCommonRepository(bannedChatUsersActivity, singletonCImpl.commonRepository());
      return bannedChatUsersActivity;
    }

    private ChatMessagesActivity injectChatMessagesActivity2(
        ChatMessagesActivity chatMessagesActivity) {
      BaseActivity_MembersInjector.injectEventTracker(chatMessagesActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(chatMessagesActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      ChatMessagesActivity_MembersInjector.injectProfileInteractor(chatMessagesActivity, singletonCImpl.profileInteractorImpl());
      ChatMessagesActivity_MembersInjector.injectCommonRepository(chatMessagesActivity, singletonCImpl.commonRepository());
      ChatMessagesActivity_MembersInjector.injectPrefManager(chatMessagesActivity, singletonCImpl.prefManagerProvider.get());
      ChatMessagesActivity_MembersInjector.injectEventTracker(chatMessagesActivity, singletonCImpl.eventTracker());
      ChatMessagesActivity_MembersInjector.injectChatActionFactory(chatMessagesActivity, new ChatActionFactory());
      // factoryProvider4 holds id 3, the ChatViewModel factory. The chat screen also gets a new
      // ChatActionFactory.
      ChatMessagesActivity_MembersInjector.injectFactory(chatMessagesActivity, factoryProvider4.get());
      ChatMessagesActivity_MembersInjector.injectServerTimeProvider(chatMessagesActivity, singletonCImpl.serverTimeProvider.get());
      return chatMessagesActivity;
    }

    private AdActivity injectAdActivity2(AdActivity adActivity) {
      BaseActivity_MembersInjector.injectEventTracker(adActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(adActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      // The ViewModelFactory arrives as a Lazy over the bare singleton provider, so it is built
      // only on first use.
      AdActivity_MembersInjector.injectFactory(adActivity, DoubleCheck.lazy(singletonCImpl.viewModelFactoryProvider));
      AdActivity_MembersInjector.injectMAdvertInteractor(adActivity, advertInteractor());
      AdActivity_MembersInjector.injectCategoryRepository(adActivity, singletonCImpl.categoryRepository());
      AdActivity_MembersInjector.injectProfileInteractor(adActivity, singletonCImpl.profileInteractorImpl());
      AdActivity_MembersInjector.injectCategoryInteractor(adActivity, singletonCImpl.categoryInteractorImpl());
      AdActivity_MembersInjector.injectSettingsInteractor(adActivity, settingsInteractor());
      AdActivity_MembersInjector.injectCityInteractor(adActivity, cityInteractor());
      AdActivity_MembersInjector.injectLiteAdInteractor(adActivity, singletonCImpl.liteAdInteractor());
      AdActivity_MembersInjector.injectCommonRepository(adActivity, singletonCImpl.commonRepository());
      AdActivity_MembersInjector.injectPrefManager(adActivity, singletonCImpl.prefManagerProvider.get());
      AdActivity_MembersInjector.injectSchedulers(adActivity, singletonCImpl.provideSchedulerProvider.get());
      AdActivity_MembersInjector.injectEventTracker(adActivity, singletonCImpl.eventTracker());
      AdActivity_MembersInjector.injectClaimRepository(adActivity, claimRepository());
      AdActivity_MembersInjector.injectYandexAdQueue(adActivity, singletonCImpl.provideYandexAdQueueProvider.get());
      AdActivity_MembersInjector.injectSystemProvider(adActivity, singletonCImpl.systemProviderImpl());
      AdActivity_MembersInjector.injectLanguageProvider(adActivity, singletonCImpl.languageProvider());
      AdActivity_MembersInjector.injectServerTimeProvider(adActivity, singletonCImpl.serverTimeProvider.get());
      // factoryProvider5 holds id 4, the detail-package AuthorViewModel factory that takes an
      // Application.
      AdActivity_MembersInjector.injectAuthorFactory(adActivity, factoryProvider5.get());
      return adActivity;
    }

    private VideoViewActivity injectVideoViewActivity2(VideoViewActivity videoViewActivity) {
      VideoViewActivity_MembersInjector.injectEventTracker(videoViewActivity, singletonCImpl.eventTracker());
      return videoViewActivity;
    }

    private SendCVActivity injectSendCVActivity2(SendCVActivity sendCVActivity) {
      BaseActivity_MembersInjector.injectEventTracker(sendCVActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(sendCVActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      // factoryProvider6 holds id 5, the CvPresenter factory.
      SendCVActivity_MembersInjector.injectPresenterFactory(sendCVActivity, factoryProvider6.get());
      SendCVActivity_MembersInjector.injectEventTracker(sendCVActivity, singletonCImpl.eventTracker());
      SendCVActivity_MembersInjector.injectCommonRepository(sendCVActivity, singletonCImpl.commonRepository());
      return sendCVActivity;
    }

    private FilterLocationActivity injectFilterLocationActivity2(
        FilterLocationActivity filterLocationActivity) {
      BaseActivity_MembersInjector.injectEventTracker(filterLocationActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(filterLocationActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      // factoryProvider7 holds id 6. Its view models read the activity-level cityInteractor
      // through activityCImpl.
      FilterLocationActivity_MembersInjector.injectFactory(filterLocationActivity, factoryProvider7.get());
      FilterLocationActivity_MembersInjector.injectLanguageProvider(filterLocationActivity, singletonCImpl.languageProvider());
      FilterLocationActivity_MembersInjector.injectLocationFilterRepository(filterLocationActivity, singletonCImpl.locationFilterRepositoryImpl());
      return filterLocationActivity;
    }

    /**
     * The name joins the V1 of the class name with the usual 2 suffix of these helpers.
     */
    private FiltersActivityV1 injectFiltersActivityV12(FiltersActivityV1 filtersActivityV1) {
      BaseActivity_MembersInjector.injectEventTracker(filtersActivityV1, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(filtersActivityV1, singletonCImpl.provideServerUpdateActionsProvider.get());
      // factoryProvider8 holds id 7, the FiltersViewModelV1 factory.
      FiltersActivityV1_MembersInjector.injectFactory(filtersActivityV1, factoryProvider8.get());
      FiltersActivityV1_MembersInjector.injectCategoryInteractor(filtersActivityV1, singletonCImpl.categoryInteractorImpl());
      FiltersActivityV1_MembersInjector.injectCityInteractor(filtersActivityV1, cityInteractor());
      FiltersActivityV1_MembersInjector.injectSettingsInteractor(filtersActivityV1, settingsInteractor());
      FiltersActivityV1_MembersInjector.injectAdsInteractor(filtersActivityV1, singletonCImpl.adsInteractorProvider.get());
      FiltersActivityV1_MembersInjector.injectSchedulers(filtersActivityV1, singletonCImpl.provideSchedulerProvider.get());
      FiltersActivityV1_MembersInjector.injectEventTracker(filtersActivityV1, singletonCImpl.eventTracker());
      FiltersActivityV1_MembersInjector.injectPrefManager(filtersActivityV1, singletonCImpl.prefManagerProvider.get());
      return filtersActivityV1;
    }

    private GeoPointMapActivity injectGeoPointMapActivity2(
        GeoPointMapActivity geoPointMapActivity) {
      BaseActivity_MembersInjector.injectEventTracker(geoPointMapActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(geoPointMapActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      // factoryProvider9 holds id 8, the GeoPointViewModel factory.
      GeoPointMapActivity_MembersInjector.injectFactory(geoPointMapActivity, factoryProvider9.get());
      GeoPointMapActivity_MembersInjector.injectMapLanguageProvider(geoPointMapActivity, singletonCImpl.languageProvider());
      return geoPointMapActivity;
    }

    private AuthorActivity injectAuthorActivity2(AuthorActivity authorActivity) {
      BaseActivity_MembersInjector.injectEventTracker(authorActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(authorActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      AuthorActivity_MembersInjector.injectSystemMessageNotifier(authorActivity, singletonCImpl.systemMessageNotifierProvider.get());
      return authorActivity;
    }

    private LogInActivity injectLogInActivity2(LogInActivity logInActivity) {
      BaseActivity_MembersInjector.injectEventTracker(logInActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(logInActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      LogInActivity_MembersInjector.injectSettingsInteractor(logInActivity, settingsInteractor());
      return logInActivity;
    }

    private NewPaymentActivity injectNewPaymentActivity2(NewPaymentActivity newPaymentActivity) {
      NewPaymentActivity_MembersInjector.injectEventTracker(newPaymentActivity, singletonCImpl.eventTracker());
      return newPaymentActivity;
    }

    private RemoveAccountActivity injectRemoveAccountActivity2(
        RemoveAccountActivity removeAccountActivity) {
      BaseActivity_MembersInjector.injectEventTracker(removeAccountActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(removeAccountActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      RemoveAccountActivity_MembersInjector.injectProfileInteractor(removeAccountActivity, singletonCImpl.profileInteractorImpl());
      RemoveAccountActivity_MembersInjector.injectEventTracker(removeAccountActivity, singletonCImpl.eventTracker());
      return removeAccountActivity;
    }

    @Override
    public void injectFiltersActivity(FiltersActivity filtersActivity) {
    }

    @Override
    public void injectPostAdActivity(PostAdActivity postAdActivity) {
    }

    @Override
    public void injectVinScannerActivity(VinScannerActivity vinScannerActivity) {
    }

    /**
     * A single provider class serves several bindings. The id is the only field that tells two
     * instances apart, and the three component references let it reach bindings at the singleton,
     * activity-retained and activity levels.
     *
     * One provider type serves every binding here. The id fixed at construction picks the branch
     * in get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Activity-level provider. Its cases reach singleton bindings and, in case 6, activity
       * helpers.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Ids 0 to 8. Each case returns an anonymous factory whose create() resolves dependencies
        // at call time.
        switch (id) {
          case 0:
          return (T) new MapBoxViewModel.Factory() {
            @Override
          	public MapBoxViewModel create(MapboxArgs args) {
          		// Takes only the runtime arguments; no component binding is involved.
          		return new MapBoxViewModel(args);
          	}
          };

          case 1:
          return (T) new AppViewModel.Factory() {
            @Override
          	public AppViewModel create() {
          		// Each AppViewModel gets a new ActionManager and a new settings repository.
          		return new AppViewModel(singletonCImpl.settingsRepositoryImpl(), singletonCImpl.prefManagerProvider.get(), new ActionManager<>());
          	}
          };

          case 2:
          return (T) new EditVinViewModel.Factory() {
            @Override
          	public EditVinViewModel create(int advertId) {
          		return new EditVinViewModel(advertId, singletonCImpl.vinRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());
          	}
          };

          case 3:
          return (T) new ChatViewModel.Factory() {
            @Override
          	public ChatViewModel create(ChatInfo info) {
          		// The chat info argument goes last, after eight injected values, among them the
          		// cached ChatMessageFactory.
          		return new ChatViewModel(singletonCImpl.prefManagerProvider.get(), singletonCImpl.chatMessageFactoryProvider.get(), singletonCImpl.chatRepositoryImpl(), singletonCImpl.categoryRepository(), singletonCImpl.emongoliaRepositoryImpl(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.eventTracker(), singletonCImpl.provideSchedulerProvider.get(), info);
          	}
          };

          case 4:
          return (T) new tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel.Factory() {
            @Override
          	public tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel create(android.app.Application application) {
          		// The Application is supplied by the caller of create(), not by this component.
          		return new tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel(application, singletonCImpl.prefManagerProvider.get());
          	}
          };

          case 5:
          return (T) new CvPresenter.Factory() {
            @Override
          	public CvPresenter create(LifecycleOwner lifecycleOwner, CvMVP.View view, CvMVP.Model model) {
          		// lifecycleOwner, view and model come from the caller. The presenter also gets a
          		// new profile interactor and EventTracker.
          		return new CvPresenter(singletonCImpl.profileInteractorImpl(), singletonCImpl.eventTracker(), lifecycleOwner, view, model);
          	}
          };

          case 6:
          return (T) new FilterLocationViewModel.Factory() {
            @Override
          	public FilterLocationViewModel create() {
          		// Uses activityCImpl for the cityInteractor and a new state manager, plus the
          		// cached AdsInteractor.
          		return new FilterLocationViewModel(singletonCImpl.adsInteractorProvider.get(), activityCImpl.cityInteractor(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.resourceManager(), activityCImpl.uIStateManagerOfFilterLocationState(), singletonCImpl.prefManagerProvider.get());
          	}
          };

          case 7:
          return (T) new FiltersViewModelV1.Factory() {
            @Override
          	public FiltersViewModelV1 create(AdFilter adFilter) {
          		// FiltersViewModelV1 needs only a new CategoryRepository and the caller's filter.
          		return new FiltersViewModelV1(singletonCImpl.categoryRepository(), adFilter);
          	}
          };

          case 8:
          return (T) new GeoPointViewModel.Factory() {
            @Override
          	public GeoPointViewModel create(GeoPointArgs args) {
          		return new GeoPointViewModel(args);
          	}
          };

          // Ids outside 0 to 8 land here.
          default: throw new AssertionError(id);
        }
      }
    }

  }

  // Builder for activity components, obtained from ActivityRetainedCImpl. The Activity must be set
  // before build().
  private static final class ActivityCBuilder implements Application_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityC build() {
      // Throws unless activity() was called. The new component shares this builder's singleton and
      // retained parents.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}

