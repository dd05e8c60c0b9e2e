package tj.somon.somontj;

import com.syverix.advert.review.presentation.ReviewFlowFragment;
import com.syverix.home_evaluation.flow.presentation.HomeEvaluationFlowFragment;
import dagger.internal.Provider;
import tj.somon.somontj.newproject.presentation.NewCategoriesFlowFragment;
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceChooserFragment;
import tj.somon.somontj.ui.listing.author.AuthorFragment;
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
import tj.somon.somontj.ui.personal.deactivateadvert.view.DeactivateAdvertSheetFragment;
import tj.somon.somontj.ui.personal.deactivateadvert.view.DeactivateAdvertSheetFragment_MembersInjector;
import tj.somon.somontj.ui.personal.deactivateadvert.view.DeactivateStepSheetFragment;
import tj.somon.somontj.ui.personal.deactivateadvert.view.DeactivateStepSheetFragment_MembersInjector;
import tj.somon.somontj.ui.personal.deactivateadvert.viewmodel.DeactivateAdvertViewModel;
import tj.somon.somontj.ui.personal.deactivateadvert.viewmodel.DeactivateStepAdvertViewModel;
import tj.somon.somontj.ui.personal.detail.detail.redesing.PersonalAdCardFragment;
import tj.somon.somontj.ui.personal.detail.detail.redesing.PersonalAdCardFragment_MembersInjector;
import tj.somon.somontj.ui.personal.detail.detail.redesing.PersonalAdCardViewModel;
import tj.somon.somontj.ui.personal.list.PersonalAdListFragment;
import tj.somon.somontj.ui.personal.list.PersonalAdListFragment_MembersInjector;
import tj.somon.somontj.ui.personal.list.PersonalListViewModel;
import tj.somon.somontj.ui.recommendation.RecommendationDialogFragment;
import tj.somon.somontj.ui.recommendation.RecommendationDialogFragment_MembersInjector;
import tj.somon.somontj.ui.recommendation.RecommendationViewModel;
import tj.somon.somontj.ui.settings.ProfileEditFragment;
import tj.somon.somontj.ui.settings.ProfileEditFragment_MembersInjector;
import tj.somon.somontj.ui.settings.ProfileFragment;
import tj.somon.somontj.ui.settings.ProfileFragment_MembersInjector;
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

/**
 * Holds the component graph for the singleton, activity-retained and activity scopes. Each
 * fragment component keeps its parent components so bindings can be resolved from whichever scope
 * owns them.
 */
public final class DaggerApplication_HiltComponents_SingletonC {
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    /**
     * Self-reference so this component can be passed the same way as the parent components, for
     * example into SwitchingProvider.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The provider and factory fields below are not final. They must be assigned before any inject
     * method runs, or the get() calls and provider hand-offs below fail with a
     * NullPointerException.
     */
    Provider<PaymentCodePresenter> paymentCodePresenterProvider;

    Provider<PaymentPhonePresenter> paymentPhonePresenterProvider;

    Provider<QPayPaymentInstructionPresenter> qPayPaymentInstructionPresenterProvider;

    /**
     * The numeric suffixes only keep field names unique within this class; they carry no ordering
     * meaning.
     */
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
     * This and the next four overrides are intentionally empty. FragmentC declares them, but these
     * fragment types have no injected members here, so there is nothing to set.
     */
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

    /**
     * Passes the provider itself rather than a presenter instance. The fragment decides when, and
     * how many times, to obtain a presenter.
     */
    private QPayPaymentInstructionFragment injectQPayPaymentInstructionFragment2(
        QPayPaymentInstructionFragment instance) {
      QPayPaymentInstructionFragment_MembersInjector.injectPresenterProvider(instance, qPayPaymentInstructionPresenterProvider);
      return instance;
    }

