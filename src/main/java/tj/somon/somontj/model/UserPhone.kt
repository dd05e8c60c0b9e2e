/*
 * Stores in Realm a link from a user id to a phone string.
 */
package tj.somon.somontj.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class UserPhone constructor(): RealmObject() {
    /**
     * Starts at -1; as the primary key, each stored object needs a distinct value.
     */
    @PrimaryKey
    var userId: Int = -1
    var phone: String = ""

    override fun toString(): String {
        return "userId: $userId  phone: $phone"
    }
}
