/*
 * Host activity callbacks; the SMS screen calls stopSMSListening in onStop.
 */
package tj.somon.somontj.ui.login

interface LoginActions {
    fun closeLogin()
    fun stopSMSListening()
    fun startSMSListening()
}
