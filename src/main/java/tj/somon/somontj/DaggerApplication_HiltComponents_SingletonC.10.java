package tj.somon.somontj;
import com.syverix.presentation.newbuilding.email_sending.EmailSendingFragment;
import com.syverix.presentation.newbuilding.email_sending.EmailSendingFragment_MembersInjector;
import com.syverix.presentation.newbuilding.email_sending.EmailSendingViewModel;
import com.syverix.presentation.newbuilding.features.NewBuildingFeaturesFragment;
import com.syverix.presentation.newbuilding.features.NewBuildingFeaturesFragment_MembersInjector;
import com.syverix.presentation.newbuilding.features.NewBuildingFeaturesViewModel;
import com.syverix.presentation.newbuilding.map.NewBuildingsMapFragment;
import com.syverix.presentation.newbuilding.map.NewBuildingsMapFragment_MembersInjector;
import com.syverix.presentation.newbuilding.map.NewBuildingsMapViewModel;
import com.syverix.presentation.newbuilding.sellerdetails.NewBuildingSellerDetailsFragment;
import com.syverix.presentation.newbuilding.sellerdetails.NewBuildingSellerDetailsFragment_MembersInjector;
import com.syverix.presentation.newbuilding.sellerdetails.NewBuildingSellerDetailsViewModel;
import com.syverix.presentation.newbuilding.writeus.WriteUsFragment;
import com.syverix.presentation.newbuilding.writeus.WriteUsFragment_MembersInjector;
import com.syverix.presentation.newbuilding.writeus.WriteUsViewModel;
import com.syverix.presentation.payments.PaymentsContainerFragment;
import com.syverix.presentation.payments.PaymentsContainerFragment_MembersInjector;
import com.syverix.presentation.payments.PaymentsContainerViewModel;
import com.syverix.presentation.personal.statistics.PersonalStatisticsFragment;
import com.syverix.presentation.personal.statistics.PersonalStatisticsFragment_MembersInjector;
import com.syverix.presentation.personal.statistics.PersonalStatisticsViewModel;
import com.syverix.presentation.search.NotificationDialogFragment;
import com.syverix.presentation.search.NotificationDialogFragment_MembersInjector;
import com.syverix.presentation.search.SearchFragment;
import com.syverix.presentation.search.SearchFragment_MembersInjector;
import com.syverix.presentation.search.SearchViewModel;
import com.syverix.presentation.simulardeals.SimilarDealsFragment;
import com.syverix.presentation.simulardeals.SimilarDealsFragment_MembersInjector;
import com.syverix.presentation.simulardeals.SimilarDealsViewModel;
import com.syverix.presentation.statistic.RealEstateStatisticFragment;
import com.syverix.presentation.statistic.RealEstateStatisticFragment_MembersInjector;
import com.syverix.presentation.statistic.RealEstateStatisticViewModel;
import com.syverix.presentation.vin.images.VinImagesFragment;
import com.syverix.presentation.vin.images.VinImagesFragment_MembersInjector;
import com.syverix.presentation.vin.images.VinImagesViewModel;
import com.syverix.presentation.vin.onboarding.VinOnboardingFragment;
import com.syverix.presentation.vin.onboarding.VinOnboardingFragment_MembersInjector;
import com.syverix.presentation.vin.onboarding.VinOnboardingViewModel;
import dagger.internal.Provider;
import tj.somon.somontj.newproject.presentation.allcategories.AllCategoriesFragment;
import tj.somon.somontj.newproject.presentation.allcategories.AllCategoriesFragment_MembersInjector;
import tj.somon.somontj.newproject.presentation.allcategories.AllCategoriesViewModel;
import tj.somon.somontj.newproject.presentation.map.MapPointFragment;
import tj.somon.somontj.newproject.presentation.map.MapPointFragment_MembersInjector;
import tj.somon.somontj.newproject.presentation.map.MapPointViewModel;
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.base.BaseCategoryFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryFragment;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryFragment;
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionFragment;
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepFragment;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanFragment;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.imei.AdImeiFragment;
import tj.somon.somontj.presentation.createadvert.imei.AdImeiFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.imei.ScannerFragment;
import tj.somon.somontj.presentation.createadvert.imei.ScannerFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepFragment;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoFragment;
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.price.AdPriceFragment;
import tj.somon.somontj.presentation.createadvert.price.AdPriceFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricFragment;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestFragment;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.video.AdVideoFragment;
import tj.somon.somontj.presentation.createadvert.video.AdVideoFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.vin.AdVinFragment;
import tj.somon.somontj.presentation.createadvert.vin.AdVinFragment_MembersInjector;
import tj.somon.somontj.presentation.pay.PublishAdvertFragment;
import tj.somon.somontj.presentation.pay.PublishAdvertFragment_MembersInjector;
import tj.somon.somontj.presentation.pay.PublishAdvertPresenter;
import tj.somon.somontj.presentation.pay.docs.DocsVerificationSheetFragment;
import tj.somon.somontj.presentation.pay.docs.DocsVerificationSheetFragment_MembersInjector;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignFragment;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignFragment_MembersInjector;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignViewModel;

