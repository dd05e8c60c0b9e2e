/*
 * Shows one fixed message centred both ways in a column that fills all the space it is given, with
 * size8x padding on every side.
 */
package com.syverix.advertreviews.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.syverix.palette.textSecondary
import com.syverix.typography.appTypography
import com.aldenex.Dimens

@Composable
fun EmptyState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Dimens.size8x),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text is a literal rather than a parameter, so callers cannot change it.
        // TextAlign.Center keeps each wrapped line centred, whereas the column's alignment only
        // centres the text block as a whole.
        Text(
            text = "Отзывов пока нет",
            color = MaterialTheme.colorScheme.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.body1
        )
    }
}
