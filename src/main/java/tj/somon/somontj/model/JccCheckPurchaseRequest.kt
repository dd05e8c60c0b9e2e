/*
 * Gson request body whose only field, platform, defaults to "android".
 */
package tj.somon.somontj.model

import com.google.gson.annotations.SerializedName

class JccCheckPurchaseRequest(

    @SerializedName("platform")
    val platform: String = "android"
)
