/*
 * Draws a static loading skeleton as a column of rounded blocks tinted surfaceVariant. Each height
 * in the list becomes a block followed by a 12 dp gap.
 */
package com.syverix.seller.card.internal.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Placeholder blocks shown while the seller card loads: header, tab row and two content rows.
 */
@Composable
internal fun SellerCardContentShimmer(modifier: Modifier = Modifier) {
    // Padding comes after fillMaxSize, so the blocks sit 16 dp inside the full area.
    Column(modifier = modifier.fillMaxSize().padding(16.dp)) {
        // 96 + 40 + 120 + 120 plus four 12 dp gaps is 424 dp of content.
        listOf(96.dp, 40.dp, 120.dp, 120.dp).forEach { height ->
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
            )
            // The gap also follows the last block.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
