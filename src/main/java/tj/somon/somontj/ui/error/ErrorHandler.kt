/*
 * Reports errors to the user by logging an event name and showing a dialog of messages, one per
 * line, with a continue button. Two overloads take ready-made message strings; the first of them
 * also runs a callback when the button is clicked. The overload taking a Throwable turns it into
 * one message through handleThrowable and then passes it on to the callback-taking overload.
 */
package tj.somon.somontj.ui.error

import android.app.Activity
import android.content.DialogInterface
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import tj.somon.somontj.AlertDialogFactory
import tj.somon.somontj.R
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.login.LoginException

/**
 * The injected ResourceManager is used only to resolve messages for specific exception types,
 * while the button label comes from the activity.
 */
class ErrorHandler @Inject constructor(private val resourceManager: ResourceManager) {

    fun processError(
        activity: Activity,
        logName: String,
        action: () -> Unit = {},
        vararg aErrors: String
    ) {
        EventLogger.logEvent(logName, null)
        AlertDialogFactory.createDialog(
            activity,
            aErrors.joinToString(separator = "\n"),
            activity.getString(R.string.continueButton),
            DialogInterface.OnClickListener { _, _ -> action() },
            null,
            null,
            null
        )
    }

    /**
     * Unlike the overload above, this one passes no click listener and no callback runs when the
     * dialog's button is pressed.
     */
    fun processError(
        activity: Activity,
        logName: String,
        vararg aErrors: String
    ) {
        EventLogger.logEvent(logName, null)
        AlertDialogFactory.createDialog(
            activity,
            aErrors.joinToString(separator = "\n"),
            activity.getString(R.string.continueButton),
            null
        )
    }

    fun processError(
        activity: Activity,
        logName: String,
        throwable: Throwable?,
        defaultMsg: String,
        action: () -> Unit = {}
    ) {
        val msg = handleThrowable(throwable, defaultMsg)
        // Passing action positionally before the message string selects the first overload, since
        // the vararg-only overload cannot accept a function.
        processError(activity, logName, action, msg)
    }

    /**
     * Branch order matters: login errors keep all their messages joined by newlines, HTTP errors
     * are wrapped in the server-error template, and timeout or unknown-host errors get one network
     * message. Any other throwable shows its own non-empty message, while null or a blank message
     * falls back to defaultMsg.
     */
    private fun handleThrowable(throwable: Throwable?, defaultMsg: String): String = when (throwable) {
        is LoginException -> throwable.errors.joinToString(separator = "\n")
        is HttpException -> resourceManager.getString(R.string.error_server_s, throwable.localizedMessage.orEmpty())
        is SocketTimeoutException, is UnknownHostException -> resourceManager.getString(R.string.error_message_socket_timeout)
        else -> throwable?.localizedMessage?.takeIf { it.isNotEmpty() } ?: defaultMsg
    }
}
