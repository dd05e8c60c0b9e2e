package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/** The header of a vacancy: salary, title, counters and publication date. */
data class VacancyAdvertTitleBlockState(
    val price: String,
    val title: String,
    val favoritesCount: Int,
    val views: Int,
    val published: String,
)
