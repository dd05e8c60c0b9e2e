/*
 * Hosts the payment flow, started with an ad id, an optional tariff and an optional slug passed as
 * intent extras. It injects its navigation objects from the payment component and opens the main
 * payment screen through the Cicerone router. The navigator is attached only while the activity is
 * resumed. Back presses pop fragments until one remains, and activity results are passed on to the
 * main payment fragment.
 */
package tj.somon.somontj.ui.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import java.io.Serializable

import javax.inject.Inject

import moxy.MvpAppCompatActivity

import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppNavigator

import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.payment.main.PaymentMainFragment

class NewPaymentActivity : MvpAppCompatActivity() {

    companion object {

        fun getStartIntent(context: Context): Intent {
            return Intent(context, NewPaymentActivity::class.java)
        }

        /**
         * These extra keys must match the ones read in onCreate. The tariff is put in as
         * Serializable, so TariffEntity has to implement it or the cast throws.
         */
        fun getIntent(
                context: Context,
                advertId: Int,
                tariff: TariffEntity? = null,
                slug: String? = null
        ) = Intent(context, NewPaymentActivity::class.java).apply {
            putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", advertId)
            putExtra("com.syverix.pin.EXTRA_TARIFF", tariff as Serializable?)
            putExtra("com.syverix.pin.SLUG", slug)
        }
    }

    @Inject
    lateinit var navigationHolder: NavigatorHolder

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var router: Router

    val navigator: Navigator = SupportAppNavigator(this, R.id.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        EventLogger.logEvent("TopupScreenView")
        Application.getInstance()
                .componentHolder
                .appComponent
                .paymentComponentBuilder()
                .build()
                .inject(this)

        // Missing extras fall back to -1 for the ad id and null for tariff and slug, which is what
        // getStartIntent produces.
        val adItemId = intent.getIntExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", -1)
        val tariff = intent.getSerializableExtra("com.syverix.pin.EXTRA_TARIFF") as TariffEntity?
        val slug = intent.getStringExtra("com.syverix.pin.SLUG")

        // On recreation the fragment manager restores the screen, and navigating again would stack
        // a second copy. The command is issued before onResume sets the navigator and takes effect
        // once it is attached.
        if (savedInstanceState == null) {
            router.navigateTo(Screens.PaymentMainScreen(adItemId, tariff, slug))
        }
    }

    override fun onResume() {
        super.onResume()
        navigationHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigationHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed() {
        // With only one entry left the activity finishes instead of popping, so the container is
        // never left empty.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Only a PaymentMainFragment sitting in the container receives the forwarded result.
        if (fragment != null && fragment is PaymentMainFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
