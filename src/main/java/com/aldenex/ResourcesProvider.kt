package com.aldenex

import androidx.annotation.StringRes

/** Strings for view models that hold no context. */
interface ResourcesProvider {
    fun getString(@StringRes id: Int): String
}
