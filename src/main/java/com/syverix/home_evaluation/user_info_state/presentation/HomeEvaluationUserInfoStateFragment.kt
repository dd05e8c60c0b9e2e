package com.syverix.home_evaluation.user_info_state.presentation

import androidx.fragment.app.Fragment
import javax.inject.Inject

class HomeEvaluationUserInfoStateFragment : Fragment() {

    @Inject
    lateinit var factory: HomeEvaluationUserInfoStateViewModel.Factory
}
