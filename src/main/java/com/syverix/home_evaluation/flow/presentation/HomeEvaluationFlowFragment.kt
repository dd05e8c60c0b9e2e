package com.syverix.home_evaluation.flow.presentation

import androidx.fragment.app.Fragment

class HomeEvaluationFlowFragment : Fragment() {
}
