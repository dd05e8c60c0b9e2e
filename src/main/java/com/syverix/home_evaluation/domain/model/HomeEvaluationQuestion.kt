package com.syverix.home_evaluation.domain.model

class HomeEvaluationQuestion
