package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName

import tj.somon.somontj.model.UserPhone
import java.util.Date

/**
 * The signed-in user's profile as the server sends it; ProfileRepositoryImpl maps it to Profile.
 */
data class ProfileModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("email") val email: String? = null,
    @SerializedName("account_type") val accountType: String? = null,
    @SerializedName("balance") val balance: Double = 0.0,
    @SerializedName("banned") val banned: Boolean = false,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("currency_first") val currencyFirst: Boolean = false,
    @SerializedName("facebook") val facebook: String? = null,
    @SerializedName("instagram") val instagram: String? = null,
    @SerializedName("joined") val joined: Date? = null,
    @SerializedName("legal_name") val legalName: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("ok") val ok: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("telegram") val telegram: String? = null,
    @SerializedName("viber") val viber: String? = null,
    @SerializedName("website") val website: String? = null,
    @SerializedName("whatsapp") val whatsapp: String? = null,
    @SerializedName("contact_phone") val contactPhone: String? = null,
    @SerializedName("all_phones") val allPhones: List<UserPhone>? = null
)
