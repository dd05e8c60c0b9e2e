package com.syverix.home_evaluation.my_valuations_bottom_sheet.presentation

import androidx.lifecycle.ViewModel
import com.syverix.home_evaluation.report.data.HomeEvaluationReportRepositoryImpl
import tj.somon.somontj.domain.settings.repository.SettingsRepositoryImpl

/**
 * View model of the screen; built by the app component with the values below.
 */
class HomeEvaluationSelectScreenViewModel(
    private val homeEvaluationReportRepositoryImpl: HomeEvaluationReportRepositoryImpl,
    private val settingsRepositoryImpl: SettingsRepositoryImpl
) : ViewModel() {
    fun interface Factory {
        fun create(): HomeEvaluationSelectScreenViewModel
    }
}
