package com.syverix.models.data

/** A quick filter as the server sends it (snake_case keys); [itemType] names a FilterType. */
data class FastFilterRemote(
    val name: String,
    val slug: String,
    val itemType: String?,
    val choices: Map<String, String>?,
    val values: List<String?>?,
    val verboseValues: List<String>?,
    val isDisplayNameForValue: Boolean?,
    val measureUnit: String?,
    val currencyFirst: Boolean?
)
