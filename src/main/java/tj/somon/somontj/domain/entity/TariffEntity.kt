/*
 * Describes a tariff option parsed by Gson, with most fields readable from outside but settable
 * only inside the class. Equality and hashing use days, daysStr, price, priceStr, name and toPay,
 * so two tariffs with different ids but the same terms are equal. The companion NO is an anonymous
 * subclass whose id is -1.
 */
package tj.somon.somontj.domain.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

import tj.somon.somontj.domain.remote.AllDiscountsModel

open class TariffEntity : Serializable {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("days")
    var days: Int? = null
        private set

    @SerializedName("days_str")
    var daysStr: String? = null
        private set

    @SerializedName("price")
    var price: String? = null
        private set

    @SerializedName("tariff_base_price")
    var tariffBasePrice: Double? = null
        private set

    @SerializedName("base_price")
    var basePrice: String? = null
        private set

    @SerializedName("discount")
    var discount: String? = null
        private set

    @SerializedName("to_pay_digit")
    var toPay: Double = 0.toDouble()
        private set

    @SerializedName("to_pay")
    var toPayStr: String? = null
        private set

    /**
     * Parses price on every access, so price must be set to a decimal string; null fails at the !!
     * and other text fails in the BigDecimal constructor.
     */
    val priceBigDecimal: BigDecimal
        get() = BigDecimal(price!!)

    /**
     * Declared as val, so only Gson's reflective deserialization can give it a value other than
     * the empty string.
     */
    @SerializedName("price_str")
    val priceStr: String = ""

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("is_default")
    var isDefault: Boolean = false
        private set

    @SerializedName("price_per_day_str")
    var pricePerDayStr: String? = null
        private set

    @SerializedName("all_discounts")
    var allDiscounts: AllDiscountsModel? = null
        private set

    var error: String = ""


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // An exact class match is required, so the anonymous NO subclass never equals an ordinary
        // TariffEntity, even when every compared field matches.
        if (o == null || javaClass != o.javaClass) return false

        val tariffEntity = o as TariffEntity?

        if (days != tariffEntity!!.days) return false
        if (daysStr != tariffEntity.daysStr) return false
        if (price != tariffEntity.price) return false
        if (priceStr != tariffEntity.priceStr) return false
        if (name != tariffEntity.name) return false
        return toPay == tariffEntity.toPay
    }

    override fun hashCode(): Int {
        // The id is not part of equals, so it does not contribute to the hash either.
        var result = 0
        // Each step multiplies the running result by 31 and adds the next field's hash, with null
        // counting as 0. The fields are the same set that equals compares, which keeps equal
        // tariffs hashing alike.
        result = 31 * result + if (days != null) days!!.hashCode() else 0
        result = 31 * result + if (daysStr != null) daysStr!!.hashCode() else 0
        result = 31 * result + if (price != null) price!!.hashCode() else 0
        result = 31 * result + priceStr.hashCode()
        result = 31 * result + java.lang.Double.valueOf(toPay).hashCode()
        result = 31 * result + if (name != null) name!!.hashCode() else 0
        return result
    }

    companion object {

        /**
         * Because NO is a var, it can be reassigned. Its initializer sets only id to -1, and every
         * other field keeps its default.
         */
        var NO = object : TariffEntity() {
            init {
                id = -1
            }
        }
    }
}
