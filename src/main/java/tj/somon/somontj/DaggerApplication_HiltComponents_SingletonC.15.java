package tj.somon.somontj;
import com.google.common.collect.ImmutableMap;
import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerViewModel_HiltModules$KeyModule;
import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogViewModel_HiltModules$KeyModule;
import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonViewModel_HiltModules$KeyModule;
import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.advert.review.presentation.screen.rating.RatingViewModel_HiltModules$KeyModule;
import com.syverix.advert.review.presentation.screen.rating.RatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.advert.review.presentation.screen.success.SuccessViewModel_HiltModules$KeyModule;
import com.syverix.advert.review.presentation.screen.success.SuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.coreui.ImagesPreviewActivity;
import com.syverix.coreui.ImagesPreviewActivity_MembersInjector;
import com.syverix.mylistings.ui.MyListingsViewModel_HiltModules$KeyModule;
import com.syverix.mylistings.ui.MyListingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.mylistings.ui.morefilters.MoreFiltersViewModel_HiltModules$KeyModule;
import com.syverix.mylistings.ui.morefilters.MoreFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.mylistings.ui.promotion.PackageApplyViewModel_HiltModules$KeyModule;
import com.syverix.mylistings.ui.promotion.PackageApplyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.mylistings.ui.promotion.SelectPromotionViewModel_HiltModules$KeyModule;
import com.syverix.mylistings.ui.promotion.SelectPromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.mylistings.ui.promotion.WalletApplyViewModel_HiltModules$KeyModule;
import com.syverix.mylistings.ui.promotion.WalletApplyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.presentation.AppViewModel;
import com.syverix.presentation.map.MapBoxViewModel;
import com.syverix.presentation.map.MapboxActivity;
import com.syverix.presentation.map.MapboxActivity_MembersInjector;
import com.syverix.presentation.search.NotificationDialogViewModel_HiltModules$KeyModule;
import com.syverix.presentation.search.NotificationDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.syverix.seller.card.internal.presentation.SellerCardViewModel_HiltModules$KeyModule;
import com.syverix.seller.card.internal.presentation.SellerCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;
import tj.somon.somontj.presentation.launch.LaunchViewModel_HiltModules;
import tj.somon.somontj.presentation.launch.LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tj.somon.somontj.presentation.pay.PublishAdvertActivity;
import tj.somon.somontj.presentation.vin.EditAdVinActivity;
import tj.somon.somontj.ui.AdvertBaseActivity;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.ui.BaseActivity_MembersInjector;
import tj.somon.somontj.ui.EditAdImagesActivity;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailKmpActivity;
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignActivity;
import tj.somon.somontj.ui.categories.select.SelectCategoryActivity;
import tj.somon.somontj.ui.chat.AdminChatViewModel_HiltModules;
import tj.somon.somontj.ui.chat.AdminChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tj.somon.somontj.ui.chat.AdminMessagesActivity;
import tj.somon.somontj.ui.chat.banned.BannedChatUsersActivity;
import tj.somon.somontj.ui.chat.user.ChatMessagesActivity;
import tj.somon.somontj.ui.detail.AdActivity;
import tj.somon.somontj.ui.detail.VideoViewActivity;
import tj.somon.somontj.ui.detail.cv.SendCVActivity;
import tj.somon.somontj.ui.detail.viewmodel.AdsViewModel_HiltModules;
import tj.somon.somontj.ui.detail.viewmodel.AdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tj.somon.somontj.ui.filter.FilterLocationActivity;
import tj.somon.somontj.ui.filter.FiltersActivityV1;
import tj.somon.somontj.ui.geopoint.GeoPointMapActivity;
import tj.somon.somontj.ui.home.HomeViewModel_HiltModules;
import tj.somon.somontj.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tj.somon.somontj.ui.listing.author.AuthorActivity;
import tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel_HiltModules;
import tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tj.somon.somontj.ui.login.LogInActivity;
import tj.somon.somontj.ui.payment.NewPaymentActivity;
import tj.somon.somontj.ui.personal.PersonalCabinetViewModel_HiltModules;
import tj.somon.somontj.ui.personal.PersonalCabinetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tj.somon.somontj.ui.settings.RemoveAccountActivity;

