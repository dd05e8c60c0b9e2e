package com.syverix.presentation.newbuilding.bottomsheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syverix.core.providers.SystemProviderImpl
import javax.inject.Inject

class BrochuresBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var systemProvider: SystemProviderImpl
}
