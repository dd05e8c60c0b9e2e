/*
 * Holds the shared screen states and a badge row for the advert screen: an error panel with one
 * action, a loading placeholder made of fixed grey bars, and chips for seller badges. None of them
 * keeps state; each draws only from its parameters and the current MaterialTheme.
 */
package com.syverix.advertdetails.ui.component.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.advertdetails.domain.model.common.Badge

/** Full-screen load failure with a retry button. */
@Composable
fun ErrorState(
    title: String,
    message: String,
    actionText: String,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fills the available space and centres its children both ways, so a short message sits in the
    // middle of the screen.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        Text(text = message, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(16.dp))
        // The single button calls onAction; the caller decides whether that means a retry.
        Button(onClick = onAction) { Text(actionText) }
    }
}

/** Grey placeholder bars shown while content loads. */
@Composable
fun LoadingShimmer(modifier: Modifier = Modifier) {
    // The bars sit 12dp apart inside 16dp of padding.
    Column(modifier = modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // There are always three bars of 72dp, whatever the size of the content they stand in for.
        repeat(3) {
            Spacer(
                Modifier.fillMaxWidth().height(72.dp)
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
            )
        }
    }
}

/** The seller's badges as a row of chips; unknown badges are not shown. */
@Composable
fun BadgeRow(badges: List<Badge>, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // UNKNOWN badges are dropped first, and each remaining name is lowercased with underscores
        // turned into spaces, so E_MONGOLIA reads "e mongolia"; the chips get an empty onClick, so
        // a tap on them does nothing.
        badges.filter { it != Badge.UNKNOWN }.forEach { badge ->
            SuggestionChip(onClick = {}, label = { Text(badge.name.lowercase().replace('_', ' ')) })
        }
    }
}
