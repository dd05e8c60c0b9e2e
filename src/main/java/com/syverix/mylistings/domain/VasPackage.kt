/*
 * A package tied to a listing category, with resend counters.
 */
package com.syverix.mylistings.domain

data class VasPackage(
    val id: Long,
    private val title: String,
    private val description: String,
    val category: ListingCategory,
    private val categoryName: String,
    private val validUntil: String,
    private val resendCount: Int,
    private val resendTotal: Int,
    private val isActive: Boolean
) {
    /**
     * resendTotal minus resendCount; for example, 10 and 3 give 7.
     */
    val adsRemaining: Int get() = resendTotal - resendCount
}
