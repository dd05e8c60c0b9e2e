/*
 * Runs the login screen. On creation it shows the layout, injects dependencies, loads API settings
 * into the activity-scoped LogInViewModel and registers an SMS Retriever receiver. The view
 * model's loader LiveData drives the progress view while settings load. If loading fails, the user
 * can retry or leave. Once startSMSListening sets the listening flag, a successful retrieval
 * broadcast opens the user-consent screen. The first digit run of the approved message is posted
 * to autoSMSCode. closeLogin returns RESULT_OK, passing on any ad item ids from the launching
 * intent.
 */
package tj.somon.somontj.ui.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import io.reactivex.android.schedulers.AndroidSchedulers
import tj.somon.somontj.AlertDialogFactory
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.databinding.ActivityLogInBinding
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.retrofit.response.ApiSetting
import tj.somon.somontj.ui.BaseActivity
import tj.somon.somontj.ui.login.viewmodel.LogInViewModel
import javax.inject.Inject

class LogInActivity : BaseActivity(), LoginActions {

    /**
     * Set in onCreate before any other use; the non-null assertions there depend on inflation
     * running first.
     */
    private var binding: ActivityLogInBinding? = null

    /**
     * Filled by the inject call in onCreate, so requestSettings must run after that call.
     */
    @Inject lateinit var settingsInteractor: SettingsInteractor

    /**
     * Gates the receiver: broadcasts that arrive while this is false are dropped, so the consent
     * screen opens only between startSMSListening and stopSMSListening.
     */
    var smsListening: Boolean = false

    /**
     * Scoped to this activity, so it outlives configuration changes and holds the loaded settings
     * and the auto-filled code.
     */
    private val viewModel: LogInViewModel by viewModels()

    /**
     * Registered with SmsRetriever.SEND_PERMISSION, so only senders holding that permission can
     * deliver the broadcast.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action && smsListening) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                // Only SUCCESS is handled; any other status code is ignored.
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // The consent intent asks the user to share this one message; the answer
                        // comes back in onActivityResult under SMS_CONSENT_REQUEST.
                        val consentIntent: Intent? = extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            consentIntent?.let { startActivityForResult(it, SMS_CONSENT_REQUEST) }
                        } catch (e: ActivityNotFoundException) {
                            // No activity can show the consent screen; ignored
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLogInBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Injection comes before requestSettings, which reads settingsInteractor.
        Application.getInstance().componentHolder.appComponent.inject(this)

        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Observed with this activity's lifecycle, so the overlay stops updating once it is
        // destroyed.
        viewModel.loader.observe(this) { binding?.progress?.loader?.isVisible = it }

        requestSettings()

        registerReceiver(
            smsVerificationReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only consent results are handled; a refusal or missing data posts nothing.
        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                var message: String? = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // The first run of digits in the message is taken as the code
                "[0-9]+".toRegex().find(message ?: "", 0)?.let{
                    // The search stops at the first match, so "Code 4821, valid 5 min" posts
                    // "4821"; a message with no digits, or a null one read as empty, posts
                    // nothing.
                    viewModel.autoSMSCode.postValue(it.value)
                }
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; the receiver stays active for the activity's
        // whole life.
        unregisterReceiver(smsVerificationReceiver)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts as back.
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun closeLogin() {
        // The ids are copied only when the launching intent carried them; otherwise the result has
        // no extras.
        val data = Intent()
        if (intent.hasExtra("EXTRA_AD_ITEM_IDS")) {
            data.putExtra(
                "EXTRA_AD_ITEM_IDS",
                intent.getIntArrayExtra("EXTRA_AD_ITEM_IDS")
            )
        }

        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun requestSettings() {
        // doOnSubscribe and doFinally show the loader for the request's whole life, and doFinally
        // also hides it on disposal.
        disposeOnDestroy(
            settingsInteractor.apiSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewModel.loader.postValue(true) }
                .doFinally { viewModel.loader.postValue(false) }
                .subscribe(
                    { aApiSetting -> proceedLoadedSettings(aApiSetting) },
                    { e ->
                        ErrorHandling.handleHttpError(e)

                        // A match on isHttpError500 shows the server-error dialog, other non-504
                        // failures get the generic retry dialog, and a 504 shows no dialog here.
                        if (ErrorHandling.isHttpError500(e)) {
                            showError500RetryDialog()
                        } else if (!ErrorHandling.isHttpError504(e)) {
                            showRepeatLoadSettingsDialog()
                        }
                    }
                ),
        )
    }

    private fun showError500RetryDialog() {
        val title = getString(R.string.dialog_server_error_title, getString(R.string.app_name))
        val description = getString(R.string.dialog_server_error_description)

        // Retry starts a fresh settings request, while cancel finishes the activity.
        AlertDialogFactory.createDialog(this,
            title,
            description,
            getString(R.string.retry), { dialog, _ -> dialog.dismiss(); requestSettings() },
            getString(R.string.cancel), { dialog, _ -> dialog.dismiss(); finish() },
            { _ -> }
        )
    }

    private fun showRepeatLoadSettingsDialog() {
        AlertDialogFactory.createDialog(
            this,
            getString(R.string.login_activity_settings_requests_error),
            getString(R.string.retry),
            { dialog, _ ->
                dialog.dismiss()
                requestSettings()
            },
            getString(R.string.cancel),
            { dialog, _ ->
                dialog.dismiss()
                finish()
            },
            { _ -> })
    }

    private fun proceedLoadedSettings(aApiSetting: ApiSetting) {
        // Fields assigned directly are visible at once; postValue fields reach observers later on
        // the main thread.
        viewModel.authTypes = aApiSetting.authType

        // An empty or null support phone posts nothing, so any earlier value stays.
        if (!aApiSetting.authSupportPhone.isNullOrEmpty()) {
            viewModel.authSupportPhone.postValue(aApiSetting.authSupportPhone)
        }

        viewModel.phoneFormats = aApiSetting.phoneFormats.orEmpty()
        viewModel.phonePrefixes.postValue(aApiSetting.phone_prefixes.asList())

        viewModel.allowPinCode = aApiSetting.isAllowPinCode
        viewModel.pinCodeLength = aApiSetting.pinCodeLength
    }

    override fun startSMSListening() {
        smsListening = true
        // A null sender lets a message from any sender start the consent flow.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
    }

    override fun stopSMSListening() {
        // Only the flag is cleared; the receiver stays registered until onDestroy.
        smsListening = false
    }

    companion object {
        const val SMS_CONSENT_REQUEST = 10001
        @JvmStatic
        fun getStartIntent(aContext: Context): Intent {
            // CLEAR_TOP brings back an existing instance in the task and removes the activities
            // above it.
            return Intent(aContext, LogInActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}
