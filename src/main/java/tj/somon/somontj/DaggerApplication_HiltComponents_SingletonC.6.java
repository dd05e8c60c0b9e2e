package tj.somon.somontj;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.syverix.home_evaluation.feature_state.presentation.HomeEvaluationFeatureStateViewModel;
import com.syverix.home_evaluation.max_reports_count.presentation.HomeEvaluationReachedMaxReportsCountViewModel;
import com.syverix.home_evaluation.my_valuations_bottom_sheet.presentation.HomeEvaluationSelectScreenViewModel;
import com.syverix.home_evaluation.question_state.presentation.HomeEvaluationQuestionStateViewModel;
import com.syverix.home_evaluation.report.presentation.HomeEvaluationReportViewModel;
import com.syverix.home_evaluation.user_info_state.presentation.HomeEvaluationUserInfoStateViewModel;
import com.syverix.postad.internal.flows.bdui.PostAdBduiViewModel;
import com.syverix.postad.internal.flows.finalstep.PostAdFinalStepBduiViewModel;
import com.syverix.postad.internal.flows.images.UploadImagesViewModel;
import com.syverix.postad.internal.flows.location.LocationFlowViewModel;
import com.syverix.postad.internal.flows.video.UploadVideoViewModel;
import com.syverix.postad.internal.flows.vin.VinFlowViewModel;
import com.syverix.presentation.developer.DeveloperCardViewModel;
import com.syverix.presentation.emongolia.EmongoliaAuthState;
import com.syverix.presentation.emongolia.EmongoliaAuthViewModel;
import com.syverix.presentation.emongolia.EmongoliaInfoState;
import com.syverix.presentation.emongolia.EmongoliaInfoViewModel;
import com.syverix.presentation.locationfilter.LocationFilterViewModel;
import com.syverix.presentation.newbuilding.NewBuildingListViewModel;
import com.syverix.presentation.newbuilding.card.NewBuildingCardViewModel;
import com.syverix.presentation.newbuilding.email_sending.EmailSendingViewModel;
import com.syverix.presentation.newbuilding.features.NewBuildingFeaturesViewModel;
import com.syverix.presentation.newbuilding.map.NewBuildingsMapViewModel;
import com.syverix.presentation.newbuilding.sellerdetails.NewBuildingSellerDetailsViewModel;
import com.syverix.presentation.newbuilding.writeus.WriteUsViewModel;
import com.syverix.presentation.payments.PaymentsContainerViewModel;
import com.syverix.presentation.personal.statistics.PersonalStatisticsViewModel;
import com.syverix.presentation.search.SearchViewModel;
import com.syverix.presentation.simulardeals.SimilarDealsViewModel;
import com.syverix.presentation.statistic.RealEstateStatisticViewModel;
import com.syverix.presentation.vin.images.VinImagesViewModel;
import com.syverix.presentation.vin.onboarding.VinOnboardingViewModel;
import com.syverix.repository.payments.PaymentsRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tj.somon.somontj.cloudMessaging.PushListenerService;
import tj.somon.somontj.cloudMessaging.PushListenerService_MembersInjector;
import tj.somon.somontj.model.interactor.menu.MenuInteractor;
import tj.somon.somontj.model.repository.PermissionsRepository;
import tj.somon.somontj.newproject.presentation.allcategories.AllCategoriesViewModel;
import tj.somon.somontj.newproject.presentation.map.MapPointViewModel;
import tj.somon.somontj.presentation.categoies.select.SelectCategoryPresenter;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryPresenter;
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryPresenter;
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionPresenter;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepPresenter;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanPresenter;
import tj.somon.somontj.presentation.createadvert.imei.AdImeiPresenter;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepPresenter;
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoPresenter;
import tj.somon.somontj.presentation.createadvert.price.AdPricePresenter;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricPresenter;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestPresenter;
import tj.somon.somontj.presentation.createadvert.video.AdVideoPresenter;
import tj.somon.somontj.presentation.createadvert.vin.AdVinPresenter;
import tj.somon.somontj.presentation.favorites.list.FavoriteListPresenter;
import tj.somon.somontj.presentation.favorites.search.SearchPresenter;
import tj.somon.somontj.presentation.pay.PublishAdvertPresenter;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignViewModel;
import tj.somon.somontj.ui.chat.rooms.RoomViewModel;
import tj.somon.somontj.ui.chat.user.complain.ComplainViewModel;
import tj.somon.somontj.ui.error.ErrorHandler;
import tj.somon.somontj.ui.filter.filterredesign.FiltersViewModel;
import tj.somon.somontj.ui.listing.ListingPresenter;
import tj.somon.somontj.ui.listing.map.ListingMapboxViewModel;
import tj.somon.somontj.ui.listing.survey.ListingSurveyViewModel;
import tj.somon.somontj.ui.menu.MenuViewModel;
import tj.somon.somontj.ui.mypackages.MyPackagesViewModel;
import tj.somon.somontj.ui.payment.instruction.QPayPaymentInstructionPresenter;
import tj.somon.somontj.ui.payment.main.billing.BillingScreenViewModel;
import tj.somon.somontj.ui.payment.main.payment.paymentlist.PaymentsListViewModel;
import tj.somon.somontj.ui.payment.main.payment.paymentmain.ReplenishingWalletViewModel;
import tj.somon.somontj.ui.payment.phone.PaymentCodePresenter;
import tj.somon.somontj.ui.payment.phone.PaymentPhonePresenter;
import tj.somon.somontj.ui.personal.deactivateadvert.viewmodel.DeactivateAdvertViewModel;
import tj.somon.somontj.ui.personal.deactivateadvert.viewmodel.DeactivateStepAdvertViewModel;
import tj.somon.somontj.ui.personal.detail.detail.redesing.PersonalAdCardViewModel;
import tj.somon.somontj.ui.personal.list.PersonalListViewModel;
import tj.somon.somontj.ui.recommendation.RecommendationViewModel;
import tj.somon.somontj.ui.settings.presentation.addnewphone.add.AddNewPhoneViewModel;
import tj.somon.somontj.ui.settings.presentation.addnewphone.verify.VerifyPhoneViewModel;
import tj.somon.somontj.ui.settings.presentation.deleteaccount.VerifyDeleteCodeViewModel;
import tj.somon.somontj.ui.settings.presentation.notification.redesign.NotificationsViewModel;
import tj.somon.somontj.ui.settings.presentation.notification.redesign.topic.TopicViewModel;
import tj.somon.somontj.ui.settings.presentation.selectlanguage.SelectLanguageViewModel;
import tj.somon.somontj.ui.settings.presentation.settings.SettingsViewModel;
import tj.somon.somontj.utils.ChatFactory;

