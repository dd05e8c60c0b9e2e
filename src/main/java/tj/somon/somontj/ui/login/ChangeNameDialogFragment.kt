/*
 * Shows a dialog that asks for a user name, checks it as the user types and sends it to the server
 * when the positive button is pressed. Text changes are validated off the main thread and turn the
 * button on or off. onResume wires the button to saveName, which posts the name, reloads the
 * profile and reports the outcome through the listener found in onAttach. Validation, click and
 * save subscriptions all share one CompositeDisposable, which is cleared in onDestroyView.
 */
package tj.somon.somontj.ui.login

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.databinding.DialogChangeNameBinding
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.utils.Validator

class ChangeNameDialogFragment : DialogFragment() {

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    /**
     * Set in onAttach and cleared in onDetach, so the safe calls drop any callbacks that arrive
     * after detach.
     */
    var mListener: SaveNameDialogListener? = null
    var mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    private var binding: DialogChangeNameBinding? = null
    private var mPositiveButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Application.getInstance().componentHolder.appComponent.inject(this)
    }

    override fun onAttach(aContext: Context) {
        super.onAttach(aContext)
        // Checks the target fragment first, then the parent fragment, then the host context. If
        // none of them implements the listener, attaching fails with ClassCastException.
        mListener = when {
            targetFragment is SaveNameDialogListener -> targetFragment as SaveNameDialogListener
            parentFragment is SaveNameDialogListener -> parentFragment as SaveNameDialogListener
            aContext is SaveNameDialogListener -> aContext
            else -> throw ClassCastException("$aContext must implement SaveNameDialogListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())

        binding = DialogChangeNameBinding.inflate(layoutInflater)

        binding?.progress?.visibility = View.GONE
        binding?.pnlName?.setErrorEnabled(true)

        // skipInitialValue means the untouched field gets no verdict, so the button stays disabled
        // until the user edits. Validation runs on the computation scheduler, and the result comes
        // back to the main thread before it touches any view.
        mCompositeDisposable.add(
            RxTextView.textChanges(binding?.pnlName?.editText!!)
                .skipInitialValue()
                .map { it.toString() }
                .observeOn(Schedulers.computation())
                .map { Validator.validateName(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isValidName: Boolean ->
                        if (isValidName) {
                            // A valid name clears any server error shown under the field. An
                            // invalid name only disables saving and leaves the current error text
                            // as it is.
                            binding?.pnlName?.setError(null, true)
                            mPositiveButton?.isEnabled = true
                        } else {
                            mPositiveButton?.isEnabled = false
                        }
                    },
                    { throwable: Throwable? -> Timber.e(throwable) },
                    { Timber.v("Completed") })
        )

        builder.setView(binding?.root)
        builder.setMessage(R.string.dialog_change_name_title)
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_change_name_save_button) { _: DialogInterface?, _: Int -> }

        val dialog: AlertDialog = builder.create()
        // Together with the touch-outside flag and the key listener below, this means neither
        // tapping outside nor pressing back closes the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Consume the back key so the dialog can't be dismissed
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK })

        return dialog
    }

    override fun onDestroyView() {
        // Disposes the validation, click and save subscriptions, so a pending save result no
        // longer reaches the destroyed binding.
        mCompositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        val dialog = dialog as AlertDialog?
        if (dialog != null) {

            // getButton can return null. When it does, no click handling is wired on this resume.
            val positiveButton: Button? = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // The button is disabled only when this button instance is seen for the first time, so
            // resuming after a valid edit keeps it enabled.
            val isNewButton = mPositiveButton !== positiveButton
            mPositiveButton = positiveButton
            if (positiveButton != null) {
                if (isNewButton) positiveButton.isEnabled = false
                val d: Disposable = RxView.clicks(positiveButton)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // Disabling the button before the request stops a second tap from starting
                        // a parallel save.
                        mPositiveButton?.isEnabled = false
                        binding?.progress?.visibility = View.VISIBLE
                    }
                    .subscribe {
                        // Each save joins the shared composite, so it is disposed together with
                        // the view.
                        mCompositeDisposable.add(saveName(dialog))
                    }

                mCompositeDisposable.add(d)
            }
        }
    }

    fun saveName(aD: AlertDialog): Disposable {
        val name = binding?.pnlName?.value
        // The !! throws if the binding is gone or the panel value is null.
        return Requests.saveUserName(name!!)
            .subscribeOn(Schedulers.io())
            .flatMap<Profile> { response ->
                if (response.isSuccessful) {
                    profileInteractor.getProfile(true)
                } else {
                    Single.error(HttpException(response))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _ ->
                    binding?.progress?.visibility = View.GONE
                    mPositiveButton?.isEnabled = true
                    // The listener is notified before dismiss, while the fragment is still
                    // attached.
                    mListener?.onNameChangeSuccessful()
                    aD.dismiss()
                },
                { throwable ->
                    binding?.progress?.visibility = View.GONE
                    mListener?.onError()
                    // Only an HttpException with an error body reaches the parsing below. Any
                    // other failure, or an HttpException without a body, shows the toast instead.
                    val exception = throwable as? HttpException
                    val response = exception?.response()
                    val responseBody = response?.errorBody()
                    if (responseBody != null) {
                        val gson = Gson()
                        // The body is read as a JSON object that maps field names to lists of
                        // messages. For example, a name entry holding two messages shows both
                        // under the field, one per line.
                        val type = object : TypeToken<HashMap<String?, List<String?>?>?>() {}.type

                        val errors: HashMap<String, List<String>>? = try {
                            gson.fromJson(responseBody.string(), type)
                        } catch (e: JsonParseException) {
                            Timber.e(e)
                            // If the body can't be parsed, errors stays null and setError receives
                            // null, which clears the field error instead of showing text.
                            null
                        }
                        binding?.pnlName?.setError(errors?.get("name")?.joinToString("\n"))
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.dialog_change_name_save_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            )
    }

    override fun onStart() {
        super.onStart()
        // Removes focus from the name field each time the fragment starts.
        binding?.pnlName?.clearFocus()
    }

    companion object {

        @JvmStatic
        fun start(fragmentManager: FragmentManager): Fragment {
            val fragmentTag = "change_name"
            var fragment = fragmentManager.findFragmentByTag(fragmentTag)
            if (fragment == null) {
                fragment = ChangeNameDialogFragment().apply {
                    show(fragmentManager, fragmentTag)
                }
            }
            return fragment
        }
    }
}
