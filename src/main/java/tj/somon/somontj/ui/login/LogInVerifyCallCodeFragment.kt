/*
 * Runs the screen where the user types the four-digit code from a phone call, binding its layout
 * to the inherited viewModel and activityViewModel and leaving verification, timing and requests
 * to LogInVerifyFragment. The binding exists only between onCreateView and onDestroyView, and
 * every access uses a safe call, so late callbacks do nothing. Switching to SMS goes through
 * sms(...), whose callback navigates with LogInVerifyCallCodeFragmentDirections. startTask and
 * endTask bracket work by turning the next button's clickability off and back on.
 */
package tj.somon.somontj.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import tj.somon.somontj.R
import tj.somon.somontj.databinding.FragmentLogInVerifyCallCodeBinding
import tj.somon.somontj.statistic.EventLogger

class LogInVerifyCallCodeFragment : LogInVerifyFragment() {

    /**
     * Null outside the view lifecycle, so each use goes through a safe call.
     */
    private var binding: FragmentLogInVerifyCallCodeBinding? = null

    /**
     * The inherited code length; the SMS screen uses 5.
     */
    override val codeLength: Int
        get() = 4

    override val checkType: String
        get() = "call"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentLogInVerifyCallCodeBinding.inflate(layoutInflater).also {
            it.model = viewModel
            it.activityViewModel = activityViewModel
            // A lifecycle owner lets the layout's data-binding expressions observe LiveData from
            // both view models.
            it.lifecycleOwner = this
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.next?.setOnClickListener { verify() }
        binding?.tvSignSmsCode?.setOnClickListener {
            // The SMS screen opens only when sms invokes this callback, not on the tap itself.
            sms(activityViewModel.fullPhone) {
                val action =
                    LogInVerifyCallCodeFragmentDirections.actionSingInBySms()
                findNavController().navigate(action)
            }
        }

        // The SMS link stays visible only when the server-provided auth types include "sms".
        if(!activityViewModel.authTypes.contains("sms")) {
            binding?.tvSignSmsCode?.isVisible = false
        }

        // Restarts the countdown, resets the shown counter to 0 and disables the retry state
        // before requesting another call.
        binding?.tvCallAgain?.setOnClickListener {
            timer?.start()
            viewModel.counterShow.setValue(0)
            viewModel.againEnableState.setValue(false)
            call(activityViewModel.fullPhone)
        }

        // The hint is rebuilt with each new support phone, and only while the view lifecycle is
        // active.
        activityViewModel.authSupportPhone.observe(viewLifecycleOwner) {
            makeSpannableHint(
                binding?.tvHint,
                R.string.fragment_log_in_verify_by_call_call_code_middle_hint_first_part,
                R.string.fragment_log_in_verify_by_call_call_code_middle_hint_second_part,
                it
            )
        }

        initTimer()
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the view hierarchy once the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun verify() {
        // The event is logged before delegating, so it is recorded on every attempt.
        EventLogger.logEvent("VerifyPhoneByCallSent")
        super.verify()
    }

    override fun startTask() {
        super.startTask()
        // Stops repeated taps from starting overlapping verification tasks.
        binding?.next?.isClickable = false
    }

    override fun endTask() {
        super.endTask()
        binding?.next?.isClickable = true
    }
}
