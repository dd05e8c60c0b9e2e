/*
 * Declares the app's Hilt component tree as abstract classes: SingletonC at the root,
 * ActivityRetainedC and ServiceC under it, ActivityC under ActivityRetainedC, FragmentC under
 * ActivityC, plus ViewModelC and two view components. The builder entry points form the chain that
 * Hilt's managers walk. SingletonC hands out the retained and service builders, ActivityRetainedC
 * the activity builder, and ActivityC the fragment builder. A new component instance is built at
 * each level for each Android object, so scoped objects are shared only below the instance that
 * owns them. Within this document AppActivity takes its fields from the ComponentHolder's
 * component instead.
 */
package tj.somon.somontj;

import com.syverix.advert.review.presentation.ReviewFlowFragment;
import com.syverix.coreui.ImagesPreviewActivity;
import com.syverix.home_evaluation.feature_state.presentation.HomeEvaluationFeatureStateFragment;
import com.syverix.home_evaluation.flow.presentation.HomeEvaluationFlowFragment;
import com.syverix.home_evaluation.max_reports_count.presentation.HomeEvaluationReachedMaxReportsCountBottomSheet;
import com.syverix.home_evaluation.my_valuations_bottom_sheet.presentation.HomeEvaluationSelectScreenBottomSheet;
import com.syverix.home_evaluation.question_state.presentation.HomeEvaluationQuestionStateFragment;
import com.syverix.home_evaluation.report.presentation.HomeEvaluationReportFragment;
import com.syverix.home_evaluation.user_info_state.presentation.HomeEvaluationUserInfoStateFragment;
import com.syverix.postad.internal.PostAdActivity;
import com.syverix.postad.internal.flows.bdui.PostAdBduiFragment;
import com.syverix.postad.internal.flows.finalstep.PostAdFinalStepBduiFragment;
import com.syverix.postad.internal.flows.images.UploadImagesFlowFragment;
import com.syverix.postad.internal.flows.location.LocationFlowFragment;
import com.syverix.postad.internal.flows.video.UploadVideoFlowFragment;
import com.syverix.postad.internal.flows.vin.VinFlowFragment;
import com.syverix.presentation.developer.DeveloperCardFragment;
import com.syverix.presentation.emongolia.EmongoliaAuthSheetFragment;
import com.syverix.presentation.emongolia.EmongoliaInfoSheetFragment;
import com.syverix.presentation.locationfilter.LocationFilterFragment;
import com.syverix.presentation.map.MapboxActivity;
import com.syverix.presentation.newbuilding.NewBuildingListFragment;
import com.syverix.presentation.newbuilding.bottomsheets.BrochuresBottomSheetFragment;
import com.syverix.presentation.newbuilding.bottomsheets.DeveloperContactsBottomSheetFragment;
import com.syverix.presentation.newbuilding.bottomsheets.agents_contacts.AgentsContactsBottomSheetFragment;
import com.syverix.presentation.newbuilding.card.NewBuildingCardFragment;
import com.syverix.presentation.newbuilding.email_sending.EmailSendingFragment;
import com.syverix.presentation.newbuilding.features.NewBuildingFeaturesFragment;
import com.syverix.presentation.newbuilding.map.NewBuildingsMapFragment;
import com.syverix.presentation.newbuilding.sellerdetails.NewBuildingSellerDetailsFragment;
import com.syverix.presentation.newbuilding.writeus.WriteUsFragment;
import com.syverix.presentation.payments.PaymentsContainerFragment;
import com.syverix.presentation.personal.statistics.PersonalStatisticsFragment;
import com.syverix.presentation.search.NotificationDialogFragment;
import com.syverix.presentation.search.SearchFragment;
import com.syverix.presentation.simulardeals.SimilarDealsFragment;
import com.syverix.presentation.statistic.RealEstateStatisticFragment;
import com.syverix.presentation.vin.VinScannerActivity;
import com.syverix.presentation.vin.images.VinImagesFragment;
import com.syverix.presentation.vin.onboarding.VinOnboardingFragment;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import tj.somon.somontj.cloudMessaging.PushListenerService;
import tj.somon.somontj.newproject.presentation.allcategories.AllCategoriesFragment;
import tj.somon.somontj.newproject.presentation.map.MapPointFragment;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryFragment;
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryFragment;
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionFragment;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepFragment;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanFragment;
import tj.somon.somontj.presentation.createadvert.imei.AdImeiFragment;
import tj.somon.somontj.presentation.createadvert.imei.ScannerFragment;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepFragment;
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoFragment;
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceChooserFragment;
import tj.somon.somontj.presentation.createadvert.price.AdPriceFragment;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricFragment;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestFragment;
import tj.somon.somontj.presentation.createadvert.video.AdVideoFragment;
import tj.somon.somontj.presentation.createadvert.vin.AdVinFragment;
import tj.somon.somontj.presentation.pay.PublishAdvertActivity;
import tj.somon.somontj.presentation.pay.PublishAdvertFragment;
import tj.somon.somontj.presentation.pay.docs.DocsVerificationSheetFragment;
import tj.somon.somontj.presentation.vin.EditAdVinActivity;
import tj.somon.somontj.ui.AdvertBaseActivity;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.ui.EditAdImagesActivity;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailKmpActivity;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignActivity;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignFragment;
import tj.somon.somontj.ui.categories.CategoriesFlowFragment;
import tj.somon.somontj.ui.categories.MainSearchFragment;
import tj.somon.somontj.ui.categories.select.SelectCategoryActivity;
import tj.somon.somontj.ui.categories.select.SelectCategoryFlowFragment;
import tj.somon.somontj.ui.categories.select.SelectCategoryFragment;
import tj.somon.somontj.ui.chat.AdminMessagesActivity;
import tj.somon.somontj.ui.chat.banned.BannedChatUsersActivity;
import tj.somon.somontj.ui.chat.rooms.RoomFragment;
import tj.somon.somontj.ui.chat.translate.TranslateBottomSheetFragment;
import tj.somon.somontj.ui.chat.user.ChatMessagesActivity;
import tj.somon.somontj.ui.chat.user.complain.ComplainBottomSheetDialogFragment;
import tj.somon.somontj.ui.city.ChoosePlaceFragment;
import tj.somon.somontj.ui.creditapplication.CreditApplicationBottomSheet;
import tj.somon.somontj.ui.detail.AdActivity;
import tj.somon.somontj.ui.detail.VideoViewActivity;
import tj.somon.somontj.ui.detail.cv.SendCVActivity;
import tj.somon.somontj.ui.ds.DesignSystemFragment;
import tj.somon.somontj.ui.favorites.FavoriteFlowFragment;
import tj.somon.somontj.ui.favorites.FavoriteTabFragment;
import tj.somon.somontj.ui.favorites.list.FavoriteListFragment;
import tj.somon.somontj.ui.favorites.search.SavedSearchFragment;
import tj.somon.somontj.ui.filter.FilterLocationActivity;
import tj.somon.somontj.ui.filter.FiltersActivityV1;
import tj.somon.somontj.ui.filter.filterredesign.FiltersActivity;
import tj.somon.somontj.ui.filter.filterredesign.FiltersFragment;
import tj.somon.somontj.ui.geopoint.GeoPointMapActivity;
import tj.somon.somontj.ui.home.HomeComposeFragment;
import tj.somon.somontj.ui.launch.DebugFragment;
import tj.somon.somontj.ui.launch.SplashFragment;
import tj.somon.somontj.ui.listing.LineListingFragment;
import tj.somon.somontj.ui.listing.ListingFragment;
import tj.somon.somontj.ui.listing.MapAdvertBottomSheetFragment;
import tj.somon.somontj.ui.listing.author.AuthorActivity;
import tj.somon.somontj.ui.listing.author.AuthorFragment;
import tj.somon.somontj.ui.listing.map.ListingMapboxFragment;
import tj.somon.somontj.ui.listing.modalviews.ChangeThemeBottomSheetFragment;
import tj.somon.somontj.ui.listing.survey.ListingSurveySheetFragment;
import tj.somon.somontj.ui.login.ChangeNameDialogFragment;
import tj.somon.somontj.ui.login.LogInActivity;
import tj.somon.somontj.ui.login.LogInFragment;
import tj.somon.somontj.ui.login.LogInVerifyFragment;
import tj.somon.somontj.ui.login.PinCodeCreateCommonFragment;
import tj.somon.somontj.ui.main.MainFlowFragment;
import tj.somon.somontj.ui.menu.MenuFragment;
import tj.somon.somontj.ui.mypackages.MyPackagesFragment;
import tj.somon.somontj.ui.payment.NewPaymentActivity;
import tj.somon.somontj.ui.payment.PaymentsFragment;
import tj.somon.somontj.ui.payment.instruction.PaymentInstructionFragment;
import tj.somon.somontj.ui.payment.instruction.QPayPaymentInstructionFragment;
import tj.somon.somontj.ui.payment.main.billing.BillingScreenFragment;
import tj.somon.somontj.ui.payment.main.payment.paymentlist.PaymentsListFragment;
import tj.somon.somontj.ui.payment.main.payment.paymentmain.ReplenishingWalletFragment;
import tj.somon.somontj.ui.payment.phone.PaymentCodeFragment;
import tj.somon.somontj.ui.payment.phone.PaymentPhoneFragment;
import tj.somon.somontj.ui.personal.PersonalCabinetFragment;
import tj.somon.somontj.ui.personal.deactivateadvert.view.DeactivateAdvertSheetFragment;
import tj.somon.somontj.ui.personal.deactivateadvert.view.DeactivateStepSheetFragment;
import tj.somon.somontj.ui.personal.detail.detail.redesing.PersonalAdCardFragment;
import tj.somon.somontj.ui.personal.list.PersonalAdListFragment;
import tj.somon.somontj.ui.recommendation.RecommendationDialogFragment;
import tj.somon.somontj.ui.settings.ProfileEditFragment;
import tj.somon.somontj.ui.settings.ProfileFragment;
import tj.somon.somontj.ui.settings.RemoveAccountActivity;
import tj.somon.somontj.ui.settings.RemoveAccountFragment;
import tj.somon.somontj.ui.settings.presentation.addnewphone.add.AddNewPhoneFragment;
import tj.somon.somontj.ui.settings.presentation.addnewphone.verify.VerifyPhoneFragment;
import tj.somon.somontj.ui.settings.presentation.deleteaccount.VerifyDeleteCodeFragment;
import tj.somon.somontj.ui.settings.presentation.notification.redesign.NotificationsFragment;
import tj.somon.somontj.ui.settings.presentation.notification.redesign.topic.TopicBottomSheetFragment;
import tj.somon.somontj.ui.settings.presentation.selectlanguage.SelectLanguageDialog;
import tj.somon.somontj.ui.settings.presentation.selectlanguage.SelectLanguageFragment;
import tj.somon.somontj.ui.settings.presentation.settings.SettingsFragment;

