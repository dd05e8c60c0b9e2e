/*
 * Counts report fields whose value is "passed" or "failed", ignoring case, and exposes the passed
 * count and the total.
 */
package tj.somon.somontj.ui.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tj.somon.somontj.model.ImeiInfoField

class FullTechReportViewModel : ViewModel() {
    val passedCount = MutableLiveData(0)
    val totalCount = MutableLiveData(0)
    fun setInfoList(list: List<ImeiInfoField>) {
        val notPassed = list.count { "failed".equals(it.value, ignoreCase = true) }
        val passed = list.count { "passed".equals(it.value, ignoreCase = true) }
        passedCount.value = passed
        // Other values are left out of the total; e.g. passed, FAILED and unknown give 1 of 2.
        totalCount.value = notPassed + passed
    }
}
