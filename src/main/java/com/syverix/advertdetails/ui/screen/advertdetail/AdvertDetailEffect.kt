/*
 * Lists the one-shot actions the advert detail screen asks its host to carry out: navigation,
 * sharing, contact channels, sign-in prompts, map and video opening, favourite changes and
 * complaint results. Cases with no payload are data objects and the rest are data classes, so a
 * `when` over the sealed class used as a value must cover each subclass. Several cases add
 * read-only aliases (authorId, profileId, state, videoUrl) that return a constructor property
 * unchanged. Because these aliases are declared in the body, data-class equals, copy and toString
 * ignore them.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import com.syverix.advertdetails.domain.model.common.Coordinates

/**
 * One-shot actions of the advert detail screen, handled by [AdvertDetailEffectHandler].
 */
sealed class AdvertDetailEffect {
    data object NavigateBack : AdvertDetailEffect()
    data class ShareAdvert(val shareLink: String) : AdvertDetailEffect()
    data class OpenAdvertDetail(val advertId: Int) : AdvertDetailEffect()
    data object ShowAuthScreen : AdvertDetailEffect()
    data object ShowAuthBeforeChat : AdvertDetailEffect()
    data object ShowAuthBeforeSendCV : AdvertDetailEffect()
    /**
     * authorId and authorName return sellerId and sellerName unchanged, so ShowSellerProfile(7,
     * "A").authorId is 7.
     */
    data class ShowSellerProfile(val sellerId: Int, val sellerName: String) : AdvertDetailEffect() {
        val authorId: Int get() = sellerId
        val authorName: String get() = sellerName
    }
    data class ShowAllAuthorAds(val authorId: Int) : AdvertDetailEffect()
    data class ContactCall(val phone: String) : AdvertDetailEffect()
    data class ContactWhatsApp(val phone: String) : AdvertDetailEffect()
    /**
     * advertImageUrl may be null; the chat lambda in handleAdvertEffect hands a null image to
     * onContactChat as an empty string.
     */
    data class ContactChat(
        val sellerId: Int,
        val advertId: Int,
        val advertTitle: String,
        val advertPrice: String,
        val advertImageUrl: String?,
    ) : AdvertDetailEffect() {
        val profileId: Int get() = sellerId
    }
    data class ContactCV(val advertId: Int, val rubricId: Int) : AdvertDetailEffect()
    data class FavoriteChanged(val advertId: Int, val isFavorite: Boolean) : AdvertDetailEffect() {
        val state: Boolean get() = isFavorite
    }
    data class RecommendationFavoriteChanged(val advertId: Int, val isFavorite: Boolean) : AdvertDetailEffect() {
        val state: Boolean get() = isFavorite
    }
    data class OpenExternalVideo(val url: String) : AdvertDetailEffect() {
        val videoUrl: String get() = url
    }
    /**
     * radius is nullable; the map lambda in handleAdvertEffect passes 0f in its place when it is
     * null.
     */
    data class OpenMap(
        val coordinates: Coordinates,
        val title: String,
        val radius: Float?,
        val isApproximate: Boolean,
    ) : AdvertDetailEffect()
    data object ShowEMongoliaSignIn : AdvertDetailEffect()
    data object ShowComplainSuccess : AdvertDetailEffect()
    data class ShowListingSurvey(val surveySlug: String) : AdvertDetailEffect()
    /**
     * Unlike OpenAdvertDetail and the contact cases, these two carry the advert id as a String,
     * the same type as AdvertDetailState.advertId.
     */
    data class ShowRealEstateStatistic(val advertId: String) : AdvertDetailEffect()
    data class ShowSimilarDeals(val advertId: String, val coordinates: Coordinates) : AdvertDetailEffect()
    /** Nothing emits it: the verification data it would carry is never loaded. */
    data object ShowVerificationDialog : AdvertDetailEffect() {
        val data: Nothing get() = throw IllegalStateException("No verification data")
    }
    data class OpenCreditLink(val creditLink: String) : AdvertDetailEffect()
    /**
     * Repeats the fields of ContactChat and adds message, the text to send; profileId again
     * returns sellerId.
     */
    data class SendMessageToSeller(
        val sellerId: Int,
        val advertId: Int,
        val advertTitle: String,
        val advertPrice: String,
        val advertImageUrl: String?,
        val message: String,
    ) : AdvertDetailEffect() {
        val profileId: Int get() = sellerId
    }
}
