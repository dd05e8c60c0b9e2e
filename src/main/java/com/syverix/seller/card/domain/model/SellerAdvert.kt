/*
 * Holds one seller advert's display data, with its price as text.
 */
package com.syverix.seller.card.domain.model

data class SellerAdvert(
    val id: String,
    val title: String,
    val price: String,
    val imageUrl: String?,
    val isFeatured: Boolean
)