public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component: one instance per activity, holding its singleton and
   * activity-retained parents so every binding resolves through one of the three levels.
   */
  private static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    /**
     * The component hands itself to child builders through this field, so fragments created from
     * this activity share its activity-level bindings.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read only by injectMapboxActivity2; it must be assigned before that runs, or get() is called
     * on null and injection fails with a NullPointerException.
     */
    Provider<MapBoxViewModel.Factory> factoryProvider;

    /**
     * Read only by injectAppActivity2; it must be assigned before an AppActivity is injected, or
     * get() is called on null.
     */
    Provider<AppViewModel.Factory> factoryProvider2;

    /**
     * Each public inject method forwards to a private helper of the same name with "2" appended;
     * the helper fills fields in place and returns the same instance.
     */
    @Override
    public void injectAppActivity(AppActivity appActivity) {
      injectAppActivity2(appActivity);
    }

    @Override
    public void injectCreateNewAdActivity(CreateNewAdActivity createNewAdActivity) {
      injectCreateNewAdActivity2(createNewAdActivity);
    }

    @Override
    public void injectEditAdActivity(EditAdActivity editAdActivity) {
      injectEditAdActivity2(editAdActivity);
    }

    @Override
    public void injectFreeRiseAdActivity(FreeRiseAdActivity freeRiseAdActivity) {
      injectFreeRiseAdActivity2(freeRiseAdActivity);
    }

    @Override
    public void injectPaidRiseAdvertActivity(PaidRiseAdvertActivity paidRiseAdvertActivity) {
      injectPaidRiseAdvertActivity2(paidRiseAdvertActivity);
    }

    @Override
    public void injectPublishAdvertActivity(PublishAdvertActivity publishAdvertActivity) {
      injectPublishAdvertActivity2(publishAdvertActivity);
    }

    @Override
    public void injectEditAdVinActivity(EditAdVinActivity editAdVinActivity) {
      injectEditAdVinActivity2(editAdVinActivity);
    }

    @Override
    public void injectAdvertBaseActivity(AdvertBaseActivity advertBaseActivity) {
      injectAdvertBaseActivity2(advertBaseActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectEditAdImagesActivity(EditAdImagesActivity editAdImagesActivity) {
      injectEditAdImagesActivity2(editAdImagesActivity);
    }

    @Override
    public void injectAdvertDetailKmpActivity(AdvertDetailKmpActivity advertDetailKmpActivity) {
      injectAdvertDetailKmpActivity2(advertDetailKmpActivity);
    }

    @Override
    public void injectAdvertDetailRedesignActivity(
        AdvertDetailRedesignActivity advertDetailRedesignActivity) {
      injectAdvertDetailRedesignActivity2(advertDetailRedesignActivity);
    }

    @Override
    public void injectSelectCategoryActivity(SelectCategoryActivity selectCategoryActivity) {
      injectSelectCategoryActivity2(selectCategoryActivity);
    }

    @Override
    public void injectAdminMessagesActivity(AdminMessagesActivity adminMessagesActivity) {
      injectAdminMessagesActivity2(adminMessagesActivity);
    }

    @Override
    public void injectBannedChatUsersActivity(BannedChatUsersActivity bannedChatUsersActivity) {
      injectBannedChatUsersActivity2(bannedChatUsersActivity);
    }

    @Override
    public void injectChatMessagesActivity(ChatMessagesActivity chatMessagesActivity) {
      injectChatMessagesActivity2(chatMessagesActivity);
    }

    @Override
    public void injectAdActivity(AdActivity adActivity) {
      injectAdActivity2(adActivity);
    }

    @Override
    public void injectVideoViewActivity(VideoViewActivity videoViewActivity) {
      injectVideoViewActivity2(videoViewActivity);
    }

    @Override
    public void injectSendCVActivity(SendCVActivity sendCVActivity) {
      injectSendCVActivity2(sendCVActivity);
    }

    @Override
    public void injectFilterLocationActivity(FilterLocationActivity filterLocationActivity) {
      injectFilterLocationActivity2(filterLocationActivity);
    }

    @Override
    public void injectFiltersActivityV1(FiltersActivityV1 filtersActivityV1) {
      // The helper name is the activity name plus "2", so "FiltersActivityV1" becomes
      // "injectFiltersActivityV12"; the "12" is not a version number.
      injectFiltersActivityV12(filtersActivityV1);
    }

    @Override
    public void injectGeoPointMapActivity(GeoPointMapActivity geoPointMapActivity) {
      injectGeoPointMapActivity2(geoPointMapActivity);
    }

    @Override
    public void injectAuthorActivity(AuthorActivity authorActivity) {
      injectAuthorActivity2(authorActivity);
    }

    @Override
    public void injectLogInActivity(LogInActivity logInActivity) {
      injectLogInActivity2(logInActivity);
    }

    @Override
    public void injectNewPaymentActivity(NewPaymentActivity newPaymentActivity) {
      injectNewPaymentActivity2(newPaymentActivity);
    }

    @Override
    public void injectRemoveAccountActivity(RemoveAccountActivity removeAccountActivity) {
      injectRemoveAccountActivity2(removeAccountActivity);
    }

    /**
     * Lists which ViewModel classes this activity may create through the injection factory; every
     * value is whatever that class's KeyModule.provide() returns.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The expected size of 18 matches the 18 put calls; adding or removing a ViewModel should
      // change both. Keys are class-name strings, and LazyClassKeyMap matches a Class lookup by
      // its name. Registering the same key twice makes build() throw IllegalArgumentException.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(18).put(AdminChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AdminChatViewModel_HiltModules.KeyModule.provide()).put(AdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AdsViewModel_HiltModules.KeyModule.provide()).put(AuthorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthorViewModel_HiltModules.KeyModule.provide()).put(ChatBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChatBannerViewModel_HiltModules$KeyModule.provide()).put(DealDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealDialogViewModel_HiltModules$KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LaunchViewModel_HiltModules.KeyModule.provide()).put(MoreFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MoreFiltersViewModel_HiltModules$KeyModule.provide()).put(MyListingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyListingsViewModel_HiltModules$KeyModule.provide()).put(NegativeReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NegativeReasonViewModel_HiltModules$KeyModule.provide()).put(NotificationDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationDialogViewModel_HiltModules$KeyModule.provide()).put(PackageApplyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PackageApplyViewModel_HiltModules$KeyModule.provide()).put(PersonalCabinetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PersonalCabinetViewModel_HiltModules.KeyModule.provide()).put(RatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RatingViewModel_HiltModules$KeyModule.provide()).put(SelectPromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectPromotionViewModel_HiltModules$KeyModule.provide()).put(SellerCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SellerCardViewModel_HiltModules$KeyModule.provide()).put(SuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SuccessViewModel_HiltModules$KeyModule.provide()).put(WalletApplyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletApplyViewModel_HiltModules$KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // ViewModels get only the singleton and activity-retained parents, never this activity
      // component, because a ViewModel outlives a single activity instance and must not hold a
      // destroyed one.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments get all three parents, including this activity component, so fragment bindings
      // can use activity-level ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Order matters: BaseActivity's fields are set before AppActivity's own, so a subclass field
     * never finds a superclass field still null.
     */
    private AppActivity injectAppActivity2(AppActivity instance) {
      // eventTracker() is called again below for AppActivity's own field; the two fields come from
      // separate calls.
      BaseActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(instance, singletonCImpl.provideServerUpdateActionsProvider.get());
      AppActivity_MembersInjector.injectNavigationHolder(instance, singletonCImpl.provideNavigatorHolderProvider.get());
      // appLauncher(), settingsInteractor(), notificationProvider() and getDealDialogUseCase()
      // come from this activity component, while the other values come from singletonCImpl.
      AppActivity_MembersInjector.injectAppLauncher(instance, appLauncher());
      AppActivity_MembersInjector.injectSystemMessageNotifier(instance, singletonCImpl.systemMessageNotifierProvider.get());
      AppActivity_MembersInjector.injectPrefManager(instance, singletonCImpl.prefManagerProvider.get());
      AppActivity_MembersInjector.injectPushProcessor(instance, singletonCImpl.pushProcessorImplProvider.get());
      AppActivity_MembersInjector.injectDeepLinkProcessor(instance, singletonCImpl.deepLinkProcessorImpl());
      AppActivity_MembersInjector.injectSettingsInteractor(instance, settingsInteractor());
      AppActivity_MembersInjector.injectSchedulers(instance, singletonCImpl.provideSchedulerProvider.get());
      AppActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      AppActivity_MembersInjector.injectNotificationProvider(instance, notificationProvider());
      AppActivity_MembersInjector.injectSettingsRepository(instance, singletonCImpl.remoteSettingsRepositoryImpl());
      AppActivity_MembersInjector.injectDealDialogUseCase(instance, getDealDialogUseCase());
      // This depends on factoryProvider2 being assigned; see the field.
      AppActivity_MembersInjector.injectFactory(instance, factoryProvider2.get());
      return instance;
    }

    /**
     * BaseActivity fields are injected first, as in every helper that extends BaseActivity.
     */
    private CreateNewAdActivity injectCreateNewAdActivity2(CreateNewAdActivity instance) {
      BaseActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(instance, singletonCImpl.provideServerUpdateActionsProvider.get());
      CreateNewAdActivity_MembersInjector.injectNavigatorHolder(instance, singletonCImpl.provideNavigatorHolderProvider.get());
      CreateNewAdActivity_MembersInjector.injectRouter(instance, singletonCImpl.provideRouterProvider.get());
      CreateNewAdActivity_MembersInjector.injectCityInteractor(instance, cityInteractor());
      // This is a second eventTracker() call, separate from the BaseActivity one above.
      CreateNewAdActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    /**
     * This activity takes repositories directly from singletonCImpl alongside the interactors, so
     * both layers are available to it.
     */
    private EditAdActivity injectEditAdActivity2(EditAdActivity instance) {
      BaseActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(instance, singletonCImpl.provideServerUpdateActionsProvider.get());
      EditAdActivity_MembersInjector.injectProfileInteractor(instance, singletonCImpl.profileInteractorImpl());
      // The setter name "injectMCategoryInteractor" keeps the field's "m" prefix; the value is the
      // same categoryInteractorImpl() used elsewhere.
      EditAdActivity_MembersInjector.injectMCategoryInteractor(instance, singletonCImpl.categoryInteractorImpl());
      EditAdActivity_MembersInjector.injectSettingsInteractor(instance, settingsInteractor());
      EditAdActivity_MembersInjector.injectAdvertInteractor(instance, advertInteractor());
      EditAdActivity_MembersInjector.injectCityInteractor(instance, cityInteractor());
      EditAdActivity_MembersInjector.injectSchedulers(instance, singletonCImpl.provideSchedulerProvider.get());
      EditAdActivity_MembersInjector.injectCommonRepository(instance, singletonCImpl.commonRepository());
      EditAdActivity_MembersInjector.injectPersonalRepository(instance, singletonCImpl.personalRepositoryImpl());
      EditAdActivity_MembersInjector.injectLocationFilterRepository(instance, singletonCImpl.locationFilterRepositoryImpl());
      EditAdActivity_MembersInjector.injectVinRepository(instance, singletonCImpl.vinRepositoryImpl());
      EditAdActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      return instance;
    }

    /**
     * The BaseActivity fields come first, then the activity's own fields.
     */
    private FreeRiseAdActivity injectFreeRiseAdActivity2(FreeRiseAdActivity instance) {
      BaseActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      BaseActivity_MembersInjector.injectUpdateActionsProvider(instance, singletonCImpl.provideServerUpdateActionsProvider.get());
      FreeRiseAdActivity_MembersInjector.injectProfileInteractor(instance, singletonCImpl.profileInteractorImpl());
      FreeRiseAdActivity_MembersInjector.injectSettingsInteractor(instance, settingsInteractor());
      FreeRiseAdActivity_MembersInjector.injectAdvertInteractor(instance, advertInteractor());
      FreeRiseAdActivity_MembersInjector.injectSchedulers(instance, singletonCImpl.provideSchedulerProvider.get());
      FreeRiseAdActivity_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTracker());
      // The server time comes from a singleton provider, so every activity injected here reads the
      // same source.
      FreeRiseAdActivity_MembersInjector.injectServerTimeProvider(instance, singletonCImpl.serverTimeProvider.get());
      return instance;
    }

    /**
     * ImagesPreviewActivity does not extend BaseActivity here, so only its own single field is
     * set, with no event tracker or update-actions provider.
     */
    private ImagesPreviewActivity injectImagesPreviewActivity2(ImagesPreviewActivity instance) {
      ImagesPreviewActivity_MembersInjector.injectPrefManager(instance, singletonCImpl.prefManagerProvider.get());
      return instance;
    }

    /**
     * This needs factoryProvider to be assigned before it runs; the language provider is taken
     * from singletonCImpl on each call.
     */
    private MapboxActivity injectMapboxActivity2(MapboxActivity instance) {
      MapboxActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
      MapboxActivity_MembersInjector.injectLanguageProvider(instance, singletonCImpl.languageProvider());
      return instance;
    }
  }
}
