package com.syverix.postad.internal.models.domain

import java.io.Serializable

/**
 * The post-ad step to open next, as handed to each step's view model factory.
 */
data class PostAdNextStepInfo(
    val step: String,
    val title: String? = null
) : Serializable
