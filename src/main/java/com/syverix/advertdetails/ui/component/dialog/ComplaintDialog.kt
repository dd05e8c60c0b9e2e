/*
 * Renders a complaint form as a Material 3 alert dialog, plus a separate confirmation dialog to
 * show after a complaint is sent. ComplaintDialog keeps the chosen claim and the comment text in
 * local state and lists one radio row per claim through ComplaintReasonItem. It hands the pair to
 * onSubmit only when the submit button is pressed. The caller owns isLoading and is expected to
 * swap to ComplaintSuccessDialog once the request finishes.
 */
package com.syverix.advertdetails.ui.component.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.syverix.advertdetails.domain.model.common.Claim

@Composable
fun ComplaintDialog(
    claims: List<Claim>,
    isLoading: Boolean,
    onSubmit: (Claim, String?) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts as null, so nothing is selected and submit stays disabled until a row is tapped;
    // remember keeps it across recompositions but not when the dialog leaves composition.
    var selectedClaim by remember { mutableStateOf<Claim?>(null) }
    // Kept even when the selection moves away from the claim whose slug is "other", so the typed
    // text is still there if that claim is picked again.
    var comment by remember { mutableStateOf("") }
    // The "other" reason requires a free-text comment
    val isOtherSelected = selectedClaim?.slug == "other"

    // While isLoading is true, taps outside and back presses are ignored, so the dialog cannot be
    // closed while a request is in flight.
    AlertDialog(
        onDismissRequest = { if (!isLoading) onDismiss() },
        confirmButton = {
            Button(
                onClick = {
                    selectedClaim?.let { onSubmit(it, comment) }
                },
                enabled = selectedClaim != null && !isLoading && (!isOtherSelected || comment.isNotBlank()),
                modifier = Modifier.fillMaxWidth()
            ) {
                // The spinner replaces the label while loading; the button is also disabled then,
                // so a second submit cannot start.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.width(24.dp).height(24.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp
                    )
                } else {
                    // Label for the submit button.
                    Text("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c")
                }
            }
        },
        modifier = modifier,
        dismissButton = {
            OutlinedButton(
                onClick = onDismiss,
                enabled = !isLoading,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Label for the dismiss button, which is disabled together with the submit button
                // while loading.
                Text("\u041e\u0442\u043c\u0435\u043d\u0430")
            }
        },
        title = {
            Text("\u041f\u043e\u0436\u0430\u043b\u043e\u0432\u0430\u0442\u044c\u0441\u044f")
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Prompt text shown above the list of reasons.
                Text(
                    text = "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u0440\u0438\u0447\u0438\u043d\u0443 \u0436\u0430\u043b\u043e\u0431\u044b:",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // Gap between the prompt and the list.
                Spacer(modifier = Modifier.height(8.dp))
                // One row per entry in claims; an empty list shows no rows, and submit then can
                // never be enabled.
                LazyColumn {
                    // Selection is checked with ==, so two claims that are equal under Claim's
                    // equals both show as selected.
                    items(claims) { claim ->
                        ComplaintReasonItem(
                            claim = claim,
                            isSelected = selectedClaim == claim,
                            onClick = { selectedClaim = claim }
                        )
                    }
                }
                // The comment field appears only for the claim whose slug is "other". For example,
                // if that claim is selected and the comment is "   ", isNotBlank is false and
                // submit stays disabled.
                if (isOtherSelected) {
                    // Gap between the reason list and the comment field.
                    Spacer(modifier = Modifier.height(16.dp))
                    // The field grows from three to five visible lines, and sentence
                    // capitalization is requested from the keyboard.
                    OutlinedTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = comment,
                        onValueChange = { comment = it },
                        label = { Text("\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439") },
                        placeholder = { Text("\u041e\u043f\u0438\u0448\u0438\u0442\u0435 \u043f\u0440\u0438\u0447\u0438\u043d\u0443") },
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                        minLines = 3,
                        maxLines = 5
                    )
                }
            }
        }
    )
}

/**
 * One selectable reason row showing claim.reason. Tapping either the row or the radio button calls
 * the same onClick, so both select the claim.
 */
@Composable
private fun ComplaintReasonItem(
    claim: Claim,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is applied after clickable, so the 8dp vertical space is part of the touch area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = isSelected,
            onClick = onClick
        )
        // Gap between the radio button and the reason text.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = claim.reason,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Confirmation dialog with no state of its own; the close button and an outside tap or back press
 * all call onDismiss.
 */
@Composable
fun ComplaintSuccessDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = onDismiss) {
                // Label for the close button.
                Text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c")
            }
        },
        modifier = modifier,
        title = {
            Text("\u0416\u0430\u043b\u043e\u0431\u0430 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0430")
        },
        text = {
            Text("\u0421\u043f\u0430\u0441\u0438\u0431\u043e! \u041c\u044b \u0440\u0430\u0441\u0441\u043c\u043e\u0442\u0440\u0438\u043c \u0432\u0430\u0448\u0443 \u0436\u0430\u043b\u043e\u0431\u0443.")
        }
    )
}
