package com.syverix.advertdetails.domain.model.common

/**
 * A complaint reason: slug is sent to the server, reason is shown to the user.
 */
data class Claim(
    val slug: String,
    val reason: String
)
