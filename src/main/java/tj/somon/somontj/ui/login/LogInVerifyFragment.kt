/*
 * Base for the screens that check a phone code during login: subclasses supply checkType and
 * codeLength, ask for a code by SMS or by call, and start a 60-second resend countdown. As the
 * user types, an observer on the code turns the input and continue states on or off. verify()
 * sends the phone and code, saves the login phone, and then ends the flow, asks for a name, or
 * goes on to PIN creation. The fragment-scoped view model holds this screen's UI state, while the
 * activity-scoped one holds the phone, the PIN-code flags and the shared loader.
 */
package tj.somon.somontj.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.sentry.event.Breadcrumb

import javax.inject.Inject

import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.common.BaseFragment
import tj.somon.somontj.ui.error.ErrorHandler
import tj.somon.somontj.ui.login.viewmodel.LogInVerifyViewModel
import tj.somon.somontj.ui.login.viewmodel.LogInViewModel
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.utils.Strings

abstract class LogInVerifyFragment : BaseFragment(), SaveNameDialogListener {

    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var profileInteractor: ProfileInteractor
    /**
     * Scoped to this fragment: holds the code, error text, countdown text and button states.
     */
    protected val viewModel by viewModels<LogInVerifyViewModel>()
    /**
     * Shared with the login activity, so fullPhone, phonePrefix, the PIN flags and the loader
     * outlive this screen.
     */
    protected val activityViewModel by activityViewModels<LogInViewModel>()
    /**
     * Passed as the third argument to authVerify.
     */
    abstract val checkType: String
    protected var timer: CountDownTimer? = null
    /**
     * Minimum code length that enables the input and continue states.
     */
    abstract val codeLength: Int

    companion object {
        const val REQUEST_CREATE_PIN_CODE = 1002
        const val REQUEST_CHANGE_NAME = 1003
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to run here, before any use of errorHandler or profileInteractor in
        // verify, sms or call.
        val appComponent = Application.getInstance().componentHolder.appComponent
        appComponent.inject(this)
    }

