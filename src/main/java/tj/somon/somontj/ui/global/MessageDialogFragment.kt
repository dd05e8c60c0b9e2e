/*
 * Shows a message passed through create in a plain alert dialog whose OK button just dismisses it.
 */
package tj.somon.somontj.ui.global

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog that shows one message with an OK button.
 */
class MessageDialogFragment : DialogFragment() {

    /**
     * Read from the arguments on every build, so the message comes back after recreation; a
     * fragment made without create fails in requireArguments.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val ARG_MESSAGE = "arg_message"

        fun create(message: String) = MessageDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
