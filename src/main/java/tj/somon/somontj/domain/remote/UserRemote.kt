/*
 * Describes a user as the remote API sends it, with Gson mapping each JSON key named in
 * @SerializedName onto a property. Only id has no default, so Kotlin code can build one from an id
 * alone.
 */
package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName
import com.syverix.data.emongolia.EmongoliaInfoRemote

/**
 * When built in Kotlin code, properties left out default to null, or to false for the two flags,
 * or to an empty custom field list.
 */
data class UserRemote(
    @SerializedName("id")
    val id: Int,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("joined")
    val joined: String? = null,

    @SerializedName("has_email")
    val hasEmail: Boolean = false,

    @SerializedName("verified")
    val verified: Boolean = false,

    @SerializedName("account_type")
    val accountType: String? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("company_name")
    val companyName: String? = null,

    @SerializedName("legal_name")
    val legalName: String? = null,

    @SerializedName("website")
    val website: String? = null,

    @SerializedName("contact_phone")
    val contactPhone: String? = null,

    @SerializedName("custom_fields")
    val customFields: List<CustomFieldsRemote> = emptyList(),

    @SerializedName("card_header_colour")
    val cardHeaderColour: String? = null,

    @SerializedName("emongolia")
    val emongolia: EmongoliaInfoRemote? = null
)
