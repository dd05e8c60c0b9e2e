package com.syverix.home_evaluation.user_info_state.presentation

import androidx.lifecycle.ViewModel
import com.syverix.home_evaluation.analytics.HomeEvaluationAnalyticsInfo
import com.syverix.home_evaluation.data.HomeEvaluationRepositoryImpl
import com.syverix.home_evaluation.domain.model.HomeEvaluationQuestion
import tj.somon.somontj.domain.profile.ProfileInteractorImpl
import tj.somon.somontj.statistic.EventTracker

/**
 * View model of the screen; built by the app component with the values below.
 */
class HomeEvaluationUserInfoStateViewModel(
    private val userInfo: HomeEvaluationQuestion,
    private val analyticsInfo: HomeEvaluationAnalyticsInfo,
    private val eventTracker: EventTracker,
    private val profileInteractorImpl: ProfileInteractorImpl,
    private val homeEvaluationRepositoryImpl: HomeEvaluationRepositoryImpl
) : ViewModel() {
    fun interface Factory {
        fun create(userInfo: HomeEvaluationQuestion, analyticsInfo: HomeEvaluationAnalyticsInfo): HomeEvaluationUserInfoStateViewModel
    }
}
