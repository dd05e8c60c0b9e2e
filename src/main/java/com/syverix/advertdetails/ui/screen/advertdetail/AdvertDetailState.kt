/*
 * Holds the whole UI state of the advert detail screen as one immutable data class, so each change
 * is a copy with new values. The defaults describe the first frame: loading with no advert, no
 * author (authorId -1) and recommendations starting at page 1 with nothing loaded. The getters at
 * the end are read-only aliases of constructor fields. Because they are declared in the body, they
 * take no part in equals, copy or toString.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import com.syverix.advertdetails.domain.model.advert.ActionBar
import com.syverix.advertdetails.domain.model.advert.AdvertPermissions
import com.syverix.advertdetails.domain.model.advert.BottomBar
import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.domain.model.common.Claim
import com.syverix.advertdetails.domain.model.common.Coordinates
import com.syverix.advertdetails.domain.model.common.GalleryItem
import com.syverix.advertdetails.domain.model.recommendation.RecommendationAd

/**
 * Everything the advert detail screen draws. The screen starts loading, with an empty advertId.
 */
data class AdvertDetailState(
    val advertId: String = "",
    val authorId: Int = -1,
    val rubricId: Int = 0,
    val price: String = "",
    val shareLink: String = "",
    val sellerName: String = "",
    val sellerPhone: String? = null,
    val description: String = "",
    val previewImage: String? = null,
    val advertCoordinates: Coordinates? = null,
    val permissions: AdvertPermissions = AdvertPermissions.default(),
    val bottomBar: BottomBar? = null,
    val actionBar: ActionBar? = null,
    val blocks: List<AdvertDetailBlock> = emptyList(),
    val galleryImages: List<String> = emptyList(),
    val gallery: List<GalleryItem> = emptyList(),
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isError: Boolean = false,
    val isFavorite: Boolean = false,
    val recommendations: List<RecommendationAd> = emptyList(),
    val nextPageRecommendation: Int = 1,
    val isLoadingRecommendations: Boolean = false,
    val isLoadingMoreRecommendation: Boolean = false,
    val isEndReachedRecommendations: Boolean = false,
    val selectedLanguage: String? = null,
    val isFullScreenGalleryVisible: Boolean = false,
    val fullScreenGalleryIndex: Int = 0,
    val isContactsSheetVisible: Boolean = false,
    val isDescriptionExpanded: Boolean = false,
    val isFeaturesExpanded: Boolean = false,
    val isImeiExpanded: Boolean = false,
    val isVerificationDialogVisible: Boolean = false,
    val verificationData: String? = null,
    val isComplainDialogVisible: Boolean = false,
    val availableClaims: List<Claim> = emptyList(),
    val isSendingComplain: Boolean = false,
) {
    // Empty when actionBar is null or its title is null.
    val advertTitle: String get() = actionBar?.title.orEmpty()
    val advertImageUrl: String? get() = previewImage
    // These aliases return their fields unchanged; for example, isLoadFail is true exactly when
    // isError is, and imageItemIndex equals fullScreenGalleryIndex.
    val isLoadFail: Boolean get() = isError
    val showGalleryFullScreen: Boolean get() = isFullScreenGalleryVisible
    val galleryItems: List<GalleryItem> get() = gallery
    val imageItemIndex: Int get() = fullScreenGalleryIndex
    val showContactsSeller: Boolean get() = isContactsSheetVisible
    val showVerificationDialog: Boolean get() = isVerificationDialogVisible
    val showComplainDialog: Boolean get() = isComplainDialogVisible
    val isLoadingComplain: Boolean get() = isSendingComplain
}
