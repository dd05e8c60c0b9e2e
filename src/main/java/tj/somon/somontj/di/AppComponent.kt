/*
 * Root Dagger component for the application, built from six modules and scoped as a singleton. Its
 * overloaded inject methods fill the @Inject fields of instances created elsewhere, such as
 * activities, fragments, presenters, a push service and a background worker. Each of those classes
 * has to call inject(this) on this component before touching its injected fields;
 * DeviceInfoUploadWorker does so at the start of each run. The remaining methods expose the shared
 * OkHttpClient and hand out builders for child components that reuse these bindings.
 */
package tj.somon.somontj.di

import dagger.Component
import javax.inject.Singleton
import tj.somon.somontj.AppActivity
import tj.somon.somontj.EditAdActivity
import tj.somon.somontj.FreeRiseAdActivity
import tj.somon.somontj.PaidRiseAdvertActivity
import tj.somon.somontj.ReportActivity
import tj.somon.somontj.cloudMessaging.PushListenerService
import tj.somon.somontj.deviceinfo.DeviceInfoUploadWorker
import tj.somon.somontj.di.advert.detail.AdComponent
import tj.somon.somontj.di.advert.detail.cv.CVComponent
import tj.somon.somontj.di.module.AppModule
import tj.somon.somontj.di.module.DatabaseModule
import tj.somon.somontj.di.module.LocalNavigationModule
import tj.somon.somontj.di.module.NavigationModule
import tj.somon.somontj.di.module.NetworkModule
import tj.somon.somontj.di.module.RepositoryModule
import tj.somon.somontj.di.my.advert.common.CommonAdComponent
import tj.somon.somontj.di.my.advert.detail.AdDetailComponent
import tj.somon.somontj.di.my.advert.history.HistoryAdComponent
import tj.somon.somontj.di.my.remove.RemoveActivityComponent
import tj.somon.somontj.di.my.remove.RemoveComponent
import tj.somon.somontj.di.payment.PaymentComponent
import tj.somon.somontj.presentation.categoies.CategoryPresenter
import tj.somon.somontj.presentation.categoies.select.SelectCategoryPresenter
import tj.somon.somontj.presentation.favorites.list.FavoriteListPresenter
import tj.somon.somontj.presentation.favorites.search.SearchPresenter
import tj.somon.somontj.presentation.launch.LaunchPresenter
import tj.somon.somontj.presentation.listing.author.AuthorPresenter
import tj.somon.somontj.presentation.main.MainPresenter
import tj.somon.somontj.presentation.menu.MenuPresenter
import tj.somon.somontj.presentation.pay.PublishAdvertActivity
import tj.somon.somontj.ui.categories.CategoriesFlowFragment
import tj.somon.somontj.ui.categories.select.SelectCategoryActivity
import tj.somon.somontj.ui.categories.select.SelectCategoryFlowFragment
import tj.somon.somontj.ui.chat.AdminMessagesActivity
import tj.somon.somontj.ui.chat.ChatMessagesActivity
import tj.somon.somontj.ui.chat.RoomFragment
import tj.somon.somontj.ui.city.ChoosePlaceActivity
import tj.somon.somontj.ui.detail.cv.CvPresenter
import tj.somon.somontj.ui.favorites.FavoriteFlowFragment
import tj.somon.somontj.ui.favorites.FavoriteTabFragment
import tj.somon.somontj.ui.filter.FiltersActivity
import tj.somon.somontj.ui.filter.filterredesign.FiltersFragment
import tj.somon.somontj.ui.home.HomeComposeFragment
import tj.somon.somontj.ui.launch.DebugFragment
import tj.somon.somontj.ui.launch.SplashFragment
import tj.somon.somontj.ui.listing.ListingFragment
import tj.somon.somontj.ui.listing.ListingPresenter
import tj.somon.somontj.ui.listing.author.AuthorActivity
import tj.somon.somontj.ui.listing.author.AuthorFlowFragment
import tj.somon.somontj.ui.login.ChangeNameDialogFragment
import tj.somon.somontj.ui.login.LogInActivity
import tj.somon.somontj.ui.login.LogInFragment
import tj.somon.somontj.ui.login.LogInPinCodeFragment
import tj.somon.somontj.ui.login.LogInVerifyCallCodeFragment
import tj.somon.somontj.ui.login.LogInVerifyFragment
import tj.somon.somontj.ui.login.LogInVerifySmsCodeFragment
import tj.somon.somontj.ui.login.PinCodeCreateCommonFragment
import tj.somon.somontj.ui.login.PinCodeCreateFragment
import tj.somon.somontj.ui.login.PinCodeCreateReenterFragment
import tj.somon.somontj.ui.main.MainFlowFragment
import tj.somon.somontj.ui.menu.MenuFlowFragment
import tj.somon.somontj.ui.settings.RemoveAccountActivity
import tj.somon.somontj.ui.settings.SettingsActivity

