/*
 * Implements the remote advert repository by turning an AdFilter and a PageInfo into a flat string
 * query map and passing it to a newly built ApiService. All three loaders share the same query
 * map. getAdverts also reads the response's Condition header and stores the matching
 * LiteAdOrderType on the page. A PageInfo whose orderType is not NONE is sent back as the
 * condition parameter.
 */
package tj.somon.somontj.domain.advert.repository

import com.google.common.base.Joiner
import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject
import tj.somon.somontj.di.TokenProvider
import tj.somon.somontj.model.LiteAdOrderType
import tj.somon.somontj.model.LiteAdsPage
import tj.somon.somontj.model.TopAdsPage
import tj.somon.somontj.model.interactor.ads.PageInfo
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.RetrofitApiClient
import tj.somon.somontj.ui.filter.AdFilter
import tj.somon.somontj.utils.AppSettings

class RemoteLiteAdsRepositoryImpl @Inject constructor() : RemoteLiteAdsRepository {

    companion object {
        /**
         * Always sent as no_limit; mode is always set to the light listing value.
         */
        private const val NO_LIMITS = "1"
        private const val LIST_LOADING_LITE_MODE = "light"
    }

    /**
     * One client is reused by every getApi call; only the ApiService is rebuilt per request.
     */
    private val retrofitClient = RetrofitApiClient()

    override fun getAdverts(filter: AdFilter, pageInfo: PageInfo): Single<LiteAdsPage> {
        return getApi(filter).getAdverts(createQueryMap(filter, pageInfo))
            .map {
                // page is null when the response has no body; the safe call then skips setting
                // orderType.
                val page = it.body()
                // A missing Condition header is passed on as an empty string rather than null.
                val order = it.headers()["Condition"] ?: ""
                page?.orderType = LiteAdOrderType.getOrder(order)
                page
            }
    }

    override fun getTopAdverts(filter: AdFilter, pageInfo: PageInfo): Single<TopAdsPage> {
        return getApi(filter).topAdverts(createQueryMap(filter, pageInfo))
    }

    override fun getPremiumAdverts(filter: AdFilter, pageInfo: PageInfo): Single<TopAdsPage> {
        return getApi(filter).premiumAdverts(createQueryMap(filter, pageInfo))
    }

    private fun createQueryMap(
        filter: AdFilter,
        pageInfo: PageInfo
    ) : Map<String, String> {
        // Parameters the filter leaves unset are omitted rather than sent empty.
        val params = mutableMapOf<String, String>()

        val cities = filter.cities

        val cityIdList = mutableListOf<Int>()
        val districtIdList = mutableListOf<Int>()
        // A city with selected districts is sent by its districts only
        cities?.forEach { city ->
            if (city.districts.isNotEmpty()) {
                districtIdList.addAll(city.districts.toList())
            } else {
                cityIdList.add(city.cityId)
            }
        }
        // Zero or negative prices count as unset, so a minPrice of 0 sends no price_min; compareTo
        // also treats 0.00 as zero, which equals would not.
        val minPrice = filter.minPrice.takeIf { it != null && it.compareTo(BigDecimal.ZERO) > 0 }
        val maxPrice = filter.maxPrice.takeIf { it != null && it.compareTo(BigDecimal.ZERO) > 0 }
        // only_exchange is sent on every request, as 1 or 0.
        val onlyExchange = if (filter.isOnlyExchange) "1" else "0"
        val mapRegion = filter.mapRegion


        // A category of -1 means no category, so no rubric parameter is sent.
        if (filter.category != -1) {
            params["rubric"] = filter.category.toString()
        }

        // Example: city 5 with no districts and city 7 with districts 11 and 12 give cities=5 and
        // city_districts=11,12, with city 7 itself left out.
        if (cityIdList.isNotEmpty()) {
            params["cities"] = Joiner.on(",").join(cityIdList)
        }
        if (districtIdList.isNotEmpty()) {
            params["city_districts"] = Joiner.on(",").join(districtIdList)
        }

        params["ordering"] = filter.order
        minPrice?.let { params["price_min"] = it.toString() }
        maxPrice?.let { params["price_max"] = it.toString() }
        filter.searchString?.let { params["q"] = it }
        params["only_exchange"] = onlyExchange
        params["mode"] = LIST_LOADING_LITE_MODE

        filter.businessType.serverType?.let {
            params["business"] = it
        }

        // Each corner coordinate is added on its own, so a partly filled map region sends only the
        // bounds it has.
        mapRegion?.let {
            it.southWestLatitude?.let {
                params["sw_lat"] = it.toString()
            }
        }
        mapRegion?.let {
            it.southWestLongitude?.let {
                params["sw_lon"] = it.toString()
            }
        }
        mapRegion?.let {
            it.northEastLatitude?.let {
                params["ne_lat"] = it.toString()
            }
        }
        mapRegion?.let {
            it.northEastLongitude?.let {
                params["ne_lon"] = it.toString()
            }
        }

        // no_limit and page_size go on every request, while page and c are added only when
        // PageInfo supplies them.
        params["no_limit"] = NO_LIMITS
        params["page_size"] = pageInfo.pageSize.toString()
        pageInfo.page?.let {
            params["page"] = it.toString()
        }
        pageInfo.loadedItemsCount?.let {
            params["c"] = it.toString()
        }

        // NONE sends no condition; any other order type sends its key.
        if (pageInfo.orderType != LiteAdOrderType.NONE) {
            params["condition"] = pageInfo.orderType.key
        }

        return params
    }

    /**
     * A new ApiService is built for each request, carrying this filter's queryParams. The token is
     * read from AppSettings each time getToken is called, not captured once (empty when signed out).
     */
    private fun getApi(filter: AdFilter): ApiService {
        return retrofitClient.createService(
            ApiService::class.java,
            object : TokenProvider {
                override fun getToken(): String {
                    return AppSettings.getToken().orEmpty()
                }
            },
            filter.queryParams
        )
    }
}
