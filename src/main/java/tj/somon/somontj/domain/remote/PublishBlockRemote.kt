/*
 * Gson-mapped publish block holding its type string, an integer display_type and remain, which is
 * kept as a string.
 */
package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName

data class PublishBlockRemote(
    @SerializedName("type")
    var type: String,

    @SerializedName("display_type")
    var displayType: Int,

    @SerializedName("remain")
    var remain: String
)
