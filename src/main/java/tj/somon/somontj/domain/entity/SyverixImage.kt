/*
 * Stores one advert image as a Realm object that can also be Java-serialized, with id defaulting
 * to -1.
 */
package tj.somon.somontj.domain.entity

import io.realm.RealmObject

import java.io.Serializable

open class SyverixImage : RealmObject(), Serializable {
    var id: Int = -1
    var orig: String? = null
    var url: String? = null
    var isFloorPlan: Boolean = false
}
