package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/** Label/value rows; collapsed, only the first collapsedLimit rows show. */
data class FeatureBlockState(
    val items: List<FeatureItemState>,
    val isExpanded: Boolean,
    val collapsedLimit: Int,
)

data class FeatureItemState(
    val label: String,
    val value: String,
)
