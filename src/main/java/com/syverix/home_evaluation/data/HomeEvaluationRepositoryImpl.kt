package com.syverix.home_evaluation.data

import com.syverix.home_evaluation.data.service.HomeEvaluationApiService

class HomeEvaluationRepositoryImpl(
    private val homeEvaluationApiService: HomeEvaluationApiService
)
