package tj.somon.somontj;

import com.syverix.postad.internal.PostAdActivity;
import com.syverix.presentation.vin.VinScannerActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import tj.somon.somontj.presentation.pay.PublishAdvertActivity;
import tj.somon.somontj.presentation.pay.PublishAdvertActivity_MembersInjector;
import tj.somon.somontj.presentation.vin.EditAdVinActivity;
import tj.somon.somontj.presentation.vin.EditAdVinActivity_MembersInjector;
import tj.somon.somontj.presentation.vin.EditVinViewModel;
import tj.somon.somontj.ui.AdvertBaseActivity;
import tj.somon.somontj.ui.AdvertBaseActivity_MembersInjector;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.ui.BaseActivity_MembersInjector;
import tj.somon.somontj.ui.EditAdImagesActivity;
import tj.somon.somontj.ui.EditAdImagesActivity_MembersInjector;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailKmpActivity;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailKmpActivity_MembersInjector;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignActivity;
import tj.somon.somontj.ui.categories.select.SelectCategoryActivity;
import tj.somon.somontj.ui.categories.select.SelectCategoryActivity_MembersInjector;
import tj.somon.somontj.ui.chat.AdminMessagesActivity;
import tj.somon.somontj.ui.chat.AdminMessagesActivity_MembersInjector;
import tj.somon.somontj.ui.chat.banned.BannedChatUsersActivity;
import tj.somon.somontj.ui.chat.banned.BannedChatUsersActivity_MembersInjector;
import tj.somon.somontj.ui.chat.common.ChatActionFactory;
import tj.somon.somontj.ui.chat.user.ChatMessagesActivity;
import tj.somon.somontj.ui.chat.user.ChatMessagesActivity_MembersInjector;
import tj.somon.somontj.ui.chat.user.ChatViewModel;
import tj.somon.somontj.ui.detail.AdActivity;
import tj.somon.somontj.ui.detail.AdActivity_MembersInjector;
import tj.somon.somontj.ui.detail.VideoViewActivity;
import tj.somon.somontj.ui.detail.VideoViewActivity_MembersInjector;
import tj.somon.somontj.ui.detail.cv.CvPresenter;
import tj.somon.somontj.ui.detail.cv.SendCVActivity;
import tj.somon.somontj.ui.detail.cv.SendCVActivity_MembersInjector;
import tj.somon.somontj.ui.filter.FilterLocationActivity;
import tj.somon.somontj.ui.filter.FilterLocationActivity_MembersInjector;
import tj.somon.somontj.ui.filter.FiltersActivityV1;
import tj.somon.somontj.ui.filter.FiltersActivityV1_MembersInjector;
import tj.somon.somontj.ui.filter.filterredesign.FiltersActivity;
import tj.somon.somontj.ui.filter.viewmodel.FilterLocationViewModel;
import tj.somon.somontj.ui.filter.viewmodel.FiltersViewModelV1;
import tj.somon.somontj.ui.geopoint.GeoPointMapActivity;
import tj.somon.somontj.ui.geopoint.GeoPointMapActivity_MembersInjector;
import tj.somon.somontj.ui.geopoint.viewmodel.GeoPointViewModel;
import tj.somon.somontj.ui.listing.author.AuthorActivity;
import tj.somon.somontj.ui.listing.author.AuthorActivity_MembersInjector;
import tj.somon.somontj.ui.login.LogInActivity;
import tj.somon.somontj.ui.login.LogInActivity_MembersInjector;
import tj.somon.somontj.ui.payment.NewPaymentActivity;
import tj.somon.somontj.ui.payment.NewPaymentActivity_MembersInjector;
import tj.somon.somontj.ui.settings.RemoveAccountActivity;
import tj.somon.somontj.ui.settings.RemoveAccountActivity_MembersInjector;

public final class DaggerApplication_HiltComponents_SingletonC {

  private static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The component keeps a reference to itself so that it can hand the activity level to
     * SwitchingProvider next to the singleton and activity-retained parents.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * These factory providers are read with get() inside the inject methods below. Each one must
     * be assigned before the matching activity is injected, or the get() call throws
     * NullPointerException.
     */
    Provider<EditVinViewModel.Factory> factoryProvider3;

