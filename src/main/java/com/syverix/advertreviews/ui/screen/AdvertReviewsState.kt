/*
 * Immutable snapshot of the reviews screen, whose defaults describe a first load still in progress
 * with no data yet.
 */
package com.syverix.advertreviews.ui.screen

import com.syverix.advertreviews.domain.model.AdvertInfo
import com.syverix.advertreviews.domain.model.BottomControl
import com.syverix.advertreviews.domain.model.Review
import com.syverix.advertreviews.domain.model.ReviewsSummary
import com.syverix.advertreviews.domain.model.Sorting

data class AdvertReviewsState(
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val advert: AdvertInfo? = null,
    val reviewsSummary: ReviewsSummary? = null,
    val sorting: Sorting? = null,
    val reviews: List<Review> = emptyList(),
    val bottomControls: List<BottomControl>? = null,
    val hasMorePages: Boolean = false,
    val currentPage: Int = 1,
    val currentSort: String = "recent",
    val showSortingSheet: Boolean = false
)
