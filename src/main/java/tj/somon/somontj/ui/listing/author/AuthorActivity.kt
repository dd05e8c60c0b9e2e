/*
 * Runs the author screens: it injects its dependencies, and on first creation asks
 * AuthorFlowLauncher to start the author flow with the AuthorData carried in the intent. While
 * resumed it attaches its Cicerone navigator and listens for system messages; it drops both again
 * on pause. Back presses go to the BaseFragment in the container when there is one.
 */
package tj.somon.somontj.ui.listing.author

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import io.reactivex.disposables.Disposable

import java.util.UUID

import javax.inject.Inject

import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier
import ru.terrakok.gitlabclient.model.system.message.SystemMessageType

import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.extension.BundleExtractorDelegate
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.presentation.listing.author.AuthorFlowLauncher
import tj.somon.somontj.ui.BaseActivity
import tj.somon.somontj.ui.global.BaseFragment
import tj.somon.somontj.ui.listing.AuthorData

class AuthorActivity : BaseActivity() {

    @Inject
    lateinit var authorFlowLauncher: AuthorFlowLauncher

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var navigationHolder: NavigatorHolder

    @Inject
    lateinit var systemMessageNotifier: SystemMessageNotifier

    /**
     * Holds the system message subscription between onResumeFragments and onPause, so it can be
     * disposed.
     */
    private var notifierDisposable: Disposable? = null

    /**
     * Places the screens the router opens into the R.id.container view of activity_container.
     */
    private var navigator: Navigator =
        SupportAppNavigator(this, supportFragmentManager, R.id.container)

    // Reads the author data from the intent extras, failing if it is missing or of another type
    private var authorData: AuthorData by BundleExtractorDelegate<Activity, AuthorData> { thisRef ->
        val value: Any? = thisRef.intent?.extras?.get(AUTHOR_DATA)
        if (value != null && value !is AuthorData) {
            throw ClassCastException("Property $AUTHOR_DATA has different class type")
        }
        value as AuthorData
    }

    private val currentFragment: BaseFragment?
        get() = supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before anything
        // that super.onCreate does, such as restoring fragments.
        Application.getInstance().componentHolder.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        // On recreation the fragment manager restores the screens, so the flow is started only
        // once.
        if (savedInstanceState == null) {
            authorFlowLauncher.startAuthorFlow(authorData)
        }
    }

    /**
     * Removing the navigator on pause means the holder does not apply navigation commands to a
     * paused activity; they wait until the navigator is set again in onResumeFragments.
     */
    override fun onPause() = with(navigationHolder) {
        removeNavigator()
        unsubscribeOnSystemMessages()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        subscribeOnSystemMessages()
        // The navigator is set after the fragments have resumed, so commands are carried out only
        // once they can change fragments.
        navigationHolder.setNavigator(navigator)
    }

    private fun subscribeOnSystemMessages() {
        notifierDisposable =
            systemMessageNotifier.notifier.subscribe { message ->
                when (message.type) {
                    SystemMessageType.ALERT -> showAlertMessage(message.text)
                    SystemMessageType.TOAST -> showToastMessage(message.text)
                    SystemMessageType.SNACK -> showSnackBarMessage(message.text)
                }
            }
    }

    private fun showAlertMessage(text: String) {
    }

    private fun showToastMessage(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    private fun showSnackBarMessage(text: String) {
    }

    private fun unsubscribeOnSystemMessages() {
        notifierDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the mRealm field only if it exists and is still open.
        if (mRealm != null && !mRealm.isClosed) {
            mRealm.close()
        }
    }

    override fun onBackPressed() {
        // When a BaseFragment is in the container, only that fragment handles the back press; the
        // default handling runs only when there is none.
        currentFragment?.onBackPressed() ?: super.onBackPressed()
    }

    companion object {
        private const val AUTHOR_DATA = "com.syverix.pin.EXTRA_AUTHOR_DATA"
        private const val LISTING_UUID = "com.syverix.pin.EXTRA_LISTING_UUID"

        /**
         * Puts the author id and name into an AuthorData extra, together with a new random listing
         * UUID.
         */
        fun getStartIntent(aContext: Context, authorId: Int, authorName: String): Intent {
            val authorData =
                AuthorData(authorId, authorName)

            return Intent(aContext, AuthorActivity::class.java).apply {
                putExtra(AUTHOR_DATA, authorData)
                putExtra(LISTING_UUID, UUID.randomUUID().toString())
            }
        }
    }
}
