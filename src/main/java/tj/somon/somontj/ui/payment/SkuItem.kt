/*
 * A FastAdapter row that shows a purchasable amount as a radio button, with a single-choice click
 * hook. The item stores a preset label, the store SkuDetails and optional currency parameters, and
 * passes them with isSelected to the ViewHolder. When a preset label is set it is shown as is.
 * Otherwise the text comes from the sku's base price converted by the exchange rate, or a fixed
 * message when no currency parameters are set. The click hook clears the old selection and selects
 * the tapped row, using the adapter's first extension as its SelectExtension.
 */
package tj.somon.somontj.ui.payment

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.SelectExtension
import kotlinx.android.extensions.LayoutContainer
import timber.log.Timber
import tj.somon.somontj.R
import tj.somon.somontj.model.data.server.response.CurrencyParams
import tj.somon.somontj.util.CustomFormats
import java.math.BigDecimal

class SkuItem : AbstractItem<SkuItem, SkuItem.ViewHolder>() {

    /**
     * Set through the with* setters before binding; currencyParam can only be changed that way.
     */
    var skuDetail: SkuDetails? = null
    private var currencyParam: CurrencyParams? = null
    var amountValue: String = ""
    var amountText: String = ""

    override fun getType(): Int = R.id.sku_item_id

    override fun getLayoutRes(): Int = R.layout.item_payment_sum

    /**
     * Runs on every bind, including after notifyItemChanged, so the label and the check mark
     * always follow the item's current fields.
     */
    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.bind(amountText, skuDetail, currencyParam, isSelected)
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.unbindView()
    }

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    /**
     * Unlike PaymentTypeItem.withPaymentType, these setters return Unit and cannot be chained.
     */
    fun withSkuDetail(skuDetail: SkuDetails) {
        this.skuDetail = skuDetail
    }

    fun withAmountValue(amountValue: String) {
        this.amountValue = amountValue
    }

    fun withAmountText(amountText: String) {
        this.amountText = amountText
    }

    fun withCurrencyParam(currencyParam: CurrencyParams?) {
        this.currencyParam = currencyParam
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Logs the sku detail on every bind; a non-empty amountText takes priority over any
         * sku-based price.
         */
        fun bind(amountText: String, skuDetail: SkuDetails?, currencyParam: CurrencyParams?, checked: Boolean) {
            Timber.d("Purchase bind sku detail $skuDetail")
            if (amountText.isNotEmpty()) {
                containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).text = amountText
                containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).isChecked = checked
            } else {
                // Without currency parameters no conversion is attempted and the fixed message is
                // shown.
                containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).text = if (currencyParam == null) {
                    "No item with GOOGLE_IAP"
                } else {
                    // The base price is multiplied by the exchange rate and then formatted, e.g. a
                    // base of 10 with exchange 2.5 gives 25, passed on as 25.0.
                    val priceFromSku = getPriceFromSku(skuDetail?.sku, currencyParam)
                    CustomFormats.formatPriceWithConversion(
                        itemView.context,
                        priceFromSku.toDouble()
                    )
                }

                containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).isChecked = checked
            }

        }

        /**
         * Resets the text and the check so a recycled holder starts blank.
         */
        fun unbindView() {
            containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).setText(null)
            containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).isChecked = false
        }

        /**
         * The base price comes from Payments.getBasePriceFromSku for the sku id, and the result is
         * that value times currencyParam.exchange built as a BigDecimal.
         */
        private fun getPriceFromSku(sku: String?, currencyParam: CurrencyParams?): BigDecimal {
            val priceFromSku: BigDecimal = Payments.getBasePriceFromSku(sku)
            return priceFromSku.multiply(BigDecimal(currencyParam?.exchange))
        }

    }

    /**
     * Makes the SkuItem list a single choice, where tapping the selected row leaves it selected.
     */
    class RadioButtonClickEvent : ClickEventHook<SkuItem>() {

        /**
         * Only the row and its radio button receive the click listener; holders of other types get
         * none.
         */
        override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View> {
            val list = mutableListOf<View>()
            if (viewHolder is ViewHolder) {
                list.add(viewHolder.itemView)
                list.add(viewHolder.containerView.findViewById(R.id.rb_checker))

            }
            return list
        }

        /**
         * Gives the first selected position, or -1 if the selection set is empty.
         */
        private fun getSelectedPosition(fastAdapter: FastAdapter<SkuItem>): Int {
            val selections = fastAdapter.selections
            return if (selections.isNotEmpty()) selections.iterator().next() else -1
        }

        /**
         * A click on an unselected row deselects everything before it selects pos, so at most one
         * sku is selected.
         */
        override fun onClick(v: View, pos: Int, fastAdapter: FastAdapter<SkuItem>, item: SkuItem) {
            val old = getSelectedPosition(fastAdapter)
            if (!item.isSelected) {
                with(getSelectionExtension(fastAdapter)) {
                    deselect()
                    // Redraws the previously selected row unchecked; skipped when nothing was
                    // selected.
                    if (old != -1) fastAdapter.notifyItemChanged(old)
                    select(pos)
                }
            }
        }

        // The select extension is expected to be the first registered extension
        private fun getSelectionExtension(fastAdapter: FastAdapter<SkuItem>): SelectExtension<SkuItem> {
            // Throws NoSuchElementException when there are no extensions, and ClassCastException
            // when the first one is not a SelectExtension.
            return fastAdapter.extensions.iterator().next() as SelectExtension<SkuItem>
        }
    }

}
