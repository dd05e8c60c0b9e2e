package tj.somon.somontj.ui.advertdetailredesign

import tj.somon.somontj.model.LiteAd

class AdvertDetailGridItemType(
    private val items: List<LiteAd>,
) : kotlin.jvm.functions.Function1<Int, Any> {
    /**
     * Indexing makes an out-of-range index throw before the constant type is returned.
     */
    override fun invoke(index: Int): Any {
        // Every ad in the grid shares one content type
        items[index]
        return "grid"
    }
}
