package tj.somon.somontj.ui.home.compose

import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.presentation.categoies.LiteCategory

/** What the home screen hands back to its host. */
interface HomeScreenCallback {
    fun topBarAction()
    fun reachedBottomEffect(reached: Boolean)
    fun onRubricClick(category: LiteCategory)
    fun onAdClick(ad: LiteAd)
    fun onFavoriteClick(ad: LiteAd, isFavorite: Boolean)
    fun onRetryClick()
}

/** A title over the ads of one feed block. */
data class GroupHeader(val title: String)

data class RubricBlockLoadingData(val index: Int = 0)

data class LineAdvertLoadingData(val index: Int = 0)

data class GridAdvertLoadingData(val index: Int = 0)
