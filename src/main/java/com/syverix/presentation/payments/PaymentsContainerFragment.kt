package com.syverix.presentation.payments

import androidx.fragment.app.Fragment
import javax.inject.Inject

class PaymentsContainerFragment : Fragment() {

    @Inject
    lateinit var factory: PaymentsContainerViewModel.Factory
}
