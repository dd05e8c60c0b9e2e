/*
 * Contract for loading advert pages from the server for a filter and page position: regular
 * adverts as a LiteAdsPage, and premium and top adverts as a TopAdsPage, each delivered as a
 * single-value Rx stream.
 */
package tj.somon.somontj.domain.advert.repository

import io.reactivex.Single
import tj.somon.somontj.model.LiteAdsPage
import tj.somon.somontj.model.TopAdsPage
import tj.somon.somontj.model.interactor.ads.PageInfo
import tj.somon.somontj.ui.filter.AdFilter

interface RemoteLiteAdsRepository {
    fun getAdverts(filter: AdFilter, pageInfo: PageInfo): Single<LiteAdsPage>

    fun getPremiumAdverts(filter: AdFilter, pageInfo: PageInfo): Single<TopAdsPage>

    fun getTopAdverts(filter: AdFilter, pageInfo: PageInfo): Single<TopAdsPage>
}
