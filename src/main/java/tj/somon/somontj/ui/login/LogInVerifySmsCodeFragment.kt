/*
 * Runs the screen where the user enters the five-digit SMS code, mirroring the call-code screen
 * and its binding lifecycle. Switching to a call goes through call(...), whose callback navigates
 * with LogInVerifySmsCodeFragmentDirections, and that link is hidden unless authTypes contains
 * "call". Codes emitted by activityViewModel.autoSMSCode fill the input and start verification
 * without a tap. When the fragment stops, a host activity that implements LoginActions is asked to
 * stop listening for SMS.
 */
package tj.somon.somontj.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import tj.somon.somontj.R
import tj.somon.somontj.databinding.FragmentLogInVerifySmsCodeBinding
import tj.somon.somontj.statistic.EventLogger

class LogInVerifySmsCodeFragment : LogInVerifyFragment() {

    private var binding: FragmentLogInVerifySmsCodeBinding? = null

    override val codeLength: Int
        get() = 5

    override val checkType: String
        get() = "sms"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentLogInVerifySmsCodeBinding.inflate(layoutInflater).also {
            it.model = viewModel
            it.activityViewModel = activityViewModel
            it.lifecycleOwner = this
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.next?.setOnClickListener { verify() }
        binding?.tvSignByCall?.setOnClickListener {
            // Navigation to the call screen happens only when call invokes this callback.
            call(activityViewModel.fullPhone) {
                val action = LogInVerifySmsCodeFragmentDirections.actionSignInByCall()
                findNavController().navigate(action)
            }
        }

        if(!activityViewModel.authTypes.contains("call")) {
            binding?.tvSignByCall?.isVisible = false
        }

        // Same reset order as the call screen: timer, counter to 0, disabled retry state, then a
        // new SMS.
        binding?.tvSendAgain?.setOnClickListener {
            timer?.start()
            viewModel.counterShow.setValue(0)
            viewModel.againEnableState.setValue(false)
            sms(activityViewModel.fullPhone)
        }
        // Each received code is written to viewModel.code first, then verified, so an auto-filled
        // SMS submits itself.
        activityViewModel.autoSMSCode.observe(viewLifecycleOwner) {
            viewModel.code.value = it
            verify()
        }
        activityViewModel.authSupportPhone.observe(viewLifecycleOwner) {
            makeSpannableHint(
                binding?.tvHint,
                R.string.fragment_log_in_verify_call_code_middle_hint_first_part,
                R.string.fragment_log_in_verify_call_code_middle_hint_second_part,
                it
            )
        }
        initTimer()
    }

    override fun onStop() {
        (activity as? LoginActions)?.stopSMSListening()
        super.onStop()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun verify() {
        EventLogger.logEvent("VerifyPhoneSent")
        // Uses a different event name than the call screen, so the two paths can be told apart.
        super.verify()
    }

    override fun startTask() {
        super.startTask()
        // Stays unclickable until endTask, so an auto-fill and a tap cannot overlap.
        binding?.next?.isClickable = false
    }

    override fun endTask() {
        super.endTask()
        binding?.next?.isClickable = true
    }
}
