package com.syverix.presentation.emongolia

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class EmongoliaInfoSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: EmongoliaInfoViewModel.Factory
}
