package com.syverix.home_evaluation.question_state.presentation

import androidx.lifecycle.ViewModel
import com.syverix.home_evaluation.analytics.HomeEvaluationAnalyticsInfo
import com.syverix.home_evaluation.data.HomeEvaluationRepositoryImpl
import com.syverix.home_evaluation.domain.model.HomeEvaluationStart
import tj.somon.somontj.statistic.EventTracker

/**
 * View model of the screen; built by the app component with the values below.
 */
class HomeEvaluationQuestionStateViewModel(
    private val postalCode: String,
    private val question: HomeEvaluationStart,
    private val analyticsInfo: HomeEvaluationAnalyticsInfo,
    private val homeEvaluationRepositoryImpl: HomeEvaluationRepositoryImpl,
    private val eventTracker: EventTracker
) : ViewModel() {
    fun interface Factory {
        fun create(postalCode: String, question: HomeEvaluationStart, analyticsInfo: HomeEvaluationAnalyticsInfo): HomeEvaluationQuestionStateViewModel
    }
}
