package tj.somon.somontj;
import com.syverix.home_evaluation.feature_state.presentation.HomeEvaluationFeatureStateFragment;
import com.syverix.home_evaluation.feature_state.presentation.HomeEvaluationFeatureStateFragment_MembersInjector;
import com.syverix.home_evaluation.feature_state.presentation.HomeEvaluationFeatureStateViewModel;
import com.syverix.home_evaluation.max_reports_count.presentation.HomeEvaluationReachedMaxReportsCountBottomSheet;
import com.syverix.home_evaluation.max_reports_count.presentation.HomeEvaluationReachedMaxReportsCountBottomSheet_MembersInjector;
import com.syverix.home_evaluation.max_reports_count.presentation.HomeEvaluationReachedMaxReportsCountViewModel;
import com.syverix.home_evaluation.my_valuations_bottom_sheet.presentation.HomeEvaluationSelectScreenBottomSheet;
import com.syverix.home_evaluation.my_valuations_bottom_sheet.presentation.HomeEvaluationSelectScreenBottomSheet_MembersInjector;
import com.syverix.home_evaluation.my_valuations_bottom_sheet.presentation.HomeEvaluationSelectScreenViewModel;
import com.syverix.home_evaluation.question_state.presentation.HomeEvaluationQuestionStateFragment;
import com.syverix.home_evaluation.question_state.presentation.HomeEvaluationQuestionStateFragment_MembersInjector;
import com.syverix.home_evaluation.question_state.presentation.HomeEvaluationQuestionStateViewModel;
import com.syverix.home_evaluation.report.presentation.HomeEvaluationReportFragment;
import com.syverix.home_evaluation.report.presentation.HomeEvaluationReportFragment_MembersInjector;
import com.syverix.home_evaluation.report.presentation.HomeEvaluationReportViewModel;
import com.syverix.home_evaluation.user_info_state.presentation.HomeEvaluationUserInfoStateFragment;
import com.syverix.home_evaluation.user_info_state.presentation.HomeEvaluationUserInfoStateFragment_MembersInjector;
import com.syverix.home_evaluation.user_info_state.presentation.HomeEvaluationUserInfoStateViewModel;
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
import com.syverix.postad.internal.flows.location.LocationFlowViewModel;
import com.syverix.postad.internal.flows.video.UploadVideoFlowFragment;
import com.syverix.postad.internal.flows.video.UploadVideoFlowFragment_MembersInjector;
import com.syverix.postad.internal.flows.video.UploadVideoViewModel;
import com.syverix.postad.internal.flows.vin.VinFlowFragment;
import com.syverix.postad.internal.flows.vin.VinFlowFragment_MembersInjector;
import com.syverix.postad.internal.flows.vin.VinFlowViewModel;
import com.syverix.presentation.developer.DeveloperCardFragment;
import com.syverix.presentation.developer.DeveloperCardFragment_MembersInjector;
import com.syverix.presentation.developer.DeveloperCardViewModel;
import com.syverix.presentation.emongolia.EmongoliaAuthSheetFragment;
import com.syverix.presentation.emongolia.EmongoliaAuthSheetFragment_MembersInjector;
import com.syverix.presentation.emongolia.EmongoliaAuthViewModel;
import com.syverix.presentation.emongolia.EmongoliaInfoSheetFragment;
import com.syverix.presentation.emongolia.EmongoliaInfoSheetFragment_MembersInjector;
import com.syverix.presentation.emongolia.EmongoliaInfoViewModel;
import com.syverix.presentation.locationfilter.LocationFilterFragment;
import com.syverix.presentation.locationfilter.LocationFilterFragment_MembersInjector;
import com.syverix.presentation.locationfilter.LocationFilterViewModel;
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
import dagger.internal.Provider;
import tj.somon.somontj.model.system.AppSettingsLauncherImpl;
import tj.somon.somontj.ui.login.PinCodeCreateCommonFragment;
import tj.somon.somontj.ui.main.MainFlowFragment;
import tj.somon.somontj.ui.menu.MenuFragment;
import tj.somon.somontj.ui.mypackages.MyPackagesFragment;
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
 * Outer holder for the singleton component. Here it only encloses the fragment-level component,
 * which reads app-wide dependencies through a back-reference.
 */
public final class DaggerApplication_HiltComponents_SingletonC {

