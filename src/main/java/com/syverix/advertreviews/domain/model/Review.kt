/*
 * Holds one review; rating and comment may be null and tags may be empty.
 */
package com.syverix.advertreviews.domain.model

data class Review(
    val id: Int,
    val authorName: String,
    val dateLabel: String,
    val rating: Int?,
    val dealOccurred: Boolean,
    val dealLabel: String,
    val tags: List<String>,
    val comment: String?,
)
