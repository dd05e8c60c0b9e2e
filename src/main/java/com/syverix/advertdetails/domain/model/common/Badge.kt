/*
 * Seller badges; BadgeRow drops UNKNOWN and shows the rest as chips.
 */
package com.syverix.advertdetails.domain.model.common

enum class Badge {
    VERIFY,
    DEALER,
    SHOP,
    E_MONGOLIA,
    UNKNOWN
}
