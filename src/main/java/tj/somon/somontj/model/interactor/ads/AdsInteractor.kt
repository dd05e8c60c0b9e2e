/*
 * Fetches one screen of adverts for a filter by requesting the regular, top and premium listings
 * from the remote repository on the io scheduler and zipping them into an AdvertsResult. The top
 * and premium requests can be skipped and fall back to a default page on error, so only the
 * regular listing can fail the combined result.
 */
package tj.somon.somontj.model.interactor.ads

import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import tj.somon.somontj.domain.BaseInteractor
import tj.somon.somontj.domain.advert.repository.RemoteLiteAdsRepositoryImpl
import tj.somon.somontj.model.LiteAdsPage
import tj.somon.somontj.model.TopAdsPage
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.ui.filter.AdFilter

class AdsInteractor @Inject constructor(
    private var remoteLiteRepository: RemoteLiteAdsRepositoryImpl,
    schedulers: SchedulersProvider
) : BaseInteractor(schedulers) {

    /**
     * Emits only after all three sources succeed. An error from the regular listing fails the
     * whole Single, because only the other two recover.
     */
    fun loadAdverts(filter: AdFilter, advertPageInfo: PageInfo,
                    topPageInfo: PageInfo, premiumPageInfo: PageInfo): Single<AdvertsResult> =
        Single.zip(getAdvertsSingle(filter, advertPageInfo), getTopsSingle(filter, topPageInfo),
            getPremiumsSingle(filter, premiumPageInfo),
            { adsPage: LiteAdsPage, topAdsPage: TopAdsPage, premiumAdsPages: TopAdsPage ->
                AdvertsResult(adsPage, topAdsPage, premiumAdsPages)
            })

    /** The number of adverts the filter finds, as the listing's first page counts them. */
    suspend fun advCount(filter: AdFilter): Int = getAdvertsSingle(filter, PageInfo(1)).await().count

    /**
     * There is no error fallback here. advCount reuses this with PageInfo(1), which is page size 1
     * on the default page 1.
     */
    fun getAdvertsSingle(filter :AdFilter, advertPageInfo: PageInfo): Single<LiteAdsPage> =
        remoteLiteRepository.getAdverts(filter, advertPageInfo)
            .subscribeOn(schedulers.io())

    /**
     * When shouldLoad is false, no request is made and a default TopAdsPage is emitted at once. A
     * failed request is swallowed and replaced by that same default.
     */
    fun getTopsSingle(filter: AdFilter, topPageInfo: PageInfo): Single<TopAdsPage> =
        if (topPageInfo.shouldLoad) {
            remoteLiteRepository.getTopAdverts(filter, topPageInfo)
                .subscribeOn(schedulers.io())
                .onErrorResumeNext { getDefaultTopPageSingle() }
        } else {
            getDefaultTopPageSingle()
        }

    /**
     * Same shape as getTopsSingle, but for the premium listing.
     */
    fun getPremiumsSingle(filter: AdFilter, premiumPageInfo: PageInfo): Single<TopAdsPage> =
        if (premiumPageInfo.shouldLoad) {
            remoteLiteRepository.getPremiumAdverts(filter, premiumPageInfo)
                .subscribeOn(schedulers.io())
                .onErrorResumeNext {
                    getDefaultTopPageSingle()
                }
        } else {
            getDefaultTopPageSingle()
        }

    private fun getDefaultTopPageSingle(): Single<TopAdsPage> =
        Single.just(TopAdsPage())

}
