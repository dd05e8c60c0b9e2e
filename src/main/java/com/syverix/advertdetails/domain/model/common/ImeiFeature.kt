/*
 * One label and value line of the IMEI block.
 */
package com.syverix.advertdetails.domain.model.common

data class ImeiFeature(
    val label: String,
    val value: String
)
