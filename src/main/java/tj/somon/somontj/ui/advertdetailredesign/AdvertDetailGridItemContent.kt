/*
 * Renders one entry of the advert detail lazy grid. invoke takes the item at the given index, puts
 * a 4 dp spacer above it unless it is the first item, and then dispatches on the item's variant to
 * the matching block composable. Most click handlers are objects wrapped in remember and keyed on
 * the values they capture, such as onEvent, context, state or item, so they keep their identity
 * across recompositions until a key changes. The shared UiState supplies the loading flags for the
 * credit and seller blocks, and the scope parameter is never read.
 */
package tj.somon.somontj.ui.advertdetailredesign

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tj.somon.somontj.ui.advertdetailredesign.blocks.AdvertHeaderBlock
import tj.somon.somontj.ui.advertdetailredesign.blocks.AdvertJobsHeaderBlock
import tj.somon.somontj.ui.advertdetailredesign.blocks.AdvertReviewsBlock
import tj.somon.somontj.ui.advertdetailredesign.blocks.AdvertSellerBlock
import tj.somon.somontj.ui.advertdetailredesign.blocks.AskWareAnalyticsBlock
import tj.somon.somontj.ui.advertdetailredesign.blocks.CategoryBlock
import tj.somon.somontj.ui.advertdetailredesign.blocks.CreditButtonBlock
import tj.somon.somontj.ui.advertdetailredesign.blocks.DescriptionAdvertBlock
import tj.somon.somontj.ui.advertdetailredesign.blocks.FeatureBlock
import tj.somon.somontj.ui.advertdetailredesign.blocks.ImeiAdvertBlock
import tj.somon.somontj.ui.advertdetailredesign.blocks.LocationAdvertBlock
import tj.somon.somontj.ui.advertdetailredesign.blocks.VideoAdvertBlock
import tj.somon.somontj.ui.advertdetailredesign.blocks.VinAdvertBlock
import tj.somon.somontj.ui.advertdetailredesign.blocks.advertwritetosellerblock.AdvertWriteToSellerBlock
import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewTypeItem

/**
 * The four constructor values are fixed for each instance, so invoke only sees a new item list or
 * UiState through a new instance.
 */
class AdvertDetailGridItemContent(
    private val items: List<AdvertDetailViewTypeItem>,
    private val onEvent: (Any) -> Unit,
    private val context: Context,
    private val state: AdvertDetailRedesignState.UiState,
) {
    /**
     * Called once for each grid index. Every block receives only its own item's state plus the
     * handlers built here.
     */
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // The index must lie in 0 until items.size, otherwise this lookup throws
        // IndexOutOfBoundsException.
        val item = items[index]
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every block after the first is separated by a small gap
            if (index != 0) Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(4.dp)
            )

            // Each branch passes the item's own state to its block. An item matching no branch
            // renders only the spacer.
            when (item) {
                is AdvertDetailViewTypeItem.AdvertHeaderBlock -> {
                    AdvertHeaderBlock(item.state, onEvent)
                }
                is AdvertDetailViewTypeItem.AdvertJobsHeaderBlock -> {
                    AdvertJobsHeaderBlock(item.state)
                }
                is AdvertDetailViewTypeItem.VinAdvertBlock -> {
                    // remember has no keys here, so the handler is created once and kept for as
                    // long as this slot stays in the composition.
                    val onClick = remember { VinAdvertClick }
                    VinAdvertBlock(item.state, onClick)
                }
                is AdvertDetailViewTypeItem.ImeiAdvertBlock -> {
                    // Keyed on context and the whole UiState, so any new UiState instance rebuilds
                    // this handler.
                    val onContextClick = remember(context, state) {
                        ImeiAdvertContextClick(context, state)
                    }
                    val onEventClick = remember(onEvent) {
                        ImeiAdvertEventClick(onEvent)
                    }
                    ImeiAdvertBlock(item.state, onContextClick, onEventClick)
                }
                is AdvertDetailViewTypeItem.LocationAdvertBlock -> {
                    // Also keyed on item, so the handler follows a new item when the entry at this
                    // index changes.
                    val onClick = remember(context, item) {
                        LocationAdvertClick(context, item)
                    }
                    LocationAdvertBlock(item.state, onClick)
                }
                is AdvertDetailViewTypeItem.FeaturesAdvertBlock -> {
                    // Keyed only on onEvent, so the same handler survives changes to the item's
                    // state.
                    val onFeatureClick = remember(onEvent) {
                        FeatureAdvertClick(onEvent)
                    }
                    FeatureBlock(item.state, onFeatureClick)
                }
                is AdvertDetailViewTypeItem.VideosAdvertBlock -> {
                    val onVideoClick = remember(onEvent) {
                        VideoAdvertClick(onEvent)
                    }
                    VideoAdvertBlock(item.state, onVideoClick)
                }
                is AdvertDetailViewTypeItem.DescriptionAdvertBlock -> {
                    val onDescriptionClick = remember(onEvent) {
                        DescriptionAdvertEventClick(onEvent)
                    }
                    // The item-level handler captures the item, so it is rebuilt when either the
                    // callback or the item changes.
                    val onItemClick = remember(onEvent, item) {
                        DescriptionAdvertItemClick(onEvent, item)
                    }
                    DescriptionAdvertBlock(item.state, onDescriptionClick, onItemClick)
                }
                is AdvertDetailViewTypeItem.CreditButtonBlock -> {
                    // The loading flag comes from the screen-wide UiState rather than the item,
                    // and onEvent is passed through without a remembered wrapper.
                    CreditButtonBlock(
                        item.state,
                        state.isLoadingCreditButton,
                        onEvent
                    )
                }
                is AdvertDetailViewTypeItem.AskwareAnalyticsBlock -> {
                    val event = remember(onEvent) { AskWareAnalyticsClick(onEvent) }
                    AskWareAnalyticsBlock(item.state, event)
                }
                is AdvertDetailViewTypeItem.CategoryBlock -> {
                    // Keyed only on context, so this handler does not route through onEvent.
                    val onItemClick = remember(context) { CategoryClick(context) }
                    CategoryBlock(item.state, onItemClick)
                }
                is AdvertDetailViewTypeItem.AdvertSellerBlock -> {
                    // The complaint loading flag is likewise read from the shared UiState on every
                    // recomposition.
                    val complain = state.isLoadingComplain
                    AdvertSellerBlock(
                        item.state,
                        complain,
                        onEvent
                    )
                }
                is AdvertDetailViewTypeItem.AdvertWriteToSellerBlock -> {
                    AdvertWriteToSellerBlock(
                        item.state,
                        onEvent
                    )
                }
                is AdvertDetailViewTypeItem.AdvertReviewsBlock -> {
                    // Rebuilt only when onEvent changes.
                    val onReviewsClick = remember(onEvent) {
                        AdvertReviewsClick(onEvent)
                    }
                    AdvertReviewsBlock(
                        item.state,
                        onReviewsClick
                    )
                }
            }
        }
    }
}
