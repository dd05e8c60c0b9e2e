/*
 * Renders the credit calculator step: a scaffold with a closing toolbar and a continue button,
 * around a scrolling column with the monthly payment card, currency choices, term choices and a
 * prepayment field. All shown values come from the state's calculator section and from the form
 * data's texts and config. The screen keeps no state of its own apart from scroll position. Every
 * user action becomes a CreditApplicationEvent passed to onEvent, so a new selection, a validation
 * error or a new payment appears only when the caller supplies a new state.
 */
package com.syverix.creditapplication.ui.screen.calculator

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syverix.creditapplication.domain.model.CreditFormData
import com.syverix.creditapplication.ui.CreditApplicationEvent
import com.syverix.creditapplication.ui.CreditApplicationState
import com.syverix.creditapplication.ui.util.creditCardColors
import com.syverix.icons._24.ArrowsAndActions24
import com.syverix.icons._24.arrowsandactions.IcClose
import com.syverix.palette.zeelmeButtonBackground
import com.syverix.storybook.components.AppToolbar
import com.syverix.storybook.components.buttons.PrimaryButton
import com.syverix.storybook.components.textfields.AppNumberTextField
import com.syverix.typography.appTypography
import com.syverix.typography.medium

/**
 * The opt-in is needed for FlowRow, which lays out the term buttons further down.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
public fun CalculatorScreen(
    state: CreditApplicationState,
    formData: CreditFormData,
    onEvent: (CreditApplicationEvent) -> Unit,
) {
    // Both uiTexts lookups may be null, in which case every label below falls back to an empty
    // string or null rather than failing.
    val calculatorTexts = formData.uiTexts?.screenCalculator
    val numberFormat = formData.uiTexts?.numberFormat
    val config = formData.config
    val calc = state.calculator

    // imePadding lifts the content and the bottom continue button above the keyboard while the
    // prepayment field is being edited. In the body, the scaffold padding is applied outside the
    // scroll so the bars never overlap content, while the inner 16dp padding scrolls along with
    // the content.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .testTag("credit_calculator_screen"),
        topBar = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Adds a fixed gap above the toolbar inside the top bar slot.
                Spacer(modifier = Modifier.height(8.dp))
                AppToolbar(
                    text = calculatorTexts?.title,
                    subtitle = formData.advert?.title,
                    icon = ArrowsAndActions24.IcClose,
                    onClick = { onEvent(CreditApplicationEvent.Close) },
                )
            }
        },
        bottomBar = {
            PrimaryButton(
                text = calculatorTexts?.buttonContinue ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
                    .testTag("credit_continue"),
                onClickAction = { onEvent(CreditApplicationEvent.Continue) },
                color = MaterialTheme.colorScheme.zeelmeButtonBackground,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The payment card only passes calc, formData and the texts through to
            // MonthlyPaymentContent, so whatever it shows changes only when the state changes.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("credit_monthly_payment"),
                shape = RoundedCornerShape(12.dp),
                colors = creditCardColors(),
            ) {
                MonthlyPaymentContent(
                    calc = calc,
                    formData = formData,
                    calculatorTexts = calculatorTexts,
                )
            }

            Text(
                calculatorTexts?.currencyLabel ?: "",
                fontWeight = FontWeight.Medium,
            )

            // Each chip gets weight 1f, so the row is split evenly. For example, three currencies
            // each get a third of the width left after two 8dp gaps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // If config or its currency list is null, the row stays empty and no currency can
                // be picked here.
                config?.currencies?.forEach { currency ->
                    val isSelected = calc.selectedCurrency?.id == currency.id
                    // clip comes before clickable so the click ripple stays inside the same 12dp
                    // rounded shape that the border draws.
                    Surface(
                        modifier = Modifier
                            .weight(1f)
                            .testTag("credit_currency_${currency.id}")
                            .clip(RoundedCornerShape(12.dp))
                            .clickable {
                                onEvent(
                                    CreditApplicationEvent.SelectCurrency(currency),
                                )
                            },
                        shape = RoundedCornerShape(12.dp),
                        border = BorderStroke(
                            if (isSelected) 2.dp else 1.dp,
                            if (isSelected) {
                                MaterialTheme.colorScheme.onSurface
                            } else {
                                MaterialTheme.colorScheme.outline
                            },
                        ),
                    ) {
                        // The chip content gets the selection flag and onEvent as well, besides
                        // the currency itself.
                        CurrencyChipContent(
                            isSelected = isSelected,
                            onEvent = onEvent,
                            currency = currency,
                        )
                    }
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    calculatorTexts?.termLabel ?: "",
                    fontWeight = FontWeight.Medium,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // FlowRow wraps the term buttons onto new lines when they do not fit, with 8dp
                // spacing both across and down.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = {
                        TermButtons(
                            config = config,
                            calc = calc,
                            onEvent = onEvent,
                            calculatorTexts = calculatorTexts,
                        )
                    },
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    calculatorTexts?.prepaymentLabel ?: "",
                    style = MaterialTheme.appTypography.h3.medium,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The field shows calc.prepaymentText as given, and every edit is sent as
                // ChangePrepayment. The typed text shows up only after the state returns it, and
                // any non-null prepaymentError both sets the error style and supplies its message.
                AppNumberTextField(
                    value = calc.prepaymentText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 56.dp)
                        .testTag("credit_prepayment"),
                    placeholderText = calculatorTexts?.prepaymentHint,
                    errorText = calc.prepaymentError,
                    isError = calc.prepaymentError != null,
                    decimalSeparator = numberFormat?.decimalSeparator?.firstOrNull() ?: '.',
                    thousandsSeparator = numberFormat?.thousandsSeparator?.firstOrNull() ?: ' ',
                    allowEmpty = true,
                    leadingIcon = { PrepaymentLabelContent(calc) },
                    onValueChange = { newValue ->
                        onEvent(
                            CreditApplicationEvent.ChangePrepayment(newValue),
                        )
                    },
                )
            }
        }
    }
}
