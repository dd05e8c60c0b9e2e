/*
 * Pairs two image strings; toString joins them with a dot, so origin "a", thumbnail "b" gives
 * "a.b".
 */
package tj.somon.somontj.retrofit.response

data class ChatImage constructor(
    val origin: String = "", val thumbnail: String = ""
) {
    override fun toString(): String {
        return "${origin}.${thumbnail}"
    }
}
