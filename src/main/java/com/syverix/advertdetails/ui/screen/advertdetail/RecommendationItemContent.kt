/*
 * Renders one recommendation cell of a lazy grid. Given an index into the held list, it wraps a
 * RecommendationCard in a full-width box with the theme's primary background and passes the card a
 * click action built from the view model and that ad.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.syverix.advertdetails.domain.model.recommendation.RecommendationAd
import com.syverix.advertdetails.ui.component.recommendation.RecommendationCard
import com.syverix.palette.backgroundPrimary

internal class RecommendationItemContent(
    private val items: List<RecommendationAd>,
    private val viewModel: AdvertDetailViewModel,
) {
    /**
     * Being an operator extension on LazyGridItemScope, it can only be called like a function from
     * inside a grid item block.
     */
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // Throws if index is not below items.size, so the grid's item count must come from this
        // same list.
        val item = items[index]
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.backgroundPrimary),
            contentAlignment = Alignment.TopStart,
        ) {
            RecommendationCard(
                ad      = item,
                onClick = remember(viewModel, item) { RecommendationClickAction(viewModel, item) },
            )
        }
    }
}
