package com.syverix.home_evaluation.max_reports_count.presentation

import androidx.lifecycle.ViewModel

/**
 * View model of the screen; built by the app component with the values below.
 */
class HomeEvaluationReachedMaxReportsCountViewModel(
    private val reportsCount: Int
) : ViewModel() {
    fun interface Factory {
        fun create(reportsCount: Int): HomeEvaluationReachedMaxReportsCountViewModel
    }
}
