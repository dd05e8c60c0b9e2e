package tj.somon.somontj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier
import ru.terrakok.gitlabclient.model.system.message.SystemMessageType

import tj.somon.somontj.model.interactor.push.PushInteractor
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.presentation.AppLauncher
import tj.somon.somontj.ui.BaseActivity
import tj.somon.somontj.ui.global.BaseFragment
import tj.somon.somontj.ui.global.MessageDialogFragment

/**
 * The single activity of the main screens: AppLauncher opens the splash screen, which leads to the
 * main flow, and Cicerone switches the fragments in R.id.container. A "push" extra (a link from a
 * notification) is handed to PushInteractor, on first start and on every new intent.
 */
class AppActivity : BaseActivity() {

    @Inject
    lateinit var navigationHolder: NavigatorHolder

    @Inject
    lateinit var appLauncher: AppLauncher

    @Inject
    lateinit var systemMessageNotifier: SystemMessageNotifier

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var pushInteractor: PushInteractor

    private var notifierDisposable: Disposable? = null

    private val navigator: Navigator = SupportAppNavigator(this, supportFragmentManager, R.id.container)

    private val currentFragment: BaseFragment?
        get() = supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so restored fragments find the members set.
        Application.getInstance().componentHolder.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        // After recreation the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            appLauncher.startApp()
            processPush(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        processPush(intent)
    }

    /**
     * PushInteractor blocks on its requests, so it runs on the io scheduler.
     */
    private fun processPush(intent: Intent?) {
        val target = intent?.getStringExtra(EXTRA_PUSH) ?: return
        intent.removeExtra(EXTRA_PUSH)
        Completable.fromAction { pushInteractor.processPushNotification(target) }
            .subscribeOn(pushInteractor.schedulers.io())
            .subscribe()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        subscribeOnSystemMessages()
        navigationHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigationHolder.removeNavigator()
        notifierDisposable?.dispose()
        super.onPause()
    }

    private fun subscribeOnSystemMessages() {
        notifierDisposable = systemMessageNotifier.notifier.subscribe { message ->
            if (message.type == SystemMessageType.TOAST) {
                Toast.makeText(this, message.text, Toast.LENGTH_LONG).show()
            } else if (message.type == SystemMessageType.ALERT) {
                showAlertMessage(message.text)
            }
        }
    }

    private fun showAlertMessage(message: String) {
        MessageDialogFragment.create(message = message).show(supportFragmentManager, null)
    }

    override fun onBackPressed() {
        currentFragment?.onBackPressed() ?: super.onBackPressed()
    }

    companion object {
        private const val EXTRA_PUSH = "push"

        /** Starts the app afresh: the main screen in a new task, every screen that was open closed. */
        @JvmStatic
        fun startIntent(context: Context): Intent = Intent(context, AppActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
