/*
 * First step of PIN creation. It prompts for a PIN of pinCodeLength digits and validates it once
 * all fields are filled. A valid entry navigates to the repeat step with the PIN as an argument.
 * The skip button closes the Activity with RESULT_OK without creating a PIN.
 */
package tj.somon.somontj.ui.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.poovam.pinedittextfield.PinField
import tj.somon.somontj.R
import tj.somon.somontj.databinding.FragmentLogInCreatePinCodeBinding

class PinCodeCreateFragment : PinCodeCreateCommonFragment () {

    protected var binding: FragmentLogInCreatePinCodeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLogInCreatePinCodeBinding.inflate(layoutInflater)
        // Makes the binding lifecycle-aware, so bound LiveData expressions update while this
        // fragment is active.
        binding?.setLifecycleOwner(this)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding?.pageActionText?.setText(
            getString(R.string.pin_code_enter_d_digit, activityViewModel.pinCodeLength)
        )
        
        // The field count follows the shared length, so a length of 4 shows four boxes.
        binding?.pinCode?.setNumberOfFields(activityViewModel.pinCodeLength)
        binding?.pinCode?.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                if (validate(enteredText)) {
                    val action = PinCodeCreateFragmentDirections.actionRepeatPinCode(pinCode = enteredText)
                    findNavController().navigate(action)
                    // After navigating, the listener is detached and the field emptied, so this
                    // screen no longer reacts to input.
                    binding?.pinCode?.setOnTextCompleteListener(null)
                    binding?.pinCode?.setText(null)
                }
                return false
            }
        })

        binding?.skipPinCodeCreation?.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        // Nulling the binding releases the destroyed view. Any later binding?. call then does
        // nothing.
        binding = null
        super.onDestroyView()
    }

    // A PIN made of one repeated digit is rejected
    fun validate(pinCode: String): Boolean = (
        if (pinCode.count { it == pinCode[0] } == pinCode.length) {
            // The check counts the characters equal to the first one. For "1111" that count is 4,
            // the same as the length, so the PIN is rejected. For "1121" it is 3, so the PIN
            // passes. The input must be non-empty, which the completion listener provides.
            binding?.pinCode?.setText(null)
            errorHandler.processError(
                requireActivity(),
                "CreatePinCodeFail",
                getString(R.string.pin_code_with_single_digit)
            )
            false
        } else {
            true
        }
    )
}
