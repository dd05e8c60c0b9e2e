/*
 * Renders the contacts step of a credit application as a stateless composable. It reads the name,
 * phone, client type and their errors from state and reports every edit, the submit click, close
 * and back as CreditApplicationEvent values through onEvent. Labels come from formData.uiTexts and
 * may be absent, so each missing text falls back to an empty string or its element is skipped.
 * While state.loading.isSubmitting is true, every input and the submit button are disabled and the
 * button shows its loading state. The phone field stores digits only and leaves the mask to
 * PhoneMaskTransformation, and the client type switch appears only when the config lists at least
 * two types.
 */
package com.syverix.creditapplication.ui.screen.contacts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syverix.creditapplication.domain.model.CreditFormData
import com.syverix.creditapplication.ui.CreditApplicationEvent
import com.syverix.creditapplication.ui.CreditApplicationState
import com.syverix.creditapplication.ui.util.CreditIcons
import com.syverix.creditapplication.ui.util.PhoneMaskTransformation
import com.syverix.creditapplication.ui.util.creditCardColors
import com.syverix.creditapplication.ui.util.formatAmount
import com.syverix.icons._24.ArrowsAndActions24
import com.syverix.icons._24.arrowsandactions.icArrowBackShort
import com.syverix.palette.textPrimary
import com.syverix.palette.zeelmeButtonBackground
import com.syverix.storybook.components.AppToolbar
import com.syverix.storybook.components.appOutlinedTextFieldColors
import com.syverix.storybook.components.appRadioSwitchColors
import com.syverix.storybook.components.buttons.PrimaryButton

