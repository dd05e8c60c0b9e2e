/*
 * Centres a caller-supplied error message above a retry button in a column that fills the
 * available space. The message is shown exactly as given, and pressing the button only invokes
 * onRetry, so any reloading is left to the caller.
 */
package com.syverix.advertreviews.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.syverix.palette.textSecondary
import com.syverix.storybook.components.buttons.PrimaryButton
import com.syverix.typography.appTypography
import com.aldenex.Dimens

@Composable
fun ErrorState(
    errorMessage: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Dimens.size8x),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.Center keeps every line of a long message centred, while horizontalAlignment
        // only centres the whole block.
        Text(
            text = errorMessage,
            color = MaterialTheme.colorScheme.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.body1
        )
        // Leaves a fixed size4x gap between the message and the button.
        Spacer(Modifier.height(Dimens.size4x))
        // Unlike the buttons in BottomControlBar, this button keeps its own width instead of
        // filling the row, and its label is fixed text.
        PrimaryButton(
            text = "Повторить",
            onClickAction = onRetry
        )
    }
}
