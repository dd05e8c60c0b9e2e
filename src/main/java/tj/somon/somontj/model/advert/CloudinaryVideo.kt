/*
 * Realm-stored record of a video's id, optional format and duration, declared open so that Realm
 * can subclass it.
 */
package tj.somon.somontj.model.advert

import io.realm.RealmObject

open class CloudinaryVideo : RealmObject() {

    var id: String = ""
    var format: String? = null
    var duration: Double = 0.0

    override fun toString(): String {
        return "CloudinaryVideo(id='$id', format=$format, duration=$duration"
    }
}
