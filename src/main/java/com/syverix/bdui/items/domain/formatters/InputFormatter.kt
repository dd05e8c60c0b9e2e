package com.syverix.bdui.items.domain.formatters

/** How a server-driven text field is typed and shown. */
data class InputFormatter(
    val keyboard: String? = null,
    val prefix: String? = null,
    val suffix: String? = null,
    val thousandSeparator: String? = null,
    val minLines: Int = 1,
    val maxLines: Int = 1
)
