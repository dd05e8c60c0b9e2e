package tj.somon.somontj;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.syverix.advert.review.domain.usecase.GetChatInfoUseCase;
import com.syverix.advert.review.domain.usecase.GetDealDialogUseCase;
import com.syverix.advert.review.domain.usecase.GetReviewConfigUseCase;
import com.syverix.advert.review.domain.usecase.SubmitDealDialogUseCase;
import com.syverix.advert.review.domain.usecase.SubmitReviewUseCase;
import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerState;
import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerViewModel;
import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogState;
import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogViewModel;
import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonState;
import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonViewModel;
import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.syverix.advert.review.presentation.screen.rating.RatingState;
import com.syverix.advert.review.presentation.screen.rating.RatingViewModel;
import com.syverix.advert.review.presentation.screen.rating.RatingViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.syverix.advert.review.presentation.screen.success.SuccessState;
import com.syverix.advert.review.presentation.screen.success.SuccessViewModel;
import com.syverix.advert.review.presentation.screen.success.SuccessViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.syverix.mylistings.ui.MyListingsViewModel;
import com.syverix.mylistings.ui.MyListingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.syverix.mylistings.ui.morefilters.MoreFiltersViewModel;
import com.syverix.mylistings.ui.morefilters.MoreFiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.syverix.mylistings.ui.promotion.PackageApplyViewModel;
import com.syverix.mylistings.ui.promotion.PackageApplyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.syverix.mylistings.ui.promotion.SelectPromotionViewModel;
import com.syverix.mylistings.ui.promotion.SelectPromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.syverix.mylistings.ui.promotion.WalletApplyViewModel;
import com.syverix.mylistings.ui.promotion.WalletApplyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.syverix.presentation.search.NotificationDialogState;
import com.syverix.presentation.search.NotificationDialogViewModel;
import com.syverix.presentation.search.NotificationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.syverix.seller.card.internal.presentation.SellerCardViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.syverix.usecase.HomePageUseCase;
import com.aldenex.viewmodel.UIStateManager;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.presentation.launch.LaunchViewModel;
import tj.somon.somontj.presentation.launch.LaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tj.somon.somontj.ui.chat.AdminChatViewModel;
import tj.somon.somontj.ui.chat.AdminChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tj.somon.somontj.ui.detail.viewmodel.AdsViewModel;
import tj.somon.somontj.ui.detail.viewmodel.AdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tj.somon.somontj.ui.home.HomeViewModel;
import tj.somon.somontj.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tj.somon.somontj.ui.listing.author.viewmodel.AuthorUiState;
import tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel;
import tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tj.somon.somontj.ui.personal.PersonalCabinetUserStatsState;
import tj.somon.somontj.ui.personal.PersonalCabinetViewModel;
import tj.somon.somontj.ui.personal.PersonalCabinetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * No instances are made; callers start from builder().
   */
  private DaggerApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class ViewWithFragmentCImpl extends Application_HiltComponents.ViewWithFragmentC {
  }

  private static final class ViewWithFragmentCBuilder implements Application_HiltComponents.ViewWithFragmentC.Builder {
  }

  private static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set before the constructor body runs, so the providers built in initialize get a non-null
     * reference back to this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    Provider<AdminChatViewModel> adminChatViewModelProvider;

    Provider<AdsViewModel> adsViewModelProvider;

    Provider<AuthorViewModel> authorViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<LaunchViewModel> launchViewModelProvider;

    Provider<MoreFiltersViewModel> moreFiltersViewModelProvider;

    Provider<MyListingsViewModel> myListingsViewModelProvider;

    Provider<NotificationDialogViewModel> notificationDialogViewModelProvider;

    Provider<PackageApplyViewModel> packageApplyViewModelProvider;

    Provider<PersonalCabinetViewModel> personalCabinetViewModelProvider;

    Provider<SelectPromotionViewModel> selectPromotionViewModelProvider;

    Provider<WalletApplyViewModel> walletApplyViewModelProvider;

    Provider<ChatBannerViewModel.Factory> factoryProvider;

    Provider<DealDialogViewModel.Factory> factoryProvider2;

    Provider<NegativeReasonViewModel.Factory> factoryProvider3;

    Provider<RatingViewModel.Factory> factoryProvider4;

    Provider<Object> factoryProvider5;

    Provider<SuccessViewModel.Factory> factoryProvider6;

    Provider<UIStateManager<ChatBannerState>> provideChatBannerUIStateManagerProvider;

    Provider<UIStateManager<DealDialogState>> provideDealDialogUIStateManagerProvider;

    Provider<UIStateManager<NegativeReasonState>> provideNegativeReasonUIStateManagerProvider;

    Provider<UIStateManager<RatingState>> provideRatingUIStateManagerProvider;

    Provider<UIStateManager<SuccessState>> provideSuccessUIStateManagerProvider;

    /**
     * Stores the parent components and the handle before initialize runs, because initialize reads
     * the singletonCImpl and activityRetainedCImpl fields and would hand null to every provider if
     * the order were swapped.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Uses com.syverix.core.UIStateManager, not the imported
     * com.aldenex.viewmodel.UIStateManager. Each call returns a new manager seeded with a fresh
     * default AuthorUiState, so no state is shared between callers.
     */
    com.syverix.core.UIStateManager<AuthorUiState> uIStateManagerOfAuthorUiState() {
      return new com.syverix.core.UIStateManager<>(new AuthorUiState());
    }

    /**
     * Builds a new interactor on every call. The repository and scheduler provider come from the
     * singleton component.
     */
    SettingsInteractor settingsInteractor() {
      return new SettingsInteractor(singletonCImpl.settingsRepositoryImpl(), singletonCImpl.provideSchedulerProvider.get());
    }

    /**
     * Builds a new use case per call, and also a new SettingsInteractor through
     * settingsInteractor(). The home repository, LiteAdInteractor and pref manager are taken from
     * the singleton component.
     */
    HomePageUseCase homePageUseCase() {
      return new HomePageUseCase(singletonCImpl.homeRepositoryImpl(), singletonCImpl.liteAdInteractor(), settingsInteractor(), singletonCImpl.prefManagerProvider.get());
    }

    /**
     * Each call returns a new core UIStateManager with a fresh default NotificationDialogState.
     */
    com.syverix.core.UIStateManager<NotificationDialogState> uIStateManagerOfNotificationDialogState() {
      return new com.syverix.core.UIStateManager<>(new NotificationDialogState());
    }

    /**
     * Each call returns a new core UIStateManager with a fresh default
     * PersonalCabinetUserStatsState.
     */
    com.syverix.core.UIStateManager<PersonalCabinetUserStatsState> uIStateManagerOfPersonalCabinetUserStatsState() {
      return new com.syverix.core.UIStateManager<>(new PersonalCabinetUserStatsState());
    }

    /**
     * The use-case object is new per call. The repository comes from a singleton-level provider.
     */
    GetChatInfoUseCase getChatInfoUseCase() {
      return new GetChatInfoUseCase(singletonCImpl.bindChatInfoRepositoryProvider.get());
    }

    /**
     * SubmitDealDialogUseCase and GetDealDialogUseCase both read bindDealDialogRepositoryProvider
     * from the singleton component.
     */
    SubmitDealDialogUseCase submitDealDialogUseCase() {
      return new SubmitDealDialogUseCase(singletonCImpl.bindDealDialogRepositoryProvider.get());
    }

    GetDealDialogUseCase getDealDialogUseCase() {
      return new GetDealDialogUseCase(singletonCImpl.bindDealDialogRepositoryProvider.get());
    }

    /**
     * The get and submit review use cases both take their repository from
     * bindReviewRepositoryProvider.
     */
    GetReviewConfigUseCase getReviewConfigUseCase() {
      return new GetReviewConfigUseCase(singletonCImpl.bindReviewRepositoryProvider.get());
    }

    SubmitReviewUseCase submitReviewUseCase() {
      return new SubmitReviewUseCase(singletonCImpl.bindReviewRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each SwitchingProvider is told what to build by its int id, so every id must stay unique
      // within this component. Ids 0 to 11 are the twelve ViewModel bindings; they are not wrapped
      // in a caching provider.
      this.adminChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.adsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.launchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.moreFiltersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.myListingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.notificationDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.packageApplyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.personalCabinetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.selectPromotionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.walletApplyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      // DoubleCheck locks and caches, so each UI state manager is made once per ViewModelCImpl and
      // shared by everything in that scope. Each state manager is assigned before the factory
      // paired with it; ids 13 and 12, for example, are set in that order.
      this.provideChatBannerUIStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      // SingleCheck caches the first factory it gets but does not lock, so under a race the
      // factory can be built more than once.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.provideDealDialogUIStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.provideNegativeReasonUIStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.provideRatingUIStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      // Typed as Object, unlike the other factory providers. The assisted map stores it under the
      // SellerCardViewModel key.
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.provideSuccessUIStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(12).put(AdminChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) adminChatViewModelProvider)).put(AdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) adsViewModelProvider)).put(AuthorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authorViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider)).put(LaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) launchViewModelProvider)).put(MoreFiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) moreFiltersViewModelProvider)).put(MyListingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myListingsViewModelProvider)).put(NotificationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationDialogViewModelProvider)).put(PackageApplyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) packageApplyViewModelProvider)).put(PersonalCabinetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) personalCabinetViewModelProvider)).put(SelectPromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectPromotionViewModelProvider)).put(WalletApplyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) walletApplyViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>builderWithExpectedSize(6).put(ChatBannerViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider.get()).put(DealDialogViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider2.get()).put(NegativeReasonViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider3.get()).put(RatingViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider4.get()).put(SellerCardViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider5.get()).put(SuccessViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider6.get()).build());
    }

    /**
     * A single provider class serves every binding in this component, choosing what to build by
     * id. It holds all three component levels so it can reach dependencies from any of them.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
