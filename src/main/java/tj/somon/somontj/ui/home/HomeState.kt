package tj.somon.somontj.ui.home

import tj.somon.somontj.model.LiteAd

sealed interface HomeState {
    /**
     * composeItems is the feed flattened into grid cells: the rubric block, galleries, group
     * headers and single ads.
     */
    data class UiState(
        val searchHint: String = "",
        val homeInfo: HomeInfo? = null,
        val isLoad: Boolean = false,
        val isError: Boolean = false,
        val composeItems: List<Any> = emptyList(),
    ) : HomeState

    sealed interface Effect : HomeState {
        data class OpenAd(val ad: LiteAd) : Effect
        data class OpenCategory(val categoryId: Int) : Effect
        data object OpenCategories : Effect
        data object OpenSearch : Effect
    }
}