    private val rxPermissions by lazy {
        RxPermissions(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null code counts as length 0; with codeLength 4, "123" gives false and "1234" gives
        // true. Any change clears the previous error.
        viewModel.code.observe(viewLifecycleOwner, Observer {
            viewModel.codeInputState.value = (it?.length ?: 0) >= codeLength
            viewModel.btnContinueState.value = (it?.length ?: 0) >= codeLength
            viewModel.error.postValue("")
        })
    }

    override fun onDestroyView() {
        // Stops the countdown so its ticks do not outlive the view.
        timer?.cancel()
        super.onDestroyView()
    }

    protected fun initTimer() {
        // Runs for 60,000 ms and ticks each 1,000 ms; the seconds are floored, so 59,500 ms
        // remaining shows 59.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                viewModel.counterText.value = getString(R.string.after_s_seconds, (millisUntilFinished / 1000))
            }

            override fun onFinish() {
                viewModel.counterShow.value = View.INVISIBLE
                viewModel.againEnableState.value = true
            }
        }
        timer?.start()
        // The counter is shown and resend is disabled until onFinish reverses both.
        viewModel.counterShow.value = View.VISIBLE
        viewModel.againEnableState.value = false
    }

    /**
     * Builds "first phone second", where only the phone opens the dialer. For first "Call" and
     * phone "123", the text before the final append is "Call 123 " (length 9), so the colour
     * covers 5 to 9, which is "123 ". INCLUSIVE_EXCLUSIVE keeps the colour off the second part
     * appended at its end. Returns the TextView, or null when hint is null.
     */
    protected fun makeSpannableHint(hint: TextView?, @StringRes firstPartString: Int,
                                    @StringRes secondPartString: Int, phone: String) = hint?.apply {
        val spannableStringBuilder = SpannableStringBuilder()
        // Colour the clickable phone number and the space after it
        spannableStringBuilder
                .append(getString(firstPartString)).append(" ")
                .append(createClickSpan(phone, phone, ::openCallDeal))
                .append(" ")
                .setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.primary)),
                        spannableStringBuilder.length - phone.length - 1,
                        spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        text = spannableStringBuilder.append(getString(secondPartString))
        // Without LinkMovementMethod the ClickableSpan receives no clicks.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Makes the whole of spanText clickable and passes phone, not spanText, to the action.
     * Underlining is switched off.
     */
    private fun createClickSpan(spanText: String, phone: String,
                                clickSpanAction: ((phone: String) -> Unit)): SpannableStringBuilder {
        val span = object : ClickableSpan() {
            override fun onClick(textView: View) {
                clickSpanAction.invoke(phone)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val spannableStringBuilder = SpannableStringBuilder(spanText)
        spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    private fun openCallDeal(phone: String) {
        try {
            // ACTION_DIAL only fills in the dialer. A failure, such as no app to handle it, goes
            // to errorHandler.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            startActivity(callIntent)
        } catch (e: Exception) {
            errorHandler.processError(requireActivity(), "openCallDealFail", e, "Phone not correct")
        }
    }

    /**
     * Does nothing while the code is null. Spaces are removed before sending, and
     * startTask/endTask drive the loader around the request.
     */
    protected open fun verify() {
        ErrorHandling.addBreadcrumb("onCodeClick: ${this::class.java.name}",
                Breadcrumb.Type.NAVIGATION)
        viewModel.code.value?.let { code ->
            disposeOnDestroy(profileInteractor.authVerify(activityViewModel.fullPhone,
                    code.replace(" ", ""), checkType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { startTask() }
                    .doFinally { endTask() }
                    .subscribe({
                        EventLogger.logEvent("LogIn")
                        // The second element of the verify result is the profile.
                        val profile = it.second
                        // The login phone and its prefix are stored with a leading "+".
                        AppSettings.setLoginPhone(requireContext(), "+${activityViewModel.fullPhone}")
                        AppSettings.setPrefixPhone(requireContext(), "+${activityViewModel.phonePrefix}")
                        // The ban check comes first, so a banned user never reaches naming or PIN
                        // setup. If the name fails validation, a dialog opens with this fragment
                        // as its target, so that onNameChangeSuccessful resumes the flow.
                        when {
                            profile.isBanned -> {
                                Toast.makeText(requireContext(), getString(R.string.login_activity_user_banned),
                                        Toast.LENGTH_LONG).show()
                                activity?.finish()
                            }
                            Strings.validateUserName(profile) -> finishLogIn()
                            else -> ChangeNameDialogFragment.start(parentFragmentManager)
                                    .setTargetFragment(this@LogInVerifyFragment, REQUEST_CHANGE_NAME)
                        }
                    }, {
                        errorHandler.processError(requireActivity(), "VerifyPhoneFail", it,
                                getString(R.string.login_code_verify_error))
                        // LoginException failures skip handleHttpError; every other failure is
                        // passed to it.
                        if (it !is LoginException) ErrorHandling.handleHttpError(it)
                    }))
        }
    }

    override fun onNameChangeSuccessful() {
        finishLogIn()
    }

    /**
     * When recreatePinCode is set, the old PIN is removed first. PIN creation starts only if
     * allowPinCode is set and there is either no PIN or one is being recreated. For example,
     * hasPinCode true with recreatePinCode false closes login at once, if the activity implements
     * LoginActions.
     */
    private fun finishLogIn() {
        when {
            activityViewModel.recreatePinCode -> profileInteractor.removePinCode()
        }
        if ((!activityViewModel.hasPinCode || activityViewModel.recreatePinCode)
                && activityViewModel.allowPinCode) {
            startActivityForResult(Intent(requireContext(), PinCodeCreateActivity::class.java)
                    .putExtra("phone", activityViewModel.fullPhone)
                    .putExtra("pinCodeLength", activityViewModel.pinCodeLength), REQUEST_CREATE_PIN_CODE)
        } else (activity as? LoginActions)?.closeLogin()
    }

    override fun onError() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK finishes the login; any other result, such as cancelling PIN creation, pops
        // this screen off the back stack.
        if (requestCode == REQUEST_CREATE_PIN_CODE) {
            if (resultCode == Activity.RESULT_OK)
                (activity as LoginActions).closeLogin()
            else findNavController().popBackStack()
        }
    }

    /**
     * Turns on the loader and starts SMS listening on the activity, if it implements LoginActions.
     * A valid response runs success; otherwise the parsed errors go to viewModel.error, one per
     * line. The subscription is disposed on stop.
     */
    protected fun sms(phone: String, success: (() -> Unit)? = null) {
        ErrorHandling.addBreadcrumb("requestSMSCode: ${this::class.java.name}", Breadcrumb.Type.NAVIGATION)
        EventLogger.logEvent("VerifyPhoneRequest")
        profileInteractor.authSms(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    activityViewModel.loader.postValue(true)
                    (activity as? LoginActions)?.startSMSListening()
                }
                .doFinally { activityViewModel.loader.postValue(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isValid) success?.invoke()
                    else viewModel.error.postValue(it.parsedErrors.joinToString("\n"))
                }, {
                    errorHandler.processError(requireActivity(), "LogInBySmsFail",
                            getString(R.string.login_phone_verify_error))
                    ErrorHandling.handleWarningException(it)
                })
                .disposeOnStop()
    }

    /**
     * Works like sms but does not start SMS listening. An invalid response is also reported to
     * errorHandler, with the parsed errors as messages.
     */
    protected fun call(phone: String, success: (() -> Unit)? = null) {
        ErrorHandling.addBreadcrumb("requestCallCode: ${this::class.java.name}", Breadcrumb.Type.NAVIGATION)
        EventLogger.logEvent("VerifyPhoneByCallRequest")
        profileInteractor.authByCall(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { activityViewModel.loader.postValue(true) }
                .doFinally { activityViewModel.loader.postValue(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isValid) success?.invoke()
                    else {
                        viewModel.error.postValue(it.parsedErrors.joinToString("\n"))
                        errorHandler.processError(requireActivity(), "LogInByCallFail",
                                *it.parsedErrors.toTypedArray())
                    }
                }, {
                    errorHandler.processError(requireActivity(), "LogInByCallFail", it,
                            getString(R.string.login_phone_verify_error))
                    ErrorHandling.handleWarningException(it)
                })
                .disposeOnStop()
    }

    /**
     * Open so subclasses can change what happens when verify ends; by default it hides the shared
     * loader.
     */
    open fun endTask() {
        activityViewModel.loader.postValue(false)
    }

    /**
     * Called when verify subscribes; by default it shows the shared loader.
     */
    open fun startTask() {
        activityViewModel.loader.postValue(true)
    }
}
