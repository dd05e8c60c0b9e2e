package tj.somon.somontj.model.data.server.response

/**
 * Pairs a category's default view type with its available view types.
 */
data class ViewTypeResponse(
    val default: String,
    val available: List<String>
)
