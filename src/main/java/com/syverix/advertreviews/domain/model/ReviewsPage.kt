/*
 * Holds one page of reviews with its advert, summary and sorting; the next-page link and the
 * bottom controls may be null.
 */
package com.syverix.advertreviews.domain.model

data class ReviewsPage(
    val count: Int,
    val nextPageUrl: String?,
    val advert: AdvertInfo,
    val reviewsSummary: ReviewsSummary,
    val sorting: Sorting,
    val reviews: List<Review>,
    val bottomControls: List<BottomControl>?,
)
