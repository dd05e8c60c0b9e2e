/*
 * Fetches the home feed from the server: mainItems turns the main page's rubrics into a single
 * rubric row, and moreItems loads one page of adverts as a recommendations block carrying the next
 * page's address. The caller keeps the paging position and passes back the next value it got.
 */
package com.aldenex.repository

import android.content.res.Resources
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.HttpException
import tj.somon.somontj.R
import tj.somon.somontj.model.repository.categories.HomeRemoteSource
import tj.somon.somontj.presentation.categoies.LiteCategory
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.ui.home.HomeInfo
import tj.somon.somontj.ui.home.HomeItem

/**
 * The home feed from the server: the main page's rubrics, then the pages of recommended adverts,
 * each page naming the address of the next.
 */
class HomeRepositoryImpl @Inject constructor(
    private val homeRemoteSource: HomeRemoteSource,
    private val apiService: ApiService,
    private val resources: Resources,
) : HomeRepository {

    override suspend fun mainItems(): HomeInfo {
        val page = homeRemoteSource.mainPage()
        return HomeInfo(listOf(HomeItem.RubricView(page.rubrics.map { LiteCategory(it.id, it.name) })))
    }

    override suspend fun moreItems(nextPage: String): List<HomeItem> {
        // An empty nextPage asks for page 1; otherwise the query parameters of the given URL are
        // sent again, so the server's next link drives paging while its host and path are not
        // used.
        val query = if (nextPage.isEmpty()) {
            mapOf("page" to "1")
        } else {
            // toHttpUrl throws IllegalArgumentException when nextPage is not a valid http or https
            // URL.
            val url = nextPage.toHttpUrl()
            url.queryParameterNames.associateWith { url.queryParameter(it).orEmpty() }
        }
        val response = apiService.getAdverts(query).await()
        // A response without a body is turned into an HttpException.
        val page = response.body() ?: throw HttpException(response)
        return listOf(
            HomeItem.RecommendationAds(resources.getString(R.string.home_recommendations), page.results, page.next.orEmpty()),
        )
    }
}
