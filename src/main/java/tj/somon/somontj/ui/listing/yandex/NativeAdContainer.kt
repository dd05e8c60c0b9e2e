/*
 * Lets an item receive its native ad after it has been created.
 */
package tj.somon.somontj.ui.listing.yandex

import com.yandex.mobile.ads.nativeads.NativeAd

interface NativeAdContainer {
    fun withNativeAd(aNativeAd: NativeAd)
}
