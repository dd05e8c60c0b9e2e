/*
 * Models each kind of block on the advert detail screen as a subclass of one sealed class, so an
 * exhaustive when over a block has to name every kind. Several subclasses add read-only properties
 * that return a stored field under another name. These getters hold no state of their own, so they
 * always match the constructor values, also after copy().
 */
package com.syverix.advertdetails.domain.model.block

import com.syverix.advertdetails.domain.model.common.AskwareType
import com.syverix.advertdetails.domain.model.common.Badge
import com.syverix.advertdetails.domain.model.common.ContactChannel
import com.syverix.advertdetails.domain.model.common.FeatureItem
import com.syverix.advertdetails.domain.model.common.GalleryItem
import com.syverix.advertdetails.domain.model.common.ImeiFeature
import com.syverix.advertdetails.domain.model.common.Price
import com.syverix.advertdetails.domain.model.common.ShortDescription
import com.syverix.advertdetails.domain.model.common.Stats
import com.syverix.advertdetails.domain.model.common.SuggestionItem

/**
 * One block of the advert detail screen, in the order the server sends them.
 */
sealed class AdvertDetailBlock {

    /**
     * Header of an ordinary advert; unlike JobsHeader it also carries the gallery and a nullable
     * virtualTour.
     */
    data class Header(
        val gallery: List<GalleryItem>,
        val stats: Stats,
        val price: Price,
        val description: ShortDescription,
        val virtualTour: String?,
    ) : AdvertDetailBlock()

    /**
     * Header for vacancies: JobsHeaderBlock draws its price, description and stats, and there is
     * no gallery.
     */
    data class JobsHeader(
        val stats: Stats,
        val price: Price,
        val description: ShortDescription,
    ) : AdvertDetailBlock()

    /**
     * The seller card: identity flags, badges, the channels it offers and the complaint text.
     */
    data class Seller(
        val id: Int,
        val name: String,
        val verifyBadge: Boolean,
        val eMongoliaBadge: Boolean,
        val isOnline: Boolean,
        val addRegisterDate: String,
        val addDiff: String,
        val avatarUrl: String?,
        val avatarColor: String?,
        val badges: List<Badge>,
        val adsCount: String?,
        val contacts: List<ContactChannel>,
        val hasComplain: Boolean,
        val complainText: String,
    ) : AdvertDetailBlock() {
        /**
         * The getters from here down only rename constructor fields, so each one always returns
         * exactly what was stored.
         */
        val authorId: Int get() = id
        val sellerName: String get() = name
        val isVerified: Boolean get() = verifyBadge
        val memberSinceLabel: String get() = addRegisterDate
        /**
         * Returns addDiff, not adsCount; adsCount is exposed below as advertNumber.
         */
        val activeAdsCount: String get() = addDiff
        /**
         * Both logo getters read the avatar fields, so the logo values and the avatar values are
         * always the same.
         */
        val logoUrl: String? get() = avatarUrl
        val logoBrandColor: String? get() = avatarColor
        val advertNumber: String? get() = adsCount
    }

    /**
     * Label and value rows, along with a collapsedLimit Int stored next to them.
     */
    data class Features(
        val items: List<FeatureItem>,
        val collapsedLimit: Int,
    ) : AdvertDetailBlock()

    /**
     * The full description with a map of translations keyed by String; the map may be empty.
     */
    data class Description(
        val text: String,
        val translations: Map<String, String>,
        val collapsedLimit: Int,
    ) : AdvertDetailBlock() {
        /**
         * Always the text field, whatever entries translations holds.
         */
        val originalText: String get() = text
    }

    /**
     * Map block: address text, a point, a zoom and an approximate flag.
     */
    data class Location(
        val sectionTitle: String,
        val textAddress: String,
        val latitude: Double,
        val longitude: Double,
        val zoom: Float,
        val approximate: Boolean,
    ) : AdvertDetailBlock() {
        val title: String get() = sectionTitle
        val address: String get() = textAddress
        val isApproximate: Boolean get() = approximate
        /**
         * Returns zoom under another name; no conversion from a zoom level to a distance happens
         * here.
         */
        val radius: Float get() = zoom
    }

    /**
     * VinBlock shows the verified icon only when isVinVerified is true.
     */
    data class Vin(
        val isVinVerified: Boolean,
        val vinCode: String,
    ) : AdvertDetailBlock()

    /**
     * ImeiBlock draws providedBy and then one "label: value" line for each feature.
     */
    data class Imei(
        val isVerified: Boolean,
        val providedBy: String,
        val features: List<ImeiFeature>,
    ) : AdvertDetailBlock()

    data class Video(
        val videoUrl: String,
    ) : AdvertDetailBlock() {
        /**
         * Returns the whole videoUrl; no id is parsed out of the URL here.
         */
        val youtubeVideoId: String get() = videoUrl
    }

    data class CreditButton(
        val isZeelme: Boolean,
        val title: String,
        val url: String?,
        val subtitle: String,
    ) : AdvertDetailBlock() {
        /**
         * A null url becomes an empty string, so callers always get a String but cannot tell a
         * missing url from an empty one.
         */
        val creditUrl: String get() = url.orEmpty()
        val monthlyPayment: String get() = subtitle
    }

    /**
     * AskwareBlock shows the title, the description and a button labelled with buttonText; type
     * holds one of the two AskwareType values.
     */
    data class AskwareAnalytics(
        val type: AskwareType,
        val title: String,
        val description: String,
        val buttonText: String,
    ) : AdvertDetailBlock()

    /**
     * A category link block; title and description return sectionTitle and text.
     */
    data class Category(
        val sectionTitle: String,
        val text: String,
        val url: String,
    ) : AdvertDetailBlock() {
        val title: String get() = sectionTitle
        val description: String get() = text
    }

    /**
     * The prompt to message the seller; sellerId is a String here, while Seller.id is an Int.
     */
    data class WriteToSeller(
        val title: String,
        val addAuthorName: String,
        val suggestions: List<SuggestionItem>,
        val sellerId: String,
    ) : AdvertDetailBlock() {
        /**
         * Returns addAuthorName as it is.
         */
        val subtitle: String get() = addAuthorName
    }
}
