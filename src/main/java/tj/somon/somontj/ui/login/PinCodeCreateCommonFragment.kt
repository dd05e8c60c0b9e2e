/*
 * Base for the PIN fragments. It injects profileInteractor and errorHandler from the app
 * component, then offers createPinCode to subclasses. createPinCode sends the stored phone and the
 * PIN, and shows the shared loader while the request runs. A valid response ends the Activity with
 * RESULT_OK. A rejected response or a failure pops one navigation step back and reports the
 * errors.
 */
package tj.somon.somontj.ui.login

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.ui.common.BaseFragment
import tj.somon.somontj.ui.error.ErrorHandler
import tj.somon.somontj.ui.login.viewmodel.PinCodeCreateViewModel

open class PinCodeCreateCommonFragment : BaseFragment() {

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var errorHandler: ErrorHandler

    protected val activityViewModel: PinCodeCreateViewModel by activityViewModels ()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = Application.getInstance()
        val appComponent = app.componentHolder.appComponent
        // Injection has to happen here, before any subclass touches the lateinit fields. Reading
        // them earlier throws an uninitialized-property exception.
        appComponent.inject(this)
    }

    protected fun createPinCode(pinCode: String) {
        // doOnSubscribe raises the loader and doFinally lowers it on success, error or disposal,
        // so the overlay is always cleared. Results are delivered on the main thread before
        // touching navigation or the Activity.
        disposeOnStop(
            profileInteractor.createPinCode(activityViewModel.fullPhone!!, pinCode)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { activityViewModel.loader.postValue(true) }
                .doFinally { activityViewModel.loader.postValue(false) }
                .subscribe(
                    { response ->
                        if (response.isValid) {
                            // The caller of this Activity receives RESULT_OK once the server
                            // accepts the PIN.
                            requireActivity().setResult(Activity.RESULT_OK)
                            requireActivity().finish()
                        } else {
                            // Popping first returns the user to the previous step. Every parsed
                            // endpoint error is then passed to the handler as a separate argument.
                            findNavController().popBackStack()
                            errorHandler.processError(
                                requireActivity(),
                                "CreatePinCodeFail",
                                *response.parsedErrors.toTypedArray()    // display all endpoint errors
                            )
                        }
                    },
                    {
                        // Transport or other exceptions go to the handler together with a fallback
                        // message string.
                        findNavController().popBackStack()
                        errorHandler.processError(
                            requireActivity(),
                            "CreatePinCodeFail",
                            // display passed error info
                            it, getString(R.string.pin_code_failed)
                        )
                    }
                )
        )
    }
}
