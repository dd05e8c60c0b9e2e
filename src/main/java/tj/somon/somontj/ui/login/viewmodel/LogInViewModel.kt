/*
 * Shared login state: phone entry with its prefixes and formats, allowed auth types, PIN-code
 * flags and length (default 6), terms agreement, an auto-filled SMS code, the loader flag and the
 * error.
 */
package tj.somon.somontj.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LogInViewModel : ViewModel() {
    val phone = MutableLiveData<String?>()
    val authSupportPhone = MutableLiveData<String>()
    var authTypes: List<String> = listOf()
    var allowPinCode = false
    var hasPinCode = false
    var recreatePinCode = false
    var phonePrefixes = MutableLiveData<List<String>?>()
    var phonePrefix = ""
    var phoneFormats = mapOf<String, String>()
    var phoneInputState = MutableLiveData<Boolean>()
    var btnContinueState = MutableLiveData<Boolean>()
    var termsAgree = MutableLiveData<Boolean>()
    var autoSMSCode = MutableLiveData<String>()
    var pinCodeLength = 6
    val loader = MutableLiveData(false)
    val error = MutableLiveData("")

    /**
     * Prefix joined to the phone with spaces removed; for example, prefix "+7" and phone "900 123
     * 45" give "+790012345".
     */
    val fullPhone: String
        get() = phonePrefix + phone.value?.replace(" ", "")
}