/**
 * The component classes of the app's Hilt graph, as the Hilt processor declares them. Each one
 * implements the runtime's entry points (how Hilt's managers reach the next component down) and
 * declares an inject method per entry-point class; DaggerApplication_HiltComponents_SingletonC
 * holds the implementations.
 */
public final class Application_HiltComponents {
  /**
   * Private and empty: the class only groups the nested component types and is never instantiated.
   */
  private Application_HiltComponents() {
  }

  /**
   * Root of the tree, one per application. The retained-component builder entry point is how
   * ActivityRetainedComponentManager gets an ActivityRetainedC builder from the application's
   * component, and the service builder entry point does the same for ServiceComponentManager.
   * Being a SingletonComponent makes every binding installed at singleton scope visible to all
   * components below it.
   */
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    /**
     * Fills the members of the Application object itself, the one entry point at this level.
     */
    public abstract void injectApplication(Application application);
  }

  /**
   * Sits between the application and its activities and, as Hilt's retained component, survives
   * configuration changes. Objects scoped here therefore outlive a rotation, while activity-scoped
   * ones are rebuilt. The activity builder entry point lets ActivityComponentManager build an
   * ActivityC beneath it, and the lifecycle entry point exposes the retained lifecycle whose clear
   * callbacks run once the activity finishes for good.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Adds nothing to ActivityRetainedComponentBuilder; the managers only call the methods
     * inherited from it.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity object, built again when the activity is recreated. An activity and
   * all its fragments share it, so an activity-scoped object is the same instance for each of
   * them. The two view-model entry points are what a Hilt activity's default view-model factory
   * reads, and the fragment builder entry point lets FragmentComponentManager build a FragmentC
   * beneath this component.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Activities from the library modules come first, then the app's own. Java gives the order of
     * abstract methods no meaning, since each is called by its own name.
     */
    public abstract void injectImagesPreviewActivity(ImagesPreviewActivity imagesPreviewActivity);
    public abstract void injectMapboxActivity(MapboxActivity mapboxActivity);
    /**
     * AppActivity, as shown in this document, gets its five fields through the ComponentHolder's
     * appComponent and AppActivity_MembersInjector.
     */
    public abstract void injectAppActivity(AppActivity appActivity);
    /**
     * This activity and the three after it are used without an import, so they are classes in this
     * package, tj.somon.somontj.
     */
    public abstract void injectCreateNewAdActivity(CreateNewAdActivity createNewAdActivity);
    public abstract void injectEditAdActivity(EditAdActivity editAdActivity);
    public abstract void injectFreeRiseAdActivity(FreeRiseAdActivity freeRiseAdActivity);
    public abstract void injectPaidRiseAdvertActivity(PaidRiseAdvertActivity paidRiseAdvertActivity);
    public abstract void injectPublishAdvertActivity(PublishAdvertActivity publishAdvertActivity);
    public abstract void injectEditAdVinActivity(EditAdVinActivity editAdVinActivity);
    /**
     * Base classes have methods of their own next to their subclasses' (BaseActivity and
     * AppActivity both appear). A members-injection method fills only the members of its parameter
     * type and that type's supertypes, so passing an AppActivity to injectBaseActivity would leave
     * AppActivity's own five fields unset.
     */
    public abstract void injectAdvertBaseActivity(AdvertBaseActivity advertBaseActivity);
    public abstract void injectBaseActivity(BaseActivity baseActivity);
    public abstract void injectEditAdImagesActivity(EditAdImagesActivity editAdImagesActivity);
    public abstract void injectAdvertDetailKmpActivity(AdvertDetailKmpActivity advertDetailKmpActivity);
    public abstract void injectAdvertDetailRedesignActivity(AdvertDetailRedesignActivity advertDetailRedesignActivity);
    public abstract void injectSelectCategoryActivity(SelectCategoryActivity selectCategoryActivity);
    public abstract void injectAdminMessagesActivity(AdminMessagesActivity adminMessagesActivity);
    public abstract void injectBannedChatUsersActivity(BannedChatUsersActivity bannedChatUsersActivity);
    public abstract void injectChatMessagesActivity(ChatMessagesActivity chatMessagesActivity);
    public abstract void injectAdActivity(AdActivity adActivity);
    public abstract void injectVideoViewActivity(VideoViewActivity videoViewActivity);
    public abstract void injectSendCVActivity(SendCVActivity sendCVActivity);
    public abstract void injectFilterLocationActivity(FilterLocationActivity filterLocationActivity);
    public abstract void injectFiltersActivityV1(FiltersActivityV1 filtersActivityV1);
    public abstract void injectGeoPointMapActivity(GeoPointMapActivity geoPointMapActivity);
    public abstract void injectAuthorActivity(AuthorActivity authorActivity);
    public abstract void injectLogInActivity(LogInActivity logInActivity);
    public abstract void injectNewPaymentActivity(NewPaymentActivity newPaymentActivity);
    public abstract void injectRemoveAccountActivity(RemoveAccountActivity removeAccountActivity);
    public abstract void injectFiltersActivity(FiltersActivity filtersActivity);
    public abstract void injectPostAdActivity(PostAdActivity postAdActivity);
    public abstract void injectVinScannerActivity(VinScannerActivity vinScannerActivity);

    /**
     * ActivityComponentManager gets this builder through the entry point on ActivityRetainedC and
     * gives it the activity before building, which is how the activity instance becomes a binding
     * here.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One instance per fragment object, always a child of the ActivityC of the host activity, so
   * every activity binding is visible here. Two instances of the same fragment class get separate
   * FragmentC objects, so fragment-scoped objects are never shared between them. Its one extra
   * entry point supplies the default view-model factory for a fragment.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    /**
     * The home-evaluation screens and sheets from a library module open the list. The sheet and
     * dialog classes here are injected through this fragment component just like full screens.
     */
    public abstract void injectHomeEvaluationFeatureStateFragment(HomeEvaluationFeatureStateFragment homeEvaluationFeatureStateFragment);
    public abstract void injectHomeEvaluationReachedMaxReportsCountBottomSheet(HomeEvaluationReachedMaxReportsCountBottomSheet homeEvaluationReachedMaxReportsCountBottomSheet);
    public abstract void injectHomeEvaluationSelectScreenBottomSheet(HomeEvaluationSelectScreenBottomSheet homeEvaluationSelectScreenBottomSheet);
    public abstract void injectHomeEvaluationQuestionStateFragment(HomeEvaluationQuestionStateFragment homeEvaluationQuestionStateFragment);
    public abstract void injectHomeEvaluationReportFragment(HomeEvaluationReportFragment homeEvaluationReportFragment);
    public abstract void injectHomeEvaluationUserInfoStateFragment(HomeEvaluationUserInfoStateFragment homeEvaluationUserInfoStateFragment);
    /**
     * The post-ad flow fragments need their own methods here even though PostAdActivity is listed
     * in ActivityC: each fragment's members are filled only by a method whose parameter type is
     * that fragment or one of its subclasses.
     */
    public abstract void injectPostAdBduiFragment(PostAdBduiFragment postAdBduiFragment);
    public abstract void injectPostAdFinalStepBduiFragment(PostAdFinalStepBduiFragment postAdFinalStepBduiFragment);
    public abstract void injectUploadImagesFlowFragment(UploadImagesFlowFragment uploadImagesFlowFragment);
    public abstract void injectLocationFlowFragment(LocationFlowFragment locationFlowFragment);
    public abstract void injectUploadVideoFlowFragment(UploadVideoFlowFragment uploadVideoFlowFragment);
    public abstract void injectVinFlowFragment(VinFlowFragment vinFlowFragment);
    public abstract void injectDeveloperCardFragment(DeveloperCardFragment developerCardFragment);
    public abstract void injectEmongoliaAuthSheetFragment(EmongoliaAuthSheetFragment emongoliaAuthSheetFragment);
    public abstract void injectEmongoliaInfoSheetFragment(EmongoliaInfoSheetFragment emongoliaInfoSheetFragment);
    public abstract void injectLocationFilterFragment(LocationFilterFragment locationFilterFragment);
    public abstract void injectNewBuildingListFragment(NewBuildingListFragment newBuildingListFragment);
    public abstract void injectBrochuresBottomSheetFragment(BrochuresBottomSheetFragment brochuresBottomSheetFragment);
    public abstract void injectDeveloperContactsBottomSheetFragment(DeveloperContactsBottomSheetFragment developerContactsBottomSheetFragment);
    public abstract void injectAgentsContactsBottomSheetFragment(AgentsContactsBottomSheetFragment agentsContactsBottomSheetFragment);
    public abstract void injectNewBuildingCardFragment(NewBuildingCardFragment newBuildingCardFragment);
    public abstract void injectEmailSendingFragment(EmailSendingFragment emailSendingFragment);
    public abstract void injectNewBuildingFeaturesFragment(NewBuildingFeaturesFragment newBuildingFeaturesFragment);
    public abstract void injectNewBuildingsMapFragment(NewBuildingsMapFragment newBuildingsMapFragment);
    public abstract void injectNewBuildingSellerDetailsFragment(NewBuildingSellerDetailsFragment newBuildingSellerDetailsFragment);
    public abstract void injectWriteUsFragment(WriteUsFragment writeUsFragment);
    public abstract void injectPaymentsContainerFragment(PaymentsContainerFragment paymentsContainerFragment);
    public abstract void injectPersonalStatisticsFragment(PersonalStatisticsFragment personalStatisticsFragment);
    public abstract void injectNotificationDialogFragment(NotificationDialogFragment notificationDialogFragment);
    public abstract void injectSearchFragment(SearchFragment searchFragment);
    public abstract void injectSimilarDealsFragment(SimilarDealsFragment similarDealsFragment);
    public abstract void injectRealEstateStatisticFragment(RealEstateStatisticFragment realEstateStatisticFragment);
    public abstract void injectVinImagesFragment(VinImagesFragment vinImagesFragment);
    public abstract void injectVinOnboardingFragment(VinOnboardingFragment vinOnboardingFragment);
    /**
     * From here the app's own fragments follow in package order, apart from four appended at the
     * end of the list.
     */
    public abstract void injectAllCategoriesFragment(AllCategoriesFragment allCategoriesFragment);
    public abstract void injectMapPointFragment(MapPointFragment mapPointFragment);
    public abstract void injectAdCategoryFragment(AdCategoryFragment adCategoryFragment);
    public abstract void injectAdSubCategoryFragment(AdSubCategoryFragment adSubCategoryFragment);
    public abstract void injectAdDescriptionFragment(AdDescriptionFragment adDescriptionFragment);
    public abstract void injectAdFinalStepFragment(AdFinalStepFragment adFinalStepFragment);
    public abstract void injectAdFloorPlanFragment(AdFloorPlanFragment adFloorPlanFragment);
    public abstract void injectAdImeiFragment(AdImeiFragment adImeiFragment);
    public abstract void injectScannerFragment(ScannerFragment scannerFragment);
    public abstract void injectAdPairStepFragment(AdPairStepFragment adPairStepFragment);
    public abstract void injectAdAddPhotoFragment(AdAddPhotoFragment adAddPhotoFragment);
    public abstract void injectAdPriceFragment(AdPriceFragment adPriceFragment);
    public abstract void injectAdRubricFragment(AdRubricFragment adRubricFragment);
    public abstract void injectAdSuggestFragment(AdSuggestFragment adSuggestFragment);
    public abstract void injectAdVideoFragment(AdVideoFragment adVideoFragment);
    public abstract void injectAdVinFragment(AdVinFragment adVinFragment);
    public abstract void injectPublishAdvertFragment(PublishAdvertFragment publishAdvertFragment);
    public abstract void injectDocsVerificationSheetFragment(DocsVerificationSheetFragment docsVerificationSheetFragment);
    public abstract void injectAdvertDetailRedesignFragment(AdvertDetailRedesignFragment advertDetailRedesignFragment);
    /**
     * Flow fragments are injected the same way as the screens they hold. A child fragment still
     * gets its FragmentC built beneath the activity's component, not beneath its parent
     * fragment's, so fragment-scoped objects are not passed from a flow fragment to the screens
     * inside it.
     */
    public abstract void injectCategoriesFlowFragment(CategoriesFlowFragment categoriesFlowFragment);
    public abstract void injectMainSearchFragment(MainSearchFragment mainSearchFragment);
    public abstract void injectSelectCategoryFlowFragment(SelectCategoryFlowFragment selectCategoryFlowFragment);
    public abstract void injectSelectCategoryFragment(SelectCategoryFragment selectCategoryFragment);
    public abstract void injectRoomFragment(RoomFragment roomFragment);
    public abstract void injectTranslateBottomSheetFragment(TranslateBottomSheetFragment translateBottomSheetFragment);
    public abstract void injectComplainBottomSheetDialogFragment(ComplainBottomSheetDialogFragment complainBottomSheetDialogFragment);
    public abstract void injectChoosePlaceFragment(ChoosePlaceFragment choosePlaceFragment);
    public abstract void injectCreditApplicationBottomSheet(CreditApplicationBottomSheet creditApplicationBottomSheet);
    public abstract void injectDesignSystemFragment(DesignSystemFragment designSystemFragment);
    public abstract void injectFavoriteFlowFragment(FavoriteFlowFragment favoriteFlowFragment);
    public abstract void injectFavoriteTabFragment(FavoriteTabFragment favoriteTabFragment);
    public abstract void injectFavoriteListFragment(FavoriteListFragment favoriteListFragment);
    public abstract void injectSavedSearchFragment(SavedSearchFragment savedSearchFragment);
    public abstract void injectFiltersFragment(FiltersFragment filtersFragment);
    public abstract void injectHomeComposeFragment(HomeComposeFragment homeComposeFragment);
    public abstract void injectDebugFragment(DebugFragment debugFragment);
    /**
     * SplashFragment and MainFlowFragment, the first screens that AppActivity's launch path opens
     * according to its class comment, are members of this fragment component.
     */
    public abstract void injectSplashFragment(SplashFragment splashFragment);
    public abstract void injectLineListingFragment(LineListingFragment lineListingFragment);
    public abstract void injectListingFragment(ListingFragment listingFragment);
    public abstract void injectMapAdvertBottomSheetFragment(MapAdvertBottomSheetFragment mapAdvertBottomSheetFragment);
    public abstract void injectListingMapboxFragment(ListingMapboxFragment listingMapboxFragment);
    public abstract void injectChangeThemeBottomSheetFragment(ChangeThemeBottomSheetFragment changeThemeBottomSheetFragment);
    public abstract void injectListingSurveySheetFragment(ListingSurveySheetFragment listingSurveySheetFragment);
    public abstract void injectChangeNameDialogFragment(ChangeNameDialogFragment changeNameDialogFragment);
    public abstract void injectLogInFragment(LogInFragment logInFragment);
    public abstract void injectLogInVerifyFragment(LogInVerifyFragment logInVerifyFragment);
    public abstract void injectPinCodeCreateCommonFragment(PinCodeCreateCommonFragment pinCodeCreateCommonFragment);
    public abstract void injectMainFlowFragment(MainFlowFragment mainFlowFragment);
    public abstract void injectMenuFragment(MenuFragment menuFragment);
    public abstract void injectMyPackagesFragment(MyPackagesFragment myPackagesFragment);
    public abstract void injectPaymentsFragment(PaymentsFragment paymentsFragment);
    public abstract void injectPaymentInstructionFragment(PaymentInstructionFragment paymentInstructionFragment);
    public abstract void injectQPayPaymentInstructionFragment(QPayPaymentInstructionFragment qPayPaymentInstructionFragment);
    public abstract void injectBillingScreenFragment(BillingScreenFragment billingScreenFragment);
    public abstract void injectPaymentsListFragment(PaymentsListFragment paymentsListFragment);
    public abstract void injectReplenishingWalletFragment(ReplenishingWalletFragment replenishingWalletFragment);
    public abstract void injectPaymentCodeFragment(PaymentCodeFragment paymentCodeFragment);
    public abstract void injectPaymentPhoneFragment(PaymentPhoneFragment paymentPhoneFragment);
    public abstract void injectPersonalCabinetFragment(PersonalCabinetFragment personalCabinetFragment);
    public abstract void injectDeactivateAdvertSheetFragment(DeactivateAdvertSheetFragment deactivateAdvertSheetFragment);
    public abstract void injectDeactivateStepSheetFragment(DeactivateStepSheetFragment deactivateStepSheetFragment);
    public abstract void injectPersonalAdCardFragment(PersonalAdCardFragment personalAdCardFragment);
    public abstract void injectPersonalAdListFragment(PersonalAdListFragment personalAdListFragment);
    public abstract void injectRecommendationDialogFragment(RecommendationDialogFragment recommendationDialogFragment);
    public abstract void injectProfileEditFragment(ProfileEditFragment profileEditFragment);
    public abstract void injectProfileFragment(ProfileFragment profileFragment);
    public abstract void injectRemoveAccountFragment(RemoveAccountFragment removeAccountFragment);
    public abstract void injectAddNewPhoneFragment(AddNewPhoneFragment addNewPhoneFragment);
    public abstract void injectVerifyPhoneFragment(VerifyPhoneFragment verifyPhoneFragment);
    public abstract void injectVerifyDeleteCodeFragment(VerifyDeleteCodeFragment verifyDeleteCodeFragment);
    public abstract void injectNotificationsFragment(NotificationsFragment notificationsFragment);
    public abstract void injectTopicBottomSheetFragment(TopicBottomSheetFragment topicBottomSheetFragment);
    public abstract void injectSelectLanguageDialog(SelectLanguageDialog selectLanguageDialog);
    public abstract void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment);
    public abstract void injectSettingsFragment(SettingsFragment settingsFragment);
    /**
     * The last four methods fall outside the package order of the rest. Position has no meaning,
     * so a new fragment can go anywhere in the list, as long as every concrete subclass of
     * FragmentC implements the new abstract method.
     */
    public abstract void injectSourceChooserFragment(SourceChooserFragment sourceChooserFragment);
    public abstract void injectAuthorFragment(AuthorFragment authorFragment);
    public abstract void injectHomeEvaluationFlowFragment(HomeEvaluationFlowFragment homeEvaluationFlowFragment);
    public abstract void injectReviewFlowFragment(ReviewFlowFragment reviewFlowFragment);

    /**
     * Adds nothing to FragmentComponentBuilder; FragmentComponentManager gets it from ActivityC
     * and gives it the fragment before building.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Built from the service builder entry point on SingletonC, so a service sees singleton bindings
   * but none scoped to an activity, a fragment or a view model.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * PushListenerService is the only service listed, so it is the one service this component can
     * fill.
     */
    public abstract void injectPushListenerService(PushListenerService pushListenerService);

    /**
     * ServiceComponentManager gives the service instance to this builder before building, which
     * makes the service itself a binding in ServiceC.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * One instance per view model. Objects scoped to it live exactly as long as that view model and
   * are not shared with any other view model. HiltViewModelFactory reads the view-model providers
   * through ViewModelFactoriesEntryPoint. It declares no inject method because view models are
   * built through their constructors, not filled member by member.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Adds nothing to ViewModelComponentBuilder; the view-model factory calls it once for each
     * view model it creates.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * No view is an entry point here, so the view components declare no inject method and their
   * builders nothing to call.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder {
    }
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder {
    }
  }
}
