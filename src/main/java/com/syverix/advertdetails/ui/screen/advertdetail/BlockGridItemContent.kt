/*
 * Renders one advert-detail block as a lazy-grid item: the item at the given index is cast to
 * AdvertDetailBlock and handed to BlockItem inside a top-start Column. Each user action that
 * BlockItem reports goes to the view model, either as a direct call or wrapped in an
 * AdvertDetailEvent. The features-expanded flag comes from the shared screen state.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.aldenex.Dimens

private class BlockGridItemContent(
    private val items: List<Any?>,
    private val viewModel: AdvertDetailViewModel,
    private val effectiveMapContent: @Composable (Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val stateDelegate: State<AdvertDetailScreenState>,
) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        val block = items[index] as AdvertDetailBlock
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // A Dimens.size1x spacer separates each block from the one above it; index 0 gets
            // none, so the first block sits flush at the top.
            if (index != 0) Spacer(modifier = Modifier.fillMaxWidth().height(Dimens.size1x))
            // Reading the State through the delegate inside composition means a change to
            // isFeaturesExpanded recomposes this item.
            val screenState by stateDelegate
            BlockItem(
                block,
                { viewModel.onDegradation(it) },
                { viewModel.onEvent(AdvertDetailEvent.ShowFeaturesClick) },
                { viewModel.onBlockClick(block) },
                { viewModel.onEvent(AdvertDetailEvent.ShowLessFeaturesClick) },
                { assets, selectedIndex -> viewModel.onImageOpenRequested(assets, selectedIndex) },
                {},
                { viewModel.onMortgageClick() },
                { videoUrl -> viewModel.onVideoClick(videoUrl) },
                screenState.isFeaturesExpanded,
                { target -> viewModel.onEvent(AdvertDetailEvent.PhoneClick(target)) },
                effectiveMapContent = effectiveMapContent,
            )
        }
    }
}
