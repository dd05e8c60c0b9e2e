package com.syverix.home_evaluation.report.data.service

interface HomeEvaluationReportApiService
