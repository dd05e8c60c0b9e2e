/*
 * Hosts the new-ad flow. It stops at once when no user is logged in. Otherwise it injects a
 * Cicerone router and navigator holder from an ad component and opens the rubric screen as the
 * root on first creation. It attaches the fragment navigator only between onResume and onPause.
 */
package tj.somon.somontj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife

import javax.inject.Inject

import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppNavigator

import tj.somon.somontj.di.advert.detail.AdModule
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.BaseActivity
import tj.somon.somontj.utils.AppSettings

class CreateNewAdActivity : BaseActivity() {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before the layout and injection, so a logged-out user never gets them, and the
        // return keeps the lateinit fields from being read uninitialised.
        if (!AppSettings.isLogged()) {
            finishOrLogout()
            return
        }

        setContentView(R.layout.activity_create_new_ad)

        ButterKnife.bind(this)
        // Injection has to come before the router is used below, or reading the lateinit property
        // throws.
        Application.getInstance().componentHolder.appComponent
            .adComponentBuilder()
            .module(AdModule())
            .build()
            .inject(this)

        EventLogger.logEvent("PostAdNew")

        // This only happens on first creation, because after recreation the fragment manager
        // restores the existing stack and a new root would discard it.
        if (savedInstanceState == null) {
            router.newRootScreen(Screens.AdRubricScreen())
        }

        findViewById<Toolbar>(R.id.toolbar).setOnClickListener { onBackPressed() }
    }

    fun setScreenTitle(title: String) {
        findViewById<AppCompatTextView>(R.id.textTitle).text = title
    }

    override fun showToolbar(show: Boolean) {
        findViewById<Toolbar>(R.id.toolbar).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // The navigator is bound only while resumed, and Cicerone holds commands sent while no
        // navigator is set until one is attached again.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * This is built during construction and places screens as fragments into R.id.container.
     */
    private val navigator = SupportAppNavigator(this, supportFragmentManager, R.id.container)

    companion object {

        fun getIntent(context: Context): Intent {
            return Intent(context, CreateNewAdActivity::class.java)
        }
    }
}
