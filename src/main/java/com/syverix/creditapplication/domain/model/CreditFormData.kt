/*
 * Immutable data classes nest into one tree: the advert with its price, the lender's currencies,
 * terms in months, client types and yearly rate, and the texts and number separators of the
 * calculator and contacts screens. The view model in this document takes its defaults from this
 * tree: the first currency, the last term in the list and the first client type marked default. It
 * then computes the monthly payment from the price and the rate.
 */
package com.syverix.creditapplication.domain.model

/**
 * What the credit form needs from the server: the advert, the lender's settings and the texts of
 * both screens. Any part may be missing; the screens then show empty labels.
 */
data class CreditFormData(
    val advert: CreditAdvert? = null,
    val config: CreditConfig? = null,
    val uiTexts: CreditUiTexts? = null,
) {
    /**
     * price is the amount the monthly payment is computed on, before the prepayment is taken off.
     */
    data class CreditAdvert(val id: Int, val title: String?, val price: Double)

    /**
     * currencies and terms default to empty, so a missing list gives no chips, while clientTypes
     * stays null. annualRatePercent is a yearly percentage: 12.0 becomes 0.01 a month in the
     * calculator.
     */
    data class CreditConfig(
        val currencies: List<Currency> = emptyList(),
        val terms: List<Int> = emptyList(),
        val clientTypes: List<ClientType>? = null,
        val annualRatePercent: Double = 0.0,
    )

    data class Currency(val id: String, val name: String, val symbol: String)

    data class ClientType(val id: String, val name: String, val isDefault: Boolean)

    data class CreditUiTexts(
        val screenCalculator: CalculatorTexts? = null,
        val screenContacts: ContactsTexts? = null,
        val numberFormat: NumberFormat? = null,
    )

    data class CalculatorTexts(
        val title: String? = null,
        val buttonContinue: String? = null,
        val currencyLabel: String? = null,
        val termLabel: String? = null,
        val termUnit: String? = null,
        val prepaymentLabel: String? = null,
        val prepaymentHint: String? = null,
        val monthlyPaymentLabel: String? = null,
    )

    data class ContactsTexts(
        val title: String? = null,
        val buttonSubmit: String? = null,
        val clientTypeLabel: String? = null,
        val namePlaceholder: String? = null,
        val phoneMask: String? = null,
        val phonePlaceholder: String? = null,
        val disclaimer: String? = null,
    )

    /**
     * Only the first character of each separator is read; null or empty falls back to '.' for
     * decimals and a space for thousands.
     */
    data class NumberFormat(val decimalSeparator: String? = null, val thousandsSeparator: String? = null)
}
