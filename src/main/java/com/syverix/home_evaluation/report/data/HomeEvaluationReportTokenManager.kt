package com.syverix.home_evaluation.report.data

import android.content.Context
import com.syverix.home_evaluation.data.service.HomeEvaluationApiService

class HomeEvaluationReportTokenManager(
    private val context: Context,
    private val homeEvaluationApiService: HomeEvaluationApiService
)