    Provider<ChatViewModel.Factory> factoryProvider4;

    Provider<tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel.Factory> factoryProvider5;

    Provider<CvPresenter.Factory> factoryProvider6;

    Provider<FilterLocationViewModel.Factory> factoryProvider7;

    Provider<FiltersViewModelV1.Factory> factoryProvider8;

    Provider<GeoPointViewModel.Factory> factoryProvider9;

    /**
     * Members are applied superclass first: BaseActivity, then AdvertBaseActivity, then the
     * activity's own injector. If a subclass field shadows a parent field, the later call wins.
     * The event tracker is set through both the BaseActivity injector and this activity's own
     * injector, each with a separate eventTracker() call.
     */
    private PaidRiseAdvertActivity injectPaidRiseAdvertActivity2(
        PaidRiseAdvertActivity paidRiseAdvertActivity) {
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

    /**
     * Only the router and the navigation holder are set here. No BaseActivity or
     * AdvertBaseActivity members are applied to this activity.
     */
    private PublishAdvertActivity injectPublishAdvertActivity2(
        PublishAdvertActivity publishAdvertActivity) {
      PublishAdvertActivity_MembersInjector.injectRouter(publishAdvertActivity, singletonCImpl.provideRouterProvider.get());
      PublishAdvertActivity_MembersInjector.injectNavigationHolder(publishAdvertActivity, singletonCImpl.provideNavigatorHolderProvider.get());
      return publishAdvertActivity;
    }

    private EditAdVinActivity injectEditAdVinActivity2(EditAdVinActivity editAdVinActivity) {
      // The factory is read from factoryProvider3 on every injection. Whether each
      // EditAdVinActivity gets its own factory depends on how that provider is built.
      EditAdVinActivity_MembersInjector.injectFactory(editAdVinActivity, factoryProvider3.get());
      return editAdVinActivity;
    }

    /**
     * This covers only the two base layers that every AdvertBaseActivity shares. Subclasses with
     * their own members need their own method, like the PaidRiseAdvertActivity one above.
     */
    private AdvertBaseActivity injectAdvertBaseActivity2(AdvertBaseActivity advertBaseActivity) {
      BaseActivity_MembersInjector.injectEventTracker(advertBaseActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(advertBaseActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      AdvertBaseActivity_MembersInjector.injectCommonRepository(advertBaseActivity, singletonCImpl.commonRepository());
      return advertBaseActivity;
    }

    /**
     * This is the minimum set every BaseActivity subclass receives: the event tracker and the
     * server update actions provider.
     */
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
      // The details component comes from the activity-retained parent, not from the singleton.
      // Hilt keeps that parent alive across configuration changes, so whatever it scopes survives
      // activity recreation.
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

    /**
     * The profile interactor, common repository, pref manager and event tracker here match the
     * admin messages screen. In addition it gets its own action factory, view model factory and
     * server time provider.
     */
    private ChatMessagesActivity injectChatMessagesActivity2(
        ChatMessagesActivity chatMessagesActivity) {
      BaseActivity_MembersInjector.injectEventTracker(chatMessagesActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(chatMessagesActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      ChatMessagesActivity_MembersInjector.injectProfileInteractor(chatMessagesActivity, singletonCImpl.profileInteractorImpl());
      ChatMessagesActivity_MembersInjector.injectCommonRepository(chatMessagesActivity, singletonCImpl.commonRepository());
      ChatMessagesActivity_MembersInjector.injectPrefManager(chatMessagesActivity, singletonCImpl.prefManagerProvider.get());
      ChatMessagesActivity_MembersInjector.injectEventTracker(chatMessagesActivity, singletonCImpl.eventTracker());
      // A fresh ChatActionFactory is built on every injection. It is never shared between chat
      // screens or taken from any provider.
      ChatMessagesActivity_MembersInjector.injectChatActionFactory(chatMessagesActivity, new ChatActionFactory());
      ChatMessagesActivity_MembersInjector.injectFactory(chatMessagesActivity, factoryProvider4.get());
      ChatMessagesActivity_MembersInjector.injectServerTimeProvider(chatMessagesActivity, singletonCImpl.serverTimeProvider.get());
      return chatMessagesActivity;
    }

    /**
     * AdActivity takes the widest set of members in this component. Interactors, settings, city
     * and claim bindings come from activity-level methods, while the rest come from singletonCImpl
     * or its providers.
     */
    private AdActivity injectAdActivity2(AdActivity adActivity) {
      BaseActivity_MembersInjector.injectEventTracker(adActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(adActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      // DoubleCheck.lazy defers the view model factory. Nothing is requested from
      // viewModelFactoryProvider until the activity first calls get() on the Lazy. Later get()
      // calls on that same Lazy return the first value. A new Lazy is built for every injection,
      // so two AdActivity instances do not share one Lazy.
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
      // The author view model factory comes from factoryProvider5. It must be assigned before any
      // AdActivity is injected, or get() throws NullPointerException.
      AdActivity_MembersInjector.injectAuthorFactory(adActivity, factoryProvider5.get());
      return adActivity;
    }

    /**
     * Only the event tracker is set, through this activity's own injector. No BaseActivity members
     * are applied.
     */
    private VideoViewActivity injectVideoViewActivity2(VideoViewActivity videoViewActivity) {
      VideoViewActivity_MembersInjector.injectEventTracker(videoViewActivity, singletonCImpl.eventTracker());
      return videoViewActivity;
    }

    private SendCVActivity injectSendCVActivity2(SendCVActivity sendCVActivity) {
      BaseActivity_MembersInjector.injectEventTracker(sendCVActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(sendCVActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      // The presenter factory is read before the event tracker and repository are set. No ordering
      // rule between these three setters is visible here, so their order only matters if the
      // setters themselves depend on each other.
      SendCVActivity_MembersInjector.injectPresenterFactory(sendCVActivity, factoryProvider6.get());
      SendCVActivity_MembersInjector.injectEventTracker(sendCVActivity, singletonCImpl.eventTracker());
      SendCVActivity_MembersInjector.injectCommonRepository(sendCVActivity, singletonCImpl.commonRepository());
      return sendCVActivity;
    }

    private FilterLocationActivity injectFilterLocationActivity2(
        FilterLocationActivity filterLocationActivity) {
      BaseActivity_MembersInjector.injectEventTracker(filterLocationActivity, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(filterLocationActivity, singletonCImpl.provideServerUpdateActionsProvider.get());
      FilterLocationActivity_MembersInjector.injectFactory(filterLocationActivity, factoryProvider7.get());
      FilterLocationActivity_MembersInjector.injectLanguageProvider(filterLocationActivity, singletonCImpl.languageProvider());
      FilterLocationActivity_MembersInjector.injectLocationFilterRepository(filterLocationActivity, singletonCImpl.locationFilterRepositoryImpl());
      return filterLocationActivity;
    }

    /**
     * The filters activity takes the ads interactor from a singleton provider. The city and
     * settings interactors come from activity-level methods.
     */
    private FiltersActivityV1 injectFiltersActivityV12(FiltersActivityV1 filtersActivityV1) {
      BaseActivity_MembersInjector.injectEventTracker(filtersActivityV1, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(filtersActivityV1, singletonCImpl.provideServerUpdateActionsProvider.get());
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
      // The map language provider field is filled from the same languageProvider() binding that
      // the filter location screen uses.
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

    /**
     * As with the video screen, only the event tracker is set and no BaseActivity members are
     * applied.
     */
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

    /**
     * The body is empty. Calling this sets no fields on the filters activity.
     */
    @Override
    public void injectFiltersActivity(FiltersActivity filtersActivity) {
    }

    /**
     * The body is empty. Calling this sets no fields on the post-ad activity.
     */
    @Override
    public void injectPostAdActivity(PostAdActivity postAdActivity) {
    }

    /**
     * The body is empty. Calling this sets no fields on the VIN scanner activity.
     */
    @Override
    public void injectVinScannerActivity(VinScannerActivity vinScannerActivity) {
    }

    /**
     * A single provider class serves several bindings. The id is the only field that tells two
     * instances apart, and the three component references let it reach bindings at the singleton,
     * activity-retained and activity levels.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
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
    }
  }
}
