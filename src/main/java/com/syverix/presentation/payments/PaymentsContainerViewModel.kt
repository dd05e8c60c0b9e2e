package com.syverix.presentation.payments

import androidx.lifecycle.ViewModel
import com.syverix.repository.payments.PaymentsRepository

/**
 * View model of the screen; built by the app component with the values below.
 */
class PaymentsContainerViewModel(
    private val paymentsRepository: PaymentsRepository,
    private val paymentsUIMapper: PaymentsUIMapper
) : ViewModel() {
    fun interface Factory {
        fun create(): PaymentsContainerViewModel
    }
}
