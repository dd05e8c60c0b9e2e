package tj.somon.somontj;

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
import com.syverix.presentation.emongolia.EmongoliaAuthViewModel;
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
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import tj.somon.somontj.newproject.presentation.allcategories.AllCategoriesViewModel;
import tj.somon.somontj.newproject.presentation.map.MapPointViewModel;
import tj.somon.somontj.presentation.categoies.select.SelectCategoryPresenter;
import tj.somon.somontj.presentation.favorites.list.FavoriteListPresenter;
import tj.somon.somontj.presentation.favorites.search.SearchPresenter;
import tj.somon.somontj.presentation.pay.PublishAdvertPresenter;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignViewModel;
import tj.somon.somontj.ui.chat.rooms.RoomViewModel;
import tj.somon.somontj.ui.chat.user.complain.ComplainViewModel;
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

/**
 * Holds the component implementations for the application's singleton graph. Only the
 * fragment-level component is nested here.
 */
public final class DaggerApplication_HiltComponents_SingletonC {

    /**
     * Fragment-level component. Each instance builds its own set of providers, so anything a
     * provider caches lives only as long as this component object.
     */
    private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {

      /**
       * Ancestor components are kept so that each SwitchingProvider created below can reach
       * bindings from the singleton, retained-activity and activity levels, not just from this
       * fragment level.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * This field initializer runs during instance construction, before any instance method on
       * this object can be called. So this reference is already set when the initialize methods
       * pass it to each SwitchingProvider.
       */
      private final FragmentCImpl fragmentCImpl = this;

      /**
       * The provider fields stay null until the initialize methods assign them. Reading one
       * earlier fails with a NullPointerException.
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

      /**
       * The three presenter providers below are plain SwitchingProviders with no SingleCheck
       * wrapper. Each get() goes straight to the SwitchingProvider instead of returning a value
       * cached by this component.
       */
      Provider<FavoriteListPresenter> provideFavoriteListPresenterProvider;

      Provider<QPayPaymentInstructionPresenter> qPayPaymentInstructionPresenterProvider;

      Provider<PaymentCodePresenter> paymentCodePresenterProvider;

      /**
       * Assigns the first 25 factory providers, ids 0 through 24. Up to here each factoryProviderN
       * uses id N - 1. Each assignment is independent of the others, so the order only matters for
       * keeping ids unique and consecutive.
       */
      private void initialize(final Fragment fragmentParam) {
        // SingleCheck keeps the first value returned by the wrapped provider and returns it on
        // every later get() from this component. It does this without locking, so two threads
        // reaching an empty cache at the same moment can each call the delegate. The integer is
        // the id that tells this SwitchingProvider apart from the others built with the same four
        // component references.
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
       * Continues the id sequence at 25. From id 37 on, the presenter providers take ids of their
       * own, so field suffixes and ids no longer line up. For example, factoryProvider38 uses id
       * 38 and factoryProvider45 uses id 46.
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
        // Id 37 goes to the favourite-list presenter. Every factory provider after it sits one id
        // higher than its suffix minus one: factoryProvider38 gets 38, not 37. Inserting or
        // removing an entry here shifts all later ids.
        this.provideFavoriteListPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 37);
        this.factoryProvider38 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 38));
        this.factoryProvider39 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 39));
        this.factoryProvider40 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 40));
        this.factoryProvider41 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 41));
        this.factoryProvider42 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 42));
        this.factoryProvider43 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 43));
        this.factoryProvider44 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 44));
        // Id 45 is taken by this presenter. From here factoryProvider45 to factoryProvider47 use
        // ids 46 to 48, two above their suffix minus one.
        this.qPayPaymentInstructionPresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 45);
        this.factoryProvider45 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 46));
        this.factoryProvider46 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 47));
        this.factoryProvider47 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 48));
        // Id 49 is taken by this presenter and id 50 by the next one. That pushes
        // factoryProvider48 to id 51.
        this.paymentCodePresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 49);
      }

      /**
       * Assigns ids 50 through 62. All three methods together cover 63 consecutive ids, 0 to 62,
       * each used exactly once. Any new binding needs an unused id, and renumbering one entry
       * means checking every entry after it.
       */
      private void initialize3(final Fragment fragmentParam) {
        // Another uncached presenter provider. Like the other two, each get() calls the
        // SwitchingProvider directly.
        this.paymentPhonePresenterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 50);
        // From here the offset is four: factoryProvider48 gets 51, and factoryProvider58 gets 61
        // (58 - 1 + 4).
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
        // Last id in the sequence. A new provider added after this one would take id 63.
        this.factoryProvider59 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 62));
      }
    }
}
