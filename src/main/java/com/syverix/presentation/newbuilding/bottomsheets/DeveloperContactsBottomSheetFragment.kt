package com.syverix.presentation.newbuilding.bottomsheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syverix.core.providers.SystemProviderImpl
import javax.inject.Inject
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.statistic.EventTracker

class DeveloperContactsBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var systemProvider: SystemProviderImpl

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var prefManager: PrefManager
}
