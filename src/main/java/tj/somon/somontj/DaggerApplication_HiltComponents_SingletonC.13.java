package tj.somon.somontj;
import android.content.res.Resources;
import androidx.fragment.app.FragmentManager;
import com.syverix.bdui.items.domain.notifications.ItemTopic;
import com.syverix.domain.common.Coordinates;
import com.syverix.domain.newbuilding.Developer;
import com.syverix.domain.newbuilding.card.NewBuildingAgent;
import com.syverix.domain.newbuilding.card.NewBuildingBlock;
import com.syverix.home_evaluation.analytics.HomeEvaluationAnalyticsInfo;
import com.syverix.home_evaluation.domain.model.HomeEvaluationQuestion;
import com.syverix.home_evaluation.domain.model.HomeEvaluationStart;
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
import com.syverix.postad.internal.models.domain.PostAdNextStepInfo;
import com.syverix.presentation.developer.DeveloperCardViewModel;
import com.syverix.presentation.emongolia.EmongoliaAuthViewModel;
import com.syverix.presentation.emongolia.EmongoliaInfoViewModel;
import com.syverix.presentation.locationfilter.LocationFilterInfo;
import com.syverix.presentation.locationfilter.LocationFilterViewModel;
import com.syverix.presentation.locationfilter.SelectionMode;
import com.syverix.presentation.newbuilding.NewBuildingListViewModel;
import com.syverix.presentation.newbuilding.card.NewBuildingCardViewModel;
import com.syverix.presentation.newbuilding.email_sending.EmailSendingViewModel;
import com.syverix.presentation.newbuilding.features.NewBuildingFeaturesViewModel;
import com.syverix.presentation.newbuilding.map.NewBuildingsMapViewModel;
import com.syverix.presentation.newbuilding.sellerdetails.NewBuildingSellerDetailsViewModel;
import com.syverix.presentation.newbuilding.writeus.WriteUsViewModel;
import com.syverix.presentation.payments.PaymentsContainerViewModel;
import com.syverix.presentation.payments.PaymentsUIMapper;
import com.syverix.presentation.personal.statistics.PersonalStatisticsViewModel;
import com.syverix.presentation.search.SearchInfo;
import com.syverix.presentation.search.SearchViewModel;
import com.syverix.presentation.simulardeals.SimilarDealsViewModel;
import com.syverix.presentation.statistic.RealEstateStatisticViewModel;
import com.syverix.presentation.vin.images.VinImagesViewModel;
import com.syverix.presentation.vin.images.util.VinScannerArgs;
import com.syverix.presentation.vin.onboarding.VinOnboardingViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.util.ArrayList;
import tj.somon.somontj.domain.entity.TariffEntity;
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel;
import tj.somon.somontj.helper.GlideSyverix;
import tj.somon.somontj.model.EmongoliaInfo;
import tj.somon.somontj.model.ViewType;
import tj.somon.somontj.model.chat.ChatScam;
import tj.somon.somontj.model.system.FlowRouter;
import tj.somon.somontj.newproject.presentation.allcategories.AllCategoriesViewModel;
import tj.somon.somontj.newproject.presentation.allcategories.Args;
import tj.somon.somontj.newproject.presentation.map.MapPointInfo;
import tj.somon.somontj.newproject.presentation.map.MapPointViewModel;
import tj.somon.somontj.newproject.presentation.newbuilding.util.NewBuildingsFlowArgs;
import tj.somon.somontj.presentation.categoies.select.SelectCategoryPresenter;
import tj.somon.somontj.presentation.favorites.list.PresenterModule_ProvideFavoriteListPresenterFactory;
import tj.somon.somontj.presentation.favorites.search.SearchPresenter;
import tj.somon.somontj.presentation.pay.PaymentAnalyticsData;
import tj.somon.somontj.presentation.pay.PublishAdvertPresenter;
import tj.somon.somontj.presentation.pay.PublishScreenOpenSource;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignViewModel;
import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewItemMapper;
import tj.somon.somontj.ui.chat.rooms.RoomViewModel;
import tj.somon.somontj.ui.chat.user.complain.ComplainViewModel;
import tj.somon.somontj.ui.filter.AdFilter;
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
import tj.somon.somontj.ui.personal.list.util.AdvertStatus;
import tj.somon.somontj.ui.recommendation.RecommendationViewModel;
import tj.somon.somontj.ui.settings.presentation.addnewphone.add.AddNewPhoneViewModel;
import tj.somon.somontj.ui.settings.presentation.addnewphone.verify.VerifyPhoneViewModel;
import tj.somon.somontj.ui.settings.presentation.deleteaccount.VerifyDeleteCodeViewModel;
import tj.somon.somontj.ui.settings.presentation.notification.redesign.NotificationsViewModel;
import tj.somon.somontj.ui.settings.presentation.notification.redesign.topic.TopicViewModel;
import tj.somon.somontj.ui.settings.presentation.selectlanguage.SelectLanguageViewModel;
import tj.somon.somontj.ui.settings.presentation.settings.SettingsViewModel;

