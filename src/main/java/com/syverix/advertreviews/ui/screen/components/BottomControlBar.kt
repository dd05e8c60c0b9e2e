/*
 * Renders a full-width footer that turns a list of BottomControl entries into stacked buttons in
 * list order. Each PrimaryButton takes its label from the control's title, and every button calls
 * the same onLeaveReviewClicked callback, so the caller cannot tell which control was tapped.
 */
package com.syverix.advertreviews.ui.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.MaterialTheme
import com.syverix.advertreviews.domain.model.BottomControl
import com.syverix.palette.backgroundPrimary
import com.syverix.storybook.components.buttons.PrimaryButton
import com.aldenex.Dimens

@Composable
fun BottomControlBar(
    controls: List<BottomControl>,
    onLeaveReviewClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .padding(
                start = Dimens.size4x,
                top = Dimens.size4x,
                end = Dimens.size4x,
                bottom = Dimens.size6x
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // If the list is empty or contains no primary buttons, the bar still draws its padded
        // background strip with nothing inside it.
        for (control in controls) {
            // Only primary buttons are rendered; other control types are skipped
            if (control.type == "primary_button") {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = control.title,
                    onClickAction = onLeaveReviewClicked
                )
            }
        }
    }
}
