/*
 * Realm-stored name/value pair parsed by Gson; isImeiField is true when name equals "IMEI"
 * ignoring case, for example "imei".
 */
package tj.somon.somontj.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

const val IMEI_NAME = "IMEI"

open class ImeiInfoField : RealmObject() {

    @SerializedName("name")
    var name: String = ""

    @SerializedName("value")
    var value: String = ""

    val isImeiField: Boolean
        get() = name.equals(IMEI_NAME, ignoreCase = true)
}
