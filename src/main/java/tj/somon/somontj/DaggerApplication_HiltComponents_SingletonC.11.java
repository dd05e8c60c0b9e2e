package tj.somon.somontj;

import com.syverix.postad.internal.PostAdFeatureImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import tj.somon.somontj.presentation.categoies.select.SelectCategoryPresenter;
import tj.somon.somontj.presentation.favorites.list.FavoriteListPresenter;
import tj.somon.somontj.presentation.favorites.search.SearchPresenter;
import tj.somon.somontj.ui.categories.CategoriesFlowFragment;
import tj.somon.somontj.ui.categories.CategoriesFlowFragment_MembersInjector;
import tj.somon.somontj.ui.categories.MainSearchFragment;
import tj.somon.somontj.ui.categories.MainSearchFragment_MembersInjector;
import tj.somon.somontj.ui.categories.select.SelectCategoryFlowFragment;
import tj.somon.somontj.ui.categories.select.SelectCategoryFlowFragment_MembersInjector;
import tj.somon.somontj.ui.categories.select.SelectCategoryFragment;
import tj.somon.somontj.ui.categories.select.SelectCategoryFragment_MembersInjector;
import tj.somon.somontj.ui.chat.common.ChatActionFactory;
import tj.somon.somontj.ui.chat.rooms.RoomFragment;
import tj.somon.somontj.ui.chat.rooms.RoomFragment_MembersInjector;
import tj.somon.somontj.ui.chat.rooms.RoomViewModel;
import tj.somon.somontj.ui.chat.translate.TranslateBottomSheetFragment;
import tj.somon.somontj.ui.chat.translate.TranslateBottomSheetFragment_MembersInjector;
import tj.somon.somontj.ui.chat.user.complain.ComplainBottomSheetDialogFragment;
import tj.somon.somontj.ui.chat.user.complain.ComplainBottomSheetDialogFragment_MembersInjector;
import tj.somon.somontj.ui.chat.user.complain.ComplainViewModel;
import tj.somon.somontj.ui.city.ChoosePlaceFragment;
import tj.somon.somontj.ui.city.ChoosePlaceFragment_MembersInjector;
import tj.somon.somontj.ui.creditapplication.CreditApplicationBottomSheet;
import tj.somon.somontj.ui.creditapplication.CreditApplicationBottomSheet_MembersInjector;
import tj.somon.somontj.ui.ds.DesignSystemFragment;
import tj.somon.somontj.ui.ds.DesignSystemFragment_MembersInjector;
import tj.somon.somontj.ui.favorites.FavoriteFlowFragment;
import tj.somon.somontj.ui.favorites.FavoriteFlowFragment_MembersInjector;
import tj.somon.somontj.ui.favorites.FavoriteTabFragment;
import tj.somon.somontj.ui.favorites.FavoriteTabFragment_MembersInjector;
import tj.somon.somontj.ui.favorites.list.FavoriteListFragment;
import tj.somon.somontj.ui.favorites.list.FavoriteListFragment_MembersInjector;
import tj.somon.somontj.ui.favorites.search.SavedSearchFragment;
import tj.somon.somontj.ui.favorites.search.SavedSearchFragment_MembersInjector;
import tj.somon.somontj.ui.filter.filterredesign.FiltersFragment;
import tj.somon.somontj.ui.filter.filterredesign.FiltersFragment_MembersInjector;
import tj.somon.somontj.ui.filter.filterredesign.FiltersViewModel;
import tj.somon.somontj.ui.global.FlowFragment_MembersInjector;
import tj.somon.somontj.ui.home.HomeComposeFragment;
import tj.somon.somontj.ui.home.HomeComposeFragment_MembersInjector;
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
import tj.somon.somontj.ui.login.LogInFragment;
import tj.somon.somontj.ui.login.LogInFragment_MembersInjector;
import tj.somon.somontj.ui.login.LogInVerifyFragment;
import tj.somon.somontj.ui.login.LogInVerifyFragment_MembersInjector;
import tj.somon.somontj.ui.login.PinCodeCreateCommonFragment;
import tj.somon.somontj.ui.login.PinCodeCreateCommonFragment_MembersInjector;
import tj.somon.somontj.ui.main.MainFlowFragment;
import tj.somon.somontj.ui.main.MainFlowFragment_MembersInjector;
import tj.somon.somontj.ui.menu.MenuFragment;
import tj.somon.somontj.ui.menu.MenuFragment_MembersInjector;
import tj.somon.somontj.ui.menu.MenuViewModel;
import tj.somon.somontj.ui.mypackages.MyPackagesFragment;
import tj.somon.somontj.ui.mypackages.MyPackagesFragment_MembersInjector;
import tj.somon.somontj.ui.mypackages.MyPackagesViewModel;
import tj.somon.somontj.ui.payment.PaymentsFragment;
import tj.somon.somontj.ui.payment.PaymentsFragment_MembersInjector;
import tj.somon.somontj.ui.payment.instruction.PaymentInstructionFragment;
import tj.somon.somontj.ui.payment.instruction.PaymentInstructionFragment_MembersInjector;

