package com.syverix.data

/** A label on an advert as the server sends it: its text and colours. */
data class LabelRemote(
    val text: String,
    val color: String?,
    val backgroundColor: String?
)
