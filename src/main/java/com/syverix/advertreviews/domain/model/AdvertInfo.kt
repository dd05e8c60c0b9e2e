/*
 * Holds an advert's ids, title, subtitle and an optional avatar link; as a data class it compares
 * by value.
 */
package com.syverix.advertreviews.domain.model

data class AdvertInfo(
    val id: Int,
    val ownerId: Int,
    val leadId: Int,
    val title: String,
    val subtitle: String,
    val avatarUrl: String?,
)
