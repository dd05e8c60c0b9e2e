package com.syverix.models.domain

/**
 * A quick filter chip over a list: the attribute's name and slug, how it is chosen, its choices
 * (value to title), the chosen values (a from-to pair for ranges) with their shown texts, and the
 * measure unit, written before the number when [currencyFirst].
 */
data class FastFilter(
    val name: String,
    val slug: String,
    val type: FilterType,
    val choices: Map<String, String> = emptyMap(),
    val values: List<String?> = listOf(null, null),
    val verboseValues: List<String> = emptyList(),
    val isDisplayNameForValue: Boolean = false,
    val measureUnit: String = "",
    val currencyFirst: Boolean = false
) {
    /** A chip given by its shown title and its value. */
    constructor(title: String, value: String, type: FilterType, measureUnit: String) :
        this(name = title, slug = value, type = type, measureUnit = measureUnit)
}
