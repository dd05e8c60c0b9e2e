/*
 * Hosts the category selection flow in a single fragment container. On first creation it asks the
 * injected launcher to start selection with two boolean options read from the launching intent.
 * While fragments are resumed, it attaches a Cicerone navigator bound to that container and
 * listens for system messages, which it shows as dialogs or toasts; onPause detaches both. Back
 * presses go to the current fragment first, and the inherited Realm instance is closed on destroy.
 * Callers build the launching intent with getStartIntent.
 */
package tj.somon.somontj.ui.categories.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import io.reactivex.disposables.Disposable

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
import tj.somon.somontj.presentation.categoies.CategoryFlowLauncher
import tj.somon.somontj.ui.BaseActivity
import tj.somon.somontj.ui.global.BaseFragment
import tj.somon.somontj.ui.global.MessageDialogFragment

class SelectCategoryActivity : BaseActivity() {


    @Inject
    lateinit var categoryFlowLauncher: CategoryFlowLauncher
    @Inject
    lateinit var navigationHolder: NavigatorHolder
    @Inject
    lateinit var systemMessageNotifier: SystemMessageNotifier
    @Inject
    lateinit var prefManager: PrefManager

    /**
     * Holds the current message subscription between onResumeFragments and onPause.
     */
    private var notifierDisposable: Disposable? = null
    /**
     * Applies navigation commands by swapping fragments inside this activity's R.id.container.
     */
    private val navigator: Navigator = SupportAppNavigator(this, supportFragmentManager, R.id.container)

    /**
     * Both flags default to true when the intent lacks the extra.
     */
    private var showAllCategory: Boolean by BundleExtractorDelegate { thisRef: Activity ->
        booleanExtra(thisRef, EXTRA_SHOW_ALL_CATEGORY, true)
    }
    private var showEmptyCategory: Boolean by BundleExtractorDelegate { thisRef: Activity ->
        booleanExtra(thisRef, EXTRA_SHOW_EMPTY_CATEGORY, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before anything
        // that call restores can use them.
        Application.getInstance().componentHolder.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        // Runs only on first creation; after recreation the fragment manager restores the shown
        // screen, and starting again would stack a second one.
        if (savedInstanceState == null) {
            categoryFlowLauncher.startSelectCategory(showAllCategory, showEmptyCategory)
        }
    }

    /**
     * Null when the container is empty or holds a fragment that isn't a BaseFragment.
     */
    private val currentFragment: BaseFragment?
        get() = supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment

    override fun onPause() {
        // Detaching here and reattaching in onResumeFragments limits navigation and message
        // display to the time fragments are resumed. This avoids fragment transactions after state
        // is saved.
        navigationHolder.removeNavigator()
        unsubscribeOnSystemMessages()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        subscribeOnSystemMessages()
        // Attached after super, so the fragments are resumed before commands reach the navigator.
        navigationHolder.setNavigator(navigator)
    }

    private fun subscribeOnSystemMessages() {
        // Each message type maps to one display path. The reference is overwritten on each call,
        // so it relies on onPause disposing the previous subscription first.
        notifierDisposable = systemMessageNotifier.notifier.subscribe { message ->
            when (message.type) {
                SystemMessageType.ALERT -> showAlertMessage(message.text)
                SystemMessageType.TOAST -> showToastMessage(message.text)
                SystemMessageType.SNACK -> showSnackBarMessage(message.text)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun showSnackBarMessage(message: String) {
        //TODO implement
    }

    private fun showAlertMessage(message: String) {
        // With a null tag, the dialog can't later be found by tag.
        MessageDialogFragment.create(message = message).show(supportFragmentManager, null)
    }

    private fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private fun unsubscribeOnSystemMessages() {
        // Does nothing when no subscription was made yet.
        notifierDisposable?.dispose()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Copies the inherited Realm field into a local, so the null check, the closed check and
        // the close all see the same instance.
        val realm = mRealm
        if (realm != null && !realm.isClosed) {
            realm.close()
        }
    }

    override fun onBackPressed() {
        val fragment = currentFragment
        // A BaseFragment takes over back handling entirely; the default behavior runs only when
        // there is none.
        if (fragment != null) {
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val EXTRA_SHOW_ALL_CATEGORY = "com.syverix.pin.EXTRA_SHOW_ALL_CATEGORY"
        private const val EXTRA_SHOW_EMPTY_CATEGORY = "com.syverix.pin.EXTRA_SHOW_EMPTY_CATEGORY"

        // Reads a boolean intent extra, falling back to the default when absent
        private fun booleanExtra(thisRef: Activity, key: String, defaultValue: Boolean): Boolean {
            // Extras.get is deprecated, but it returns the value untyped, which lets the type
            // check below catch a mismatch.
            @Suppress("DEPRECATION")
            val value = thisRef.intent?.extras?.get(key) ?: defaultValue
            // An extra stored under the key with another type, e.g. the string "true", throws
            // rather than falling back to the default.
            if (value !is Boolean) {
                throw ClassCastException("Property $key has different class type")
            }
            return value
        }

        /**
         * Mind the parameter order: the empty-category flag comes first and the all-category flag
         * second, the reverse of the order onCreate passes them to the launcher.
         */
        fun getStartIntent(aContext: Context, showEmptyCategory: Boolean, showAllCategory: Boolean): Intent {
            val intent = Intent(aContext, SelectCategoryActivity::class.java)
            intent.putExtra(EXTRA_SHOW_EMPTY_CATEGORY, showEmptyCategory)
            intent.putExtra(EXTRA_SHOW_ALL_CATEGORY, showAllCategory)
            return intent
        }
    }
}
