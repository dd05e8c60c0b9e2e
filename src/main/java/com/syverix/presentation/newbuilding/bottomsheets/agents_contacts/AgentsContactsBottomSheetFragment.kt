package com.syverix.presentation.newbuilding.bottomsheets.agents_contacts

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import tj.somon.somontj.statistic.EventTracker

class AgentsContactsBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var eventTracker: EventTracker
}
