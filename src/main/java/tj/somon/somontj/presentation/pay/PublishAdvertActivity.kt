/*
 * Hosts the advert publishing flow in one container, opening the publish screen with the advert id
 * and open source taken from its launch intent. The injected router and navigator holder route
 * screen commands, and the navigator is attached only while the activity is resumed. Back presses
 * pop the fragment back stack until one entry remains, then finish the activity.
 */
package tj.somon.somontj.presentation.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import moxy.MvpAppCompatActivity

import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppNavigator

import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.extension.BundleExtractorDelegate

class PublishAdvertActivity : MvpAppCompatActivity() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigationHolder: NavigatorHolder

    /**
     * Created once per activity instance and bound to the layout's container, into which screens
     * are placed.
     */
    private var navigator: Navigator =
        SupportAppNavigator(this, supportFragmentManager, R.id.container)

    // Reads the extra from the launch intent and rejects a value of another type
    private val advertId: Int by BundleExtractorDelegate { thisRef: Activity ->
        val key = "com.syverix.pin.EXTRA_AD_ITEM_ID"
        val value = thisRef.intent?.extras?.get(key)
        if (value != null && value !is Int) {
            throw ClassCastException("Property $key has different class type")
        }
        // A missing extra gives null, so this cast also throws.
        value as Int
    }

    private val screenOpenSource: PublishScreenOpenSource by BundleExtractorDelegate { thisRef: Activity ->
        val key = "com.syverix.pin.EXTRA_AD_AFTER_CREATING"
        val value = thisRef.intent?.extras?.get(key)
        if (value != null && value !is PublishScreenOpenSource) {
            throw ClassCastException("Property $key has different class type")
        }
        value as PublishScreenOpenSource
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that router and navigationHolder are set before
        // they are used below.
        Application.getInstance().componentHolder.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success_advert_redesign)
        // Runs only on the first onCreate, and opens the screen with the launch-intent values;
        // on recreation the fragment manager restores the existing screen.
        if (savedInstanceState == null) {
            router.navigateTo(Screens.PublishAdvertScreen(advertId, screenOpenSource))
        }
    }

    override fun onPause() {
        // Detached before pausing; router commands issued meanwhile wait in Cicerone's holder
        // until a navigator is set again.
        navigationHolder.removeNavigator()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigationHolder.setNavigator(navigator)
    }

    override fun onBackPressed() {
        // With 2 entries this pops back to the first screen; with 1, the activity finishes instead
        // of popping the first screen.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    companion object {

        fun createIntent(
            context: Context,
            adId: Int,
            screenOpenSource: PublishScreenOpenSource = PublishScreenOpenSource.DETAIL_AD
        ): Intent =
            Intent(context, PublishAdvertActivity::class.java).also {
                // Keys must equal those the property delegates read, or the activity fails on
                // start.
                it.putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", adId)
                it.putExtra("com.syverix.pin.EXTRA_AD_AFTER_CREATING", screenOpenSource)
            }
    }
}
