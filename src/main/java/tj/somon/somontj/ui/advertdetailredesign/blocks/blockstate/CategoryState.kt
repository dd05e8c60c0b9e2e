package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/** The category block; url opens the category listing. */
data class CategoryState(
    val title: String,
    val description: String,
    val url: String,
)
