package tj.somon.somontj.domain.entity

/**
 * An action offered on one of the user's adverts (raise, edit, ...), with the message shown before
 * it runs, if any.
 */
class Control : java.io.Serializable {
    var action: String? = null
    var info: String? = null
    var name: String? = null
    var popupMessage: String? = null
    @get:JvmName("isShow") var show: Boolean = false
}
