package tj.somon.somontj;
import com.syverix.home_evaluation.feature_state.presentation.HomeEvaluationFeatureStateFragment;
import com.syverix.home_evaluation.max_reports_count.presentation.HomeEvaluationReachedMaxReportsCountBottomSheet;
import com.syverix.home_evaluation.my_valuations_bottom_sheet.presentation.HomeEvaluationSelectScreenBottomSheet;
import com.syverix.home_evaluation.question_state.presentation.HomeEvaluationQuestionStateFragment;
import com.syverix.home_evaluation.report.presentation.HomeEvaluationReportFragment;
import com.syverix.home_evaluation.user_info_state.presentation.HomeEvaluationUserInfoStateFragment;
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
import com.syverix.presentation.vin.images.VinImagesFragment;
import com.syverix.presentation.vin.onboarding.VinOnboardingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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
import tj.somon.somontj.presentation.createadvert.price.AdPriceFragment;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricFragment;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestFragment;
import tj.somon.somontj.presentation.createadvert.video.AdVideoFragment;
import tj.somon.somontj.presentation.createadvert.vin.AdVinFragment;
import tj.somon.somontj.presentation.pay.PublishAdvertFragment;
import tj.somon.somontj.presentation.pay.docs.DocsVerificationSheetFragment;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignFragment;
import tj.somon.somontj.ui.categories.CategoriesFlowFragment;
import tj.somon.somontj.ui.categories.MainSearchFragment;
import tj.somon.somontj.ui.categories.select.SelectCategoryFlowFragment;
import tj.somon.somontj.ui.categories.select.SelectCategoryFragment;
import tj.somon.somontj.ui.chat.rooms.RoomFragment;
import tj.somon.somontj.ui.chat.translate.TranslateBottomSheetFragment;
import tj.somon.somontj.ui.chat.user.complain.ComplainBottomSheetDialogFragment;
import tj.somon.somontj.ui.city.ChoosePlaceFragment;
import tj.somon.somontj.ui.creditapplication.CreditApplicationBottomSheet;
import tj.somon.somontj.ui.ds.DesignSystemFragment;
import tj.somon.somontj.ui.favorites.FavoriteFlowFragment;
import tj.somon.somontj.ui.favorites.FavoriteTabFragment;
import tj.somon.somontj.ui.favorites.list.FavoriteListFragment;
import tj.somon.somontj.ui.favorites.search.SavedSearchFragment;
import tj.somon.somontj.ui.filter.filterredesign.FiltersFragment;
import tj.somon.somontj.ui.home.HomeComposeFragment;
import tj.somon.somontj.ui.launch.DebugFragment;
import tj.somon.somontj.ui.launch.SplashFragment;
import tj.somon.somontj.ui.listing.LineListingFragment;
import tj.somon.somontj.ui.listing.ListingFragment;
import tj.somon.somontj.ui.listing.MapAdvertBottomSheetFragment;
import tj.somon.somontj.ui.listing.map.ListingMapboxFragment;
import tj.somon.somontj.ui.listing.modalviews.ChangeThemeBottomSheetFragment;
import tj.somon.somontj.ui.listing.survey.ListingSurveySheetFragment;
import tj.somon.somontj.ui.login.ChangeNameDialogFragment;
import tj.somon.somontj.ui.login.LogInFragment;
import tj.somon.somontj.ui.login.LogInVerifyFragment;

/**
 * Dagger/Hilt singleton component. Its fragment component implementation forwards each
 * fragment to its matching injection helper.
 */
public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component: one instance serves one fragment, and it implements the inject
   * method for every fragment type listed on FragmentC. A fragment class missing from this list
   * cannot be injected through this component. The order of the methods carries no meaning, since
   * callers reach each one by its signature.
   */
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    /**
     * Parent activity component. It is final, so it is fixed for the life of this fragment
     * component and every fragment it injects shares the same activity. Anything this class cannot
     * supply itself, such as the ViewModel factory below, is taken from it.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Each override only delegates to a private helper of the same name with a trailing 2. The
     * helper cannot reuse the public name because a Java method with the same name and parameter
     * type already exists here as the override. Put per-fragment injection steps in the helper,
     * not in the override.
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

    /**
     * The only member that does not inject a fragment. Fragments get no ViewModel factory of their
     * own here; they reuse the enclosing activity's. ViewModels requested from any fragment in
     * that activity therefore go through the same factory the activity uses.
     */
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
  }
}
