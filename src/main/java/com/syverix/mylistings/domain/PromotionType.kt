/*
 * Promotion kinds a listing can carry; NONE marks a listing without one.
 */
package com.syverix.mylistings.domain

enum class PromotionType(private val displayName: String) {
    NONE("None"),
    VIP("VIP"),
    TOP("TOP")
}
