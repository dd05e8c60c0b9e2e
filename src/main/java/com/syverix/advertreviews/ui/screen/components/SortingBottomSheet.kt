/*
 * Shows a modal bottom sheet where the user picks one sort option from a Sorting model and
 * confirms it. The Sorting argument supplies the title, the option rows and the apply button's
 * label. Tapping a row changes only a local selection that starts as currentSort, and that
 * selection is held without a key, so a new currentSort does not reset it while the sheet stays
 * composed. onSortSelected receives the key only on apply, while dismissing calls onDismiss and
 * reports nothing.
 */
package com.syverix.advertreviews.ui.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.advertreviews.domain.model.Sorting
import com.syverix.palette.surfacePrimary
import com.syverix.palette.textPrimary
import com.syverix.storybook.atoms.AppRadioButton
import com.syverix.storybook.components.buttons.PrimaryButton
import com.syverix.typography.appTypography
import com.syverix.typography.bold
import com.aldenex.Dimens

/**
 * Only the two top corners use this radius, and the bottom corners stay square.
 */
private val SHEET_CORNER_RADIUS = 8.dp
/**
 * Shared by the title and every option row, so they all keep the same vertical spacing.
 */
private val ITEM_VERTICAL_PADDING = 10.dp

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun SortingBottomSheet(
    sorting: Sorting,
    currentSort: String,
    onSortSelected: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Nothing in this function hides the sheet, so closing it is left to onDismissRequest and the
    // caller.
    val sheetState = rememberModalBottomSheetState()
    // Selection is kept locally and only reported when the apply button is pressed
    var state by remember { mutableStateOf(currentSort) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = SHEET_CORNER_RADIUS,
            topEnd = SHEET_CORNER_RADIUS,
        ),
        containerColor = MaterialTheme.colorScheme.surfacePrimary,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = sorting.sheetTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.size4x, ITEM_VERTICAL_PADDING),
                color = MaterialTheme.colorScheme.textPrimary,
                style = MaterialTheme.appTypography.h3.bold,
            )

            // One row per option, in list order, and a click on the row or on its radio button
            // stores that option's key. If currentSort matches no key, no radio starts selected,
            // and applying reports currentSort unchanged.
            sorting.options.forEach { option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { state = option.key }
                        .padding(
                            start = Dimens.size4x,
                            top = ITEM_VERTICAL_PADDING,
                            end = Dimens.size6x,
                            bottom = ITEM_VERTICAL_PADDING,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // weight(1f) gives the label the remaining width, which pushes the radio
                    // button to the row's end.
                    Text(
                        text = option.label,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.textPrimary,
                        style = MaterialTheme.appTypography.body2,
                    )
                    // Selection is decided by key equality, so options that share a key would all
                    // show as selected.
                    AppRadioButton(
                        selected = option.key == state,
                        onClick = { state = option.key },
                    )
                }
            }

            // Sends the current local key but does not close the sheet.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.size4x,
                        top = Dimens.size4x,
                        end = Dimens.size4x,
                        bottom = Dimens.size6x,
                    ),
                text = sorting.applyButtonTitle,
                onClickAction = { onSortSelected(state) },
            )
        }
    }
}