  // Fragment component: injection entry points for each fragment and the helpers that fill in their fields.
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    /**
     * Set once, since it is final. App-wide dependencies are fetched through this reference on
     * each injection instead of being copied into fields: the resource manager, system provider,
     * event tracker, preference manager and flow navigators.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The number suffix only tells the fields apart; the generic type shows which ViewModel
     * factory each one serves. These fields are not final and have no initializer, so each must
     * hold a provider before any helper that reads it runs. Otherwise get() throws
     * NullPointerException. They are package-private, so code in the same package can assign them.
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

    /**
     * Each public override is the entry point a fragment reaches through the component interface.
     * It forwards to a private helper with the same name plus "2". The suffix is needed because
     * the helper returns the instance while the override returns void. Java does not allow two
     * methods with the same name and parameters that differ only in return type.
     */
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

    /**
     * Fills the fragment's factory field from its provider and hands back the same instance. get()
     * is called on every injection, so each new fragment instance asks the provider again. Whether
     * it gets the same factory object depends on that provider.
     */
    private HomeEvaluationFeatureStateFragment injectHomeEvaluationFeatureStateFragment2(
        HomeEvaluationFeatureStateFragment instance) {
      // factoryProvider must be assigned before this runs; a null field fails here with
      // NullPointerException.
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
      // A new launcher is built on every injection, so no two fragments ever share one instance.
      // Anything stored in it is lost when the fragment instance is replaced.
      PostAdFinalStepBduiFragment_MembersInjector.injectAppSettingLauncher(instance, new AppSettingsLauncherImpl());
      return instance;
    }

    private UploadImagesFlowFragment injectUploadImagesFlowFragment2(UploadImagesFlowFragment instance) {
      UploadImagesFlowFragment_MembersInjector.injectFactory(instance, factoryProvider9.get());
      // resourceManager() is a method on the singleton component, not a provider field. That
      // method decides whether each call yields a new object or a shared one.
      UploadImagesFlowFragment_MembersInjector.injectResources(instance, singletonCImpl.resourceManager());
      return instance;
    }

    private LocationFlowFragment injectLocationFlowFragment2(LocationFlowFragment instance) {
      // The navigator comes from a provider held by the singleton component, so its lifetime
      // follows that provider, not this fragment component.
      LocationFlowFragment_MembersInjector.injectLocationFlowNavigator(instance, singletonCImpl.bindLocationFlowNavigatorProvider.get());
      LocationFlowFragment_MembersInjector.injectFactory(instance, factoryProvider10.get());
      return instance;
    }

    private UploadVideoFlowFragment injectUploadVideoFlowFragment2(UploadVideoFlowFragment instance) {
      UploadVideoFlowFragment_MembersInjector.injectFactory(instance, factoryProvider11.get());
      // Same rule as the final post-ad step: a fresh launcher per injected fragment, never shared.
      UploadVideoFlowFragment_MembersInjector.injectAppSettingLauncher(instance, new AppSettingsLauncherImpl());
      return instance;
    }

    private VinFlowFragment injectVinFlowFragment2(VinFlowFragment instance) {
      // Same pattern as the location flow: the navigator comes from a singleton-level provider,
      // and only the ViewModel factory comes from this component.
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
      // These bottom sheets get no ViewModel factory. Their dependencies come straight from the
      // singleton component, so injecting them does not touch any of the factoryProvider fields.
      BrochuresBottomSheetFragment_MembersInjector.injectSystemProvider(instance, singletonCImpl.systemProviderImpl());
      return instance;
    }

    private DeveloperContactsBottomSheetFragment injectDeveloperContactsBottomSheetFragment2(
        DeveloperContactsBottomSheetFragment instance) {
      DeveloperContactsBottomSheetFragment_MembersInjector.injectSystemProvider(instance, singletonCImpl.systemProviderImpl());
      // The event tracker is fetched through a method call. The preference manager on the next
      // line is fetched through a provider field, so the two can differ in how instances are
      // reused.
      DeveloperContactsBottomSheetFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      DeveloperContactsBottomSheetFragment_MembersInjector.injectPrefManager(instance, singletonCImpl.prefManagerProvider.get());
      return instance;
    }

    private AgentsContactsBottomSheetFragment injectAgentsContactsBottomSheetFragment2(
        AgentsContactsBottomSheetFragment instance) {
      // Only the event tracker is injected here. Any other field this fragment reads must be set
      // some other way, or it stays at its default.
      AgentsContactsBottomSheetFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    private NewBuildingCardFragment injectNewBuildingCardFragment2(NewBuildingCardFragment instance) {
      // Reads the last factory field. It must be assigned before this fragment can be injected,
      // just like the other seventeen.
      NewBuildingCardFragment_MembersInjector.injectFactory(instance, factoryProvider18.get());
      return instance;
    }
  }
}
