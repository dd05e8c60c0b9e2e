/*
 * Drives the home tab: loads the feed through HomePageUseCase, keeps it as a UiState holding the
 * flattened cells HomeScreen draws, and sends one-off navigation effects through a buffered
 * channel. HomeScreen calls the HomeScreenCallback methods; scrolling to the bottom and retrying
 * both go through load, which lets only one request run at a time.
 */
package tj.somon.somontj.ui.home

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldenex.compose.TemporaryProblemItem
import com.syverix.usecase.DataRequest
import com.syverix.usecase.HomePageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tj.somon.somontj.R
import tj.somon.somontj.favorite.Favorites
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.presentation.categoies.LiteCategory
import tj.somon.somontj.realm.Cities
import tj.somon.somontj.ui.home.compose.GroupHeader
import tj.somon.somontj.ui.home.compose.HomeScreenCallback

/**
 * Loads the home feed through HomePageUseCase and flattens it into the cells HomeScreen draws.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homePageUseCase: HomePageUseCase,
    private val resources: Resources,
    private val prefManager: PrefManager,
) : ViewModel(), HomeScreenCallback {

    /**
     * The search hint is worked out once, from the cities selected when the view model is made;
     * isLoad starts true because init loads at once.
     */
    private val _state = MutableStateFlow(HomeState.UiState(searchHint = searchHint(), isLoad = true))
    val state: StateFlow<HomeState.UiState> = _state

    /**
     * receiveAsFlow hands each effect to one collector; trySend results are not checked, so an
     * effect sent while the buffer is full is lost.
     */
    private val effects = Channel<HomeState.Effect>(Channel.BUFFERED)
    val effect = effects.receiveAsFlow()

    private var loading: Job? = null

    init {
        load(DataRequest.MEMORY)
    }

    private fun searchHint(): String {
        val cityTitle = Cities.toWordy(prefManager.selectedCities)
        // A null or empty city title gives the country-wide hint; otherwise the title fills the
        // searchIn template.
        return if (cityTitle.isNullOrEmpty()) {
            resources.getString(R.string.searchInСountry)
        } else {
            String.format(resources.getString(R.string.searchIn), cityTitle)
        }
    }

    /** A request made while another one runs is dropped, so scrolling asks for one page at a time. */
    private fun load(request: DataRequest) {
        if (loading?.isActive == true) return
        _state.value = _state.value.copy(isLoad = true, isError = false)
        loading = viewModelScope.launch {
            // A failure keeps the cells already shown and appends one TemporaryProblemItem, and
            // isError then blocks further pages until onRetryClick. Each success rebuilds
            // composeItems from the whole HomeInfo emitted, not just from the new page.
            homePageUseCase(request)
                .catch { _state.value = _state.value.copy(isLoad = false, isError = true, composeItems = _state.value.composeItems + TemporaryProblemItem(0)) }
                .collect { info ->
                    _state.value = _state.value.copy(homeInfo = info, isLoad = false, composeItems = info.toComposeItems())
                }
        }
    }

    /**
     * For example, RubricView, HomeAd(null) and RecommendationAds("Best", [a, b]) become
     * RubricView, GroupHeader("Best"), a, b: empty HomeAd slots vanish, while rubric blocks and
     * galleries stay whole.
     */
    private fun HomeInfo.toComposeItems(): List<Any> = items.flatMap { item ->
        when (item) {
            is HomeItem.HomeAd -> listOfNotNull(item.ad)
            is HomeItem.MyAds -> listOf(item.ad)
            is HomeItem.RecommendationAds -> listOf(GroupHeader(item.title)) + item.ads
            else -> listOf(item)
        }
    }

    override fun topBarAction() {
        effects.trySend(HomeState.Effect.OpenSearch)
    }

    override fun reachedBottomEffect(reached: Boolean) {
        if (reached && !_state.value.isError) load(DataRequest.MORE)
    }

    override fun onRubricClick(category: LiteCategory) {
        // Any negative id opens the category tree: -1 gives OpenCategories, while 15 gives
        // OpenCategory(15).
        effects.trySend(
            if (category.id < 0) HomeState.Effect.OpenCategories else HomeState.Effect.OpenCategory(category.id),
        )
    }

    override fun onAdClick(ad: LiteAd) {
        effects.trySend(HomeState.Effect.OpenAd(ad))
    }

    /** Marks or unmarks the ad as favourite; the ad keeps the mark, which its heart shows when drawn again. */
    override fun onFavoriteClick(ad: LiteAd, isFavorite: Boolean) {
        if (isFavorite) Favorites.addFavorite(false, ad.id) else Favorites.removeFavorite(false, ad.id)
        ad.isFavorite = isFavorite
    }

    override fun onRetryClick() {
        _state.value = _state.value.copy(composeItems = _state.value.composeItems.filterNot { it is TemporaryProblemItem })
        // The problem cell goes first. With nothing loaded yet the feed starts afresh; otherwise
        // the failed next page is asked for again.
        load(if (_state.value.homeInfo == null) DataRequest.FRESH else DataRequest.MORE)
    }
}
