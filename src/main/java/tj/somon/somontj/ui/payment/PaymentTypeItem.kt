/*
 * A FastAdapter list row that shows one PaymentType as a radio button, plus a click hook that
 * makes the list behave as a single choice. The item keeps the PaymentType and reads its own
 * isSelected flag when it binds, and the ViewHolder copies both onto the rb_checker radio button.
 * On a click, the hook clears the current selection, redraws the old row and selects the tapped
 * position. The adapter's first extension must be its SelectExtension.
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
import tj.somon.somontj.R
import tj.somon.somontj.ui.payment.main.PaymentType

class PaymentTypeItem : AbstractItem<PaymentTypeItem, PaymentTypeItem.ViewHolder>() {

    /**
     * Must be set through withPaymentType before the row is bound; otherwise bindView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentType: PaymentType

    override fun getType(): Int = R.id.payment_type_item_id

    override fun getLayoutRes(): Int = R.layout.item_payment_type

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    /**
     * Calls the base binding first, then pushes the label and the current selection state into the
     * holder, so a rebind after notifyItemChanged refreshes the check mark.
     */
    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.bind(paymentType, isSelected)
    }

    /**
     * Clears the text and the check so a recycled holder shows no stale row before it is bound
     * again.
     */
    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.unbindView()
    }

    /**
     * Returns the same instance so creation and setup can be chained in one expression.
     */
    fun withPaymentType(type: PaymentType): PaymentTypeItem {
        this.paymentType = type
        return this
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(type: PaymentType, checked: Boolean){

            containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).setText(type.resource)
            containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).isChecked = checked
        }

        fun unbindView() {
            containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).setText(null)
            containerView.findViewById<AppCompatRadioButton>(R.id.rb_checker).isChecked = false
        }
    }

    open class RadioButtonClickEvent : ClickEventHook<PaymentTypeItem>() {

        /**
         * The hook attaches its listener to every view returned here, so tapping the row, the
         * radio button or tv_sku_sum all reach onClick; any other holder type gets no listeners.
         */
        override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View> {
            val list = mutableListOf<View>()
            if (viewHolder is ViewHolder) {
                list.add(viewHolder.itemView)
                list.add(viewHolder.containerView.findViewById(R.id.rb_checker))

                list.add(viewHolder.containerView.findViewById(R.id.tv_sku_sum))
            }
            return list
        }

        /**
         * Returns the first position in the adapter's selection set, or -1 when nothing is
         * selected.
         */
        private fun getSelectedPosition(fastAdapter: FastAdapter<PaymentTypeItem>): Int {
            val selections = fastAdapter.selections
            return if (selections.isNotEmpty()) selections.iterator().next() else -1
        }

        /**
         * A tap on a row that is already selected does nothing, so a click can never clear the
         * choice and at most one row stays selected.
         */
        override fun onClick(v: View, pos: Int, fastAdapter: FastAdapter<PaymentTypeItem>, item: PaymentTypeItem) {
            val old = getSelectedPosition(fastAdapter)
            if (!item.isSelected) {
                with(getSelectionExtension(fastAdapter)) {
                    deselect()
                    // Rebinds the previous row so its radio button is drawn unchecked; the -1
                    // guard skips this when there was no earlier selection.
                    if (old != -1) fastAdapter.notifyItemChanged(old)
                    select(pos)
                }
            }
        }

        // The select extension is expected to be the first registered extension
        private fun getSelectionExtension(fastAdapter: FastAdapter<PaymentTypeItem>): SelectExtension<PaymentTypeItem> {
            // With no extensions this throws NoSuchElementException, and if another extension
            // comes first the cast throws ClassCastException.
            return fastAdapter.extensions.iterator().next() as SelectExtension<PaymentTypeItem>
        }
    }

}