@Composable
fun ContactsScreen(
    state: CreditApplicationState,
    formData: CreditFormData,
    onEvent: (CreditApplicationEvent) -> Unit,
) {
    // ui is null when either uiTexts or screenContacts is missing, and every text read from it
    // then falls back to "" or is not drawn.
    val ui = formData.uiTexts?.screenContacts
    val config = formData.config
    val c = state.contacts
    // One flag drives the button's loading look and the enabled state of the name, phone and
    // switch inputs, so nothing can be edited while a submit is in flight.
    val submitting = state.loading.isSubmitting

    // imePadding on the Scaffold shrinks its area while the soft keyboard is open, which keeps the
    // bottom-bar submit button visible above the keyboard.
    Scaffold(
        modifier = Modifier.imePadding().testTag("credit_contacts_screen"),
        topBar = {
            Column(modifier = Modifier.fillMaxWidth()) {
                Spacer(Modifier.height(8.dp))
                // The two exits are separate events: the trailing IconButton emits Close, while
                // the last lambda emits NavigateBack for the back arrow.
                AppToolbar(
                    ui?.title,
                    formData.advert?.title,
                    ArrowsAndActions24.icArrowBackShort,
                    {
                        IconButton(onClick = { onEvent(CreditApplicationEvent.Close) }) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                    },
                    { onEvent(CreditApplicationEvent.NavigateBack) },
                )
            }
        },
        bottomBar = {
            PrimaryButton(
                text = ui?.buttonSubmit ?: "",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
                        .testTag("credit_submit"),
                isLoading = submitting,
                icon = CreditIcons.alifBank,
                onClickAction = { onEvent(CreditApplicationEvent.Submit) },
                enabled = !submitting,
                color = MaterialTheme.colorScheme.zeelmeButtonBackground,
            )
        },
    ) { padding ->
        Column(
            modifier =
                Modifier
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
        ) {
            // Monthly payment card
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = creditCardColors(),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Shows the formatted monthly payment, a space, then the currency symbol. For
                    // example, if formatAmount returns "1 250" and the symbol is "$", the text
                    // reads "1 250 $". With no selected currency, the text ends in that trailing
                    // space.
                    Text(
                        text =
                            "${formatAmount(state.calculator.monthlyPayment, formData.uiTexts?.numberFormat)} " +
                                (state.calculator.selectedCurrency?.symbol ?: ""),
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.textPrimary,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(4.dp))
                    // This label is read from the calculator screen's texts, not from
                    // screenContacts, so it matches the wording used on the calculator step.
                    Text(
                        text = formData.uiTexts?.screenCalculator?.monthlyPaymentLabel ?: "",
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            Spacer(Modifier.height(24.dp))

            // Client type label
            Text(
                text = ui?.clientTypeLabel ?: "",
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 28.sp,
            )

            // The name field below has only a placeholder and no label. Each keystroke sends the
            // full text as ChangeName, and the field turns red whenever clientNameError is
            // non-null.
            Spacer(Modifier.height(12.dp))

            // Name input — placeholder instead of label
            OutlinedTextField(
                value = c.clientName,
                onValueChange = { onEvent(CreditApplicationEvent.ChangeName(it)) },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 48.dp)
                        .testTag("credit_name"),
                enabled = !submitting,
                isError = c.clientNameError != null,
                placeholder = {
                    Text(ui?.namePlaceholder ?: "", maxLines = 1)
                },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = appOutlinedTextFieldColors(),
            )
            // The same error string that flags the field through isError is printed beneath it,
            // and the row disappears as soon as the state clears the error.
            c.clientNameError?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(start = 12.dp, top = 4.dp),
                )
            }

            Spacer(Modifier.height(12.dp))

            // Phone input with mask
            val phoneMask = ui?.phoneMask
            // A new transformation is built on every recomposition. When no mask is configured it
            // stays null, so the phone shows raw digits through VisualTransformation.None and has
            // no length cap.
            val phoneTransformation = phoneMask?.let { PhoneMaskTransformation(it) }

            // onValueChange strips every non-digit and truncates to maxDigits, so state only ever
            // holds bare digits. For example, with maxDigits 9, pasting "+992 12-345-6789" filters
            // to "992123456789" and is sent as "992123456". The placeholder shows the mask itself
            // when present, otherwise phonePlaceholder.
            OutlinedTextField(
                value = c.clientPhone,
                onValueChange = { newValue ->
                    val digits = newValue.filter { it.isDigit() }.take(
                        (phoneTransformation?.maxDigits ?: Int.MAX_VALUE))
                    onEvent(CreditApplicationEvent.ChangePhone(digits))
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 48.dp)
                        .testTag("credit_phone"),
                enabled = !submitting,
                isError = c.clientPhoneError != null,
                placeholder = {
                    Text(
                        phoneMask ?: ui?.phonePlaceholder ?: "",
                        maxLines = 1,
                    )
                },
                visualTransformation = phoneTransformation ?: VisualTransformation.None,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = appOutlinedTextFieldColors(),
            )
            // Mirrors the name error: the text appears only while clientPhoneError is set and
            // matches the red isError state above.
            c.clientPhoneError?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(start = 12.dp, top = 4.dp),
                )
            }

            // Client type toggle (if has clientTypes)
            val clientTypes = config?.clientTypes
            // A null list or one with fewer than two types hides the toggle entirely, and
            // selectedClientType is then never changed from this screen.
            if (clientTypes != null && clientTypes.size >= 2) {
                Spacer(Modifier.height(16.dp))
                // The top entry is the first non-default type and the bottom entry the first
                // default one, with index 1 as the fallback for either; the size check above makes
                // that index valid. For [A default, B, C] this gives top B and bottom A. For two
                // default types it gives top B and bottom A. For two non-default types it gives
                // top A and bottom B.
                val topType = clientTypes.firstOrNull { !it.isDefault } ?: clientTypes[1]
                val bottomType = clientTypes.firstOrNull { it.isDefault } ?: clientTypes[1]
                // Types are compared by id, so a null selection, or a selection equal to
                // bottomType, shows the switch off.
                val topSelected = c.selectedClientType?.id == topType.id

                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                            .testTag("credit_client_type_toggle"),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // weight(1f) lets the name take the free width, which pushes the switch to the
                    // right edge.
                    Text(
                        text = topType.name,
                        fontSize = 16.sp,
                        modifier = Modifier.weight(1f),
                    )
                    // The switch keeps no state of its own. Turning it on sends topType and
                    // turning it off sends bottomType, and it only moves once state.contacts
                    // reflects that event.
                    Switch(
                        checked = topSelected,
                        onCheckedChange = {
                            onEvent(
                                CreditApplicationEvent.ChangeClientType(
                                    if (it) topType else bottomType))
                        },
                        enabled = !submitting,
                        colors = appRadioSwitchColors(),
                    )
                }
            }

            // This gap is added whether or not the toggle was drawn, so the disclaimer always sits
            // 24dp below the last visible element.
            Spacer(Modifier.height(24.dp))

            // Disclaimer
            ui?.disclaimer?.let {
                // The disclaimer is drawn only when its text exists, and it carries a test tag
                // like the other key elements.
                Text(
                    text = it,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.testTag("credit_disclaimer"),
                )
            }
        }
    }
}
