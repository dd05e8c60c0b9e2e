package com.syverix.home_evaluation.question_state.presentation

import androidx.fragment.app.Fragment
import javax.inject.Inject

class HomeEvaluationQuestionStateFragment : Fragment() {

    @Inject
    lateinit var factory: HomeEvaluationQuestionStateViewModel.Factory
}