public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * Component for one fragment. It keeps the singleton, activity-retained and activity components
   * it was built from and takes dependencies from each level. No accessor in this class caches its
   * result: every call builds a new object, and only what comes from a parent provider's get() is
   * taken from the parent.
   */
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept alongside the parent references, so this component can be handed on
     * under a field name the same way its parents are.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The provider fields are package-private and not final. Each must hold a value before a
     * caller asks this component for the matching factory.
     */
    Provider<HomeEvaluationFeatureStateViewModel.Factory> factoryProvider;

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
     */
    Provider<PaymentCodePresenter> paymentCodePresenterProvider;

    Provider<PaymentPhonePresenter> paymentPhonePresenterProvider;

    Provider<FavoriteListPresenter> provideFavoriteListPresenterProvider;

    Provider<QPayPaymentInstructionPresenter> qPayPaymentInstructionPresenterProvider;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment
        ) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The three initialize calls come after the parent references are stored. Anything they
      // build that reaches singletonCImpl, activityCImpl or activityRetainedCImpl would otherwise
      // see null. Keep them as the last statements of the constructor.
      initialize(fragment);
      initialize2(fragment);
      initialize3(fragment);

    }

    /**
     * Each call creates a separate UIStateManager seeded with a fresh EmongoliaAuthState. Two
     * callers never share state through this method.
     */
    com.syverix.core.UIStateManager<EmongoliaAuthState> uIStateManagerOfEmongoliaAuthState(
        ) {
      return new com.syverix.core.UIStateManager<EmongoliaAuthState>(new EmongoliaAuthState());
    }

    /**
     * Same rule as the auth state manager: a new manager and a new default EmongoliaInfoState on
     * every call.
     */
    com.syverix.core.UIStateManager<EmongoliaInfoState> uIStateManagerOfEmongoliaInfoState(
        ) {
      return new com.syverix.core.UIStateManager<EmongoliaInfoState>(new EmongoliaInfoState());
    }

    /**
     * A new repository per call. Only the payments API service comes from the singleton
     * component's provider, so repositories built here share that service but nothing else.
     */
    PaymentsRepository paymentsRepository() {
      return new PaymentsRepository(singletonCImpl.providePaymentsApiServiceProvider.get());
    }

    /**
     * A new PermissionsRepository per call. The ad category presenters below call this themselves,
     * so each presenter gets its own repository around the shared API service.
     */
    PermissionsRepository permissionsRepository() {
      return new PermissionsRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Arguments are positional and must follow the constructor's parameter order.
     * AdSubCategoryPresenter takes the same seven dependencies in the same order. advertInteractor
     * comes from the activity component, so two fragments in one activity reach the same
     * activity-level source.
     */
    AdCategoryPresenter adCategoryPresenter() {
      return new AdCategoryPresenter(singletonCImpl.resourceManager(), activityCImpl.advertInteractor(), singletonCImpl.categoryInteractorImpl(), permissionsRepository(), singletonCImpl.profileInteractorImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());
    }

    AdSubCategoryPresenter adSubCategoryPresenter() {
      return new AdSubCategoryPresenter(singletonCImpl.resourceManager(), activityCImpl.advertInteractor(), singletonCImpl.categoryInteractorImpl(), permissionsRepository(), singletonCImpl.profileInteractorImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());
    }

    AdDescriptionPresenter adDescriptionPresenter() {
      return new AdDescriptionPresenter(singletonCImpl.categoryInteractorImpl(), singletonCImpl.commonRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());
    }

    AdFinalStepPresenter adFinalStepPresenter() {
      // Settings and city interactors come from the activity component; everything else comes from
      // the singleton component.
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

    AdPricePresenter adPricePresenter() {
      return new AdPricePresenter(singletonCImpl.profileInteractorImpl(), activityCImpl.currencyInteractor(), singletonCImpl.categoryInteractorImpl(), singletonCImpl.commonRepository(), activityCImpl.settingsInteractor(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());
    }

    AdRubricPresenter adRubricPresenter() {
      return new AdRubricPresenter(singletonCImpl.resourceManager(), activityCImpl.advertInteractor(), singletonCImpl.eventTracker(), singletonCImpl.profileInteractorImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.commonRepository());
    }

    AdSuggestPresenter adSuggestPresenter() {
      return new AdSuggestPresenter(singletonCImpl.commonRepository(), singletonCImpl.eventTracker(), singletonCImpl.provideSchedulerProvider.get());
    }

    AdVideoPresenter adVideoPresenter() {
      // The content resolver comes from the singleton component's provider rather than from the
      // fragment.
      return new AdVideoPresenter(singletonCImpl.contentResolverProvider.get(), singletonCImpl.resourceManager(), activityCImpl.advertInteractor(), singletonCImpl.categoryInteractorImpl(), activityCImpl.settingsInteractor(), singletonCImpl.profileInteractorImpl(), singletonCImpl.commonRepository(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());
    }

    AdVinPresenter adVinPresenter() {
      return new AdVinPresenter(singletonCImpl.commonRepository(), singletonCImpl.eventTracker(), singletonCImpl.vinRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());
    }

    ChatFactory chatFactory() {
      // A new ChatFactory per call, built around the prefManager instance from the singleton
      // provider.
      return new ChatFactory(singletonCImpl.prefManagerProvider.get());
    }

    MenuInteractor menuInteractor() {
      // A new MenuInteractor per call, sharing the same prefManager source as chatFactory().
      return new MenuInteractor(singletonCImpl.prefManagerProvider.get());
    }

    ErrorHandler errorHandler() {
      // The handler gets the application context from ApplicationContextModule, not the fragment,
      // so it keeps no reference to this fragment or its activity.
      return new ErrorHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.resourceManager(), singletonCImpl.eventTracker());
    }
  }

  /**
   * Component for an Android Service. It stores only the singleton component, so everything it
   * injects comes from application-wide sources.
   */
  private static final class ServiceCImpl extends Application_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service argument is accepted to match the builder but is not kept in a field.
     */
    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectPushListenerService(PushListenerService pushListenerService) {
      // The public entry point delegates to a private helper that also returns the instance. The
      // caller here ignores that return value.
      injectPushListenerService2(pushListenerService);
    }

    /**
     * Sets four members on an already constructed service. All four are assigned before the method
     * returns. prefManager comes from a provider's get(), while the other three are built by
     * singletonCImpl accessors on each injection.
     */
    private PushListenerService injectPushListenerService2(PushListenerService instance) {
      PushListenerService_MembersInjector.injectProfileInteractor(instance, singletonCImpl.profileInteractorImpl());
      PushListenerService_MembersInjector.injectRemoteSearchRepository(instance, singletonCImpl.remoteSearchRepository());
      PushListenerService_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      PushListenerService_MembersInjector.injectPrefManager(instance, singletonCImpl.prefManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the service component. service(...) must be called before build().
   */
  private static final class ServiceCBuilder implements Application_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on a null service, so a
      // null is rejected here rather than at build(). Returning this allows chained calls.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Application_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException when service(...) was never called, so a ServiceCImpl is
      // never built from an unset builder.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }
}
