package com.syverix.presentation.emongolia

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class EmongoliaAuthSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: EmongoliaAuthViewModel.Factory
}
