/*
 * Exposes two LiveData labels that setupData fills by appending a fixed string to each
 * caller-supplied prefix, with a space between.
 */
package tj.somon.somontj.ui.about.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AboutViewModel: ViewModel() {


    val version = MutableLiveData<String>()
    val code = MutableLiveData<String>()

    fun setupData(versionText: String, assemblingText: String) {
        version.value = "$versionText " + "26.2.2"
        code.value = "$assemblingText " + "2602201"
    }
}
