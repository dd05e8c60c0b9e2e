package com.syverix.home_evaluation.report.presentation

import androidx.fragment.app.Fragment
import javax.inject.Inject

class HomeEvaluationReportFragment : Fragment() {

    @Inject
    lateinit var factory: HomeEvaluationReportViewModel.Factory
}
