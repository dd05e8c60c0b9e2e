/*
 * The preview and original URLs of one image; preview and original return them unchanged.
 */
package com.syverix.advertdetails.domain.model.common

data class ImageSource(
    val previewUrl: String,
    val originalUrl: String
) {
    val preview: String get() = previewUrl
    val original: String get() = originalUrl
}