public final class DaggerApplication_HiltComponents_SingletonC {

  /**
   * Fragment-scoped component. It reads shared bindings from singletonCImpl and activity-level
   * bindings from activityCImpl. Anything taken from activityCImpl lives only as long as the
   * hosting activity, so fragments injected here must not outlive it.
   */
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * These provider fields are not final. They must be assigned before any inject method below
     * runs, because calling get() on a null field throws NullPointerException.
     */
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

    /**
     * Unlike the factory fields, this provider is handed to the fragment as is, not resolved here.
     */
    Provider<FavoriteListPresenter> provideFavoriteListPresenterProvider;

    /**
     * Each inject method sets fields on the instance it is given and returns that same instance.
     * It never creates a replacement fragment.
     */
    private CategoriesFlowFragment injectCategoriesFlowFragment2(
        CategoriesFlowFragment categoriesFlowFragment) {
      // The FlowFragment base-class field is set before the subclass field. Both are set before
      // the method returns, so the fragment never sees one without the other.
      FlowFragment_MembersInjector.injectNavigatorHolder(categoriesFlowFragment, singletonCImpl.provideNavigatorHolderProvider.get());
      CategoriesFlowFragment_MembersInjector.injectRouter(categoriesFlowFragment, singletonCImpl.provideRouterProvider.get());
      return categoriesFlowFragment;
    }

    private MainSearchFragment injectMainSearchFragment2(MainSearchFragment mainSearchFragment) {
      // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first
      // access. The view-model factory is therefore not built until the fragment asks for it. A
      // new Lazy is made on every injection, so the memoisation is per fragment instance.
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
      // get() is resolved at injection time. The fragment keeps the factory itself, not the
      // provider, so later calls reuse that factory.
      SelectCategoryFragment_MembersInjector.injectPresenterFactory(selectCategoryFragment, factoryProvider35.get());
      return selectCategoryFragment;
    }

    private RoomFragment injectRoomFragment2(RoomFragment roomFragment) {
      RoomFragment_MembersInjector.injectCommonRepository(roomFragment, singletonCImpl.commonRepository());
      RoomFragment_MembersInjector.injectEventTracker(roomFragment, singletonCImpl.eventTracker());
      // A fresh ChatActionFactory is constructed on every injection. It is never shared between
      // RoomFragment instances.
      RoomFragment_MembersInjector.injectChatActionFactory(roomFragment, new ChatActionFactory());
      // The factory is injected last, after the repository and tracker. All four fields are set
      // before the fragment is returned, so the order has no visible effect on the fragment.
      RoomFragment_MembersInjector.injectFactory(roomFragment, factoryProvider36.get());
      return roomFragment;
    }

    private TranslateBottomSheetFragment injectTranslateBottomSheetFragment2(
        TranslateBottomSheetFragment translateBottomSheetFragment) {
      TranslateBottomSheetFragment_MembersInjector.injectFactory(translateBottomSheetFragment, DoubleCheck.lazy(singletonCImpl.viewModelFactoryProvider));
      TranslateBottomSheetFragment_MembersInjector.injectTranslateRepository(translateBottomSheetFragment, singletonCImpl.translateRepository());
      return translateBottomSheetFragment;
    }

