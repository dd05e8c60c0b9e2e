package com.syverix.home_evaluation.report.data

import com.syverix.home_evaluation.report.data.service.HomeEvaluationReportApiService

class HomeEvaluationReportRepositoryImpl(
    private val homeEvaluationReportTokenManager: HomeEvaluationReportTokenManager,
    private val homeEvaluationReportApiService: HomeEvaluationReportApiService
)
