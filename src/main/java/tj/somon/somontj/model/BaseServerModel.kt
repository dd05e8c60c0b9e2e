/*
 * Base for Gson-parsed server responses whose defaults describe success; the two flags report
 * whether a single error string or a map of errors arrived, and both may be true together.
 */
package tj.somon.somontj.model

import com.google.gson.annotations.SerializedName

open class BaseServerModel(
    @SerializedName("success") val isSuccessful: Boolean = true,
    @SerializedName("error") val error: String = "",
    @SerializedName("code") val code: Int = 200,
    @SerializedName("errors") val errors: Map<String, String> = mutableMapOf()
) {

    val isSingleError: Boolean
        get() = error.isNotEmpty()

    val isMultiplyError: Boolean
        get() = errors.isNotEmpty()
}
