/*
 * Holds the regular, top and premium pages that loadAdverts zips into one result.
 */
package tj.somon.somontj.model.interactor.ads

import tj.somon.somontj.model.LiteAdsPage
import tj.somon.somontj.model.TopAdsPage

class AdvertsResult(
    val adsPage: LiteAdsPage,
    val topAdsPage: TopAdsPage,
    val premiumAdsPages: TopAdsPage
) {
}
