/*
 * Serializable navigation destinations; only AdvertDetail carries an argument, the advert id,
 * while the other two are singletons.
 */
package com.syverix.advertdetails.ui.navigation

import kotlinx.serialization.Serializable

/** Destinations of [AdvertDetailsNavHost]. */
sealed interface AdvertDetailsRoute {
    @Serializable
    data class AdvertDetail(val advertId: String) : AdvertDetailsRoute

    @Serializable
    data object ImageGallery : AdvertDetailsRoute

    @Serializable
    data object VideoPlayer : AdvertDetailsRoute
}
