package com.syverix.home_evaluation.my_valuations_bottom_sheet.presentation

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class HomeEvaluationSelectScreenBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: HomeEvaluationSelectScreenViewModel.Factory
}
