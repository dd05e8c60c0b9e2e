package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

import com.syverix.advertdetails.domain.model.common.SuggestionItem

/** Ready-made questions to the seller. */
data class AdvertWriteToSellerBlockState(
    val title: String,
    val subtitle: String,
    val suggestions: List<SuggestionItem>,
    val sellerId: String,
)
