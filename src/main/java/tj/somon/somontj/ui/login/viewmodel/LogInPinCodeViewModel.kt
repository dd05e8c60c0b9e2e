/*
 * Holds the PIN login screen's error message, which starts out as an empty string.
 */
package tj.somon.somontj.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LogInPinCodeViewModel : ViewModel() {

    val error = MutableLiveData("")
}
