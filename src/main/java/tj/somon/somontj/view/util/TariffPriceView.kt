/*
 * Shows one tariff: its name, its base price struck through, and a discount line when a discount
 * string is present. bind stores the tariff in a public property so callers can read it back, for
 * example after a click.
 */
package tj.somon.somontj.view.util

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.model.interactor.visible

class TariffPriceView : FrameLayout {

    /**
     * This stays null until bind is first called.
     */
    var tariff: TariffEntity? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.publish_price_item, this)
    }

    fun bind(tariff: TariffEntity) {
        this.tariff = tariff
        findViewById<TextView>(R.id.tvTitle).text = tariff.name
        findViewById<TextView>(R.id.tvFullPrice).text = tariff.basePrice
        // The flag is OR-ed in, so existing paint flags are kept and repeated binds leave the
        // strike-through in place.
        findViewById<TextView>(R.id.tvFullPrice).paintFlags = findViewById<TextView>(R.id.tvFullPrice).paintFlags or
            Paint.STRIKE_THRU_TEXT_FLAG

        // Null and empty both hide the group, so a reused view keeps an old discount text but no
        // longer shows it.
        if (tariff.discount.isNullOrEmpty()) {
            findViewById<Group>(R.id.priceGroup).visible(false)
        } else {
            findViewById<Group>(R.id.priceGroup).visible(true)
            // The discount string fills the format argument of publish_discount.
            findViewById<TextView>(R.id.tvDiscount).text =
                context.getString(R.string.publish_discount, tariff.discount)
        }
    }
}
