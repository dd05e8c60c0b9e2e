package com.syverix.presentation.newbuilding.email_sending

import androidx.fragment.app.Fragment
import javax.inject.Inject

class EmailSendingFragment : Fragment() {

    @Inject
    lateinit var factory: EmailSendingViewModel.Factory
}
