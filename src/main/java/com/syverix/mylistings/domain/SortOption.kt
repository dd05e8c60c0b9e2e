/*
 * Four sort orders, by date or by price, each with a display label.
 */
package com.syverix.mylistings.domain

enum class SortOption(private val displayName: String) {
    DATE_DESC("Newest first"),
    DATE_ASC("Oldest first"),
    PRICE_ASC("Cheapest first"),
    PRICE_DESC("Expensive first")
}
