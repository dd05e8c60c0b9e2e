/*
 * Holds the current sorting string, the option list, and the sheet and apply-button titles.
 */
package com.syverix.advertreviews.domain.model

data class Sorting(
    val current: String,
    val options: List<SortingOption>,
    val sheetTitle: String,
    val applyButtonTitle: String,
)
