/*
 * Gson-mapped control entry holding a visibility flag, a name, an action string and the
 * show_discount_btn flag.
 */
package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName

data class ControlRemote(
    @SerializedName("show")
    var show: Boolean,

    @SerializedName("name")
    var name: String,

    @SerializedName("show_discount_btn")
    var showDiscountBtn: Boolean,

    @SerializedName("action")
    var action: String

)