/**
 * Every binding that the inject targets and child components rely on must come from one of these
 * modules, or Dagger fails at compile time.
 */
@Component(
    modules = arrayOf(
        AppModule::class,
        NetworkModule::class,
        NavigationModule::class,
        LocalNavigationModule::class,
        RepositoryModule::class,
        DatabaseModule::class
    )
)
@Singleton
interface AppComponent {

    fun inject(appActivity: AppActivity)

    fun inject(editAdActivity: EditAdActivity)

    fun inject(freeRiseAdActivity: FreeRiseAdActivity)

    fun inject(paidRiseAdvertActivity: PaidRiseAdvertActivity)

    fun inject(reportActivity: ReportActivity)

    fun inject(pushListenerService: PushListenerService)

    /**
     * Called by the worker itself at the start of each run, because WorkManager constructs it
     * outside Dagger.
     */
    fun inject(deviceInfoUploadWorker: DeviceInfoUploadWorker)

    /**
     * Presenters are injected the same way, so whoever creates one must call this before using its
     * fields.
     */
    fun inject(categoryPresenter: CategoryPresenter)

    fun inject(selectCategoryPresenter: SelectCategoryPresenter)

    fun inject(favoriteListPresenter: FavoriteListPresenter)

    fun inject(searchPresenter: SearchPresenter)

    fun inject(launchPresenter: LaunchPresenter)

    fun inject(authorPresenter: AuthorPresenter)

    fun inject(mainPresenter: MainPresenter)

    fun inject(menuPresenter: MenuPresenter)

    /**
     * Parameter names have no effect: each overload is told apart only by its parameter type.
     */
    fun inject(activity: PublishAdvertActivity)

    fun inject(categoriesFlowFragment: CategoriesFlowFragment)

    fun inject(selectCategoryActivity: SelectCategoryActivity)

    fun inject(selectCategoryFlowFragment: SelectCategoryFlowFragment)

    fun inject(adminMessagesActivity: AdminMessagesActivity)

    fun inject(chatMessagesActivity: ChatMessagesActivity)

    fun inject(roomFragment: RoomFragment)

    fun inject(choosePlaceActivity: ChoosePlaceActivity)

    fun inject(cvPresenter: CvPresenter)

    fun inject(favoriteFlowFragment: FavoriteFlowFragment)

    fun inject(favoriteTabFragment: FavoriteTabFragment)

    fun inject(filtersActivity: FiltersActivity)

    fun inject(filtersFragment: FiltersFragment)

    fun inject(debugFragment: DebugFragment)

    fun inject(splashFragment: SplashFragment)

    fun inject(listingFragment: ListingFragment)

    fun inject(homeComposeFragment: HomeComposeFragment)

    fun inject(listingPresenter: ListingPresenter)

    fun inject(authorActivity: AuthorActivity)

    fun inject(authorFlowFragment: AuthorFlowFragment)

    fun inject(changeNameDialogFragment: ChangeNameDialogFragment)

    fun inject(activity: LogInActivity)

    fun inject(fragment: LogInFragment)

    fun inject(logInPinCodeFragment: LogInPinCodeFragment)

    fun inject(fragment: LogInVerifyCallCodeFragment)

    fun inject(logInVerifyFragment: LogInVerifyFragment)

    fun inject(fragment: LogInVerifySmsCodeFragment)

    fun inject(pinCodeCreateCommonFragment: PinCodeCreateCommonFragment)

    fun inject(pinCodeCreateFragment: PinCodeCreateFragment)

    fun inject(pinCodeCreateCommonFragment: PinCodeCreateReenterFragment)

    fun inject(mainFlowFragment: MainFlowFragment)

    fun inject(menuFlowFragment: MenuFlowFragment)

    fun inject(removeAccountActivity: RemoveAccountActivity)

    fun inject(settingsActivity: SettingsActivity)

    /**
     * A provision method that lets non-injected code get the same client the graph builds.
     */
    fun okHttpClient(): okhttp3.OkHttpClient

    /**
     * Each builder creates a child component that can use every binding of this component plus its
     * own modules.
     */
    fun commonAdComponentBuilder(): CommonAdComponent.Builder

    fun adDetailComponentBuilder(): AdDetailComponent.Builder

    fun historyAdComponentBuilder(): HistoryAdComponent.Builder

    fun adComponentBuilder(): AdComponent.Builder

    fun cvComponentBuilder(): CVComponent.Builder

    fun paymentComponentBuilder(): PaymentComponent.Builder

    fun removeActivityComponentBuilder(): RemoveActivityComponent.Builder

    fun removeComponentBuilder(): RemoveComponent.Builder
}
