package tj.somon.somontj.domain.entity

import java.io.Serializable

/**
 * An action offered on one of the user's adverts (raise, edit, ...), with the message shown before
 * it runs, if any.
 */
class Control : Serializable {
    var action: String? = null
    var info: String? = null
    var name: String? = null
    var popupMessage: String? = null
    @get:JvmName("isShow") var show: Boolean = false
}
