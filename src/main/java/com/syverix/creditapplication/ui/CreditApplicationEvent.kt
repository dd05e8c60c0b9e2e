/*
 * Each screen action is one case of this sealed interface, and CreditApplicationViewModel.onEvent
 * matches all of them with no else branch. The four objects drive navigation, closing and sending,
 * and each class carries the new value of one field.
 */
package com.syverix.creditapplication.ui

import com.syverix.creditapplication.domain.model.CreditFormData

/**
 * User actions on the credit calculator and contacts screens.
 */
sealed interface CreditApplicationEvent {
    data object Close : CreditApplicationEvent
    data object Continue : CreditApplicationEvent
    data object NavigateBack : CreditApplicationEvent
    data object Submit : CreditApplicationEvent
    data class SelectCurrency(val currency: CreditFormData.Currency) : CreditApplicationEvent
    data class SelectTerm(val months: Int) : CreditApplicationEvent
    /**
     * Raw text as typed. It is parsed with the form's decimal separator, and text that does not
     * parse counts as no prepayment.
     */
    data class ChangePrepayment(val value: String) : CreditApplicationEvent
    data class ChangeName(val name: String) : CreditApplicationEvent
    data class ChangePhone(val digits: String) : CreditApplicationEvent
    data class ChangeClientType(val clientType: CreditFormData.ClientType) : CreditApplicationEvent
}
