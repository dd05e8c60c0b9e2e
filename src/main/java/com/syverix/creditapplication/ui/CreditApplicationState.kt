/*
 * The view model keeps one immutable value of this tree in a StateFlow and replaces it through
 * copy on each change, so the screens redraw from whole snapshots. Each error field is filled from
 * a server reply and cleared when the user edits that field.
 */
package com.syverix.creditapplication.ui

import com.syverix.creditapplication.domain.model.CreditFormData

/**
 * State of both credit screens: the calculator's choices, the contact fields and the sending flag.
 */
data class CreditApplicationState(
    val calculator: Calculator = Calculator(),
    val contacts: Contacts = Contacts(),
    val loading: Loading = Loading(),
) {
    data class Calculator(
        val selectedCurrency: CreditFormData.Currency? = null,
        val selectedTerm: Int? = null,
        val prepaymentText: String = "",
        val prepaymentError: String? = null,
        val monthlyPayment: Double = 0.0,
    )

    data class Contacts(
        val clientName: String = "",
        val clientNameError: String? = null,
        val clientPhone: String = "",
        val clientPhoneError: String? = null,
        val selectedClientType: CreditFormData.ClientType? = null,
    )

    /**
     * While true, a further Submit is ignored.
     */
    data class Loading(val isSubmitting: Boolean = false)
}
