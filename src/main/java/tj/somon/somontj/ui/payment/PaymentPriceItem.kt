/*
 * Shows one PaymentPrice as a radio-button row in a FastAdapter list and lets a tap move the
 * selection to it. bindView passes the price and the adapter's selection flag to ViewHolder.bind.
 * Bind formats the sum, appends any exchange label and sets the check state. unbindView clears
 * both when the row is recycled. RadioButtonClickEvent attaches to the row and its radio button,
 * then deselects, refreshes the old row and selects, in that order.
 */
package tj.somon.somontj.ui.payment

import android.view.View

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.SelectExtension

import kotlinx.android.extensions.LayoutContainer

import timber.log.Timber

import tj.somon.somontj.R
import tj.somon.somontj.model.PaymentPrice
import tj.somon.somontj.util.CustomFormats

class PaymentPriceItem(val price: PaymentPrice) : AbstractItem<PaymentPriceItem, PaymentPriceItem.ViewHolder>() {

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.bind(price, isSelected)
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.unbindView()
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_payment_sum
    }

    override fun getType(): Int {
        return R.id.sku_item_id
    }

    class RadioButtonClickEvent : ClickEventHook<PaymentPriceItem>() {
        /**
         * Both the whole row and rb_checker trigger onClick, and a holder of another type yields
         * no views.
         */
        override fun onBindMany(viewHolder: RecyclerView.ViewHolder): MutableList<View> {
            val viewsList = mutableListOf<View>()
            if (viewHolder is ViewHolder) {

                viewHolder.itemView.let { viewsList.add(it) }
                viewHolder.containerView.findViewById<View>(R.id.rb_checker).let { viewsList.add(it) }
            }

            return viewsList
        }

        /**
         * Returns the first position in the selection set, or -1 when none is selected.
         */
        private fun getSelectedPosition(fastAdapter: FastAdapter<PaymentPriceItem>): Int {
            fastAdapter.selections.let {
                if (!it.isEmpty()) {
                    return it.iterator().next()
                }
            }
            return -1
        }

        /**
         * A tap on an already selected row changes nothing. Otherwise the previous position is
         * captured before deselect clears it. That position is then notified so its radio redraws
         * unchecked, and only after that is the tapped row selected.
         */
        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<PaymentPriceItem>, item: PaymentPriceItem) {
            val selectedPosition = getSelectedPosition(fastAdapter)
            if (!item.isSelected) {
                val selectionExtension = getSelectionExtension(fastAdapter)
                selectionExtension.deselect()
                if (selectedPosition != -1) {
                    fastAdapter.notifyItemChanged(selectedPosition)
                }
                selectionExtension.select(position)
            }
        }

        /**
         * Relies on the SelectExtension being the first extension added to the adapter; otherwise
         * the cast fails.
         */
        private fun getSelectionExtension(fastAdapter: FastAdapter<PaymentPriceItem>): SelectExtension<PaymentPriceItem> {
            return fastAdapter.extensions.iterator().next() as SelectExtension<PaymentPriceItem>
        }
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(price: PaymentPrice, isSelected: Boolean) {
            // Logs the sum on every bind.
            Timber.e("bind sum: ${price.sum}")
            // Example: a label X adds a space and (X) after the formatted sum, and a null or empty
            // label adds nothing.
            val exchange = with(price.exchangeLabel) {
                if (isNullOrEmpty()) "" else " (${price.exchangeLabel})"
            }
            containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).text =
                    CustomFormats.formatPriceWithConversion(itemView.context, price.sum) + exchange
            containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).isChecked = isSelected
        }

        /**
         * Resets text and check state so a recycled row shows nothing stale until it is bound
         * again.
         */
        fun unbindView() {
            containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).text = null
            containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).isChecked = false
        }
    }
}
