/*
 * Provides the dialog building blocks: a styled information card with an optional title, a message
 * and text buttons, a wrapper that shows a platform dialog while a DialogState reports it as
 * showing, and a saveable factory for that state. Callers create the state with
 * rememberDialogState, pass it to StateDialog, and can place DefaultInfoDialogView as its content.
 * The state's isShowing flag decides visibility. A dismiss request in StateDialog hides the state,
 * but the card's button callbacks never touch it, so callers must hide it themselves.
 */
package com.aldenex.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog

import com.syverix.palette.brandColor
import com.syverix.palette.surfacePrimary
import com.syverix.typography.appTypography
import com.syverix.typography.bold
import com.syverix.typography.medium
import com.aldenex.Dimens

@Composable
fun DefaultInfoDialogView(
    title: String? = null,
    message: String,
    @StringRes positiveButtonText: Int,
    onPositiveClick: () -> Unit,
    @StringRes negativeButtonText: Int? = null,
    onNegativeClick: (() -> Unit)? = null
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfacePrimary),
        shape = ShapeDefaults.Large
    ) {
        Column(
            modifier = Modifier.padding(Dimens.size6x),
            verticalArrangement = Arrangement.spacedBy(Dimens.size2x),
            horizontalAlignment = Alignment.Start
        ) {
            // The title is drawn only when it is non-null, and its top padding adds to the
            // column's own padding.
            title?.let {
                Text(
                    text = title,
                    modifier = Modifier.padding(top = Dimens.size6x),
                    style = MaterialTheme.appTypography.h2
                )
            }

            // The gap above the message depends on the title: zero when there is none, so the
            // message sits at the column padding, and otherwise 4x plus the column's 2x spacing.
            Text(
                text = message,
                modifier = Modifier.padding(top = if (title == null) Dimens.size0x else Dimens.size4x),
                style = MaterialTheme.appTypography.body2
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.size6x),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The negative button appears only when its text resource is given, and with End
                // arrangement it sits left of the positive button.
                negativeButtonText?.let { stringRes ->
                    Text(
                        text = stringResource(stringRes),
                        modifier = Modifier
                            .padding(Dimens.size4x)
                            .clickable {
                                // If text is given but no callback, tapping the button does
                                // nothing.
                                onNegativeClick?.invoke()
                            },
                        color = MaterialTheme.colorScheme.brandColor(),
                        style = MaterialTheme.appTypography.body1.bold
                    )
                }

                // Because clickable comes before padding, the padded area around the label also
                // takes taps.
                Text(
                    text = stringResource(positiveButtonText),
                    modifier = Modifier
                        .clickable {
                            onPositiveClick()
                        }
                        .padding(Dimens.size4x),
                    color = MaterialTheme.colorScheme.brandColor(),
                    style = MaterialTheme.appTypography.body1.medium
                )
            }
        }
    }
}

@Composable
fun StateDialog(
    dialogState: DialogState,
    dismissOnClickOutside: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    if (dialogState.isShowing) {
        // Dialog sends onDismissRequest on a back press or an outside tap; when
        // dismissOnClickOutside is false, both are ignored, and the content must hide the state
        // itself.
        Dialog(
            onDismissRequest = {
                if (dismissOnClickOutside) {
                    // The state is hidden before onDismiss runs, so the callback already sees it
                    // closed.
                    dialogState.hide()
                    onDismiss?.invoke()
                }
            },
            content = content
        )
    }
}

/**
 * DialogState.Saver keeps the state across recomposition and configuration change, and
 * initiallyShowing is only read when no saved value exists.
 */
@Composable
fun rememberDialogState(initiallyShowing: Boolean = false): DialogState =
    rememberSaveable(saver = DialogState.Saver()) {
        DialogState(initiallyShowing)
    }
