package com.syverix.mylistings.domain

data class VasPackage(
    val id: Long,
    private val name: String,
    private val serviceName: String,
    val category: ListingCategory,
    private val categoryLabel: String,
    private val expiresAt: String,
    private val adsUsed: Int,
    private val adsTotal: Int,
    private val isExpiringSoon: Boolean
) {
    /**
     * Not clamped: 10 total with 3 used gives 7, but overuse turns negative.
     */
    val adsRemaining: Int get() = adsTotal - adsUsed
}
