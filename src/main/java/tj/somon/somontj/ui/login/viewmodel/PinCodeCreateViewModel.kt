/*
 * Holds the phone, the PIN length (default 6) and the loading flag for PIN creation.
 */
package tj.somon.somontj.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PinCodeCreateViewModel : ViewModel() {
    var fullPhone: String? = null
    var pinCodeLength = 6
    val loader = MutableLiveData(false)
}
