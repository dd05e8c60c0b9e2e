package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

import com.syverix.advertdetails.domain.model.common.AskwareType

/** A promotion card of the price analytics service. */
data class AskWareAnalyticsBlockState(
    val type: AskwareType,
    val title: String,
    val description: String,
    val buttonText: String,
)