public final class DaggerApplication_HiltComponents_SingletonC {
    /**
     * Fragment-scoped component. Each injectXxx2 method takes a fragment created elsewhere, writes
     * its injected members in place and returns the same reference, so a caller may use the result
     * or ignore it. Dependencies come from three places: the factoryProvider fields of this
     * component, activityCImpl for activity-level objects, and singletonCImpl for application-wide
     * ones.
     */
    private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
        /**
         * Parent component, read for the router, preference manager, token, event tracker and
         * repositories. It must be non-null before any inject method that touches it runs, since
         * those methods dereference it without a check.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * Parent activity component, supplying settingsInteractor, cityInteractor and
         * notificationProvider. It must be non-null before any create-advert step or the
         * notification dialog is injected.
         */
        private final ActivityCImpl activityCImpl;

        /**
         * The factory provider fields are package-private and not final, so they are assigned
         * after construction. Each one must be set before any fragment that uses it is injected,
         * or its get() throws NullPointerException. The numeric suffixes do not follow declaration
         * order. Each field is tied to its fragment only by name in the inject methods below.
         */
        Provider<VinImagesViewModel.Factory> factoryProvider29;

        Provider<VinOnboardingViewModel.Factory> factoryProvider30;

        Provider<EmailSendingViewModel.Factory> factoryProvider19;

        Provider<NewBuildingFeaturesViewModel.Factory> factoryProvider20;

        Provider<NewBuildingsMapViewModel.Factory> factoryProvider21;

        Provider<NewBuildingSellerDetailsViewModel.Factory> factoryProvider22;

        Provider<WriteUsViewModel.Factory> factoryProvider23;

        Provider<PaymentsContainerViewModel.Factory> factoryProvider24;

        Provider<PersonalStatisticsViewModel.Factory> factoryProvider25;

        Provider<SearchViewModel.Factory> factoryProvider26;

        Provider<SimilarDealsViewModel.Factory> factoryProvider27;

        Provider<AdvertDetailRedesignViewModel.Factory> factoryProvider34;

        Provider<AllCategoriesViewModel.Factory> factoryProvider31;

        Provider<MapPointViewModel.Factory> factoryProvider32;

        Provider<PublishAdvertPresenter.Factory> factoryProvider33;

        Provider<RealEstateStatisticViewModel.Factory> factoryProvider28;

        private EmailSendingFragment injectEmailSendingFragment2(
                EmailSendingFragment instance) {
            // get() runs once per injection, so each fragment receives whatever the provider
            // returns at that moment. The fragment is given the factory, not a view model.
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
            // This is the only factory-based fragment here that also takes a language provider,
            // drawn from the singleton component next to its factory.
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
            // No factory here: the dialog gets only the activity-level notification provider.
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
            // This fragment takes four members. The preference manager comes through a provider
            // field, while the system provider and common repository come through methods of the
            // singleton component.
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
            // Base-class members (router, settings interactor, event tracker) are written before
            // the subclass presenter, following Dagger's supertype-first members-injection order.
            // The same three lines open the subcategory injector, so a change to the base class
            // inputs must be mirrored in both.
            BaseCategoryFragment_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
            BaseCategoryFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
            BaseCategoryFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
            // adCategoryPresenter() is invoked once for every injection of this fragment. The same
            // pattern holds for each create-advert step below with its own presenter method.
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
            // The BaseAdFragment pair (city interactor, then settings interactor) opens every
            // create-advert step injector below. When the base class gains or loses a member,
            // every one of these injectors has to change together.
            BaseAdFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
            BaseAdFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
            // The order of router and presenter differs from step to step in the injectors below.
            // This class never reads either value back, so it keeps no ordering rule between them.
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
            // The scanner goes through no BaseAdFragment injector. It gets only the router: no
            // city or settings interactor and no presenter.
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
            // The rubric step is the only create-advert step here that also receives the event
            // tracker, on top of its base-class members.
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
            // This fragment receives a presenter factory through a provider rather than a
            // presenter. The create-advert steps above each get a presenter from a method call
            // instead.
            PublishAdvertFragment_MembersInjector.injectPresenterFactory(instance, factoryProvider33.get());
            return instance;
        }

        private RealEstateStatisticFragment injectRealEstateStatisticFragment2(
                RealEstateStatisticFragment instance) {
            RealEstateStatisticFragment_MembersInjector.injectFactory(instance, factoryProvider28.get());
            return instance;
        }

        private DocsVerificationSheetFragment injectDocsVerificationSheetFragment2(
                DocsVerificationSheetFragment instance) {
            // tokenProvider is a provider field on the singleton component, and get() is taken at
            // injection time. The sheet is therefore handed the value current at that moment, not
            // the provider.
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
    }
}
