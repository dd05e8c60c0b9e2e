/*
 * Shows an alert dialog asking the user to confirm the account, with the confirm button calling
 * onConfirm and the cancel button calling onDismiss.
 */
package com.syverix.advertdetails.ui.component.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Asks the user to verify the account before the seller's contacts are shown. */
@Composable
fun VerificationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // A dismiss request from outside the dialog, such as back or a tap outside it, also calls
    // onDismiss, the same as the cancel button.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Подтвердите аккаунт") },
        text = { Text("Контакты продавца доступны после подтверждения аккаунта.") },
        confirmButton = { TextButton(onClick = onConfirm) { Text("Подтвердить") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Отмена") } },
    )
}
