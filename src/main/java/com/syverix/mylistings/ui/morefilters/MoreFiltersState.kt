/*
 * Immutable snapshot of the filter inputs: a keyword, optional location and phone, a price range
 * kept as raw strings, and flags for two sheets.
 */
package com.syverix.mylistings.ui.morefilters

import com.aldenex.base.BaseState

data class MoreFiltersState(
    val keyword: String = "",
    val location: String? = null,
    val phoneNumber: String? = null,
    val priceFrom: String = "",
    val priceTo: String = "",
    val showLocationSheet: Boolean = false,
    val showPhoneSheet: Boolean = false,
    override val isSingleActionState: Boolean = false,
) : BaseState(isSingleActionState)
