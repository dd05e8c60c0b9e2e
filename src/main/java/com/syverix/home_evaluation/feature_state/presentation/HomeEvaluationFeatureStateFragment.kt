package com.syverix.home_evaluation.feature_state.presentation

import androidx.fragment.app.Fragment
import javax.inject.Inject

class HomeEvaluationFeatureStateFragment : Fragment() {

    @Inject
    lateinit var factory: HomeEvaluationFeatureStateViewModel.Factory
}