    /**
     * The factory is fetched with get() at injection time, so the fragment keeps whatever instance
     * the provider returned at that moment. The same pattern applies to every
     * factoryProviderNN.get() call below.
     */
    private BillingScreenFragment injectBillingScreenFragment2(BillingScreenFragment instance) {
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

    /**
     * Like the QPay fragment, this receives a presenter provider, not a presenter.
     */
    private PaymentCodeFragment injectPaymentCodeFragment2(PaymentCodeFragment instance) {
      PaymentCodeFragment_MembersInjector.injectPresenterProvider(instance, paymentCodePresenterProvider);
      return instance;
    }

    private PaymentPhoneFragment injectPaymentPhoneFragment2(PaymentPhoneFragment instance) {
      PaymentPhoneFragment_MembersInjector.injectPresenterProvider(instance, paymentPhonePresenterProvider);
      return instance;
    }

    /**
     * All dependencies here come from the singleton scope, so this fragment takes nothing from its
     * host activity.
     */
    private PersonalCabinetFragment injectPersonalCabinetFragment2(
        PersonalCabinetFragment instance) {
      PersonalCabinetFragment_MembersInjector.injectPersonalRepository(instance, singletonCImpl.personalRepositoryImpl());
      PersonalCabinetFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    private DeactivateAdvertSheetFragment injectDeactivateAdvertSheetFragment2(
        DeactivateAdvertSheetFragment instance) {
      DeactivateAdvertSheetFragment_MembersInjector.injectFactory(instance, factoryProvider48.get());
      return instance;
    }

    private DeactivateStepSheetFragment injectDeactivateStepSheetFragment2(
        DeactivateStepSheetFragment instance) {
      DeactivateStepSheetFragment_MembersInjector.injectFactory(instance, factoryProvider49.get());
      return instance;
    }

    /**
     * The feedback manager is injected before the factory. Every setter call completes before the
     * instance is returned, so the fragment sees all of its fields set either way.
     */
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
      // appLauncher comes from the activity component, so the injected instance belongs to the
      // fragment's current host activity.
      RecommendationDialogFragment_MembersInjector.injectAppLauncher(instance, activityCImpl.appLauncher());
      RecommendationDialogFragment_MembersInjector.injectFactory(instance, factoryProvider52.get());
      return instance;
    }

    /**
     * This is the same set of dependencies as ProfileFragment plus a settings repository. A
     * dependency added to one is not automatically added to the other.
     */
    private ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment instance) {
      ProfileEditFragment_MembersInjector.injectProfileInteractor(instance, singletonCImpl.profileInteractorImpl());
      // Schedulers are read from a singleton-held provider, not from a component method.
      ProfileEditFragment_MembersInjector.injectSchedulers(instance, singletonCImpl.provideSchedulerProvider.get());
      // City and settings interactors come from the activity scope, while the profile interactor
      // and settings repository come from the singleton scope.
      ProfileEditFragment_MembersInjector.injectCityInteractor(instance, activityCImpl.cityInteractor());
      ProfileEditFragment_MembersInjector.injectSettingsInteractor(instance, activityCImpl.settingsInteractor());
      ProfileEditFragment_MembersInjector.injectSettingsRepository(instance, singletonCImpl.settingsRepositoryImpl());
      // errorHandler() is resolved on this fragment component, not on a parent, so it is the only
      // fragment-level binding used here.
      ProfileEditFragment_MembersInjector.injectErrorHandler(instance, errorHandler());
      ProfileEditFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    /**
     * This mirrors injectProfileEditFragment2 minus the settings repository.
     */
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
      // The deeplink processor comes from the singleton scope, while the topic factory is
      // fragment-level.
      TopicBottomSheetFragment_MembersInjector.injectInternalDeeplinkProcessor(instance, singletonCImpl.internalDeeplinkProcessorImpl());
      return instance;
    }

    /**
     * This is the only dialog injected here without a factory. It takes two singleton-held
     * providers' current values directly.
     */
    private SelectLanguageDialog injectSelectLanguageDialog2(SelectLanguageDialog instance) {
      SelectLanguageDialog_MembersInjector.injectPrefManager(instance, singletonCImpl.prefManagerProvider.get());
      SelectLanguageDialog_MembersInjector.injectServerTimeProvider(instance, singletonCImpl.serverTimeProvider.get());
      return instance;
    }

    private SelectLanguageFragment injectSelectLanguageFragment2(SelectLanguageFragment instance) {
      SelectLanguageFragment_MembersInjector.injectFactory(instance, factoryProvider58.get());
      return instance;
    }

    /**
     * This mixes all three scopes: singleton event tracker and prefs, a fragment-level factory,
     * and an activity-level notification provider.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      SettingsFragment_MembersInjector.injectPrefManager(instance, singletonCImpl.prefManagerProvider.get());
      SettingsFragment_MembersInjector.injectFactory(instance, factoryProvider59.get());
      SettingsFragment_MembersInjector.injectNotificationProvider(instance, activityCImpl.notificationProvider());
      return instance;
    }

    /**
     * A single Provider class serves several bindings. The id picks which binding it produces, so
     * each id must stay unique and stable for as long as any provider holding it exists.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      /**
       * All four component references are kept so a binding can be built from any scope between
       * singleton and fragment. The id is stored unchanged and must match one of the cases this
       * provider knows.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }
    }
  }
}
