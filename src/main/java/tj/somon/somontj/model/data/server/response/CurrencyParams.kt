package tj.somon.somontj.model.data.server.response

/**
 * Currency id plus nullable, mutable names, exchange and code, each defaulting to null.
 */
data class CurrencyParams(
    val id: Int,
    var full_name: String? = null,
    var short_name: String? = null,
    var exchange: String? = null,
    var code: String? = null
)
