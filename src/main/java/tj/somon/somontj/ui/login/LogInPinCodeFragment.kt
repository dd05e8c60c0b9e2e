/*
 * Lets a returning user log in with a PIN code whose length comes from the shared activity view
 * model. When every field is filled, the code and the full phone number go to
 * profileInteractor.authPinCode. On success the phone and prefix are saved, and then the activity
 * finishes for a banned profile, login closes for a valid name, or a name-change dialog opens.
 * Links shown only for the listed auth types request an SMS or call code and open the matching
 * verify screen. A server error code 4 does the same on its own.
 */
package tj.somon.somontj.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.poovam.pinedittextfield.PinField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.sentry.event.Breadcrumb
import tj.somon.somontj.R
import tj.somon.somontj.databinding.FragmentLogInPinCodeBinding
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.utils.Strings

class LogInPinCodeFragment : LogInVerifyFragment() {

    /**
     * Drives both the number of PIN fields and the digit count shown in the prompt text.
     */
    override val codeLength: Int
        get() = activityViewModel.pinCodeLength

    override val checkType: String
        get() = "pincode"

    /**
     * Nullable because the view can be destroyed while the fragment lives on; it is cleared in
     * onDestroyView, so every access goes through a safe call.
     */
    private var binding: FragmentLogInPinCodeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLogInPinCodeBinding.inflate(layoutInflater)
        binding?.apply {
            model = viewModel
            // Gives the layout's data binding a lifecycle, so it can observe LiveData exposed by
            // viewModel.
            lifecycleOwner = this@LogInPinCodeFragment
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.enterPinCodeText?.text =
            getString(R.string.pin_code_enter_d_digits_for_phone, codeLength)
        binding?.pinCode?.setNumberOfFields(codeLength)
        binding?.pinCode?.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String) : Boolean {
                // Fires as soon as all codeLength fields hold a character, so no submit button is
                // needed.
                verify(enteredText)
                return false
            }

        })
        binding?.tvSignSmsCode?.setOnClickListener {
            // Set before the code is requested, so the flag is already true when the success
            // callback navigates to the verify screen.
            activityViewModel.recreatePinCode = true
            sms(
                phone = activityViewModel.fullPhone,
                success = {
                    findNavController().navigate(
                        LogInPinCodeFragmentDirections.actionVerifySmsCode()
                    )
                },
            )
        }
        binding?.tvSignByCall?.setOnClickListener {
            activityViewModel.recreatePinCode = true
            call(
                phone = activityViewModel.fullPhone,
                success = {
                    findNavController().navigate(
                        LogInPinCodeFragmentDirections.actionVerifyCallCode()
                    )
                },
            )
        }
        // Each alternative whose type is missing from authTypes is hidden; with an empty list both
        // links disappear.
        if (!activityViewModel.authTypes.contains("sms")) {
            binding?.tvSignSmsCode?.visibility = View.GONE
        }
        if (!activityViewModel.authTypes.contains("call")) {
            binding?.tvSignByCall?.visibility = View.GONE
        }
    }

    fun verify(pinCode: String) {
        ErrorHandling.addBreadcrumb("onPineCode: ${javaClass.name}", Breadcrumb.Type.NAVIGATION)

        profileInteractor
            .authPinCode(activityViewModel.fullPhone, pinCode)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { activityViewModel.loader.postValue(true) }
            .doFinally {
                // doFinally runs after both success and error, so a rejected PIN leaves empty
                // fields ready for another try, and the loader set to true on subscribe is always
                // turned off.
                binding?.pinCode?.setText(null)
                activityViewModel.loader.postValue(false)
            }
            .subscribe(
                { (_, profile) ->
                    EventLogger.logEvent("LogIn")
                    // The phone and prefix are stored before the ban check, so they are kept even
                    // when the banned user is sent away.
                    AppSettings.setLoginPhone(requireContext(), activityViewModel.fullPhone)
                    AppSettings.setPrefixPhone(requireContext(), activityViewModel.phonePrefix)
                    if (profile.isBanned) {
                        Toast
                            .makeText(
                                requireContext(),
                                getString(R.string.login_activity_user_banned),
                                Toast.LENGTH_LONG
                            )
                            .show()
                        activity?.finish()
                    } else {
                        if (Strings.validateUserName(profile)) {
                            // Does nothing if the host activity does not implement LoginActions.
                            if (activity != null && activity is LoginActions) {
                                (activity as LoginActions).closeLogin()
                            }
                        } else {
                            // The dialog is targeted at this fragment with REQUEST_CHANGE_NAME, so
                            // its result comes back here.
                            ChangeNameDialogFragment.start(parentFragmentManager)
                                .setTargetFragment(this@LogInPinCodeFragment, REQUEST_CHANGE_NAME)
                        }
                    }
                },
                { error ->
                    if (error is LoginException) {
                        // For any other LoginException code, the server's messages are joined one
                        // per line and posted to viewModel.error instead of being sent through
                        // errorHandler.
                        when (error.errorCode) {
                            // Error code 4: request a new code via the first available auth type
                            4 -> {
                                errorHandler.processError(
                                    requireActivity(),
                                    "VerifyPinCodeFail",
                                    error,
                                    error.errors.joinToString(separator = "\n")
                                ) {
                                    activityViewModel.recreatePinCode = true
                                    // Only the first listed auth type decides; any value other
                                    // than "call" falls back to SMS.
                                    if (activityViewModel.authTypes[0] == "call") {
                                        call(
                                            phone = activityViewModel.fullPhone,
                                            success = {
                                                findNavController().navigate(
                                                    LogInPinCodeFragmentDirections.actionVerifyCallCode()
                                                )
                                            },
                                        )
                                    } else {
                                        sms(
                                            phone = activityViewModel.fullPhone,
                                            success = {
                                                findNavController().navigate(
                                                    LogInPinCodeFragmentDirections.actionVerifySmsCode()
                                                )
                                            },
                                        )
                                    }

                                }
                            }
                            else -> viewModel.error.postValue(
                                error.errors.joinToString(separator = "\n")
                            )
                        }
                    } else {
                        // Failures that are not LoginException show a generic verification message
                        // and are also passed to the HTTP error handling.
                        errorHandler.processError(
                            requireActivity(),
                            "VerifyPinCodeFail",
                            error,
                            getString(R.string.login_code_verify_error)
                        )
                        ErrorHandling.handleHttpError(error)
                    }
                }
            )
            .disposeOnStop()
    }

    override fun onDestroyView() {
        // Released before super, so the fragment holds no reference to the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }
}
