package com.syverix.home_evaluation.feature_state.presentation

import androidx.lifecycle.ViewModel
import com.syverix.home_evaluation.analytics.HomeEvaluationAnalyticsInfo
import com.syverix.home_evaluation.data.HomeEvaluationRepositoryImpl
import com.syverix.home_evaluation.domain.model.HomeEvaluationQuestion
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.statistic.EventTracker

/**
 * View model of the screen; built by the app component with the values below.
 */
class HomeEvaluationFeatureStateViewModel(
    private val feature: HomeEvaluationQuestion,
    private val analyticsInfo: HomeEvaluationAnalyticsInfo,
    private val homeEvaluationRepositoryImpl: HomeEvaluationRepositoryImpl,
    private val eventTracker: EventTracker,
    private val prefManager: PrefManager
) : ViewModel() {
    fun interface Factory {
        fun create(feature: HomeEvaluationQuestion, analyticsInfo: HomeEvaluationAnalyticsInfo): HomeEvaluationFeatureStateViewModel
    }
}
