/*
 * Holds the average rating as a Float alongside two display text labels.
 */
package com.syverix.advertreviews.domain.model

data class ReviewsSummary(
    val averageRating: Float,
    val totalReviewsLabel: String,
    val ratingDescription: String,
)
