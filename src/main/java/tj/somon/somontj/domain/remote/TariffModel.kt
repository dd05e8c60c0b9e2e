/*
 * Gson-mapped tariff whose prices, discounts and day counts arrive largely as strings. The to_pay
 * amount is also read as a number into toPay. Private setters mean code outside the class can only
 * read these values.
 */
package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName

class TariffModel {
    @SerializedName("all_discounts")
    var allDiscounts: List<AllDiscountsModel>? = null
        private set

    @SerializedName("base_price")
    var basePrice: String? = null
        private set

    @SerializedName("days")
    var days: Int? = null
        private set

    @SerializedName("days_str")
    var daysStr: String? = null
        private set

    @SerializedName("discount")
    var discount: String? = null
        private set

    /**
     * id and toPay fall back to 0 when their keys are absent, because the no-arg constructor runs
     * these initializers; the nullable fields stay null instead.
     */
    @SerializedName("id")
    var id: Long = 0
        private set

    @SerializedName("is_default")
    var isDefault: Boolean = false
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("price")
    var price: String? = null
        private set

    @SerializedName("price_per_day_str")
    var pricePerDayStr: String? = null
        private set

    @SerializedName("price_str")
    var priceStr: String? = null
        private set


    @SerializedName("tariff_base_price")
    var tariffBasePrice: Double? = null
        private set

    @SerializedName("to_pay")
    var toPayStr: String? = null
        private set

    @SerializedName("to_pay_digit")
    var toPay = 0.0
        private set
}
