package com.syverix.home_evaluation.report.presentation

import androidx.lifecycle.ViewModel
import com.syverix.home_evaluation.report.data.HomeEvaluationReportRepositoryImpl
import tj.somon.somontj.domain.settings.repository.SettingsRepositoryImpl

/**
 * View model of the screen; built by the app component with the values below.
 */
class HomeEvaluationReportViewModel(
    private val homeEvaluationReportRepositoryImpl: HomeEvaluationReportRepositoryImpl,
    private val settingsRepositoryImpl: SettingsRepositoryImpl,
    private val uuid: String
) : ViewModel() {
    fun interface Factory {
        fun create(uuid: String): HomeEvaluationReportViewModel
    }
}
