/*
 * Fills a menu screen from session state, the user's profile and an ad count. The init block
 * injects the lateinit fields through the app component while the object is being constructed,
 * before onFirstViewAttach reads menuInteractor. First attach sets the initial items. Each
 * onResume then, when signed in, starts a profile load that feeds updateMenu and a separate ad
 * count load, and passes both to connect.
 */
package tj.somon.somontj.presentation.menu

import android.content.Context
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import moxy.InjectViewState
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.model.interactor.menu.MenuInteractor
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.global.BasePresenter
import tj.somon.somontj.util.CustomFormats

@InjectViewState
class MenuPresenter
@Inject
constructor(val router: FlowRouter) : BasePresenter<MenuView>() {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var resourceManager: ResourceManager
    @Inject
    lateinit var menuInteractor: MenuInteractor
    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var profileInteractor: ProfileInteractor

    init {
        // Without this step the first lateinit access throws UninitializedPropertyAccessException.
        Application.getInstance().componentHolder.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showDebugVersion(false, null)

        // Count 0 is a placeholder until onResume delivers the real count.
        if(menuInteractor.signInToSession()) //showing MyAds as initial
            viewState.showMyAds(true, 0)

        val showPayments = menuInteractor.paidServiceEnabled()

        viewState.showPayments(showPayments)
    }

    private fun updateMenu(profile: Profile?) {
        val signInToSession = menuInteractor.signInToSession()
        val showPayments = menuInteractor.paidServiceEnabled()

        if (signInToSession) {
            viewState.showSettings(true)

            // With no profile the balance is formatted from 0.0, so a zero amount is shown instead
            // of leaving the text unset.
            val balance =
                resourceManager.getString(
                    R.string.menu_balance,
                    CustomFormats.formatPriceExact(context, profile?.balance ?: 0.0)
                )
            viewState.showPayments(showPayments)
            // The payments flag also decides whether the balance is visible.
            viewState.showBalance(showPayments, balance)

            viewState.showUserWelcome(profile?.name ?: "")
        }

    }

    fun onBackPressed() = router.exit()

    fun onSendLog() {
        viewState.sendLog()
    }

    fun onResume() {
        if (menuInteractor.signInToSession()) {
            // doOnSubscribe sits before observeOn, so the subscribing thread turns the loading
            // indicator on; doFinally hides it after success, error or disposal. On error the menu
            // is left as it was.
            val getProfile = profileInteractor.getProfile(true)
                .doOnSubscribe { viewState.showLoading(true) }
                .observeOn(schedulers.ui())
                .doFinally { viewState.showLoading(false) }
                .subscribe(
                    { profile -> updateMenu(profile) },
                    { e -> ErrorHandling.handleHttpError(e) }
                )

            connect(getProfile)

            // An error still shows My Ads, with count 0.
            menuInteractor.myAdsCount()
                .observeOn(schedulers.ui())
                .subscribeBy(
                    onError = { viewState.showMyAds(true, 0) },
                    onSuccess = { count -> viewState.showMyAds(true, count) }
                ).also(::connect)
        } else {
            updateMenu(null)
        }
    }
}
