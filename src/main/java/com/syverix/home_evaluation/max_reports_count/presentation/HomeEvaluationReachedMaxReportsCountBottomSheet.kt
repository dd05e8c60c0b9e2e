package com.syverix.home_evaluation.max_reports_count.presentation

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class HomeEvaluationReachedMaxReportsCountBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: HomeEvaluationReachedMaxReportsCountViewModel.Factory
}
