/*
 * Builds the home screen feed as a stream of HomeInfo snapshots, choosing by request between a
 * fresh load, the cached snapshot, or appending the next recommendation page. The latest raw
 * snapshot lives in homeInfo, which invoke and firstLoad read and replace, so MEMORY and MORE
 * depend on an earlier load. Every emitted snapshot is then prepared on the main dispatcher,
 * refreshing its ads through LiteAdInteractor. The class also builds an ad filter from stored
 * location preferences and reads language options from API settings.
 */
package com.syverix.usecase

import com.aldenex.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor
import tj.somon.somontj.domain.updateLocalData
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.interactor.cloneAd
import tj.somon.somontj.model.interactor.ads.LiteAdInteractor
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.presentation.categoies.LiteCategory
import tj.somon.somontj.retrofit.response.Lang
import tj.somon.somontj.ui.filter.AdFilter
import tj.somon.somontj.ui.home.HomeInfo
import tj.somon.somontj.ui.home.HomeItem

class HomePageUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val liteAdInteractor: LiteAdInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val prefManager: PrefManager
) {
    /**
     * Holds snapshots before preparation; the prepared copies only go to collectors.
     */
    var homeInfo: HomeInfo = HomeInfo()
    operator fun invoke(request: DataRequest): Flow<HomeInfo> = flow {
        when (request) {
            DataRequest.FRESH -> firstLoad()
            DataRequest.MEMORY -> {
                if (homeInfo.isEmpty()) {
                    firstLoad()
                } else {
                    emit(homeInfo)
                }
            }
            DataRequest.MORE -> {
                // With no items the flow completes without emitting anything.
                val item = homeInfo.items.lastOrNull() ?: return@flow
                // An empty next page of the last recommendation block means there is nothing more to load
                val nextPage = if (item is HomeItem.RecommendationAds) item.nextPage.takeIf { it.isNotEmpty() } else ""
                // Null arises only when the last item is RecommendationAds with an empty nextPage,
                // ending the flow silently.
                nextPage ?: return@flow
                val moreItems = homeRepository.moreItems(nextPage)
                // Appends rather than replaces, so the cache grows with each MORE request.
                homeInfo = homeInfo.copy(items = homeInfo.items + moreItems)
                emit(homeInfo)
            }
        }
    }.map { info ->
        withContext(Dispatchers.Main) {
            info.prepareInfo()
        }
    }

    /**
     * Emits twice, first the main items and then the same list with one extra page appended, so a
     * fresh load yields two snapshots.
     */
    private suspend fun FlowCollector<HomeInfo>.firstLoad() {
        homeInfo = homeRepository.mainItems()
        emit(homeInfo)
        val moreItems = homeRepository.moreItems()
        homeInfo = homeInfo.copy(items = homeInfo.items + moreItems)
        emit(homeInfo)
    }

    private fun HomeInfo.prepareInfo(): HomeInfo {
        return copy(items = items.prepareItems())
    }

    private fun List<HomeItem>.prepareItems() = map {
        when (it) {
            is HomeItem.HomeAd -> it.copy(ad = it.ad?.cloneAd()?.also(liteAdInteractor::updateLocalData))
            is HomeItem.RecommendationAds -> it.copy(ads = it.ads.updateLocalData())
            is HomeItem.MyAds -> it.copy(ad = it.ad.cloneAd().also(liteAdInteractor::updateLocalData))
            else -> it
        }
    }

    /**
     * Each ad goes through its own updateLocalData and the interactor's before the list returns
     * cloneAd results.
     */
    private fun List<LiteAd>.updateLocalData(): List<LiteAd> {
        return map { ad ->
            ad.updateLocalData()
            liteAdInteractor.updateLocalData(ad)
            ad.cloneAd()
        }
    }

    fun filter(rubric: LiteCategory): AdFilter = AdFilter.Builder()
        .withCities(prefManager.cities())
        .withLocation(prefManager.locationArea)
        .withLocationFilter(prefManager.locationFilters)
        .withMapPolygon(prefManager.mapPolygon)
        .withCategory(rubric.id)
        .build()

    /**
     * Languages are returned only while no language is stored; blockingFirst blocks a Default
     * dispatcher thread until settings arrive.
     */
    suspend fun languages(): List<Lang> = withContext(Dispatchers.Default) {
        val language = prefManager.language
        if (language.isEmpty()) {
            val settings = settingsInteractor.apiSettings().blockingFirst()
            settings.languages ?: emptyList()
        } else {
            emptyList()
        }
    }
}
