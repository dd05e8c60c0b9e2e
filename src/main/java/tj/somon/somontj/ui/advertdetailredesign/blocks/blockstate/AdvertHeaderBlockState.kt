package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/** The header of the redesigned detail screen: gallery, counters, price and short title. */
data class AdvertHeaderBlockState(
    val gallery: List<GalleryItemState>,
    val stats: StatsState,
    val price: PriceState,
    val description: DescriptionState,
    val virtualTour: String?,
)

data class StatsState(
    val favoritesCount: Int,
    val views: Int,
    val published: String,
)

data class PriceState(
    val price: String,
    val oldPrice: String,
    val extras: List<String>,
)

/** The short title under the price, cut to maxLines. */
data class DescriptionState(
    val text: String,
    val maxLines: Int,
)
