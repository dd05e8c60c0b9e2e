package com.syverix.advertdetails.domain.model.advert

import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.domain.model.common.Coordinates

/**
 * An advert as the detail screen shows it: its blocks in server order plus the bars around them.
 */
data class AdvertDetail(
    val advertId: String,
    val authorId: Int,
    val categoryId: Int,
    val shareUrl: String,
    val permissions: AdvertPermissions,
    val bottomBar: BottomBar?,
    val actionBar: ActionBar?,
    val blocks: List<AdvertDetailBlock>,
    val coordinates: Coordinates?
) {
    /** The category is the rubric the recommendations are asked for. */
    val rubricId: Int get() = categoryId
}
