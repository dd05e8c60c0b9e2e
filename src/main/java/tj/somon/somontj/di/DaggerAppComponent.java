/*
 * Builds and hands out the app's dependencies. A Builder collects the modules, the constructor
 * stores three of them, and initialize() creates the providers; each inject(...) call then fills
 * one activity, fragment, presenter, service or worker with its collaborators. Objects behind
 * DoubleCheck providers are made once per component and shared, such as the OkHttp client, router,
 * navigator holder, message notifier and several repositories. Everything built by the private
 * factory methods is new on each call. Nested builder and Impl classes form child components for
 * CV sending, ad creation, ad detail, ad history, payment and removal screens; they keep a
 * reference to this component and reuse its shared providers and factory methods.
 */
package tj.somon.somontj.di;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier;
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier_Factory;

import tj.somon.somontj.AppActivity;
import tj.somon.somontj.AppActivity_MembersInjector;
import tj.somon.somontj.CreateNewAdActivity;
import tj.somon.somontj.CreateNewAdActivity_MembersInjector;
import tj.somon.somontj.EditAdActivity;
import tj.somon.somontj.EditAdActivity_MembersInjector;
import tj.somon.somontj.FreeRiseAdActivity;
import tj.somon.somontj.FreeRiseAdActivity_MembersInjector;
import tj.somon.somontj.PaidRiseAdvertActivity;
import tj.somon.somontj.PaidRiseAdvertActivity_MembersInjector;
import tj.somon.somontj.ReportActivity;
import tj.somon.somontj.ReportActivity_MembersInjector;
import tj.somon.somontj.cloudMessaging.PushListenerService;
import tj.somon.somontj.cloudMessaging.PushListenerService_MembersInjector;
import tj.somon.somontj.deviceinfo.DeviceInfoUploadWorker;
import tj.somon.somontj.deviceinfo.DeviceInfoUploadWorker_MembersInjector;
import tj.somon.somontj.di.advert.detail.AdCategoryModule;
import tj.somon.somontj.di.advert.detail.AdCategoryModule_CategoryPresenterFactory;
import tj.somon.somontj.di.advert.detail.AdCategoryModule_SubCategoryPresenterFactory;
import tj.somon.somontj.di.advert.detail.AdComponent;
import tj.somon.somontj.di.advert.detail.AdModule;
import tj.somon.somontj.di.advert.detail.AdModule_AddFloorPlanPresenterFactory;
import tj.somon.somontj.di.advert.detail.AdModule_AddPhotoPresenterFactory;
import tj.somon.somontj.di.advert.detail.AdModule_DescriptionPresenterFactory;
import tj.somon.somontj.di.advert.detail.AdModule_FeaturePresenterFactory;
import tj.somon.somontj.di.advert.detail.AdModule_ImeiPresenterFactory;
import tj.somon.somontj.di.advert.detail.AdModule_PairStepPresenterFactory;
import tj.somon.somontj.di.advert.detail.AdModule_PricePresenterFactory;
import tj.somon.somontj.di.advert.detail.AdModule_RubricPresenterFactory;
import tj.somon.somontj.di.advert.detail.AdModule_SuggestPresenterFactory;
import tj.somon.somontj.di.advert.detail.AdModule_VideoPresenterFactory;
import tj.somon.somontj.di.advert.detail.cv.CVComponent;
import tj.somon.somontj.di.advert.detail.cv.CVModule;
import tj.somon.somontj.di.advert.detail.cv.CVModule_GetModelFactory;
import tj.somon.somontj.di.advert.detail.cv.CVModule_ProvidePresenterFactory;
import tj.somon.somontj.di.module.AppModule;
import tj.somon.somontj.di.module.AppModule_ContextFactory;
import tj.somon.somontj.di.module.AppModule_ProvideSchedulerFactory;
import tj.somon.somontj.di.module.AppModule_ResourceProviderFactory;
import tj.somon.somontj.di.module.DatabaseModule;
import tj.somon.somontj.di.module.DatabaseModule_ProvideCategoryDaoFactory;
import tj.somon.somontj.di.module.LocalNavigationModule;
import tj.somon.somontj.di.module.LocalNavigationModule_ProvideLocalNavigationHolderFactory;
import tj.somon.somontj.di.module.NavigationModule;
import tj.somon.somontj.di.module.NavigationModule_ProvideNavigatorHolderFactory;
import tj.somon.somontj.di.module.NavigationModule_ProvideRouterFactory;
import tj.somon.somontj.di.module.NetworkModule;
import tj.somon.somontj.di.module.NetworkModule_GsonFactory;
import tj.somon.somontj.di.module.NetworkModule_HttpCacheFactory;
import tj.somon.somontj.di.module.NetworkModule_OkhttpClientFactory;
import tj.somon.somontj.di.module.NetworkModule_ProvideApiServiceFactory;
import tj.somon.somontj.di.module.NetworkModule_ProvideAuthApiServiceFactory;
import tj.somon.somontj.di.module.NetworkModule_ProvideCloudinaryApiServiceFactory;
import tj.somon.somontj.di.module.NetworkModule_ProvidePaymentApiServiceFactory;
import tj.somon.somontj.di.module.NetworkModule_ProvideSearchInteractorFactory;
import tj.somon.somontj.di.module.NetworkModule_ProvideTranslateServiceFactory;
import tj.somon.somontj.di.module.NetworkModule_RetrofitClientFactory;
import tj.somon.somontj.di.module.RepositoryModule;
import tj.somon.somontj.di.module.RepositoryModule_ProvideAdvertRepositoryFactory;
import tj.somon.somontj.di.module.RepositoryModule_ProvideCityRepositoryFactory;
import tj.somon.somontj.di.module.RepositoryModule_ProvideCloudinaryRepositoryFactory;
import tj.somon.somontj.di.module.RepositoryModule_ProvideProfileRepositoryFactory;
import tj.somon.somontj.di.module.RepositoryModule_ProvideRemoteAdvertRepositoryFactory;
import tj.somon.somontj.di.module.RepositoryModule_ProvideSearchRepositoryFactory;
import tj.somon.somontj.di.my.advert.common.CommonAdComponent;
import tj.somon.somontj.di.my.advert.detail.AdDetailComponent;
import tj.somon.somontj.di.my.advert.history.HistoryAdComponent;
import tj.somon.somontj.di.my.remove.RemoveActivityComponent;
import tj.somon.somontj.di.my.remove.RemoveComponent;
import tj.somon.somontj.di.payment.PaymentComponent;
import tj.somon.somontj.domain.advert.repository.RemoteLiteAdsRepositoryImpl;
import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor;
import tj.somon.somontj.domain.favorites.searches.SearchRepository;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.my.advert.repository.AdvertRepository;
import tj.somon.somontj.domain.my.advert.repository.CloudinaryRepository;
import tj.somon.somontj.domain.my.advert.repository.RemoteAdvertRepository;
import tj.somon.somontj.domain.payments.interactor.PaymentInteractor;
import tj.somon.somontj.domain.payments.repository.RemotePaymentRepositoryImpl;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.profile.ProfileRepository;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.domain.settings.repository.RemoteSettingsRepository;
import tj.somon.somontj.model.interactor.ads.AdsInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.interactor.city.CityInteractor;
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor;
import tj.somon.somontj.model.interactor.launch.DeviceInteractor;
import tj.somon.somontj.model.interactor.menu.MenuInteractor;
import tj.somon.somontj.model.interactor.push.PushInteractor;
import tj.somon.somontj.model.interactor.translate.TranslateInteractor;
import tj.somon.somontj.model.repository.categories.CategoryDao;
import tj.somon.somontj.model.repository.categories.CategoryRepository;
import tj.somon.somontj.model.repository.categories.RemoteCategoryRepository;
import tj.somon.somontj.model.repository.currency.CurrencyRepository;
import tj.somon.somontj.model.repository.device.DeviceRepository;
import tj.somon.somontj.model.repository.myads.MyAdsRepository;
import tj.somon.somontj.model.repository.translate.TranslateRepository;
import tj.somon.somontj.model.system.FileManager;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.model.system.PrefManager_Factory;
import tj.somon.somontj.model.system.ResourceManager;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.AppLauncher;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.presentation.categoies.CategoryFlowLauncher;
import tj.somon.somontj.presentation.categoies.CategoryPresenter;
import tj.somon.somontj.presentation.categoies.CategoryPresenter_MembersInjector;
import tj.somon.somontj.presentation.categoies.select.SelectCategoryPresenter;
import tj.somon.somontj.presentation.categoies.select.SelectCategoryPresenter_MembersInjector;
import tj.somon.somontj.presentation.createadvert.base.CommonAdDetailPresenter;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryContract;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryFragment;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryContract;
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryFragment;
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionFragment;
import tj.somon.somontj.presentation.createadvert.description.AdDescriptionFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepContract;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepFragment;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanContract;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanFragment;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.imei.AdImeiFragment;
import tj.somon.somontj.presentation.createadvert.imei.AdImeiFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepContract;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepFragment;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoContract;
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoFragment;
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.price.AdPriceContract;
import tj.somon.somontj.presentation.createadvert.price.AdPriceFragment;
import tj.somon.somontj.presentation.createadvert.price.AdPriceFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricContract;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricFragment;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestContract;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestFragment;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestFragment_MembersInjector;
import tj.somon.somontj.presentation.createadvert.video.AdVideoContract;
import tj.somon.somontj.presentation.createadvert.video.AdVideoFragment;
import tj.somon.somontj.presentation.createadvert.video.AdVideoFragment_MembersInjector;
import tj.somon.somontj.presentation.favorites.list.FavoriteListPresenter;
import tj.somon.somontj.presentation.favorites.list.FavoriteListPresenter_MembersInjector;
import tj.somon.somontj.presentation.favorites.search.SearchPresenter;
import tj.somon.somontj.presentation.favorites.search.SearchPresenter_MembersInjector;
import tj.somon.somontj.presentation.launch.LaunchPresenter;
import tj.somon.somontj.presentation.launch.LaunchPresenter_MembersInjector;
import tj.somon.somontj.presentation.listing.author.AuthorFlowLauncher;
import tj.somon.somontj.presentation.listing.author.AuthorPresenter;
import tj.somon.somontj.presentation.listing.author.AuthorPresenter_MembersInjector;
import tj.somon.somontj.presentation.main.MainPresenter;
import tj.somon.somontj.presentation.main.MainPresenter_MembersInjector;
import tj.somon.somontj.presentation.menu.MenuPresenter;
import tj.somon.somontj.presentation.menu.MenuPresenter_MembersInjector;
import tj.somon.somontj.presentation.my.advert.delete.RemovePresenter;
import tj.somon.somontj.presentation.my.advert.detail.AdDetailView;
import tj.somon.somontj.presentation.my.advert.detail.DetailPresenter;
import tj.somon.somontj.presentation.my.advert.detail.GeneralAdDetailView;
import tj.somon.somontj.presentation.my.advert.history.AdHistoryView;
import tj.somon.somontj.presentation.my.advert.history.HistoryPresenter;
import tj.somon.somontj.presentation.pay.PublishAdvertActivity;
import tj.somon.somontj.presentation.pay.PublishAdvertActivity_MembersInjector;
import tj.somon.somontj.presentation.pay.PublishAdvertFragment;
import tj.somon.somontj.presentation.pay.PublishAdvertFragment_MembersInjector;
import tj.somon.somontj.presentation.pay.PublishAdvertPresenter;
import tj.somon.somontj.retrofit.ApiService;
import tj.somon.somontj.retrofit.AuthApiService;
import tj.somon.somontj.retrofit.CloudinaryApiService;
import tj.somon.somontj.retrofit.PaymentApiService;
import tj.somon.somontj.retrofit.RetrofitApiClient;
import tj.somon.somontj.retrofit.TranslateService;
import tj.somon.somontj.ui.categories.CategoriesFlowFragment;
import tj.somon.somontj.ui.categories.CategoriesFlowFragment_MembersInjector;
import tj.somon.somontj.ui.categories.select.SelectCategoryActivity;
import tj.somon.somontj.ui.categories.select.SelectCategoryActivity_MembersInjector;
import tj.somon.somontj.ui.categories.select.SelectCategoryFlowFragment;
import tj.somon.somontj.ui.categories.select.SelectCategoryFlowFragment_MembersInjector;
import tj.somon.somontj.ui.chat.AdminMessagesActivity;
import tj.somon.somontj.ui.chat.AdminMessagesActivity_MembersInjector;
import tj.somon.somontj.ui.chat.ChatMessagesActivity;
import tj.somon.somontj.ui.chat.ChatMessagesActivity_MembersInjector;
import tj.somon.somontj.ui.chat.RoomFragment;
import tj.somon.somontj.ui.chat.RoomFragment_MembersInjector;
import tj.somon.somontj.ui.city.ChoosePlaceActivity;
import tj.somon.somontj.ui.detail.AdActivity;
import tj.somon.somontj.ui.detail.AdActivity_MembersInjector;
import tj.somon.somontj.ui.detail.cv.CvMVP;
import tj.somon.somontj.ui.detail.cv.CvPresenter;
import tj.somon.somontj.ui.detail.cv.CvPresenter_MembersInjector;
import tj.somon.somontj.ui.detail.cv.SendCVActivity;
import tj.somon.somontj.ui.detail.cv.SendCVActivity_MembersInjector;
import tj.somon.somontj.ui.error.ErrorHandler;
import tj.somon.somontj.ui.favorites.FavoriteFlowFragment;
import tj.somon.somontj.ui.favorites.FavoriteFlowFragment_MembersInjector;
import tj.somon.somontj.ui.favorites.FavoriteTabFragment;
import tj.somon.somontj.ui.favorites.FavoriteTabFragment_MembersInjector;
import tj.somon.somontj.ui.filter.AdFilter;
import tj.somon.somontj.ui.filter.FiltersActivity;
import tj.somon.somontj.ui.filter.FiltersActivity_MembersInjector;
import tj.somon.somontj.ui.filter.filterredesign.FiltersFragment;
import tj.somon.somontj.ui.filter.filterredesign.FiltersFragment_MembersInjector;
import tj.somon.somontj.ui.filter.filterredesign.FiltersViewModel;
import tj.somon.somontj.ui.global.FlowFragment_MembersInjector;
import tj.somon.somontj.ui.launch.DebugFragment;
import tj.somon.somontj.ui.launch.DebugFragment_MembersInjector;
import tj.somon.somontj.ui.launch.SplashFragment;
import tj.somon.somontj.ui.launch.SplashFragment_MembersInjector;
import tj.somon.somontj.ui.listing.ListingFragment;
import tj.somon.somontj.ui.home.HomeComposeFragment;
import tj.somon.somontj.ui.home.HomeComposeFragment_MembersInjector;
import tj.somon.somontj.ui.home.HomeViewModel;
import com.aldenex.repository.HomeRepositoryImpl;
import com.syverix.usecase.HomePageUseCase;
import tj.somon.somontj.model.interactor.ads.LiteAdInteractor;
import tj.somon.somontj.model.repository.categories.HomeRemoteRepository;
import tj.somon.somontj.ui.listing.ListingPresenter;
import tj.somon.somontj.ui.listing.ListingPresenter_MembersInjector;
import tj.somon.somontj.ui.listing.author.AuthorActivity;
import tj.somon.somontj.ui.listing.author.AuthorActivity_MembersInjector;
import tj.somon.somontj.ui.listing.author.AuthorFlowFragment;
import tj.somon.somontj.ui.listing.author.AuthorFlowFragment_MembersInjector;
import tj.somon.somontj.ui.login.ChangeNameDialogFragment;
import tj.somon.somontj.ui.login.ChangeNameDialogFragment_MembersInjector;
import tj.somon.somontj.ui.login.LogInActivity;
import tj.somon.somontj.ui.login.LogInActivity_MembersInjector;
import tj.somon.somontj.ui.login.LogInFragment;
import tj.somon.somontj.ui.login.LogInFragment_MembersInjector;
import tj.somon.somontj.ui.login.LogInPinCodeFragment;
import tj.somon.somontj.ui.login.LogInVerifyCallCodeFragment;
import tj.somon.somontj.ui.login.LogInVerifyFragment;
import tj.somon.somontj.ui.login.LogInVerifyFragment_MembersInjector;
import tj.somon.somontj.ui.login.LogInVerifySmsCodeFragment;
import tj.somon.somontj.ui.login.PinCodeCreateCommonFragment;
import tj.somon.somontj.ui.login.PinCodeCreateCommonFragment_MembersInjector;
import tj.somon.somontj.ui.login.PinCodeCreateFragment;
import tj.somon.somontj.ui.login.PinCodeCreateReenterFragment;
import tj.somon.somontj.ui.main.MainFlowFragment;
import tj.somon.somontj.ui.main.MainFlowFragment_MembersInjector;
import tj.somon.somontj.ui.menu.MenuFlowFragment;
import tj.somon.somontj.ui.menu.MenuFlowFragment_MembersInjector;
import tj.somon.somontj.ui.payment.NewPaymentActivity;
import tj.somon.somontj.ui.payment.NewPaymentActivity_MembersInjector;
import tj.somon.somontj.ui.payment.instruction.PaymentInstructionFragment;
import tj.somon.somontj.ui.payment.instruction.PaymentInstructionFragment_MembersInjector;
import tj.somon.somontj.ui.payment.instruction.PaymentInstructionPresenter;
import tj.somon.somontj.ui.payment.instruction.QPayPaymentInstructionFragment;
import tj.somon.somontj.ui.payment.instruction.QPayPaymentInstructionFragment_MembersInjector;
import tj.somon.somontj.ui.payment.instruction.QPayPaymentInstructionPresenter;
import tj.somon.somontj.ui.payment.main.PaymentMainFragment;
import tj.somon.somontj.ui.payment.main.PaymentMainFragment_MembersInjector;
import tj.somon.somontj.ui.payment.main.PaymentMainPresenter;
import tj.somon.somontj.ui.payment.phone.PaymentCodeFragment;
import tj.somon.somontj.ui.payment.phone.PaymentCodeFragment_MembersInjector;
import tj.somon.somontj.ui.payment.phone.PaymentCodePresenter;
import tj.somon.somontj.ui.payment.phone.PaymentPhoneFragment;
import tj.somon.somontj.ui.payment.phone.PaymentPhoneFragment_MembersInjector;
import tj.somon.somontj.ui.payment.phone.PaymentPhonePresenter;
import tj.somon.somontj.ui.personal.detail.AdHistoryFragment;
import tj.somon.somontj.ui.personal.detail.AdHistoryFragment_MembersInjector;
import tj.somon.somontj.ui.personal.detail.DetailFragment;
import tj.somon.somontj.ui.personal.detail.DetailFragment_MembersInjector;
import tj.somon.somontj.ui.personal.detail.GeneralAdDetailFragment;
import tj.somon.somontj.ui.personal.detail.GeneralAdDetailFragment_MembersInjector;
import tj.somon.somontj.ui.personal.detail.RemoveActivity;
import tj.somon.somontj.ui.personal.detail.RemoveActivity_MembersInjector;
import tj.somon.somontj.ui.personal.detail.RemoveFlowFragment;
import tj.somon.somontj.ui.personal.detail.RemoveFlowFragment_MembersInjector;
import tj.somon.somontj.ui.settings.RemoveAccountActivity;
import tj.somon.somontj.ui.settings.RemoveAccountActivity_MembersInjector;
import tj.somon.somontj.ui.settings.SettingsActivity;
import tj.somon.somontj.ui.settings.SettingsActivity_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The HTTP cache is created once per component by DoubleCheck. It is read only as an input to
   * the OkHttp client provider.
   */
  private Provider<Cache> httpCacheProvider;

  /**
   * Unlike most providers here, this one is not wrapped in DoubleCheck, so the component does not
   * cache what it returns. It serves only as an input to the OkHttp client provider; screens get
   * their PrefManager objects from prefManager() instead.
   */
  private Provider<PrefManager> prefManagerProvider;

  /**
   * One SavedSearchInteractor per component, built over the cached search repository.
   * SettingsActivity, ListingPresenter and SearchPresenter all receive this same object.
   */
  private Provider<SavedSearchInteractor> provideSearchInteractorProvider;

  /**
   * Cached search repository. It is shared by the saved-search interactor and by every
   * PushInteractor that pushInteractor() builds.
   */
  private Provider<SearchRepository> provideSearchRepositoryProvider;

  /**
   * Cached, so every ProfileInteractor made by profileInteractor() wraps the same profile
   * repository, even though the interactor itself is new on each call.
   */
  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  /**
   * The single Gson instance of the component, shared by every PrefManager, DeviceRepository and
   * CategoryInteractor built here.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Cached Context from AppModule. Most factory methods read it, and the CV child component passes
   * this provider itself into its model factory.
   */
  private Provider<Context> contextProvider;

  /**
   * The one OkHttp client of this component. okHttpClient() returns it, and every DeviceRepository
   * receives it.
   */
  private Provider<OkHttpClient> okhttpClientProvider;

  /**
   * A single Router, shared by the launchers, flow fragments, activities and presenters of this
   * component and its child components. Navigation commands from any of them therefore go through
   * the same object.
   */
  private Provider<Router> provideRouterProvider;

  /**
   * Cached NavigatorHolder, handed to activities and flow fragments here and in child components.
   * GeneralAdDetailFragment and RemoveFlowFragment get the local holder below instead.
   */
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  /**
   * The advert, remote advert and Cloudinary repositories are all cached. Every AdvertInteractor
   * therefore shares these three objects and whatever state they hold, while the interactor itself
   * is new per call.
   */
  private Provider<AdvertRepository> provideAdvertRepositoryProvider;

  private Provider<RemoteAdvertRepository> provideRemoteAdvertRepositoryProvider;

  private Provider<CloudinaryRepository> provideCloudinaryRepositoryProvider;

  /**
   * Cached translate service, built the first time it is requested. Every TranslateRepository
   * reuses it.
   */
  private Provider<TranslateService> provideTranslateServiceProvider;

  /**
   * Cached LocalCiceroneHolder, separate from the navigator holder above. Only
   * GeneralAdDetailFragment and the two RemoveFlowFragment injectors receive it.
   */
  private Provider<LocalCiceroneHolder> provideLocalNavigationHolderProvider;

  /**
   * Not cached. It feeds the ApiService, Cloudinary and translate providers. The private factory
   * methods bypass it and ask NetworkModule for a Retrofit client directly on each call.
   */
  private Provider<RetrofitApiClient> retrofitClientProvider;

  /**
   * Not cached, but its only consumers are the cached profile, search and remote advert
   * repositories. Each of those keeps the ApiService it got when first built. apiService() does
   * not use this provider.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Fully qualified because this domain CityRepository is a different type from the
   * model.repository.city.CityRepository built by cityRepository(). This cached one is read only
   * by the payment component's CityInteractor.
   */
  private Provider<tj.somon.somontj.domain.city.CityRepository> provideCityRepositoryProvider;

  /**
   * Not cached. Its only consumer is the profile repository provider, which is cached, so the
   * repository keeps the one service it got.
   */
  private Provider<AuthApiService> provideAuthApiServiceProvider;

  /**
   * Not cached. Its only consumer is the cached Cloudinary repository provider.
   */
  private Provider<CloudinaryApiService> provideCloudinaryApiServiceProvider;

  /**
   * One notifier for the component, so the messages presenters send reach the screen subscribed to it.
   */
  private final Provider<SystemMessageNotifier> systemMessageNotifierProvider = DoubleCheck.provider(SystemMessageNotifier_Factory.create());

  /**
   * Self reference passed to every child-component builder. Child components call this instance's
   * factory methods and read its provider fields directly through it.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Kept after construction because apiService(), paymentApiService() and homeViewModel() call
   * into NetworkModule on every use, not only inside initialize().
   */
  private final NetworkModule networkModule;

  /**
   * Kept for the scheduler and resource-provider lookups. Factory methods here and in child
   * components make these on each call through AppModule's static factory helpers.
   */
  private final AppModule appModule;

  /**
   * Kept only for categoryDao(), which asks the module for a DAO each time a CategoryRepository is
   * built.
   */
  private final DatabaseModule databaseModule;

  /**
   * Stores the three modules that the factory methods need later, then builds every provider. The
   * navigation, local navigation and repository modules are used only while building providers in
   * initialize() and are not kept. Builder.build() is the only caller, and it has already replaced
   * missing optional modules with defaults.
   */
  private DaggerAppComponent(AppModule appModuleParam,
      NetworkModule networkModuleParam,
      NavigationModule navigationModuleParam,
      LocalNavigationModule localNavigationModuleParam,
      RepositoryModule repositoryModuleParam,
      DatabaseModule databaseModuleParam) {
    this.networkModule = networkModuleParam;
    this.appModule = appModuleParam;
    this.databaseModule = databaseModuleParam;
    initialize(appModuleParam, networkModuleParam, navigationModuleParam, localNavigationModuleParam, repositoryModuleParam, databaseModuleParam);
  }

  /**
   * Starts a Builder. appModule and networkModule must be set before build(); the other four
   * modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new ApiService on every call, wrapped around a Retrofit client fetched from
   * NetworkModule at that moment. Whether clients are reused across calls is decided by
   * NetworkModule, not here.
   */
  private ApiService apiService() {
    return NetworkModule_ProvideApiServiceFactory.provideApiService(networkModule, NetworkModule_RetrofitClientFactory.retrofitClient(networkModule));
  }

  /**
   * Returns a new PrefManager on every call, built from the shared Context and Gson. For example,
   * one profileInteractor() call yields two PrefManager objects: one inside its DeviceRepository
   * and one passed to the interactor.
   */
  private PrefManager prefManager() {
    return new PrefManager(contextProvider.get(), gsonProvider.get());
  }

  /**
   * Combines per-call objects (an ApiService, a scheduler lookup and a PrefManager) with the
   * component-wide Context, Gson and OkHttp client.
   */
  private DeviceRepository deviceRepository() {
    return new DeviceRepository(apiService(), AppModule_ProvideSchedulerFactory.provideScheduler(appModule), prefManager(), contextProvider.get(), gsonProvider.get(), okhttpClientProvider.get());
  }

  /**
   * One call builds a ProfileInteractor, a DeviceRepository, an ApiService and two PrefManager
   * objects. The profile repository, Context, Gson and OkHttp client are the shared instances.
   * Most screens in this component receive their ProfileInteractor from here, each a separate
   * object.
   */
  private ProfileInteractor profileInteractor() {
    return new ProfileInteractor(provideProfileRepositoryProvider.get(), deviceRepository(), prefManager());
  }

  /**
   * Builds a fresh repository over a new ApiService and the shared Context. Only
   * settingsInteractor() builds it.
   */
  private RemoteSettingsRepository remoteSettingsRepository() {
    return new RemoteSettingsRepository(apiService(), contextProvider.get());
  }

  /**
   * Returns a new SettingsInteractor with its own RemoteSettingsRepository on each call. The
   * login, rise, category, edit-ad and home screens, and several ad-creation presenters, all get
   * separate copies.
   */
  private SettingsInteractor settingsInteractor() {
    return new SettingsInteractor(remoteSettingsRepository(), AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
  }

  /**
   * Returns a new ResourceManager over the shared Context on every call. errorHandler(),
   * appLauncher(), categoryInteractor(), translateRepository() and many presenters each get their
   * own.
   */
  private ResourceManager resourceManager() {
    return new ResourceManager(contextProvider.get());
  }

  /**
   * Each ErrorHandler gets its own ResourceManager. The login and PIN fragments receive one per
   * injection.
   */
  private ErrorHandler errorHandler() {
    return new ErrorHandler(resourceManager());
  }

  /**
   * Mixes shared objects (the router and the system message notifier) with a per-call
   * ResourceManager and PrefManager. The launcher and AppActivity therefore hold the same notifier
   * instance.
   */
  private AppLauncher appLauncher() {
    return new AppLauncher(provideRouterProvider.get(), systemMessageNotifierProvider.get(), resourceManager(), prefManager());
  }

  /**
   * The router and search repository are the shared instances; only the interactor and the
   * scheduler lookup are new per call. AppActivity is the only receiver.
   */
  private PushInteractor pushInteractor() {
    return new PushInteractor(provideRouterProvider.get(), AppModule_ProvideSchedulerFactory.provideScheduler(appModule), provideSearchRepositoryProvider.get());
  }

  /**
   * Used by SplashFragment, LaunchPresenter and DeviceInfoUploadWorker. Each receives its own
   * interactor, DeviceRepository and PrefManager objects.
   */
  private DeviceInteractor deviceInteractor() {
    return new DeviceInteractor(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), deviceRepository(), prefManager());
  }

  /**
   * Builds a whole HomeViewModel graph on each call. HomeComposeFragment receives this method as a
   * method reference, so the fragment decides when, and how often, a model is made.
   */
  private HomeViewModel homeViewModel() {
    // Looked up once here and reused only for LiteAdInteractor. settingsInteractor() below makes
    // its own lookup.
    SchedulersProvider schedulers = AppModule_ProvideSchedulerFactory.provideScheduler(appModule);
    // The main-screen API service comes from calling the module method directly with a freshly
    // fetched Retrofit client. The repository also gets a separate ApiService and the Resources of
    // the shared Context.
    HomeRepositoryImpl homeRepository = new HomeRepositoryImpl(
        new HomeRemoteRepository(networkModule.provideMainScreenApiService(NetworkModule_RetrofitClientFactory.retrofitClient(networkModule))),
        apiService(), contextProvider.get().getResources());
    // Worked count for one homeViewModel() call: three PrefManager objects (for LiteAdInteractor,
    // HomePageUseCase and HomeViewModel) and three Retrofit client lookups (the main-screen API,
    // apiService(), and the settings repository's ApiService).
    return new HomeViewModel(
        new HomePageUseCase(homeRepository, new LiteAdInteractor(prefManager(), schedulers), settingsInteractor(), prefManager()),
        contextProvider.get().getResources(), prefManager());
  }

  /**
   * Takes the AdFilter from its caller. FiltersFragment receives this method as a factory, so each
   * filter it passes yields a new FiltersViewModel with fresh category, ads and city interactors
   * and its own CategoryRepository.
   */
  private FiltersViewModel filtersViewModel(AdFilter adFilter) {
    return new FiltersViewModel(categoryInteractor(), adsInteractor(), categoryRepository(), cityInteractor(), resourceManager(), adFilter);
  }

  /**
   * Wraps the shared router and is new on every call. SelectCategoryActivity is its only receiver.
   */
  private CategoryFlowLauncher categoryFlowLauncher() {
    return new CategoryFlowLauncher(provideRouterProvider.get());
  }

  /**
   * Like categoryFlowLauncher(): a new launcher over the shared router, used only by
   * AuthorActivity.
   */
  private AuthorFlowLauncher authorFlowLauncher() {
    return new AuthorFlowLauncher(provideRouterProvider.get());
  }

  /**
   * Asks DatabaseModule for a DAO with the shared Context on every call. Any reuse of the database
   * behind it is decided by the module.
   */
  private CategoryDao categoryDao() {
    return DatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(databaseModule, contextProvider.get());
  }

  /**
   * Returns a new repository per call over a DAO from categoryDao(). The category interactor,
   * FiltersActivity, FiltersViewModel and AdActivity each get their own.
   */
  private CategoryRepository categoryRepository() {
    return new CategoryRepository(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), categoryDao());
  }

  /**
   * Makes a Retrofit client lookup separate from apiService(), so payment calls go through
   * whatever client NetworkModule returns at this moment.
   */
  private PaymentApiService paymentApiService() {
    return NetworkModule_ProvidePaymentApiServiceFactory.providePaymentApiService(networkModule, NetworkModule_RetrofitClientFactory.retrofitClient(networkModule));
  }

  /**
   * Only paymentInteractor() uses this repository, and it builds a new one each time.
   */
  private RemotePaymentRepositoryImpl remotePaymentRepositoryImpl() {
    return new RemotePaymentRepositoryImpl(paymentApiService());
  }

  /**
   * Each PaymentInteractor gets a new chain: this interactor, then RemotePaymentRepositoryImpl,
   * then PaymentApiService, then a Retrofit client lookup. Nothing in the chain is shared apart
   * from what NetworkModule itself reuses.
   */
  private PaymentInteractor paymentInteractor() {
    return new PaymentInteractor(remotePaymentRepositoryImpl(), AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
  }

  /**
   * Returns a new remote repository with its own ApiService on each call. categoryInteractor() is
   * the only caller.
   */
  private RemoteCategoryRepository remoteCategoryRepository() {
    return new RemoteCategoryRepository(apiService(), AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
  }

  /**
   * One call builds a remote and a local category repository, a ResourceManager, a PrefManager, an
   * ApiService and a DAO lookup; only Gson is shared. A screen that injects this next to other
   * interactors holds several independent PrefManager objects.
   */
  private CategoryInteractor categoryInteractor() {
    return new CategoryInteractor(remoteCategoryRepository(), categoryRepository(), resourceManager(), gsonProvider.get(), prefManager(), AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
  }

  /**
   * Returns a new repository over a new ApiService. Only currencyInteractor() builds it.
   */
  private CurrencyRepository currencyRepository() {
    return new CurrencyRepository(apiService());
  }

  /**
   * New per call. MainPresenter, CategoryPresenter, PaidRiseAdvertActivity and three payment
   * presenters each get their own.
   */
  private CurrencyInteractor currencyInteractor() {
    return new CurrencyInteractor(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), currencyRepository(), prefManager());
  }

  /**
   * The interactor is new per call, but all three repositories come from cached providers. Every
   * screen holding an AdvertInteractor therefore works against the same repository objects.
   */
  private AdvertInteractor advertInteractor() {
    return new AdvertInteractor(provideRemoteAdvertRepositoryProvider.get(), provideAdvertRepositoryProvider.get(), provideCloudinaryRepositoryProvider.get(), AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
  }

  /**
   * The repository is constructed with no arguments. Unlike the other interactors, it takes
   * nothing from this component except the scheduler.
   */
  private AdsInteractor adsInteractor() {
    return new AdsInteractor(new RemoteLiteAdsRepositoryImpl(), AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
  }

  /**
   * Returns a model-level CityRepository over a new ApiService. It is not the cached domain
   * CityRepository held in provideCityRepositoryProvider.
   */
  private tj.somon.somontj.model.repository.city.CityRepository cityRepository() {
    return new tj.somon.somontj.model.repository.city.CityRepository(apiService(), AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
  }

  /**
   * Used by MainPresenter and FiltersViewModel. The payment component builds a different,
   * domain-level CityInteractor.
   */
  private CityInteractor cityInteractor() {
    return new CityInteractor(cityRepository());
  }

  /**
   * A FileManager over the shared Context. Only translateRepository() uses it.
   */
  private FileManager fileManager() {
    return new FileManager(contextProvider.get());
  }

  /**
   * The translate service is the cached instance; the resource manager and file manager are new
   * per call.
   */
  private TranslateRepository translateRepository() {
    return new TranslateRepository(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), provideTranslateServiceProvider.get(), resourceManager(), fileManager());
  }

  /**
   * Used only by MainPresenter. Each call builds a new repository around the shared translate
   * service.
   */
  private TranslateInteractor translateInteractor() {
    return new TranslateInteractor(translateRepository());
  }

  /**
   * Returns a new repository over a new ApiService. menuInteractor() is the only caller.
   */
  private MyAdsRepository myAdsRepository() {
    return new MyAdsRepository(AppModule_ProvideSchedulerFactory.provideScheduler(appModule), apiService());
  }

  /**
   * Used only by MenuPresenter. It pairs a new PrefManager with a new MyAdsRepository.
   */
  private MenuInteractor menuInteractor() {
    return new MenuInteractor(prefManager(), myAdsRepository());
  }

  /**
   * Each create(...) call receives the current value of the provider fields it depends on. A field
   * must therefore be assigned before any line that passes it. Moving a provider below one of its
   * users would hand null to that factory, and the failure would only show on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final NetworkModule networkModuleParam,
      final NavigationModule navigationModuleParam,
      final LocalNavigationModule localNavigationModuleParam,
      final RepositoryModule repositoryModuleParam,
      final DatabaseModule databaseModuleParam) {
    // Assigned first because the ApiService, Cloudinary and translate providers all take it as
    // input.
    this.retrofitClientProvider = NetworkModule_RetrofitClientFactory.create(networkModuleParam);
    this.provideApiServiceProvider = NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, retrofitClientProvider);
    this.provideAuthApiServiceProvider = NetworkModule_ProvideAuthApiServiceFactory.create(networkModuleParam);
    // Depends on the ApiService and auth providers assigned just above. DoubleCheck makes the
    // repository once, on the first get().
    this.provideProfileRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProfileRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider, provideAuthApiServiceProvider));
    // Context and Gson must exist before the PrefManager factory below captures them.
    this.contextProvider = DoubleCheck.provider(AppModule_ContextFactory.create(appModuleParam));
    this.gsonProvider = DoubleCheck.provider(NetworkModule_GsonFactory.create(networkModuleParam));
    this.httpCacheProvider = DoubleCheck.provider(NetworkModule_HttpCacheFactory.create(networkModuleParam));
    // Not wrapped in DoubleCheck, so it is not cached here. It is assigned before the OkHttp
    // provider, which takes it together with the HTTP cache.
    this.prefManagerProvider = PrefManager_Factory.create(contextProvider, gsonProvider);
    // The client is built once, on the first get(). That is either the first okHttpClient() call
    // or the first DeviceRepository built by deviceRepository().
    this.okhttpClientProvider = DoubleCheck.provider(NetworkModule_OkhttpClientFactory.create(networkModuleParam, httpCacheProvider, prefManagerProvider));
    // The router and navigator holder come from NavigationModule. Builder.build() supplies a new
    // NavigationModule when none was given.
    this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
    this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(navigationModuleParam));
    // The search repository must be assigned before the saved-search interactor that consumes it.
    // Note that the interactor comes from NetworkModule, not RepositoryModule.
    this.provideSearchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSearchRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider));
    this.provideSearchInteractorProvider = DoubleCheck.provider(NetworkModule_ProvideSearchInteractorFactory.create(networkModuleParam, provideSearchRepositoryProvider));
    // Built over the uncached ApiService provider, but cached itself. All AdvertInteractor
    // instances share the one ApiService it received.
    this.provideRemoteAdvertRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRemoteAdvertRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider));
    // This repository factory takes no other provider. It is cached and shared by every
    // AdvertInteractor.
    this.provideAdvertRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAdvertRepositoryFactory.create(repositoryModuleParam));
    // Assigned just before the Cloudinary repository, its only consumer.
    this.provideCloudinaryApiServiceProvider = NetworkModule_ProvideCloudinaryApiServiceFactory.create(networkModuleParam, retrofitClientProvider);
    this.provideCloudinaryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCloudinaryRepositoryFactory.create(repositoryModuleParam, provideCloudinaryApiServiceProvider));
    // The cached service is built once from the uncached Retrofit client provider. Whatever client
    // it receives at that moment stays with it.
    this.provideTranslateServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTranslateServiceFactory.create(networkModuleParam, retrofitClientProvider));
    // The local holder comes from LocalNavigationModule, which Builder.build() defaults when none
    // was given.
    this.provideLocalNavigationHolderProvider = DoubleCheck.provider(LocalNavigationModule_ProvideLocalNavigationHolderFactory.create(localNavigationModuleParam));
    // Takes no other provider. It is created on the first get(), which happens only inside the
    // payment component's cityInteractor().
    this.provideCityRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCityRepositoryFactory.create(repositoryModuleParam));
  }

  /**
   * Returns the same client on every call; it is created on the first one.
   */
  @Override
  public OkHttpClient okHttpClient() {
    return okhttpClientProvider.get();
  }

  /**
   * Each call returns a new builder bound to this component. A CVModule must be supplied before
   * build(), or build() throws IllegalStateException.
   */
  @Override
  public CVComponent.Builder cvComponentBuilder() {
    return new CVComponentBuilder(appComponent);
  }

  /**
   * Each call returns a new builder; view, advertId, owner and history must all be set before
   * build().
   */
  @Override
  public CommonAdComponent.Builder commonAdComponentBuilder() {
    return new CommonAdComponentBuilder(appComponent);
  }

  /**
   * view, advert, owner, category and profile must all be set, or build() throws
   * IllegalStateException naming the missing type.
   */
  @Override
  public AdDetailComponent.Builder adDetailComponentBuilder() {
    return new AdDetailComponentBuilder(appComponent);
  }

  /**
   * view, advert, category and profile must all be set before build().
   */
  @Override
  public HistoryAdComponent.Builder historyAdComponentBuilder() {
    return new HistoryAdComponentBuilder(appComponent);
  }

  /**
   * Both modules are optional; build() creates default AdModule and AdCategoryModule objects for
   * any not supplied.
   */
  @Override
  public AdComponent.Builder adComponentBuilder() {
    return new AdComponentBuilder(appComponent);
  }

  /**
   * The payment builder takes no inputs, so build() can be called right away.
   */
  @Override
  public PaymentComponent.Builder paymentComponentBuilder() {
    return new PaymentComponentBuilder(appComponent);
  }

  /**
   * Requires adId and typeRemove before build().
   */
  @Override
  public RemoveComponent.Builder removeComponentBuilder() {
    return new RemoveComponentBuilder(appComponent);
  }

  /**
   * Requires the same inputs as removeComponentBuilder(), and its component wires RemoveActivity
   * and RemoveFlowFragment the same way.
   */
  @Override
  public RemoveActivityComponent.Builder removeActivityComponentBuilder() {
    return new RemoveActivityComponentBuilder(appComponent);
  }

  /**
   * Each inject(...) override delegates to a private method. That method sets the target's members
   * through its MembersInjector and returns the same instance; the return value is not used here.
   */
  @Override
  public void inject(FreeRiseAdActivity freeRiseAdActivity) {
    injectFreeRiseAdActivity(freeRiseAdActivity);
  }

  @Override
  public void inject(ReportActivity reportActivity) {
    injectReportActivity(reportActivity);
  }

  @Override
  public void inject(ChatMessagesActivity chatMessagesActivity) {
    injectChatMessagesActivity(chatMessagesActivity);
  }

  @Override
  public void inject(RoomFragment roomFragment) {
    injectRoomFragment(roomFragment);
  }

  @Override
  public void inject(ChangeNameDialogFragment changeNameDialogFragment) {
    injectChangeNameDialogFragment(changeNameDialogFragment);
  }

  /**
   * The push service gets a fresh ProfileInteractor every time it is passed in here.
   */
  @Override
  public void inject(PushListenerService pushListenerService) {
    injectPushListenerService(pushListenerService);
  }

  @Override
  public void inject(AdminMessagesActivity adminMessagesActivity) {
    injectAdminMessagesActivity(adminMessagesActivity);
  }

  /**
   * Only the ProfileInteractor is set here. Presenters created through the CV child component get
   * their model from CVModule instead.
   */
  @Override
  public void inject(CvPresenter cvPresenter) {
    injectCvPresenter(cvPresenter);
  }

  @Override
  public void inject(LogInVerifyFragment logInVerifyFragment) {
    injectLogInVerifyFragment(logInVerifyFragment);
  }

  @Override
  public void inject(LogInActivity activity) {
    injectLogInActivity(activity);
  }

  @Override
  public void inject(LogInFragment fragment) {
    injectLogInFragment(fragment);
  }

  /**
   * Goes through LogInVerifyFragment's injector, like the call-code and PIN-code login fragments.
   */
  @Override
  public void inject(LogInVerifySmsCodeFragment fragment) {
    injectLogInVerifySmsCodeFragment(fragment);
  }

  @Override
  public void inject(LogInVerifyCallCodeFragment fragment) {
    injectLogInVerifyCallCodeFragment(fragment);
  }

  @Override
  public void inject(PublishAdvertActivity activity) {
    injectPublishAdvertActivity(activity);
  }

  @Override
  public void inject(AppActivity appActivity) {
    injectAppActivity(appActivity);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    injectSplashFragment(splashFragment);
  }

  @Override
  public void inject(SelectCategoryActivity selectCategoryActivity) {
    injectSelectCategoryActivity(selectCategoryActivity);
  }

  // Nothing to inject.
  @Override
  public void inject(ChoosePlaceActivity choosePlaceActivity) {
  }

  @Override
  public void inject(CategoriesFlowFragment categoriesFlowFragment) {
    injectCategoriesFlowFragment(categoriesFlowFragment);
  }

  @Override
  public void inject(SelectCategoryFlowFragment selectCategoryFlowFragment) {
    injectSelectCategoryFlowFragment(selectCategoryFlowFragment);
  }

  @Override
  public void inject(FavoriteFlowFragment favoriteFlowFragment) {
    injectFavoriteFlowFragment(favoriteFlowFragment);
  }

  @Override
  public void inject(FavoriteTabFragment favoriteTabFragment) {
    injectFavoriteTabFragment(favoriteTabFragment);
  }

  @Override
  public void inject(DebugFragment debugFragment) {
    injectDebugFragment(debugFragment);
  }

  @Override
  public void inject(MainFlowFragment mainFlowFragment) {
    injectMainFlowFragment(mainFlowFragment);
  }

  // Nothing to inject.
  @Override
  public void inject(ListingFragment listingFragment) {
  }

  /**
   * Injected inline rather than through a private method. The PrefManager is new, and no
   * HomeViewModel exists yet after this call.
   */
  @Override
  public void inject(HomeComposeFragment homeComposeFragment) {
    HomeComposeFragment_MembersInjector.injectPrefManager(homeComposeFragment, prefManager());
    // Passes a method reference instead of a model. Each time the fragment asks the provider,
    // homeViewModel() builds a complete new graph.
    HomeComposeFragment_MembersInjector.injectViewModelProvider(homeComposeFragment, this::homeViewModel);
  }

  @Override
  public void inject(MenuFlowFragment menuFlowFragment) {
    injectMenuFlowFragment(menuFlowFragment);
  }

  @Override
  public void inject(AuthorFlowFragment authorFlowFragment) {
    injectAuthorFlowFragment(authorFlowFragment);
  }

  @Override
  public void inject(AuthorActivity authorActivity) {
    injectAuthorActivity(authorActivity);
  }

  @Override
  public void inject(FiltersActivity filtersActivity) {
    injectFiltersActivity(filtersActivity);
  }

  /**
   * Nothing is built during injection. The fragment gets only a function from AdFilter to
   * FiltersViewModel and calls it when it has a filter.
   */
  @Override
  public void inject(FiltersFragment filtersFragment) {
    FiltersFragment_MembersInjector.injectFactory(filtersFragment, this::filtersViewModel);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  @Override
  public void inject(PaidRiseAdvertActivity paidRiseAdvertActivity) {
    injectPaidRiseAdvertActivity(paidRiseAdvertActivity);
  }

  @Override
  public void inject(ListingPresenter listingPresenter) {
    injectListingPresenter(listingPresenter);
  }

  @Override
  public void inject(AuthorPresenter authorPresenter) {
    injectAuthorPresenter(authorPresenter);
  }

  @Override
  public void inject(MainPresenter mainPresenter) {
    injectMainPresenter(mainPresenter);
  }

  @Override
  public void inject(CategoryPresenter categoryPresenter) {
    injectCategoryPresenter(categoryPresenter);
  }

  @Override
  public void inject(SelectCategoryPresenter selectCategoryPresenter) {
    injectSelectCategoryPresenter(selectCategoryPresenter);
  }

  @Override
  public void inject(MenuPresenter menuPresenter) {
    injectMenuPresenter(menuPresenter);
  }

  @Override
  public void inject(LaunchPresenter launchPresenter) {
    injectLaunchPresenter(launchPresenter);
  }

  @Override
  public void inject(SearchPresenter searchPresenter) {
    injectSearchPresenter(searchPresenter);
  }

  @Override
  public void inject(FavoriteListPresenter favoriteListPresenter) {
    injectFavoriteListPresenter(favoriteListPresenter);
  }

  @Override
  public void inject(EditAdActivity editAdActivity) {
    injectEditAdActivity(editAdActivity);
  }

  /**
   * The worker receives a new DeviceInteractor, with its own DeviceRepository and PrefManager
   * objects, on each injection.
   */
  @Override
  public void inject(DeviceInfoUploadWorker deviceInfoUploadWorker) {
    injectDeviceInfoUploadWorker(deviceInfoUploadWorker);
  }

  @Override
  public void inject(LogInPinCodeFragment logInPinCodeFragment) {
    injectLogInPinCodeFragment(logInPinCodeFragment);
  }

  @Override
  public void inject(PinCodeCreateFragment pinCodeCreateFragment) {
    injectPinCodeCreateFragment(pinCodeCreateFragment);
  }

  @Override
  public void inject(PinCodeCreateCommonFragment pinCodeCreateCommonFragment) {
    injectPinCodeCreateCommonFragment(pinCodeCreateCommonFragment);
  }

  @Override
  public void inject(PinCodeCreateReenterFragment pinCodeCreateReenterFragment) {
    injectPinCodeCreateReenterFragment(pinCodeCreateReenterFragment);
  }

  @Override
  public void inject(RemoveAccountActivity removeAccountActivity) {
    injectRemoveAccountActivity(removeAccountActivity);
  }

  /**
   * Sets two interactors, each of which builds its own ApiService; the profile interactor also
   * brings two PrefManager objects.
   */
  private FreeRiseAdActivity injectFreeRiseAdActivity(FreeRiseAdActivity instance) {
    FreeRiseAdActivity_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    FreeRiseAdActivity_MembersInjector.injectSettingsInteractor(instance, settingsInteractor());
    return instance;
  }

  /**
   * Only the ProfileInteractor is set.
   */
  private ReportActivity injectReportActivity(ReportActivity instance) {
    ReportActivity_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    return instance;
  }

  /**
   * Gets a ProfileInteractor plus a separate PrefManager, so the activity holds three PrefManager
   * objects in total.
   */
  private ChatMessagesActivity injectChatMessagesActivity(ChatMessagesActivity instance) {
    ChatMessagesActivity_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    ChatMessagesActivity_MembersInjector.injectPrefManager(instance, prefManager());
    return instance;
  }

  /**
   * Only a ProfileInteractor, new for each fragment injected.
   */
  private RoomFragment injectRoomFragment(RoomFragment instance) {
    RoomFragment_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    return instance;
  }

  private ChangeNameDialogFragment injectChangeNameDialogFragment(
      ChangeNameDialogFragment instance) {
    ChangeNameDialogFragment_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    return instance;
  }

  /**
   * A service injected again receives a new interactor, not the previous one.
   */
  private PushListenerService injectPushListenerService(PushListenerService instance) {
    PushListenerService_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    return instance;
  }

  /**
   * Same wiring as ChatMessagesActivity: a ProfileInteractor and a separate PrefManager.
   */
  private AdminMessagesActivity injectAdminMessagesActivity(AdminMessagesActivity instance) {
    AdminMessagesActivity_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    AdminMessagesActivity_MembersInjector.injectPrefManager(instance, prefManager());
    return instance;
  }

  /**
   * Sets only the ProfileInteractor on an existing presenter.
   */
  private CvPresenter injectCvPresenter(CvPresenter instance) {
    CvPresenter_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    return instance;
  }

  /**
   * Each fragment gets its own ErrorHandler and ResourceManager along with the interactor.
   */
  private LogInVerifyFragment injectLogInVerifyFragment(LogInVerifyFragment instance) {
    LogInVerifyFragment_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    LogInVerifyFragment_MembersInjector.injectErrorHandler(instance, errorHandler());
    return instance;
  }

  /**
   * The login activity takes only a SettingsInteractor; the login fragments get the profile and
   * error members.
   */
  private LogInActivity injectLogInActivity(LogInActivity instance) {
    LogInActivity_MembersInjector.injectSettingsInteractor(instance, settingsInteractor());
    return instance;
  }

  /**
   * Has its own injector, but sets the same two members as the verification fragments: a
   * ProfileInteractor and an ErrorHandler.
   */
  private LogInFragment injectLogInFragment(LogInFragment instance) {
    LogInFragment_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    LogInFragment_MembersInjector.injectErrorHandler(instance, errorHandler());
    return instance;
  }

  /**
   * Filled through LogInVerifyFragment's injector, so only the ProfileInteractor and ErrorHandler
   * set there are filled. This component has no injector of the SMS-code fragment's own.
   */
  private LogInVerifySmsCodeFragment injectLogInVerifySmsCodeFragment(
      LogInVerifySmsCodeFragment instance) {
    LogInVerifyFragment_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    LogInVerifyFragment_MembersInjector.injectErrorHandler(instance, errorHandler());
    return instance;
  }

  /**
   * Uses the same LogInVerifyFragment injector as the SMS-code fragment, so the two are wired
   * identically.
   */
  private LogInVerifyCallCodeFragment injectLogInVerifyCallCodeFragment(
      LogInVerifyCallCodeFragment instance) {
    LogInVerifyFragment_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    LogInVerifyFragment_MembersInjector.injectErrorHandler(instance, errorHandler());
    return instance;
  }

  /**
   * Both members are the shared instances, so this activity navigates through the same router and
   * holder as the rest of the app.
   */
  private PublishAdvertActivity injectPublishAdvertActivity(PublishAdvertActivity instance) {
    PublishAdvertActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    PublishAdvertActivity_MembersInjector.injectNavigationHolder(instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  /**
   * AppActivity gets the shared NavigatorHolder and notifier, but the PrefManager, AppLauncher and
   * PushInteractor are all new objects for this activity.
   */
  private AppActivity injectAppActivity(AppActivity instance) {
    AppActivity_MembersInjector.injectNavigationHolder(instance, provideNavigatorHolderProvider.get());
    AppActivity_MembersInjector.injectAppLauncher(instance, appLauncher());
    AppActivity_MembersInjector.injectSystemMessageNotifier(instance, systemMessageNotifierProvider.get());
    AppActivity_MembersInjector.injectPrefManager(instance, prefManager());
    // The PushInteractor is built last, with its own scheduler lookup, over the shared router and
    // search repository.
    AppActivity_MembersInjector.injectPushInteractor(instance, pushInteractor());
    return instance;
  }

  /**
   * The router is shared; the PrefManager, scheduler lookup and DeviceInteractor are new for this
   * fragment.
   */
  private SplashFragment injectSplashFragment(SplashFragment instance) {
    SplashFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    SplashFragment_MembersInjector.injectPrefManager(instance, prefManager());
    SplashFragment_MembersInjector.injectSchedulers(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
    SplashFragment_MembersInjector.injectDeviceInteractor(instance, deviceInteractor());
    return instance;
  }

  /**
   * Same pattern as AppActivity: the shared holder and notifier, plus a new launcher and
   * PrefManager.
   */
  private SelectCategoryActivity injectSelectCategoryActivity(SelectCategoryActivity instance) {
    SelectCategoryActivity_MembersInjector.injectNavigationHolder(instance, provideNavigatorHolderProvider.get());
    SelectCategoryActivity_MembersInjector.injectCategoryFlowLauncher(instance, categoryFlowLauncher());
    SelectCategoryActivity_MembersInjector.injectSystemMessageNotifier(instance, systemMessageNotifierProvider.get());
    SelectCategoryActivity_MembersInjector.injectPrefManager(instance, prefManager());
    return instance;
  }

  /**
   * The navigator holder is set through the ui.global FlowFragment injector and the router through
   * the fragment's own injector. Both are shared instances.
   */
  private CategoriesFlowFragment injectCategoriesFlowFragment(CategoriesFlowFragment instance) {
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
    CategoriesFlowFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Same two-step wiring as CategoriesFlowFragment: the holder through the ui.global FlowFragment
   * injector, the router directly.
   */
  private SelectCategoryFlowFragment injectSelectCategoryFlowFragment(
      SelectCategoryFlowFragment instance) {
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
    SelectCategoryFlowFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Same pattern as the other flow fragments: the shared navigator holder, then the shared router.
   */
  private FavoriteFlowFragment injectFavoriteFlowFragment(FavoriteFlowFragment instance) {
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
    FavoriteFlowFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Gets only the shared router, with no navigator holder.
   */
  private FavoriteTabFragment injectFavoriteTabFragment(FavoriteTabFragment instance) {
    FavoriteTabFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Gets the shared router, a new PrefManager and a scheduler lookup.
   */
  private DebugFragment injectDebugFragment(DebugFragment instance) {
    DebugFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    DebugFragment_MembersInjector.injectPrefManager(instance, prefManager());
    DebugFragment_MembersInjector.injectSchedulers(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
    return instance;
  }

  /**
   * Unlike the other flow fragments, it gets no navigator holder here. Instead it gets the shared
   * notifier, the router, a PrefManager and a ProfileInteractor.
   */
  private MainFlowFragment injectMainFlowFragment(MainFlowFragment instance) {
    MainFlowFragment_MembersInjector.injectPrefManager(instance, prefManager());
    MainFlowFragment_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    MainFlowFragment_MembersInjector.injectSystemMessageNotifier(instance, systemMessageNotifierProvider.get());
    MainFlowFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * The navigator holder goes through the ui.global FlowFragment injector; the router is shared.
   */
  private MenuFlowFragment injectMenuFlowFragment(MenuFlowFragment instance) {
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
    MenuFlowFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Same wiring as MenuFlowFragment.
   */
  private AuthorFlowFragment injectAuthorFlowFragment(AuthorFlowFragment instance) {
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
    AuthorFlowFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * A new AuthorFlowLauncher over the shared router, plus the shared holder and notifier and a new
   * PrefManager.
   */
  private AuthorActivity injectAuthorActivity(AuthorActivity instance) {
    AuthorActivity_MembersInjector.injectAuthorFlowLauncher(instance, authorFlowLauncher());
    AuthorActivity_MembersInjector.injectNavigationHolder(instance, provideNavigatorHolderProvider.get());
    AuthorActivity_MembersInjector.injectSystemMessageNotifier(instance, systemMessageNotifierProvider.get());
    AuthorActivity_MembersInjector.injectPrefManager(instance, prefManager());
    return instance;
  }

  /**
   * Receives its own CategoryRepository and DAO lookup.
   */
  private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
    FiltersActivity_MembersInjector.injectMCategoryRepository(instance, categoryRepository());
    return instance;
  }

  /**
   * The SavedSearchInteractor is the shared instance; the ProfileInteractor is new.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    SettingsActivity_MembersInjector.injectSavedSearchInteractor(instance, provideSearchInteractorProvider.get());
    return instance;
  }

  /**
   * Worked count for one injection: four PrefManager objects (two from the profile interactor, one
   * each from the category and currency interactors) and four ApiService objects (profile,
   * category, currency, settings). Payment uses its own PaymentApiService.
   */
  private PaidRiseAdvertActivity injectPaidRiseAdvertActivity(PaidRiseAdvertActivity instance) {
    PaidRiseAdvertActivity_MembersInjector.injectMProfileInteractor(instance, profileInteractor());
    PaidRiseAdvertActivity_MembersInjector.injectPaymentInteractor(instance, paymentInteractor());
    PaidRiseAdvertActivity_MembersInjector.injectMCategoryInteractor(instance, categoryInteractor());
    PaidRiseAdvertActivity_MembersInjector.injectMCurrencyInteractor(instance, currencyInteractor());
    PaidRiseAdvertActivity_MembersInjector.injectSettingsInteractor(instance, settingsInteractor());
    PaidRiseAdvertActivity_MembersInjector.injectSchedulers(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
    return instance;
  }

  /**
   * The saved-search interactor is shared. The category, advert and ads interactors are new,
   * though the advert interactor's repositories are shared.
   */
  private ListingPresenter injectListingPresenter(ListingPresenter instance) {
    ListingPresenter_MembersInjector.injectSavedSearchInteractor(instance, provideSearchInteractorProvider.get());
    ListingPresenter_MembersInjector.injectMCategoryInteractor(instance, categoryInteractor());
    ListingPresenter_MembersInjector.injectAdvertInteractor(instance, advertInteractor());
    ListingPresenter_MembersInjector.injectAdsInteractor(instance, adsInteractor());
    ListingPresenter_MembersInjector.injectAContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Besides the interactors, it receives a raw ApiService of its own.
   */
  private AuthorPresenter injectAuthorPresenter(AuthorPresenter instance) {
    AuthorPresenter_MembersInjector.injectMCategoryInteractor(instance, categoryInteractor());
    AuthorPresenter_MembersInjector.injectAdvertInteractor(instance, advertInteractor());
    AuthorPresenter_MembersInjector.injectApiService(instance, apiService());
    AuthorPresenter_MembersInjector.injectAContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Gets the model-level CityInteractor, the currency and translate interactors, and a scheduler
   * lookup; all are new per injection.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectSchedulers(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
    MainPresenter_MembersInjector.injectCurrencyInteractor(instance, currencyInteractor());
    MainPresenter_MembersInjector.injectCityInteractor(instance, cityInteractor());
    MainPresenter_MembersInjector.injectTranslateInteractor(instance, translateInteractor());
    return instance;
  }

  /**
   * Seven members. Only the system message notifier is shared; the rest are new.
   */
  private CategoryPresenter injectCategoryPresenter(CategoryPresenter instance) {
    CategoryPresenter_MembersInjector.injectCategoryInteractor(instance, categoryInteractor());
    CategoryPresenter_MembersInjector.injectSettingsInteractor(instance, settingsInteractor());
    CategoryPresenter_MembersInjector.injectSchedulers(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
    CategoryPresenter_MembersInjector.injectPrefManager(instance, prefManager());
    CategoryPresenter_MembersInjector.injectResourceManager(instance, resourceManager());
    CategoryPresenter_MembersInjector.injectCurrencyInteractor(instance, currencyInteractor());
    CategoryPresenter_MembersInjector.injectSystemMessageNotifier(instance, systemMessageNotifierProvider.get());
    return instance;
  }

  /**
   * The notifier is shared; the interactor, scheduler lookup and resource manager are new.
   */
  private SelectCategoryPresenter injectSelectCategoryPresenter(SelectCategoryPresenter instance) {
    SelectCategoryPresenter_MembersInjector.injectCategoryInteractor(instance, categoryInteractor());
    SelectCategoryPresenter_MembersInjector.injectSchedulers(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
    SelectCategoryPresenter_MembersInjector.injectResourceManager(instance, resourceManager());
    SelectCategoryPresenter_MembersInjector.injectSystemMessageNotifier(instance, systemMessageNotifierProvider.get());
    return instance;
  }

  /**
   * Gets the shared Context together with new profile and menu interactors and a resource manager.
   */
  private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
    MenuPresenter_MembersInjector.injectSchedulers(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
    MenuPresenter_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    MenuPresenter_MembersInjector.injectMenuInteractor(instance, menuInteractor());
    MenuPresenter_MembersInjector.injectResourceManager(instance, resourceManager());
    MenuPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Gets a new DeviceInteractor and ResourceManager plus a scheduler lookup.
   */
  private LaunchPresenter injectLaunchPresenter(LaunchPresenter instance) {
    LaunchPresenter_MembersInjector.injectSchedulers(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
    LaunchPresenter_MembersInjector.injectDeviceInteractor(instance, deviceInteractor());
    LaunchPresenter_MembersInjector.injectResourceManager(instance, resourceManager());
    return instance;
  }

  /**
   * The SavedSearchInteractor is the same instance SettingsActivity and ListingPresenter receive.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenter_MembersInjector.injectSchedulers(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
    SearchPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SearchPresenter_MembersInjector.injectSavedSearchInteractor(instance, provideSearchInteractorProvider.get());
    return instance;
  }

  /**
   * Holds a direct ApiService alongside a new CategoryInteractor.
   */
  private FavoriteListPresenter injectFavoriteListPresenter(FavoriteListPresenter instance) {
    FavoriteListPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    FavoriteListPresenter_MembersInjector.injectApiService(instance, apiService());
    FavoriteListPresenter_MembersInjector.injectACategoryInteractor(instance, categoryInteractor());
    return instance;
  }

  /**
   * Five members. The AdvertInteractor is new, but its repositories are the shared ones.
   */
  private EditAdActivity injectEditAdActivity(EditAdActivity instance) {
    EditAdActivity_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    EditAdActivity_MembersInjector.injectMCategoryInteractor(instance, categoryInteractor());
    EditAdActivity_MembersInjector.injectSettingsInteractor(instance, settingsInteractor());
    EditAdActivity_MembersInjector.injectAdvertInteractor(instance, advertInteractor());
    EditAdActivity_MembersInjector.injectSchedulers(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
    return instance;
  }

  private DeviceInfoUploadWorker injectDeviceInfoUploadWorker(DeviceInfoUploadWorker instance) {
    DeviceInfoUploadWorker_MembersInjector.injectDeviceInteractor(instance, deviceInteractor());
    return instance;
  }

  /**
   * Goes through LogInVerifyFragment's injector, so it is wired like the SMS and call-code
   * verification fragments.
   */
  private LogInPinCodeFragment injectLogInPinCodeFragment(LogInPinCodeFragment instance) {
    LogInVerifyFragment_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    LogInVerifyFragment_MembersInjector.injectErrorHandler(instance, errorHandler());
    return instance;
  }

  /**
   * Filled through PinCodeCreateCommonFragment's injector, setting only the ProfileInteractor and
   * ErrorHandler declared there.
   */
  private PinCodeCreateFragment injectPinCodeCreateFragment(PinCodeCreateFragment instance) {
    PinCodeCreateCommonFragment_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    PinCodeCreateCommonFragment_MembersInjector.injectErrorHandler(instance, errorHandler());
    return instance;
  }

  /**
   * Direct injection of the common PIN fragment, with the same two members as its variants.
   */
  private PinCodeCreateCommonFragment injectPinCodeCreateCommonFragment(
      PinCodeCreateCommonFragment instance) {
    PinCodeCreateCommonFragment_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    PinCodeCreateCommonFragment_MembersInjector.injectErrorHandler(instance, errorHandler());
    return instance;
  }

  /**
   * Shares the create fragment's wiring through PinCodeCreateCommonFragment's injector.
   */
  private PinCodeCreateReenterFragment injectPinCodeCreateReenterFragment(
      PinCodeCreateReenterFragment instance) {
    PinCodeCreateCommonFragment_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    PinCodeCreateCommonFragment_MembersInjector.injectErrorHandler(instance, errorHandler());
    return instance;
  }

  /**
   * Gets a ProfileInteractor and a separate PrefManager.
   */
  private RemoveAccountActivity injectRemoveAccountActivity(RemoveAccountActivity instance) {
    RemoveAccountActivity_MembersInjector.injectProfileInteractor(instance, profileInteractor());
    RemoveAccountActivity_MembersInjector.injectPrefManager(instance, prefManager());
    return instance;
  }

  /**
   * Collects the six modules before build(). Its private constructor means it is reached only
   * through DaggerAppComponent.builder().
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private NavigationModule navigationModule;

    private LocalNavigationModule localNavigationModule;

    private RepositoryModule repositoryModule;

    private DatabaseModule databaseModule;

    private Builder() {
    }

    /**
     * Each setter rejects null through checkNotNull, which throws, and returns the builder for
     * chaining. Calling a setter twice keeps the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder localNavigationModule(LocalNavigationModule localNavigationModule) {
      this.localNavigationModule = Preconditions.checkNotNull(localNavigationModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * appModule and networkModule are mandatory and raise IllegalStateException with the module's
     * class name. The other four fall back to new no-argument instances.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // A default created here is stored in the builder, so calling build() twice on one builder
      // gives both components the same default module object.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (localNavigationModule == null) {
        this.localNavigationModule = new LocalNavigationModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new DaggerAppComponent(appModule, networkModule, navigationModule, localNavigationModule, repositoryModule, databaseModule);
    }
  }

  /**
   * Collects the CVModule for a CV child component tied to the given parent.
   */
  private static final class CVComponentBuilder implements CVComponent.Builder {
    private final DaggerAppComponent appComponent;

    private CVModule cVModule;

    private CVComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CVComponentBuilder cvModule(CVModule module) {
      this.cVModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public CVComponent build() {
      // Unlike AdComponentBuilder, there is no default here; a missing CVModule throws.
      if (cVModule == null) {
        throw new IllegalStateException(CVModule.class.getCanonicalName() + " must be set");
      }
      return new CVComponentImpl(appComponent, cVModule);
    }
  }

  /**
   * A child component whose model and presenter are cached per instance. Each new CVComponentImpl
   * starts with its own model and presenter.
   */
  private static final class CVComponentImpl implements CVComponent {
    private final DaggerAppComponent appComponent;

    private final CVComponentImpl cVComponentImpl = this;

    /**
     * DoubleCheck makes the model once per component; it is built from CVModule and the parent's
     * cached Context.
     */
    private Provider<CvMVP.Model> getModelProvider;

    /**
     * Cached per component and built from getModelProvider, so the presenter holds the same model
     * that getModel() returns.
     */
    private Provider<CvPresenter> providePresenterProvider;

    private CVComponentImpl(DaggerAppComponent appComponent, CVModule cVModuleParam) {
      this.appComponent = appComponent;

      initialize(cVModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CVModule cVModuleParam) {
      // The model provider must be assigned first, because the presenter provider captures it on
      // the next line.
      this.getModelProvider = DoubleCheck.provider(CVModule_GetModelFactory.create(cVModuleParam, appComponent.contextProvider));
      this.providePresenterProvider = DoubleCheck.provider(CVModule_ProvidePresenterFactory.create(cVModuleParam, getModelProvider));
    }

    @Override
    public void inject(SendCVActivity aActivity) {
      injectSendCVActivity(aActivity);
    }

    /**
     * Returns the cached model. Within one component, this is the object the presenter was created
     * with.
     */
    @Override
    public CvMVP.Model getModel() {
      return getModelProvider.get();
    }

    /**
     * Every SendCVActivity injected through the same component instance receives the same
     * presenter object.
     */
    private SendCVActivity injectSendCVActivity(SendCVActivity instance) {
      SendCVActivity_MembersInjector.injectMCvPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Holds the runtime values for a common ad-detail component. Each must be set once before
   * build().
   */
  private static final class CommonAdComponentBuilder implements CommonAdComponent.Builder {
    private final DaggerAppComponent appComponent;

    private GeneralAdDetailView view;

    private Integer advertId;

    private LifecycleOwner owner;

    private Boolean history;

    private CommonAdComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonAdComponentBuilder view(GeneralAdDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The int is boxed before the check, so checkNotNull never fails here. The build() check only
     * catches advertId(...) never having been called.
     */
    @Override
    public CommonAdComponentBuilder advertId(int advertId) {
      this.advertId = Preconditions.checkNotNull(advertId);
      return this;
    }

    @Override
    public CommonAdComponentBuilder owner(LifecycleOwner owner) {
      this.owner = Preconditions.checkNotNull(owner);
      return this;
    }

    @Override
    public CommonAdComponentBuilder history(boolean history) {
      // history is a primitive that gets boxed, so, as with advertId, only a missing call leaves
      // it null.
      this.history = Preconditions.checkNotNull(history);
      return this;
    }

    /**
     * Checks each input in declaration order and throws on the first one missing. For example,
     * with owner unset, build() fails with a message naming LifecycleOwner.
     */
    @Override
    public CommonAdComponent build() {
      if (view == null) {
        throw new IllegalStateException(GeneralAdDetailView.class.getCanonicalName() + " must be set");
      }
      if (advertId == null) {
        throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
      }
      if (owner == null) {
        throw new IllegalStateException(LifecycleOwner.class.getCanonicalName() + " must be set");
      }
      if (history == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      return new CommonAdComponentImpl(appComponent, view, advertId, owner, history);
    }
  }

  /**
   * Holds the view, advert id and history flag used to build the detail presenter.
   */
  private static final class CommonAdComponentImpl implements CommonAdComponent {
    private final DaggerAppComponent appComponent;

    private final GeneralAdDetailView view;

    private final Integer advertId;

    private final Boolean history;

    private final CommonAdComponentImpl commonAdComponentImpl = this;

    private CommonAdComponentImpl(DaggerAppComponent appComponent,
        GeneralAdDetailView viewParam,
        Integer advertIdParam,
        LifecycleOwner ownerParam,
        Boolean historyParam) {
      this.appComponent = appComponent;
      this.view = viewParam;
      this.advertId = advertIdParam;
      this.history = historyParam;
    }

    /**
     * Builds a new presenter on each call. It gets five new interactors from the parent plus this
     * component's view, advertId and history.
     */
    private CommonAdDetailPresenter commonAdDetailPresenter() {
      return new CommonAdDetailPresenter(appComponent.advertInteractor(), view, appComponent.paymentInteractor(), appComponent.profileInteractor(), appComponent.settingsInteractor(), appComponent.categoryInteractor(), advertId, history);
    }

    @Override
    public void inject(GeneralAdDetailFragment aAdDetailFragment) {
      injectGeneralAdDetailFragment(aAdDetailFragment);
    }

    /**
     * The presenter is new per injection; the cicerone holder is the parent's shared local holder.
     */
    private GeneralAdDetailFragment injectGeneralAdDetailFragment(GeneralAdDetailFragment instance) {
      GeneralAdDetailFragment_MembersInjector.injectMPresenter(instance, commonAdDetailPresenter());
      GeneralAdDetailFragment_MembersInjector.injectCiceroneHolder(instance, appComponent.provideLocalNavigationHolderProvider.get());
      return instance;
    }
  }

  /**
   * Collects the view, advert, owner, category and profile for a detail component. All five are
   * required.
   */
  private static final class AdDetailComponentBuilder implements AdDetailComponent.Builder {
    private final DaggerAppComponent appComponent;

    private AdDetailView view;

    private MyAdvert advert;

    private LifecycleOwner owner;

    private Category category;

    private Profile profile;

    private AdDetailComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AdDetailComponentBuilder view(AdDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AdDetailComponentBuilder advert(MyAdvert advert) {
      this.advert = Preconditions.checkNotNull(advert);
      return this;
    }

    @Override
    public AdDetailComponentBuilder owner(LifecycleOwner owner) {
      this.owner = Preconditions.checkNotNull(owner);
      return this;
    }

    @Override
    public AdDetailComponentBuilder category(Category category) {
      this.category = Preconditions.checkNotNull(category);
      return this;
    }

    @Override
    public AdDetailComponentBuilder profile(Profile profile) {
      this.profile = Preconditions.checkNotNull(profile);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing type, checking in the order view,
     * advert, owner, category, profile.
     */
    @Override
    public AdDetailComponent build() {
      if (view == null) {
        throw new IllegalStateException(AdDetailView.class.getCanonicalName() + " must be set");
      }
      if (advert == null) {
        throw new IllegalStateException(MyAdvert.class.getCanonicalName() + " must be set");
      }
      if (owner == null) {
        throw new IllegalStateException(LifecycleOwner.class.getCanonicalName() + " must be set");
      }
      if (category == null) {
        throw new IllegalStateException(Category.class.getCanonicalName() + " must be set");
      }
      if (profile == null) {
        throw new IllegalStateException(Profile.class.getCanonicalName() + " must be set");
      }
      return new AdDetailComponentImpl(appComponent, view, advert, owner, category, profile);
    }
  }

  /**
   * Holds the objects that DetailPresenter is built from; no app services are involved.
   */
  private static final class AdDetailComponentImpl implements AdDetailComponent {
    private final DaggerAppComponent appComponent;

    private final AdDetailView view;

    private final MyAdvert advert;

    private final Category category;

    private final Profile profile;

    private final AdDetailComponentImpl adDetailComponentImpl = this;

    private AdDetailComponentImpl(DaggerAppComponent appComponent,
        AdDetailView viewParam,
        MyAdvert advertParam,
        LifecycleOwner ownerParam,
        Category categoryParam,
        Profile profileParam) {
      this.appComponent = appComponent;
      this.view = viewParam;
      this.advert = advertParam;
      this.category = categoryParam;
      this.profile = profileParam;
    }

    /**
     * Built only from the four values passed in through the builder, and new for each injection.
     */
    private DetailPresenter detailPresenter() {
      return new DetailPresenter(view, advert, category, profile);
    }

    @Override
    public void inject(DetailFragment aAdDetailFragment) {
      injectDetailFragment(aAdDetailFragment);
    }

    /**
     * Each DetailFragment injected here gets its own presenter.
     */
    private DetailFragment injectDetailFragment(DetailFragment instance) {
      DetailFragment_MembersInjector.injectMDetailPresenter(instance, detailPresenter());
      return instance;
    }
  }

  /**
   * Collects the history view, advert, category and profile. All four are checked in build().
   */
  private static final class HistoryAdComponentBuilder implements HistoryAdComponent.Builder {
    private final DaggerAppComponent appComponent;

    private AdHistoryView view;

    private MyAdvert advert;

    private Category category;

    private Profile profile;

    private HistoryAdComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HistoryAdComponentBuilder view(AdHistoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HistoryAdComponentBuilder advert(MyAdvert advert) {
      this.advert = Preconditions.checkNotNull(advert);
      return this;
    }

    @Override
    public HistoryAdComponentBuilder category(Category category) {
      this.category = Preconditions.checkNotNull(category);
      return this;
    }

    @Override
    public HistoryAdComponentBuilder profile(Profile profile) {
      this.profile = Preconditions.checkNotNull(profile);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing type, checking in the order view,
     * advert, category, profile.
     */
    @Override
    public HistoryAdComponent build() {
      if (view == null) {
        throw new IllegalStateException(AdHistoryView.class.getCanonicalName() + " must be set");
      }
      if (advert == null) {
        throw new IllegalStateException(MyAdvert.class.getCanonicalName() + " must be set");
      }
      if (category == null) {
        throw new IllegalStateException(Category.class.getCanonicalName() + " must be set");
      }
      if (profile == null) {
        throw new IllegalStateException(Profile.class.getCanonicalName() + " must be set");
      }
      return new HistoryAdComponentImpl(appComponent, view, advert, category, profile);
    }
  }

  /**
   * Keeps the advert for the history presenter.
   */
  private static final class HistoryAdComponentImpl implements HistoryAdComponent {
    private final DaggerAppComponent appComponent;

    private final MyAdvert advert;

    private final HistoryAdComponentImpl historyAdComponentImpl = this;

    private HistoryAdComponentImpl(DaggerAppComponent appComponent,
        AdHistoryView viewParam,
        MyAdvert advertParam,
        Category categoryParam,
        Profile profileParam) {
      this.appComponent = appComponent;
      this.advert = advertParam;
    }

    /**
     * Pairs a new AdvertInteractor from the parent with the stored advert.
     */
    private HistoryPresenter historyPresenter() {
      return new HistoryPresenter(appComponent.advertInteractor(), advert);
    }

    @Override
    public void inject(AdHistoryFragment aHistoryFragment) {
      injectAdHistoryFragment(aHistoryFragment);
    }

    private AdHistoryFragment injectAdHistoryFragment(AdHistoryFragment instance) {
      AdHistoryFragment_MembersInjector.injectMHistoryPresenter(instance, historyPresenter());
      return instance;
    }
  }

  /**
   * Holds the optional AdModule and AdCategoryModule for the ad-creation component.
   */
  private static final class AdComponentBuilder implements AdComponent.Builder {
    private final DaggerAppComponent appComponent;

    private AdModule adModule;

    private AdCategoryModule adCategoryModule;

    private AdComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The two module(...) overloads are told apart by parameter type, so the argument's static
     * type decides which field is set.
     */
    @Override
    public AdComponentBuilder module(AdModule module) {
      this.adModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AdComponentBuilder module(AdCategoryModule module) {
      this.adCategoryModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Missing modules are replaced by new no-argument instances, so build() never throws here.
     */
    @Override
    public AdComponent build() {
      if (adModule == null) {
        this.adModule = new AdModule();
      }
      if (adCategoryModule == null) {
        this.adCategoryModule = new AdCategoryModule();
      }
      return new AdComponentImpl(appComponent, adModule, adCategoryModule);
    }
  }

  /**
   * Builds the ad-creation and ad-screen presenters. Each presenter method makes a new presenter
   * with new interactors from the parent, while the router stays the shared one.
   */
  private static final class AdComponentImpl implements AdComponent {
    private final DaggerAppComponent appComponent;

    private final AdModule adModule;

    private final AdCategoryModule adCategoryModule;

    private final AdComponentImpl adComponentImpl = this;

    private AdComponentImpl(DaggerAppComponent appComponent,
        AdModule adModuleParam,
        AdCategoryModule adCategoryModuleParam) {
      this.appComponent = appComponent;
      this.adModule = adModuleParam;
      this.adCategoryModule = adCategoryModuleParam;
    }

    /**
     * The photo presenter gets advert, profile, category and settings interactors plus a scheduler
     * lookup, all new per call.
     */
    private AdAddPhotoContract.Presenter presenter() {
      return AdModule_AddPhotoPresenterFactory.addPhotoPresenter(adModule, appComponent.advertInteractor(), appComponent.profileInteractor(), appComponent.categoryInteractor(), appComponent.settingsInteractor(), AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule));
    }

    /**
     * Same inputs as presenter(), passed to the pair-step factory of AdModule.
     */
    private AdPairStepContract.Presenter presenter2() {
      return AdModule_PairStepPresenterFactory.pairStepPresenter(adModule, appComponent.advertInteractor(), appComponent.profileInteractor(), appComponent.categoryInteractor(), appComponent.settingsInteractor(), AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule));
    }

    /**
     * The suggest presenter needs only AdModule and a scheduler lookup.
     */
    private AdSuggestContract.Presenter presenter3() {
      return AdModule_SuggestPresenterFactory.suggestPresenter(adModule, AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule));
    }

    /**
     * Fills AdFinalStepContract through AdModule's featurePresenter factory, adding AppModule's
     * resource provider to the profile, category and settings interactors.
     */
    private AdFinalStepContract.Presenter presenter4() {
      return AdModule_FeaturePresenterFactory.featurePresenter(adModule, appComponent.profileInteractor(), AppModule_ResourceProviderFactory.resourceProvider(appComponent.appModule), appComponent.categoryInteractor(), appComponent.settingsInteractor(), AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule));
    }

    /**
     * The price presenter takes just a category interactor and a scheduler lookup.
     */
    private AdPriceContract.Presenter presenter5() {
      return AdModule_PricePresenterFactory.pricePresenter(adModule, appComponent.categoryInteractor(), AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule));
    }

    /**
     * The rubric presenter combines the resource provider with new advert and profile interactors.
     */
    private AdRubricContract.Presenter presenter6() {
      return AdModule_RubricPresenterFactory.rubricPresenter(adModule, AppModule_ResourceProviderFactory.resourceProvider(appComponent.appModule), appComponent.advertInteractor(), appComponent.profileInteractor(), AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule));
    }

    /**
     * Comes from AdCategoryModule rather than AdModule, as does presenter8().
     */
    private AdCategoryContract.Presenter presenter7() {
      return AdCategoryModule_CategoryPresenterFactory.categoryPresenter(adCategoryModule, AppModule_ResourceProviderFactory.resourceProvider(appComponent.appModule), appComponent.advertInteractor(), appComponent.categoryInteractor(), AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule));
    }

    /**
     * Same inputs as presenter7(), sent to the subcategory factory.
     */
    private AdSubCategoryContract.Presenter presenter8() {
      return AdCategoryModule_SubCategoryPresenterFactory.subCategoryPresenter(adCategoryModule, AppModule_ResourceProviderFactory.resourceProvider(appComponent.appModule), appComponent.advertInteractor(), appComponent.categoryInteractor(), AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule));
    }

    /**
     * The floor-plan presenter gets profile and category interactors and a scheduler lookup.
     */
    private AdFloorPlanContract.Presenter presenter9() {
      return AdModule_AddFloorPlanPresenterFactory.addFloorPlanPresenter(adModule, appComponent.profileInteractor(), appComponent.categoryInteractor(), AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule));
    }

    /**
     * The video presenter has the most inputs: the resource provider, four new interactors and a
     * scheduler lookup.
     */
    private AdVideoContract.Presenter presenter10() {
      return AdModule_VideoPresenterFactory.videoPresenter(adModule, AppModule_ResourceProviderFactory.resourceProvider(appComponent.appModule), appComponent.advertInteractor(), appComponent.categoryInteractor(), appComponent.settingsInteractor(), appComponent.profileInteractor(), AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule));
    }

    @Override
    public void inject(AdActivity aAdActivity) {
      injectAdActivity(aAdActivity);
    }

    @Override
    public void inject(CreateNewAdActivity activity) {
      injectCreateNewAdActivity(activity);
    }

    @Override
    public void inject(AdAddPhotoFragment fragment) {
      injectAdAddPhotoFragment(fragment);
    }

    @Override
    public void inject(AdPairStepFragment fragment) {
      injectAdPairStepFragment(fragment);
    }

    @Override
    public void inject(AdDescriptionFragment fragment) {
      injectAdDescriptionFragment(fragment);
    }

    @Override
    public void inject(AdSuggestFragment fragment) {
      injectAdSuggestFragment(fragment);
    }

    @Override
    public void inject(AdFinalStepFragment fragment) {
      injectAdFinalStepFragment(fragment);
    }

    @Override
    public void inject(AdPriceFragment fragment) {
      injectAdPriceFragment(fragment);
    }

    @Override
    public void inject(AdRubricFragment fragment) {
      injectAdRubricFragment(fragment);
    }

    @Override
    public void inject(AdCategoryFragment fragment) {
      injectAdCategoryFragment(fragment);
    }

    @Override
    public void inject(AdSubCategoryFragment fragment) {
      injectAdSubCategoryFragment(fragment);
    }

    @Override
    public void inject(AdFloorPlanFragment fragment) {
      injectAdFloorPlanFragment(fragment);
    }

    @Override
    public void inject(AdVideoFragment fragment) {
      injectAdVideoFragment(fragment);
    }

    @Override
    public void inject(AdImeiFragment fragment) {
      injectAdImeiFragment(fragment);
    }

    /**
     * AdActivity takes its members straight from the parent; no presenter from this component is
     * involved.
     */
    private AdActivity injectAdActivity(AdActivity instance) {
      AdActivity_MembersInjector.injectMAdvertInteractor(instance, appComponent.advertInteractor());
      AdActivity_MembersInjector.injectProfileInteractor(instance, appComponent.profileInteractor());
      AdActivity_MembersInjector.injectMCategoryRepository(instance, appComponent.categoryRepository());
      AdActivity_MembersInjector.injectPrefManager(instance, appComponent.prefManager());
      return instance;
    }

    /**
     * Only the shared navigator holder and router are set.
     */
    private CreateNewAdActivity injectCreateNewAdActivity(CreateNewAdActivity instance) {
      CreateNewAdActivity_MembersInjector.injectNavigatorHolder(instance, appComponent.provideNavigatorHolderProvider.get());
      CreateNewAdActivity_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }

    private AdAddPhotoFragment injectAdAddPhotoFragment(AdAddPhotoFragment instance) {
      AdAddPhotoFragment_MembersInjector.injectPresenter(instance, presenter());
      AdAddPhotoFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }

    private AdPairStepFragment injectAdPairStepFragment(AdPairStepFragment instance) {
      AdPairStepFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      AdPairStepFragment_MembersInjector.injectPresenter(instance, presenter2());
      return instance;
    }

    /**
     * The description presenter comes from AdModule with no other input.
     */
    private AdDescriptionFragment injectAdDescriptionFragment(AdDescriptionFragment instance) {
      AdDescriptionFragment_MembersInjector.injectPresenter(instance, AdModule_DescriptionPresenterFactory.descriptionPresenter(adModule));
      AdDescriptionFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }

    private AdSuggestFragment injectAdSuggestFragment(AdSuggestFragment instance) {
      AdSuggestFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      AdSuggestFragment_MembersInjector.injectPresenter(instance, presenter3());
      return instance;
    }

    private AdFinalStepFragment injectAdFinalStepFragment(AdFinalStepFragment instance) {
      AdFinalStepFragment_MembersInjector.injectPresenter(instance, presenter4());
      AdFinalStepFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }

    private AdPriceFragment injectAdPriceFragment(AdPriceFragment instance) {
      AdPriceFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      AdPriceFragment_MembersInjector.injectPresenter(instance, presenter5());
      return instance;
    }

    private AdRubricFragment injectAdRubricFragment(AdRubricFragment instance) {
      AdRubricFragment_MembersInjector.injectPresenter(instance, presenter6());
      AdRubricFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }

    private AdCategoryFragment injectAdCategoryFragment(AdCategoryFragment instance) {
      AdCategoryFragment_MembersInjector.injectPresenter(instance, presenter7());
      AdCategoryFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }

    private AdSubCategoryFragment injectAdSubCategoryFragment(AdSubCategoryFragment instance) {
      AdSubCategoryFragment_MembersInjector.injectPresenter(instance, presenter8());
      AdSubCategoryFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }

    private AdFloorPlanFragment injectAdFloorPlanFragment(AdFloorPlanFragment instance) {
      AdFloorPlanFragment_MembersInjector.injectPresenter(instance, presenter9());
      AdFloorPlanFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }

    private AdVideoFragment injectAdVideoFragment(AdVideoFragment instance) {
      AdVideoFragment_MembersInjector.injectPresenter(instance, presenter10());
      AdVideoFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }

    /**
     * The IMEI presenter, like the description one, is made from AdModule alone.
     */
    private AdImeiFragment injectAdImeiFragment(AdImeiFragment instance) {
      AdImeiFragment_MembersInjector.injectPresenter(instance, AdModule_ImeiPresenterFactory.imeiPresenter(adModule));
      AdImeiFragment_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }
  }

  /**
   * Builds a payment component from the parent alone.
   */
  private static final class PaymentComponentBuilder implements PaymentComponent.Builder {
    private final DaggerAppComponent appComponent;

    private PaymentComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentComponent build() {
      return new PaymentComponentImpl(appComponent);
    }
  }

  /**
   * Builds one presenter per payment screen. Each call makes a new presenter with new interactors
   * and the shared router.
   */
  private static final class PaymentComponentImpl implements PaymentComponent {
    private final DaggerAppComponent appComponent;

    private final PaymentComponentImpl paymentComponentImpl = this;

    private PaymentComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Seven inputs: five new interactors, a scheduler lookup and the shared router.
     */
    private PaymentMainPresenter paymentMainPresenter() {
      return new PaymentMainPresenter(appComponent.categoryInteractor(), appComponent.advertInteractor(), appComponent.paymentInteractor(), appComponent.profileInteractor(), appComponent.currencyInteractor(), AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule), appComponent.provideRouterProvider.get());
    }

    /**
     * Combines the shared router with a new PrefManager and payment and settings interactors.
     */
    private PaymentPhonePresenter paymentPhonePresenter() {
      return new PaymentPhonePresenter(appComponent.provideRouterProvider.get(), appComponent.prefManager(), appComponent.paymentInteractor(), appComponent.settingsInteractor());
    }

    private PaymentCodePresenter paymentCodePresenter() {
      return new PaymentCodePresenter(appComponent.profileInteractor(), appComponent.currencyInteractor(), appComponent.paymentInteractor(), AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule), appComponent.provideRouterProvider.get());
    }

    private QPayPaymentInstructionPresenter qPayPaymentInstructionPresenter() {
      return new QPayPaymentInstructionPresenter(appComponent.paymentInteractor());
    }

    /**
     * A domain-level CityInteractor over the parent's cached domain CityRepository. It is distinct
     * from the parent's cityInteractor(), which uses the model-level repository.
     */
    private tj.somon.somontj.domain.city.CityInteractor cityInteractor() {
      return new tj.somon.somontj.domain.city.CityInteractor(appComponent.provideCityRepositoryProvider.get(), AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule));
    }

    /**
     * The only user of the domain CityInteractor above, alongside five parent interactors, the
     * router and a scheduler lookup.
     */
    private PublishAdvertPresenter publishAdvertPresenter() {
      return new PublishAdvertPresenter(cityInteractor(), appComponent.categoryInteractor(), appComponent.advertInteractor(), appComponent.currencyInteractor(), appComponent.paymentInteractor(), appComponent.profileInteractor(), appComponent.provideRouterProvider.get(), AppModule_ProvideSchedulerFactory.provideScheduler(appComponent.appModule));
    }

    @Override
    public void inject(NewPaymentActivity activity) {
      injectNewPaymentActivity(activity);
    }

    @Override
    public void inject(PaymentMainFragment fragment) {
      injectPaymentMainFragment(fragment);
    }

    @Override
    public void inject(PaymentPhoneFragment fragment) {
      injectPaymentPhoneFragment(fragment);
    }

    @Override
    public void inject(PaymentCodeFragment fragment) {
      injectPaymentCodeFragment(fragment);
    }

    @Override
    public void inject(PaymentInstructionFragment fragment) {
      injectPaymentInstructionFragment(fragment);
    }

    @Override
    public void inject(QPayPaymentInstructionFragment fragment) {
      injectQPayPaymentInstructionFragment(fragment);
    }

    @Override
    public void inject(PublishAdvertFragment fragment) {
      injectPublishAdvertFragment(fragment);
    }

    /**
     * Shared holder and router, plus a new PrefManager.
     */
    private NewPaymentActivity injectNewPaymentActivity(NewPaymentActivity instance) {
      NewPaymentActivity_MembersInjector.injectNavigationHolder(instance, appComponent.provideNavigatorHolderProvider.get());
      NewPaymentActivity_MembersInjector.injectRouter(instance, appComponent.provideRouterProvider.get());
      NewPaymentActivity_MembersInjector.injectPrefManager(instance, appComponent.prefManager());
      return instance;
    }

    private PaymentMainFragment injectPaymentMainFragment(PaymentMainFragment instance) {
      PaymentMainFragment_MembersInjector.injectIgnorePresenter(instance, paymentMainPresenter());
      return instance;
    }

    private PaymentPhoneFragment injectPaymentPhoneFragment(PaymentPhoneFragment instance) {
      PaymentPhoneFragment_MembersInjector.injectIgnorePresenter(instance, paymentPhonePresenter());
      return instance;
    }

    private PaymentCodeFragment injectPaymentCodeFragment(PaymentCodeFragment instance) {
      PaymentCodeFragment_MembersInjector.injectIgnorePresenter(instance, paymentCodePresenter());
      return instance;
    }

    private PaymentInstructionFragment injectPaymentInstructionFragment(
        PaymentInstructionFragment instance) {
      // This presenter is constructed directly, with no arguments.
      PaymentInstructionFragment_MembersInjector.injectIgnoredPresenter(instance, new PaymentInstructionPresenter());
      return instance;
    }

    private QPayPaymentInstructionFragment injectQPayPaymentInstructionFragment(
        QPayPaymentInstructionFragment instance) {
      QPayPaymentInstructionFragment_MembersInjector.injectIgnoredPresenter(instance, qPayPaymentInstructionPresenter());
      return instance;
    }

    private PublishAdvertFragment injectPublishAdvertFragment(PublishAdvertFragment instance) {
      PublishAdvertFragment_MembersInjector.injectIgnoredPresenter(instance, publishAdvertPresenter());
      return instance;
    }
  }

  /**
   * Requires an ad id and a removal type.
   */
  private static final class RemoveComponentBuilder implements RemoveComponent.Builder {
    private final DaggerAppComponent appComponent;

    private Integer adId;

    private RemoveActivity.RemoveType typeRemove;

    private RemoveComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RemoveComponentBuilder adId(int adId) {
      // The boxed int never fails checkNotNull; a null adId in build() means this setter was not
      // called.
      this.adId = Preconditions.checkNotNull(adId);
      return this;
    }

    @Override
    public RemoveComponentBuilder typeRemove(RemoveActivity.RemoveType typeRemove) {
      this.typeRemove = Preconditions.checkNotNull(typeRemove);
      return this;
    }

    @Override
    public RemoveComponent build() {
      if (adId == null) {
        throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
      }
      if (typeRemove == null) {
        throw new IllegalStateException(RemoveActivity.RemoveType.class.getCanonicalName() + " must be set");
      }
      return new RemoveComponentImpl(appComponent, adId, typeRemove);
    }
  }

  /**
   * Stores the ad id and removal type that every RemovePresenter it builds receives.
   */
  private static final class RemoveComponentImpl implements RemoveComponent {
    private final DaggerAppComponent appComponent;

    private final Integer adId;

    private final RemoveActivity.RemoveType typeRemove;

    private final RemoveComponentImpl removeComponentImpl = this;

    private RemoveComponentImpl(DaggerAppComponent appComponent,
        Integer adIdParam,
        RemoveActivity.RemoveType typeRemoveParam) {
      this.appComponent = appComponent;
      this.adId = adIdParam;
      this.typeRemove = typeRemoveParam;
    }

    /**
     * New per injection, pairing the stored id and type with a new AdvertInteractor.
     */
    private RemovePresenter removePresenter() {
      return new RemovePresenter(adId, typeRemove, appComponent.advertInteractor());
    }

    @Override
    public void inject(RemoveActivity aRemoveActivity) {
      injectRemoveActivity(aRemoveActivity);
    }

    @Override
    public void inject(RemoveFlowFragment aRemoveFlowFragment) {
      injectRemoveFlowFragment(aRemoveFlowFragment);
    }

    /**
     * The activity gets the shared global holder and router, not the local holder.
     */
    private RemoveActivity injectRemoveActivity(RemoveActivity instance) {
      RemoveActivity_MembersInjector.injectMNavigatorHolder(instance, appComponent.provideNavigatorHolderProvider.get());
      RemoveActivity_MembersInjector.injectMRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }

    /**
     * Uses the ui.common FlowFragment injector, a different class from the ui.global one the root
     * flow fragments use, and supplies the local navigation holder.
     */
    private RemoveFlowFragment injectRemoveFlowFragment(RemoveFlowFragment instance) {
      tj.somon.somontj.ui.common.FlowFragment_MembersInjector.injectMNavigatorHolder(instance, appComponent.provideLocalNavigationHolderProvider.get());
      RemoveFlowFragment_MembersInjector.injectMRemovePresenter(instance, removePresenter());
      return instance;
    }
  }

  /**
   * Same inputs and checks as RemoveComponentBuilder.
   */
  private static final class RemoveActivityComponentBuilder implements RemoveActivityComponent.Builder {
    private final DaggerAppComponent appComponent;

    private Integer adId;

    private RemoveActivity.RemoveType typeRemove;

    private RemoveActivityComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RemoveActivityComponentBuilder adId(int adId) {
      this.adId = Preconditions.checkNotNull(adId);
      return this;
    }

    @Override
    public RemoveActivityComponentBuilder typeRemove(RemoveActivity.RemoveType typeRemove) {
      this.typeRemove = Preconditions.checkNotNull(typeRemove);
      return this;
    }

    @Override
    public RemoveActivityComponent build() {
      if (adId == null) {
        throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
      }
      if (typeRemove == null) {
        throw new IllegalStateException(RemoveActivity.RemoveType.class.getCanonicalName() + " must be set");
      }
      return new RemoveActivityComponentImpl(appComponent, adId, typeRemove);
    }
  }

  /**
   * Wires RemoveActivity and RemoveFlowFragment exactly as RemoveComponentImpl does.
   */
  private static final class RemoveActivityComponentImpl implements RemoveActivityComponent {
    private final DaggerAppComponent appComponent;

    private final Integer adId;

    private final RemoveActivity.RemoveType typeRemove;

    private final RemoveActivityComponentImpl removeActivityComponentImpl = this;

    private RemoveActivityComponentImpl(DaggerAppComponent appComponent,
        Integer adIdParam,
        RemoveActivity.RemoveType typeRemoveParam) {
      this.appComponent = appComponent;
      this.adId = adIdParam;
      this.typeRemove = typeRemoveParam;
    }

    private RemovePresenter removePresenter() {
      return new RemovePresenter(adId, typeRemove, appComponent.advertInteractor());
    }

    @Override
    public void inject(RemoveActivity aRemoveActivity) {
      injectRemoveActivity(aRemoveActivity);
    }

    @Override
    public void inject(RemoveFlowFragment aRemoveFlowFragment) {
      injectRemoveFlowFragment(aRemoveFlowFragment);
    }

    private RemoveActivity injectRemoveActivity(RemoveActivity instance) {
      RemoveActivity_MembersInjector.injectMNavigatorHolder(instance, appComponent.provideNavigatorHolderProvider.get());
      RemoveActivity_MembersInjector.injectMRouter(instance, appComponent.provideRouterProvider.get());
      return instance;
    }

    /**
     * Like RemoveComponentImpl: the fragment gets the shared local holder and a new
     * RemovePresenter.
     */
    private RemoveFlowFragment injectRemoveFlowFragment(RemoveFlowFragment instance) {
      tj.somon.somontj.ui.common.FlowFragment_MembersInjector.injectMNavigatorHolder(instance, appComponent.provideLocalNavigationHolderProvider.get());
      RemoveFlowFragment_MembersInjector.injectMRemovePresenter(instance, removePresenter());
      return instance;
    }
  }
}
