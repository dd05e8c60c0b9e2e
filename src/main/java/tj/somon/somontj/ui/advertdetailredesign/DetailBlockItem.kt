package tj.somon.somontj.ui.advertdetailredesign

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewTypeItem

/**
 * One block cell of the detail grid: block is state.blocks[index], drawn by the grid's cell
 * content.
 */
@Composable
fun LazyGridItemScope.DetailBlockItem(
    index: Int,
    block: AdvertDetailViewTypeItem,
    onEvent: (AdvertDetailRedesignEvent) -> Unit,
    context: Context,
    state: AdvertDetailRedesignState.UiState,
) {
    val cellEvent = remember(onEvent) { { event: Any -> if (event is AdvertDetailRedesignEvent) onEvent(event) } }
    AdvertDetailGridItemContent(state.blocks, cellEvent, context, state)(this, index)
}
