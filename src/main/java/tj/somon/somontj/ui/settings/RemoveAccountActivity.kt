/*
 * Lets a user delete their account after retyping the phone number saved in preferences, with a
 * single country prefix shown in a spinner. The confirm button stays disabled until the prefix
 * plus the typed digits match the stored number. A click calls removeProfile, logs the user out
 * and shows a dialog whose OK button restarts the app at AppActivity. If the activity stops while
 * that dialog is open, onStop dismisses it and restarts anyway.
 */
package tj.somon.somontj.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONObject
import tj.somon.somontj.AlertDialogFactory
import tj.somon.somontj.AppActivity
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.databinding.ActivityRemoveAccountBinding
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.model.AppState
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.BaseActivity
import tj.somon.somontj.utils.AppSettings

class RemoveAccountActivity : BaseActivity() {
    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var prefManager: PrefManager
    private var mAlertDialog: AlertDialog? = null
    private var binding: ActivityRemoveAccountBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveAccountBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val appComponent = Application.getInstance().componentHolder.appComponent
        // Injection must run before the prefix lookup below, which reads the lateinit prefManager.
        appComponent.inject(this)
        enableToolbarWithHomeAsUp()
        // Without a stored prefix, derive it from the saved phone number
        val currentPrefix = AppSettings.getPhonePrefix(this) ?: prefManager.phone().let {
                when {
                    // For example, a saved phone of "+992901234567" gives "+992"; a null phone, or
                    // one matching none of these, falls to "+1868".
                    it?.startsWith("+357") == true -> "+357"
                    it?.startsWith("+44") == true -> "+44"
                    it?.startsWith("+992") == true -> "+992"
                    it?.startsWith("+976") == true -> "+976"
                    else -> "+1868"
                }
            }
        // The spinner gets exactly one entry, so getPhone always reads currentPrefix from it.
        val spinnerArrayAdapter = ArrayAdapter(this, R.layout.preview_phone_spinner_item, arrayOf(currentPrefix))
        spinnerArrayAdapter.setDropDownViewResource(R.layout.phone_spinner_item)
        binding?.spPhonePrefix?.adapter = spinnerArrayAdapter
        binding?.phone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val phone = prefManager.phone()
                // This is recomputed on every edit. With prefix "+992" and input "90 123-45-67",
                // getPhone yields "+992901234567", and the button is enabled only if that equals
                // the stored phone exactly.
                binding?.btnConfirm?.isEnabled = phone == getPhone()
            }
        })
        binding?.btnConfirm?.setOnClickListener { onConfirmClicked() }
        EventLogger.logEvent("DeleteAccountScreenView")
    }

    override fun onStop() {
        super.onStop()
        // A non-null dialog means deletion succeeded and logout already ran, so leaving the screen
        // still ends in a restart.
        if (mAlertDialog != null) {
            mAlertDialog?.dismiss()
            relaunch()
        }
    }

    private fun onConfirmClicked() {
        EventLogger.logEvent("DeleteAccountRequest")
        disposeOnStop(
            profileInteractor.removeProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({     aResponseBody: ResponseBody ->
                val responseStr = aResponseBody.string()
                val jsonObject = JSONObject(responseStr)
                // The server's message is shown in the dialog, with the generic error string used
                // when the JSON has no message key. A body that is not JSON throws at the
                // constructor above, and RxJava routes that throw to the error handler below.
                val errorMessage = jsonObject.optString("message", getString(R.string.activity_remove_account_error))
                AppState.logout(this@RemoveAccountActivity)
                EventLogger.logEvent("DeleteAccountSuccess")
                // Keeping the dialog in mAlertDialog is what lets onStop detect a finished
                // deletion.
                mAlertDialog = AlertDialogFactory.createDialog(
                    this,
                    errorMessage,
                    getString(android.R.string.ok),
                    { dialog, which -> relaunch() },
                    null,
                    null,
                    null
                )
            }, {
                // On failure there is no logout; the error shows under the phone field and the
                // user can press confirm again.
                binding?.phoneLayout?.error = getString(R.string.activity_remove_account_error)
                EventLogger.logEvent("DeleteAccountFail")
            })
        )
    }

    private fun relaunch() {
        // Cleared before finish, so the onStop that follows finish does not call relaunch a second
        // time.
        mAlertDialog = null
        finish()
        startActivity(AppActivity.startIntent(this@RemoveAccountActivity))
    }

    /**
     * Drops every character except digits and "+", so formatting typed into the field does not
     * affect the comparison.
     */
    private fun getPhone(): String =
        (binding?.spPhonePrefix!!.selectedItem.toString() + binding?.phone!!.text)
            .replace("[^0-9+]".toRegex(), "")

    companion object {
        @JvmStatic
        fun getStartIntent(aContext: Context): Intent {
            return Intent(aContext, RemoveAccountActivity::class.java)
        }
    }
}
