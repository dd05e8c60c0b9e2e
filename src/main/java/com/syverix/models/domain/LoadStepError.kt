package com.syverix.models.domain

/** A failed load step as a screen shows it: a title, a description and the retry button's text. */
data class LoadStepError(
    val title: String,
    val description: String,
    val button: String
)