    private ComplainBottomSheetDialogFragment injectComplainBottomSheetDialogFragment2(
        ComplainBottomSheetDialogFragment complainBottomSheetDialogFragment) {
      ComplainBottomSheetDialogFragment_MembersInjector.injectFactory(complainBottomSheetDialogFragment, factoryProvider37.get());
      return complainBottomSheetDialogFragment;
    }

    private ChoosePlaceFragment injectChoosePlaceFragment2(ChoosePlaceFragment choosePlaceFragment) {
      // The city and settings interactors come from the activity component, not the singleton one.
      // Their lifetime follows the hosting activity.
      ChoosePlaceFragment_MembersInjector.injectCityInteractor(choosePlaceFragment, activityCImpl.cityInteractor());
      ChoosePlaceFragment_MembersInjector.injectSettingsInteractor(choosePlaceFragment, activityCImpl.settingsInteractor());
      ChoosePlaceFragment_MembersInjector.injectSchedulers(choosePlaceFragment, singletonCImpl.provideSchedulerProvider.get());
      return choosePlaceFragment;
    }

    private CreditApplicationBottomSheet injectCreditApplicationBottomSheet2(
        CreditApplicationBottomSheet creditApplicationBottomSheet) {
      // The HTTP client, server address provider and token provider are the instances held by
      // singletonCImpl's providers. The language provider is obtained by a method call instead.
      CreditApplicationBottomSheet_MembersInjector.injectOkHttpClient(creditApplicationBottomSheet, singletonCImpl.okhttpClientProvider.get());
      CreditApplicationBottomSheet_MembersInjector.injectServerAddressProvider(creditApplicationBottomSheet, singletonCImpl.serverAddressProvider.get());
      CreditApplicationBottomSheet_MembersInjector.injectTokenProvider(creditApplicationBottomSheet, singletonCImpl.tokenProvider.get());
      CreditApplicationBottomSheet_MembersInjector.injectLanguageProvider(creditApplicationBottomSheet, singletonCImpl.languageProvider());
      return creditApplicationBottomSheet;
    }

    private DesignSystemFragment injectDesignSystemFragment2(
        DesignSystemFragment designSystemFragment) {
      // A new PostAdFeatureImpl is constructed per injection rather than taken from a provider.
      DesignSystemFragment_MembersInjector.injectPostAdFeature(designSystemFragment, new PostAdFeatureImpl());
      return designSystemFragment;
    }

    private FavoriteFlowFragment injectFavoriteFlowFragment2(
        FavoriteFlowFragment favoriteFlowFragment) {
      // The flow fragments here, CategoriesFlowFragment, SelectCategoryFlowFragment and
      // FavoriteFlowFragment, share the same pattern. The navigator holder is set through the
      // FlowFragment base injector, then the router through the subclass injector, both from
      // singletonCImpl.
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
      // The provider itself is passed, not a presenter. The fragment decides when, and how many
      // times, to call get(). Each call goes back through provideFavoriteListPresenterProvider.
      FavoriteListFragment_MembersInjector.injectPresenterProvider(favoriteListFragment, provideFavoriteListPresenterProvider);
      return favoriteListFragment;
    }

    private SavedSearchFragment injectSavedSearchFragment2(SavedSearchFragment savedSearchFragment) {
      SavedSearchFragment_MembersInjector.injectPresenterFactory(savedSearchFragment, factoryProvider38.get());
      return savedSearchFragment;
    }

    private FiltersFragment injectFiltersFragment2(FiltersFragment filtersFragment) {
      FiltersFragment_MembersInjector.injectFactory(filtersFragment, factoryProvider39.get());
      return filtersFragment;
    }

