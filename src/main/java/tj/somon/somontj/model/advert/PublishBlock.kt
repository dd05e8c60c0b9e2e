/*
 * Gson-mapped publish settings that keep the raw type string and display number private. Callers
 * read them only as enums, and any unknown value falls back to NO_CHANGE or HIDE.
 */
package tj.somon.somontj.model.advert

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PublishBlock : Serializable {

    @SerializedName("remain")
    var remain: String = ""

    @SerializedName("type")
    private var type: String = PublishType.NO_CHANGE.type

    @SerializedName("display_type")
    private var displayType: Int = PublishDisplayType.HIDE.id

    fun type(): PublishType = PublishType.getType(type)
    fun displayType(): PublishDisplayType = PublishDisplayType.getType(displayType)
}
