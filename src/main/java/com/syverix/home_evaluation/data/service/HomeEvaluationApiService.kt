package com.syverix.home_evaluation.data.service

interface HomeEvaluationApiService