    private HomeComposeFragment injectHomeComposeFragment2(HomeComposeFragment homeComposeFragment) {
      // The deal-dialog use case is built by the activity component. The preference manager comes
      // from the singleton component.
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
      // Every field is set through CategorySupportListingFragment_MembersInjector. These fields
      // belong to that base class, and no LineListingFragment-specific injector is called here.
      CategorySupportListingFragment_MembersInjector.injectYandexAdManager(lineListingFragment, singletonCImpl.provideYandexAdQueueProvider.get());
      CategorySupportListingFragment_MembersInjector.injectPrefManager(lineListingFragment, singletonCImpl.prefManagerProvider.get());
      CategorySupportListingFragment_MembersInjector.injectAdsInteractor(lineListingFragment, singletonCImpl.adsInteractorProvider.get());
      CategorySupportListingFragment_MembersInjector.injectSavedSearchInteractor(lineListingFragment, singletonCImpl.savedSearchInteractor());
      CategorySupportListingFragment_MembersInjector.injectEventTracker(lineListingFragment, singletonCImpl.eventTracker());
      return lineListingFragment;
    }

    private ListingFragment injectListingFragment2(ListingFragment listingFragment) {
      // Like the other factory-based fragments, this one takes its presenter factory from a
      // provider field assigned on this component. The rest of its dependencies come from the
      // activity and singleton components.
      ListingFragment_MembersInjector.injectPresenterFactory(listingFragment, factoryProvider40.get());
      ListingFragment_MembersInjector.injectSettingsInteractor(listingFragment, activityCImpl.settingsInteractor());
      ListingFragment_MembersInjector.injectPrefManager(listingFragment, singletonCImpl.prefManagerProvider.get());
      ListingFragment_MembersInjector.injectEventTracker(listingFragment, singletonCImpl.eventTracker());
      // feedbackManagerImpl() is called once per injection. Whether it returns a shared instance
      // is decided inside singletonCImpl.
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
      // errorHandler() is a method on this fragment component, not on singletonCImpl. It is called
      // separately for each fragment that needs it.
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
      // PinCodeCreateCommonFragment gets the profile interactor and error handler also given to
      // the log-in fragments. It gets no event tracker or preference manager.
      PinCodeCreateCommonFragment_MembersInjector.injectErrorHandler(pinCodeCreateCommonFragment, errorHandler());
      return pinCodeCreateCommonFragment;
    }

    private MainFlowFragment injectMainFlowFragment2(MainFlowFragment mainFlowFragment) {
      // MainFlowFragment has the largest injection set in this component. The view-model factory
      // comes last and is wrapped in a Lazy, so it is built only on first use. Every other
      // dependency is resolved eagerly here.
      MainFlowFragment_MembersInjector.injectPrefManager(mainFlowFragment, singletonCImpl.prefManagerProvider.get());
      MainFlowFragment_MembersInjector.injectProfileInteractor(mainFlowFragment, singletonCImpl.profileInteractorImpl());
      MainFlowFragment_MembersInjector.injectSystemMessageNotifier(mainFlowFragment, singletonCImpl.systemMessageNotifierProvider.get());
      MainFlowFragment_MembersInjector.injectCommonRepository(mainFlowFragment, singletonCImpl.commonRepository());
      MainFlowFragment_MembersInjector.injectRouter(mainFlowFragment, singletonCImpl.provideRouterProvider.get());
      // chatFactory() is resolved on this fragment component rather than on singletonCImpl.
      MainFlowFragment_MembersInjector.injectChatFactory(mainFlowFragment, chatFactory());
      MainFlowFragment_MembersInjector.injectSettingsInteractor(mainFlowFragment, activityCImpl.settingsInteractor());
      MainFlowFragment_MembersInjector.injectFactory(mainFlowFragment, DoubleCheck.lazy(singletonCImpl.viewModelFactoryProvider));
      return mainFlowFragment;
    }

    private MenuFragment injectMenuFragment2(MenuFragment menuFragment) {
      MenuFragment_MembersInjector.injectFactory(menuFragment, factoryProvider43.get());
      // The field is named resources, but it receives the singleton resource manager.
      MenuFragment_MembersInjector.injectResources(menuFragment, singletonCImpl.resourceManager());
      return menuFragment;
    }

    private MyPackagesFragment injectMyPackagesFragment2(MyPackagesFragment myPackagesFragment) {
      // Only the view-model factory is injected. Any further dependencies must reach the fragment
      // through the objects that factory creates.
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
  }
}
