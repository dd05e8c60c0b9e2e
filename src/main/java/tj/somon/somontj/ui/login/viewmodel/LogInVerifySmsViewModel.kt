/*
 * Observable state for the SMS verification screen: the entered code, the enabled state of the
 * code input, continue and send-again controls, the countdown value and text, and an error.
 */
package tj.somon.somontj.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LogInVerifySmsViewModel : ViewModel() {

    val code = MutableLiveData<String?>()
    var codeInputState = MutableLiveData<Boolean>()
    var btnContinueState = MutableLiveData<Boolean>()
    var counterShow = MutableLiveData<Int>()
    var counterText = MutableLiveData<String>()
    var sendAgainEnableState = MutableLiveData<Boolean>()
    val error = MutableLiveData("")
}
