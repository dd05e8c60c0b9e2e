/*
 * Stateless composables draw parts of the calculator screen from the state and texts that the view
 * model holds, reading only their parameters and keeping nothing between recompositions. Taps go
 * back as CreditApplicationEvent values through onEvent; a term chip, for example, sends
 * SelectTerm with its months. A missing text or currency shows as an empty string rather than
 * failing, and the payment amount goes through formatAmount with the form's number format.
 */
package com.syverix.creditapplication.ui.screen.calculator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syverix.creditapplication.domain.model.CreditFormData
import com.syverix.creditapplication.ui.CreditApplicationEvent
import com.syverix.creditapplication.ui.CreditApplicationState
import com.syverix.creditapplication.ui.util.formatAmount

/** The monthly payment for the current choices, in the selected currency. */
@Composable
internal fun MonthlyPaymentContent(
    calc: CreditApplicationState.Calculator,
    formData: CreditFormData,
    calculatorTexts: CreditFormData.CalculatorTexts?,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(calculatorTexts?.monthlyPaymentLabel ?: "")
        // For example, a payment of 1234.5 with no number format and no currency shows "1 234.50 "
        // with a trailing space.
        Text(
            "${formatAmount(calc.monthlyPayment, formData.uiTexts?.numberFormat)} ${calc.selectedCurrency?.symbol ?: ""}",
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Draws the currency's name centred across the full width; only bold text marks the selected one.
 */
@Composable
internal fun CurrencyChipContent(
    isSelected: Boolean,
    onEvent: (CreditApplicationEvent) -> Unit,
    currency: CreditFormData.Currency,
) {
    // Bold versus normal weight is the only visual difference between a selected and an unselected
    // currency.
    Box(modifier = Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
        Text(currency.name, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal)
    }
}

/** One chip per configured term in months; the selected term is highlighted. */
@Composable
internal fun TermButtons(
    config: CreditFormData.CreditConfig?,
    calc: CreditApplicationState.Calculator,
    onEvent: (CreditApplicationEvent) -> Unit,
    calculatorTexts: CreditFormData.CalculatorTexts?,
) {
    // A null config gives no chips. With the unit "mo." the term 12 reads "12 mo."; without a
    // unit, trim drops the trailing space and the label is "12".
    config?.terms.orEmpty().forEach { months ->
        FilterChip(
            selected = calc.selectedTerm == months,
            onClick = { onEvent(CreditApplicationEvent.SelectTerm(months)) },
            label = { Text("$months ${calculatorTexts?.termUnit.orEmpty()}".trim()) },
        )
    }
}

/**
 * Shows the selected currency's symbol, or empty text when no currency is chosen.
 */
@Composable
internal fun PrepaymentLabelContent(calc: CreditApplicationState.Calculator) {
    Text(calc.selectedCurrency?.symbol ?: "")
}
