/*
 * Listing statuses, each with a display label and a separate API string.
 */
package com.syverix.mylistings.domain

enum class ListingStatus(private val displayName: String, private val apiValue: String) {
    ACTIVE("Active", "active"),
    UNPAID("Unpaid", "unpaid"),
    PENDING("Pending", "pending"),
    INACTIVE("Inactive", "inactive"),
    DECLINED("Declined", "declined"),
    DELETED("Deleted", "deleted"),
    /**
     * Label and API value differ here: "To pay" versus "to_pay".
     */
    TO_PAY("To pay", "to_pay")
}
