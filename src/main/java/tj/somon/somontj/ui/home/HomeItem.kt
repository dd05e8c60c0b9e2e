package tj.somon.somontj.ui.home

import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.presentation.categoies.LiteCategory

/**
 * One block of the home feed as the backend sends it.
 */
sealed interface HomeItem {
    data class RubricView(
        val rubrics: List<LiteCategory>,
        val isShowNewBuildingCategory: Boolean = false,
    ) : HomeItem

    data class Gallery(val title: String, val ads: List<LiteAd>) : HomeItem

    data class HomeAd(val ad: LiteAd?) : HomeItem

    data class MyAds(val ad: LiteAd) : HomeItem

    /** nextPage is the address of the following page; empty when there is none. */
    data class RecommendationAds(
        val title: String,
        val ads: List<LiteAd>,
        val nextPage: String,
    ) : HomeItem
}

data class HomeInfo(val items: List<HomeItem> = emptyList()) {
    fun isEmpty(): Boolean = items.isEmpty()
}
