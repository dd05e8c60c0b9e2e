/*
 * Lists the three seller card tabs; ordinal values follow declaration order.
 */
package com.syverix.seller.card.internal.presentation.model

enum class SellerTabType {
    SELLER_ITEMS,
    ABOUT_SELLER,
    CONTACTS
}
