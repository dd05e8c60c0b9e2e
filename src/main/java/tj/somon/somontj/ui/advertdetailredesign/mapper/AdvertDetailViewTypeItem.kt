/*
 * Declares the closed set of cell kinds the detail screen can show, each a data class around one
 * block state. Because the class is sealed, a when over it can be exhaustive. Because each cell is
 * a data class, two cells of the same kind compare equal exactly when their wrapped states do.
 */
package tj.somon.somontj.ui.advertdetailredesign.mapper

import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertHeaderBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertReviewsBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertSellerBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertWriteToSellerBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AskWareAnalyticsBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.CategoryState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.CreditButtonState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.DescriptionAdvertBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.FeatureBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ImeiAdvertBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.LocationAdvertBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.VacancyAdvertTitleBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.VideoAdvertBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.VinAdvertBlockState

/**
 * One cell of the redesigned detail grid, in the order the blocks are shown; each wraps the state
 * its block draws.
 */
sealed class AdvertDetailViewTypeItem {
    data class AdvertHeaderBlock(val state: AdvertHeaderBlockState) : AdvertDetailViewTypeItem()
    /**
     * Built from the vacancy header. Its presence anywhere in the blocks also marks every seller
     * state as a job advert.
     */
    data class AdvertJobsHeaderBlock(val state: VacancyAdvertTitleBlockState) : AdvertDetailViewTypeItem()
    data class VinAdvertBlock(val state: VinAdvertBlockState) : AdvertDetailViewTypeItem()
    data class ImeiAdvertBlock(val state: ImeiAdvertBlockState) : AdvertDetailViewTypeItem()
    data class LocationAdvertBlock(val state: LocationAdvertBlockState) : AdvertDetailViewTypeItem()
    /**
     * This cell carries its expansion inside its state. The description and IMEI blocks instead
     * keep expansion locally, in the composable.
     */
    data class FeaturesAdvertBlock(val state: FeatureBlockState) : AdvertDetailViewTypeItem()
    data class VideosAdvertBlock(val state: VideoAdvertBlockState) : AdvertDetailViewTypeItem()
    data class DescriptionAdvertBlock(val state: DescriptionAdvertBlockState) : AdvertDetailViewTypeItem()
    data class CreditButtonBlock(val state: CreditButtonState) : AdvertDetailViewTypeItem()
    data class AskwareAnalyticsBlock(val state: AskWareAnalyticsBlockState) : AdvertDetailViewTypeItem()
    data class CategoryBlock(val state: CategoryState) : AdvertDetailViewTypeItem()
    /**
     * Its state's isJobAdvert is copied from a check over the whole advert, not from the seller
     * block itself.
     */
    data class AdvertSellerBlock(val state: AdvertSellerBlockState) : AdvertDetailViewTypeItem()
    /**
     * Its state's subtitle comes from the domain block's addAuthorName.
     */
    data class AdvertWriteToSellerBlock(val state: AdvertWriteToSellerBlockState) : AdvertDetailViewTypeItem()
    data class AdvertReviewsBlock(val state: AdvertReviewsBlockState) : AdvertDetailViewTypeItem()
}
