package com.syverix.models.domain

/**
 * How a filter is shown: a typed value, one or several choices, or a from-to range (typed or
 * picked from options). Unknown server names give INPUT.
 */
enum class FilterType(val type: String) {
    INPUT("input"),
    VALUE("value"),
    SINGLE_CHOICE("single_choice"),
    MULTIPLE_CHOICE("multiple_choice"),
    RANGE("range"),
    OPTIONS_RANGE("options_range");

    companion object {
        @JvmStatic
        fun getType(type: String?): FilterType = values().firstOrNull { it.type == type } ?: INPUT
    }
}
