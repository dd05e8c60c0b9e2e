/*
 * Runs the launch check behind the splash screen. Once the activity is created, it asks the device
 * interactor to validate device info and moves the result onto the UI scheduler. On completion it
 * enables push-token sending, requests a token resend and replaces the navigation stack with the
 * main flow. The tab and saved-search values it passes on come from the fragment's arguments
 * bundle. On error it shows the message in the error text view and stays on this screen; the
 * subscription is kept so it can be disposed when the view goes away.
 */
package tj.somon.somontj.ui.launch

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.sentry.event.Breadcrumb
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.cloudMessaging.PushTokenUploadWorker
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel
import tj.somon.somontj.extension.BundleExtractorDelegate
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.model.interactor.launch.DeviceInteractor
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.launch.SplashView
import tj.somon.somontj.ui.global.BaseFragment

class SplashFragment : BaseFragment(), SplashView {

    @Inject
    lateinit var deviceInteractor: DeviceInteractor

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var schedulers: SchedulersProvider

    override val layoutRes: Int = R.layout.fragment_spash

    /**
     * Disposed in onDestroyView and before any new validation, so a late completion never
     * navigates or writes an error after the view is gone.
     */
    private var validationDisposable: Disposable? = null

    /**
     * These keys must match the ones written in create; a key that matches nothing quietly yields
     * the default.
     */
    private val savedSearch: Boolean by argument("com.syverix.pin.EXTRA_SHOW_SEARCH", false)
    private val savedSearchId: Long by argument("com.syverix.pin.EXTRA_SEARCH_ID", -1L)
    /**
     * create may store a null model; get then returns null and the delegate falls back to
     * SavedSearchModel.EMPTY.
     */
    private val savedSearchModel: SavedSearchModel by argument("com.syverix.pin.EXTRA_SEARCH_MODEL", SavedSearchModel.EMPTY)
    private val tab: Int by argument("com.syverix.pin.EXTRA_LAUNCH_TAB", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the lateinit fields are set before the base
        // class runs.
        Application.getInstance().componentHolder.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        validateStartRequirements()
    }

    override fun onDestroyView() {
        validationDisposable?.dispose()
        validationDisposable = null
        super.onDestroyView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the base handling, the router leaves the splash screen.
        router.exit()
    }

    override fun showError(string: String) {
        // The lookup is nullable: with no view or no tvError in the layout, the message is
        // dropped.
        val tvError: TextView? = view?.findViewById(R.id.tvError)
        tvError?.text = string
    }

    override fun startWorking() {
        ErrorHandling.addBreadcrumb("startWorking", Breadcrumb.Type.DEFAULT)
        prefManager.enableTokenSending()
        PushTokenUploadWorker.resendToken()
        startApplication()
    }

    private fun startApplication() {
        ErrorHandling.addBreadcrumb("startApplication", Breadcrumb.Type.DEFAULT)
        // newRootScreen clears the back stack, so pressing back in the main flow does not return
        // to the splash screen.
        router.newRootScreen(Screens.MainFlow(tab, savedSearch, savedSearchId, savedSearchModel))
    }


    @SuppressLint("CheckResult")
    private fun validateStartRequirements() {
        ErrorHandling.addBreadcrumb("validateStartRequirements", Breadcrumb.Type.DEFAULT)
        // Cancels any earlier subscription so only one validation is live at a time.
        validationDisposable?.dispose()
        validationDisposable = deviceInteractor.validateDeviceInfo()
            .observeOn(schedulers.ui())
            .subscribeBy(
                onError = {
                    val string = getString(R.string.error_message_socket_timeout)
                    showError(string + "\n" + it.message)
                    ErrorHandling.handleWarningException(it)
                },
                onComplete = {
                    startWorking()
                }
            )
    }

    companion object {

        /**
         * Creates the splash screen with the launch arguments that are passed on to the main flow.
         */
        fun create(
            savedSearch: Boolean = false,
            savedSearchId: Long = -1,
            savedSearchModel: SavedSearchModel? = null,
            tab: Int = 0
        ) =
            SplashFragment().apply {
                // Arguments are attached before the fragment is shown, so the argument delegates
                // can read them later.
                arguments = Bundle().apply {
                    putBoolean("com.syverix.pin.EXTRA_SHOW_SEARCH", savedSearch)
                    putLong("com.syverix.pin.EXTRA_SEARCH_ID", savedSearchId)
                    putSerializable("com.syverix.pin.EXTRA_SEARCH_MODEL", savedSearchModel)
                    putInt("com.syverix.pin.EXTRA_LAUNCH_TAB", tab)
                }
            }
    }
}

/**
 * Reads a fragment argument by key, falling back to the default value when it is absent.
 */
private inline fun <reified T> argument(key: String, defaultValue: T) =
    BundleExtractorDelegate { thisRef: Fragment ->
        val result = thisRef.arguments?.get(key) ?: defaultValue
        // Null passes through unchecked, but a value of another type throws. For example, an Int
        // stored under the search-id key is not a Long and fails here rather than being converted.
        if (result != null && result !is T) {
            throw ClassCastException("Property $key has different class type")
        }
        // The result can be null only when defaultValue itself was null.
        result as T
    }
