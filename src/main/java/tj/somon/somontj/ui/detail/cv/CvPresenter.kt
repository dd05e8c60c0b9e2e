/*
 * Drives the screen for sending a CV to an ad. On ON_CREATE it fills the phone and email from the
 * profile. It validates the file returned in result and keeps its Uri in the model, then sendCv
 * uploads it with the form fields. Server field errors are mapped to per-field view messages. The
 * send subscription lives in mDisposable and is cleared on ON_STOP. saveState and restoreState
 * carry the Uri and the three text fields across recreation through a Bundle.
 */
package tj.somon.somontj.ui.detail.cv

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.sentry.event.Breadcrumb

import java.io.IOException

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

import tj.somon.somontj.Application
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.statistic.EventLogger

class CvPresenter(aLifecycleOwner: LifecycleOwner, private val mView: CvMVP.View, private val mModel: CvMVP.Model
) : CvMVP.Presenter, LifecycleObserver {

    /**
     * Filled by the inject call in init. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var profileInteractor: ProfileInteractor

    /**
     * Holds the pending send. clear, unlike dispose, leaves the container usable, so a send
     * started after ON_START is still tracked.
     */
    private val mDisposable = CompositeDisposable()
    /**
     * Kept only so destroy can unregister this observer. It is then set to null so the owner is no
     * longer referenced.
     */
    private var mLifecycleOwner: LifecycleOwner? = aLifecycleOwner

    init {
        aLifecycleOwner.lifecycle.addObserver(this)
        Application.getInstance().componentHolder.appComponent.inject(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onDetach() {
        // A send still running at ON_STOP is cancelled, so neither its result nor its error
        // reaches the view. doFinally still hides the progress.
        mDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onAttach() {}

    override fun onAttachCvFile() {
        mView.showFileExplorer()
    }

    override fun result(requestCode: Int, resultCode: Int, aData: Intent?) {
        // Only request code 11 with RESULT_OK and non-null data is handled. Every other result is
        // ignored without feedback.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK && aData != null) {
            val uri = aData.data
            if (uri == null) {
                mView.showGetFileError()
                return
            }
            ErrorHandling.addBreadcrumb("Get CV fileName: mUri: $uri", Breadcrumb.Type.USER)

            // The Uri is stored before validation, so an invalid file stays in the model and is
            // saved by saveState until clearCvFile drops it.
            mModel.storeUri(uri)

            // isFileSizeValid runs only when isFileValid passes, because && stops at the first
            // false.
            if (mModel.isFileValid(uri) && mModel.isFileSizeValid(uri)) {
                mView.showAttachedFile(uri)
            } else {
                mView.showAttachedFileInvalid()
            }
        }
    }

    override fun sendCv(aAdId: Int) {
        if (!mModel.isAdValid()) {
            mView.showAdInvalid()
            return
        }

        // Email, phone and text are read from the view when sendCv is called. The progress is
        // shown on subscribe and hidden in doFinally, which runs on success, on error and on
        // disposal.
        mDisposable.add(
                mModel.sendFile(aAdId, mView.getEmail(), mView.getPhone(), mView.getText())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe ({ mView.showProgress()})
                        .doFinally ({ mView.hideProgress() })
                        .subscribe({ aResponseBody ->
                            aResponseBody.string()
                            EventLogger.logEvent("SendCvSuccess")
                            mView.onCvSent()
                        },  { aThrowable -> processError(aThrowable) })
        )

    }

    override fun saveState(aOutState: Bundle) {
        val uri = mModel.getUri()
        if (uri != null) {
            // The Uri is written only when present, so restoreState finds no key and skips showing
            // an attachment.
            aOutState.putParcelable(EXTRA_URI, uri)
        }
        aOutState.putString(EXTRA_PHONE, mView.getPhone())
        aOutState.putString(EXTRA_EMAIL, mView.getEmail())
        aOutState.putString(EXTRA_TEXT, mView.getText())
    }

    override fun clearCvFile() {
        mModel.storeUri(null)
    }

    override fun restoreState(aSavedInstanceState: Bundle) {
        val uri = aSavedInstanceState.getParcelable<Uri>(EXTRA_URI)
        if (uri != null) {
            mModel.storeUri(uri)
            mView.showAttachedFile(uri)
        }
        // A missing key gives null, which is passed straight to the view setters.
        mView.setEmail(aSavedInstanceState.getString(EXTRA_EMAIL))
        mView.setPhone(aSavedInstanceState.getString(EXTRA_PHONE))
        mView.setText(aSavedInstanceState.getString(EXTRA_TEXT))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onInitialize() {
        Timber.v("%s: onInitialize", javaClass.simpleName)

        mView.setTitle()
        mView.setSubTitle(mModel.getAdTitle())
        // blockingGet holds the lifecycle callback's thread until getProfile delivers. A guest has no
        // profile and starts with an empty form.
        val profile = profileInteractor.getProfile().toMaybe().onErrorComplete().blockingGet()
        // A guest's profile is null, so null is set.
        mView.setPhone(profile?.phone)
        val profile1 = profileInteractor.getProfile().toMaybe().onErrorComplete().blockingGet()
        mView.setEmail(profile1?.email)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Timber.v("%s: destroy", javaClass.simpleName)

        mLifecycleOwner!!.lifecycle.removeObserver(this)
        mLifecycleOwner = null
    }

    /**
     * Logs the failure, then picks a view message by error type.
     */
    private fun processError(aThrowable: Throwable) {
        ErrorHandling.addBreadcrumb("Get CV fileName: mUri: $aThrowable", Breadcrumb.Type.USER)
        EventLogger.logEvent("SendCvFail")
        Timber.e(aThrowable)

        when (aThrowable) {
            is HttpException -> {
                try {
                    // A null response throws here and falls into the catch below.
                    val errorBody = aThrowable.response()!!.errorBody()
                    val errorsArray = errorBody?.string()

                    // The TypeToken keeps the generic map type for Gson. The expected body maps a
                    // field name to its messages, such as {"sender_email": ["Enter a valid
                    // email"]}.
                    val errorsType = object : TypeToken<HashMap<String, List<String>>>() {}.type

                    val errors = Gson().fromJson<HashMap<String, List<String>>>(errorsArray, errorsType)

                    // Gson returns null for an empty or missing body, and that case shows the
                    // generic network error.
                    if (errors == null) {
                        mView.showNetworkError()
                    } else {
                        // Only the first key found, in the order phone, email, text, cv_file, is
                        // shown. A body with both sender_email and text errors shows only the
                        // email errors.
                        if (errors.containsKey("sender_phone")) {
                            mView.showPhoneErrors(errors["sender_phone"])
                        } else if (errors.containsKey("sender_email")) {
                            mView.showEmailErrors(errors["sender_email"])
                        } else if (errors.containsKey("text")) {
                            mView.showTextErrors(errors["text"])
                        } else if (errors.containsKey("cv_file")) {
                            mView.showFileErrors(errors["cv_file"])
                        } else {
                            mView.showNetworkError()
                        }
                    }
                } catch (e: Exception) {
                    ErrorHandling.handleWarningException(aThrowable)
                    mView.showNetworkError()
                }

            }
            is IOException -> {
                ErrorHandling.handleWarningException(aThrowable)
                // I/O failures show the exception's own message instead of the generic error.
                mView.showError(aThrowable.message)
            }
            else -> {
                ErrorHandling.handleWarningException(aThrowable)
                mView.showNetworkError()
            }
        }
    }

    companion object {
        /**
         * Only EXTRA_URI is public. The other keys are used only inside this class.
         */
        const val EXTRA_URI = "com.syverix.pin.EXTRA_URI"
        private const val EXTRA_PHONE = "com.syverix.pin.EXTRA_PHONE"
        private const val EXTRA_EMAIL = "com.syverix.pin.EXTRA_EMAIL"
        private const val EXTRA_TEXT = "com.syverix.pin.EXTRA_TEXT"
    }
}