/**
 * Holds the component implementations. Only the fragment-level component is shown here; it reaches
 * wider-scoped bindings through its singleton and activity parents.
 */
public final class DaggerApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. It keeps references to its singleton and activity parents so a
   * fragment binding can use objects from either wider level as well as its own.
   */
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    /**
     * Self reference, so nested providers and anonymous factories can call fragment-level bindings
     * through one field name, the same way they use singletonCImpl and activityCImpl.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * One provider class serves every binding in this component, and the id picks the binding.
     * Each binding reuses this class instead of having its own Provider type. The three component
     * references must belong to the same object graph, or a ViewModel would mix dependencies from
     * different activities or fragments.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Fixed when the provider is built and never changed. It must be one of the case labels 0 to
       * 62. An id outside that range is not caught when the provider is made, only on the first
       * get(), through the AssertionError in the default branch.
       */
      private final int id;

      // Builds the factory or presenter bound to this provider's id.
      @Override
      public T get() {
        // Nothing is cached, so every get() builds a new factory or presenter. Cases that return a
        // Factory resolve no dependencies at get() time. The anonymous class captures the
        // component fields, and the repositories and interactors are fetched inside create(). Two
        // ViewModels made from one factory therefore each trigger their own calls into the
        // components.
        switch (id) {
          case 0:
            return (T) new HomeEvaluationFeatureStateViewModel.Factory() {
              @Override
              public HomeEvaluationFeatureStateViewModel create(HomeEvaluationQuestion feature,
                  HomeEvaluationAnalyticsInfo analyticsInfo) {
                // Arguments go in the constructor's own order, not the factory signature's order.
                // This case puts the runtime values first, while case 4 passes uuid last and case
                // 12 swaps developer and glide. When a constructor changes, its matching line here
                // must be reordered to fit.
                return new HomeEvaluationFeatureStateViewModel(feature, analyticsInfo, singletonCImpl.homeEvaluationRepositoryImpl(), singletonCImpl.eventTracker(), singletonCImpl.prefManagerProvider.get());
              }
            };

          case 1:
            return (T) new HomeEvaluationReachedMaxReportsCountViewModel.Factory() {
              @Override
              public HomeEvaluationReachedMaxReportsCountViewModel create(int reportsCount) {
                // Nothing is injected here. The factory only forwards the runtime count, so the
                // ViewModel can be built with a caller-supplied value while still being obtained
                // through the graph.
                return new HomeEvaluationReachedMaxReportsCountViewModel(reportsCount);
              }
            };

          case 2:
            return (T) new HomeEvaluationSelectScreenViewModel.Factory() {
              @Override
              public HomeEvaluationSelectScreenViewModel create() {
                // A factory with no parameters still exists, so that callers obtain this ViewModel
                // the same way as the ones that take runtime arguments.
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
                // Cases 6 to 11 share one shape. Each post-ad step ViewModel receives the
                // PostAdNextStepInfo handed to create() together with the same singleton
                // repository. Only the cases that handle files also receive fileManager.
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
                // glide is supplied by the caller rather than the graph, so the image loader's
                // lifetime is decided where create() is called, not by the singleton component.
                return new DeveloperCardViewModel(glide, developer, singletonCImpl.newBuildingRepositoryImpl(), singletonCImpl.systemProviderImpl(), singletonCImpl.resourceManager());
              }
            };

          case 13:
            return (T) new EmongoliaAuthViewModel.Factory() {
              @Override
              public EmongoliaAuthViewModel create() {
                // The UI state manager comes from fragmentCImpl, not the singleton. Each fragment
                // component supplies its own, so state is not shared between two screens that show
                // the same ViewModel type.
                return new EmongoliaAuthViewModel(fragmentCImpl.uIStateManagerOfEmongoliaAuthState(), singletonCImpl.emongoliaRepositoryImpl());
              }
            };

          case 14:
            return (T) new EmongoliaInfoViewModel.Factory() {
              @Override
              public EmongoliaInfoViewModel create(EmongoliaInfo info) {
                // Same fragment-level state manager pattern as case 13, with the caller's
                // EmongoliaInfo appended as the last constructor argument.
                return new EmongoliaInfoViewModel(fragmentCImpl.uIStateManagerOfEmongoliaInfoState(), singletonCImpl.emongoliaRepositoryImpl(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.prefManagerProvider.get(), info);}
            };

          case 15:
            return (T) new LocationFilterViewModel.Factory() {
              @Override
              public LocationFilterViewModel create(Integer rubricId, LocationFilterInfo info,
                  SelectionMode mode, String meta) {
                // rubricId is a boxed Integer, so a null value passes through unchanged. How null
                // is treated is up to the ViewModel.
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
                // The FragmentManager comes from the caller at create() time, because it belongs
                // to a specific host fragment that the graph does not hold.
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
                // A new PaymentsUIMapper is built on every create() call and is not shared between
                // ViewModels. The repository comes from the fragment-level component.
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
                // advertInteractor() is an activity-level binding. A SearchViewModel made by this
                // factory depends on the activity component that owns this fragment component.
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
                // The scheduler provider field is read with get() at each create(). Which instance
                // it hands out depends on how that binding is declared at singleton level.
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
                // Injected dependencies come first, then the three caller arguments, matching the
                // presenter's constructor. The router comes from the singleton provider, not from
                // the caller, unlike cases 34 and 38.
                return new PublishAdvertPresenter(activityCImpl.cityInteractor(), singletonCImpl.categoryInteractorImpl(), activityCImpl.advertInteractor(), activityCImpl.currencyRepository(), activityCImpl.paymentInteractor(), singletonCImpl.profileInteractorImpl(), singletonCImpl.provideRouterProvider.get(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker(), inputAdvertId, screenOpenSource, paymentAnalyticsData);
              }
            };

          case 33:
            return (T) new AdvertDetailRedesignViewModel.Factory() {
              @Override
              public AdvertDetailRedesignViewModel create(int advertId) {
                // This ViewModel draws from all three levels at once: singleton repositories,
                // activity interactors, and the fragment-level chatFactory and menuInteractor. It
                // can only be created where a fragment component exists. A new
                // AdvertDetailViewItemMapper is built for each instance.
                return new AdvertDetailRedesignViewModel(advertId, singletonCImpl.recommendationRepositoryImpl(), singletonCImpl.translateRepository(), singletonCImpl.remoteAdvertRepositoryImpl(), new AdvertDetailViewItemMapper(), activityCImpl.advertInteractor(), singletonCImpl.liteAdInteractor(), singletonCImpl.profileInteractorImpl(), activityCImpl.settingsInteractor(), activityCImpl.claimRepository(), singletonCImpl.prefManagerProvider.get(), fragmentCImpl.chatFactory(), singletonCImpl.eventTracker(), fragmentCImpl.menuInteractor());
              }
            };

          case 34:
            return (T) new SelectCategoryPresenter.Factory() {
              @Override
              public SelectCategoryPresenter create(FlowRouter router, int categoryId,
                  boolean showAllCategory, boolean showEmptyCategory, boolean isCheckPermissions) {
                // Here the FlowRouter is a create() argument instead of the singleton router used
                // in case 32. The caller decides which navigation flow the presenter drives.
                // permissionsRepository() is resolved per fragment.
                return new SelectCategoryPresenter(singletonCImpl.categoryInteractorImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.systemMessageNotifierProvider.get(), fragmentCImpl.permissionsRepository(), singletonCImpl.profileInteractorImpl(), router, categoryId, showAllCategory, showEmptyCategory, isCheckPermissions);
              }
            };

          case 35:
            return (T) new RoomViewModel.Factory() {
              @Override
              public RoomViewModel create() {
                // roomItemFactoryProvider and provideSchedulerProvider are read through get() on
                // each create(). The other dependencies come from component methods.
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
            // This is the only case that delegates to a module provide method. It returns the
            // presenter itself, not a factory, because the binding takes no runtime arguments.
            // Each get() produces a new presenter.
            return (T) PresenterModule_ProvideFavoriteListPresenterFactory.provideFavoriteListPresenter(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.categoryInteractorImpl(), singletonCImpl.liteAdInteractor(), singletonCImpl.prefManagerProvider.get());

          case 38:
            return (T) new SearchPresenter.Factory() {
              @Override
              public SearchPresenter create(FlowRouter router, SavedSearchModel savedSearchModel,
                  boolean showSavedSearch) {
                // The application context comes from the context module rather than from
                // activityCImpl. The presenter holds the application-wide context, not the hosting
                // activity.
                return new SearchPresenter(singletonCImpl.provideSchedulerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.savedSearchInteractor(), singletonCImpl.eventTracker(), router, savedSearchModel, showSavedSearch);
              }
            };

          case 39:
            return (T) new FiltersViewModel.Factory() {
              @Override
              public FiltersViewModel create(AdFilter initialFilter) {
                // adsInteractorProvider is read through get(), while category and city interactors
                // come from component methods. The caller's initial filter is passed last.
                return new FiltersViewModel(singletonCImpl.categoryInteractorImpl(), singletonCImpl.adsInteractorProvider.get(), singletonCImpl.categoryRepository(), activityCImpl.cityInteractor(), singletonCImpl.resourceManager(), initialFilter);
              }
            };

          case 40:
            return (T) new ListingPresenter.Factory() {
              @Override
              public ListingPresenter create(FlowRouter flowRouter, AdFilter filter, String screenTitle,
                  boolean isSavedSearch, int savedSearchId, String listingIdentifier,
                  ViewType viewType, ArrayList<Integer> newAds, Resources resources) {
                // activityCImpl.activity is passed as-is, so the presenter receives the activity
                // that owns this component, next to the caller-supplied Resources. The nine caller
                // arguments follow the injected ones in the constructor's order.
                return new ListingPresenter(singletonCImpl.savedSearchInteractor(), singletonCImpl.categoryInteractorImpl(), singletonCImpl.adsInteractorProvider.get(), singletonCImpl.liteAdInteractor(), activityCImpl.cityInteractor(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.eventTracker(), activityCImpl.activity, flowRouter, filter, screenTitle, isSavedSearch, savedSearchId, listingIdentifier, viewType, newAds, resources);
              }
            };

          case 41:
            return (T) new ListingMapboxViewModel.Factory() {
              @Override
              public ListingMapboxViewModel create(FragmentManager fragmentManager) {
                // As in case 20, the FragmentManager is supplied per call because it belongs to
                // the host fragment.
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
            // Like cases 49 and 50, this builds the presenter directly with no factory, since it
            // takes no caller arguments. Each get() returns a new instance that shares the
            // activity-level payment interactor.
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
                // The caller's advertId and amount go last. amount is a double and is forwarded
                // without any rounding or checks here.
                return new PaymentsListViewModel(activityCImpl.currencyRepository(), singletonCImpl.profileRepositoryImpl(), singletonCImpl.remotePaymentRepositoryImpl(), singletonCImpl.systemProviderImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.eventTracker(), advertId, amount);
              }
            };

          case 48:
            return (T) new ReplenishingWalletViewModel.Factory() {
              @Override
              public ReplenishingWalletViewModel create(int advertId, String tariffPrice) {
                // tariffPrice arrives as a String and is forwarded unparsed. Any number formatting
                // is handled inside the ViewModel.
                return new ReplenishingWalletViewModel(advertId, tariffPrice, singletonCImpl.remotePaymentRepositoryImpl(), activityCImpl.currencyRepository(), singletonCImpl.profileInteractorImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.resourceManager(), singletonCImpl.systemProviderImpl());
              }
            };

          case 49:
            return (T) new PaymentCodePresenter(singletonCImpl.profileInteractorImpl(), activityCImpl.currencyRepository(), activityCImpl.paymentInteractor(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.eventTracker());

          case 50:
            return (T) new PaymentPhonePresenter(singletonCImpl.prefManagerProvider.get(), activityCImpl.paymentInteractor(), activityCImpl.settingsInteractor());

          case 51:
            return (T) new DeactivateAdvertViewModel.Factory() {
              @Override
              public DeactivateAdvertViewModel create(int advertId, String removeType) {
                // Only the activity-level advertInteractor is injected here. The advert id and
                // removal type both come from the caller.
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
                // The four caller values come first, then the injected dependencies. This is the
                // reverse of case 47, so keep that order if the constructor changes.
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
                // notificationProvider() is resolved from the activity component, so the ViewModel
                // is tied to the activity that hosts this fragment.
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
                // The language string from the caller is the last argument. serverTimeProvider is
                // read through get() alongside the scheduler.
                return new SelectLanguageViewModel(singletonCImpl.prefManagerProvider.get(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get(), singletonCImpl.serverTimeProvider.get(), language);
              }
            };

          case 62:
            return (T) new SettingsViewModel.Factory() {
              @Override
              public SettingsViewModel create(int currentThemeCode) {
                // currentThemeCode is the caller's value and goes last. It is not checked here.
                return new SettingsViewModel(activityCImpl.settingsInteractor(), singletonCImpl.settingsRepositoryImpl(), singletonCImpl.profileInteractorImpl(), singletonCImpl.prefManagerProvider.get(), singletonCImpl.emongoliaRepositoryImpl(), currentThemeCode);
              }
            };

          // Reached only when the provider was built with an id that has no case. The id becomes
          // the error message, so the bad value shows in the stack trace.
          default: throw new AssertionError(id);
        }
      }
    }

  }
}
