/*
 * Second step of PIN creation: the user types the PIN again and it is compared with the PIN passed
 * in through navigation arguments from the first entry. On a match the inherited createPinCode
 * takes over; on a mismatch the screen pops back and reports an error. A skip button ends the flow
 * by finishing the host activity with a success result.
 */
package tj.somon.somontj.ui.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.poovam.pinedittextfield.PinField
import tj.somon.somontj.R
import tj.somon.somontj.databinding.FragmentLogInCreatePinCodeReenterBinding

class PinCodeCreateReenterFragment : PinCodeCreateCommonFragment() {
    private val args: PinCodeCreateReenterFragmentArgs by navArgs()
    protected var binding: FragmentLogInCreatePinCodeReenterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentLogInCreatePinCodeReenterBinding.inflate(layoutInflater)
        // Setting the lifecycle owner lets the layout's data-binding expressions observe LiveData.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.pageActionText?.text = getString(R.string.pin_code_reenter)
        // The field count follows the shared view model's PIN length, so the completion listener
        // fires once that many digits are typed.
        binding?.pinCode?.numberOfFields = activityViewModel.pinCodeLength

        binding?.pinCode?.onTextCompleteListener = object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                // Only an exact string match with the first entry moves on to createPinCode.
                if (enteredText == args.pinCode) {
                    createPinCode(enteredText)
                } else {
                    // A mismatch returns to the previous entry screen so the user starts over, and
                    // then the error is shown.
                    findNavController().popBackStack()
                    errorHandler.processError(
                        requireActivity(),
                        "CreatePinCodeFail",
                        getString(R.string.pin_code_not_same)
                    )
                }
                return false
            }
        }

        binding?.skipPinCodeCreation?.setOnClickListener {
            // Skipping creates no PIN but still reports RESULT_OK to the caller.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super so no views are kept after the view is destroyed;
        // the safe calls above tolerate null.
        binding = null
        super.onDestroyView()
    }
}
