/*
 * Renders one tariff as a selectable row in a FastAdapter list. The item holds its TariffEntity
 * and hands it, with the adapter's selection flag, to ViewHolder.bind. Bind fills the radio,
 * title, struck-through base price and discount, and unbindView resets the radio and texts when
 * the row is recycled. RadioButtonClickEvent listens on the row and its children. A tap on an
 * unselected row deselects all rows, refreshes the old row and then selects the tapped one.
 */
package tj.somon.somontj.ui.payment

import android.graphics.Paint
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.SelectExtension

import kotlinx.android.extensions.LayoutContainer

import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.model.interactor.visible

class DiscountTypeItem : AbstractItem<DiscountTypeItem, DiscountTypeItem.ViewHolder>() {

    /**
     * Must be set through withTariff before the item is bound, because bindView reads it and an
     * unset value throws UninitializedPropertyAccessException.
     */
    lateinit var tariff: TariffEntity

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    override fun getType(): Int = R.id.discount_type_item_id

    override fun getLayoutRes(): Int = R.layout.item_publish_discount

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.bind(tariff, isSelected)
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.unbindView()
    }

    /**
     * Returns this item so the tariff can be chained right after construction, e.g.
     * DiscountTypeItem().withTariff(t).
     */
    fun withTariff(tariff: TariffEntity) = apply {
        this.tariff = tariff
    }

    open class RadioButtonClickEvent : ClickEventHook<DiscountTypeItem>() {

        /**
         * Lists every view the hook listens on: the row itself plus the radio, title, full price
         * and discount. A tap on any of them reaches onClick. Any other holder type gets an empty
         * list.
         */
        override fun onBindMany(viewHolder: RecyclerView.ViewHolder): MutableList<View> {
            val viewsList = mutableListOf<View>()
            if (viewHolder is ViewHolder) {

                viewHolder.itemView.let { viewsList.add(it) }

                viewHolder.containerView.findViewById<View>(R.id.rb_select).let { viewsList.add(it) }
                viewHolder.containerView.findViewById<View>(R.id.tvTitle).let { viewsList.add(it) }
                viewHolder.containerView.findViewById<View>(R.id.tvFullPrice).let { viewsList.add(it) }
                viewHolder.containerView.findViewById<View>(R.id.tvDiscount).let { viewsList.add(it) }

            }

            return viewsList
        }

        /**
         * Returns the first position the selection set's iterator yields, or -1 when nothing is
         * selected.
         */
        private fun getSelectedPosition(fastAdapter: FastAdapter<DiscountTypeItem>): Int {
            fastAdapter.selections.let {
                if (!it.isEmpty()) {
                    return it.iterator().next()
                }
            }
            return -1
        }

        /**
         * Gives radio-button behaviour, and tapping an already selected row does nothing, so a row
         * can't be unselected by tap. Example: with row 2 selected and a tap on row 5, position 2
         * is read first, all rows are deselected and row 2 is notified so it redraws unchecked.
         * Then row 5 is selected.
         */
        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<DiscountTypeItem>, item: DiscountTypeItem) {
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
         * Assumes the adapter's first registered extension is the SelectExtension; with any other
         * order the cast fails.
         */
        private fun getSelectionExtension(fastAdapter: FastAdapter<DiscountTypeItem>): SelectExtension<DiscountTypeItem> {
            return fastAdapter.extensions.iterator().next() as SelectExtension<DiscountTypeItem>
        }
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(tariff: TariffEntity, isSelected: Boolean) {

            containerView.findViewById<RadioButton>(R.id.rb_select).isChecked = isSelected
            containerView.findViewById<TextView>(R.id.tvTitle).text = tariff.name
            containerView.findViewById<TextView>(R.id.tvTitle).isSelected = isSelected
            containerView.findViewById<TextView>(R.id.tvFullPrice).text = tariff.basePrice
            // The flag is OR-ed into the existing paint flags, so repeated binds keep the
            // strike-through, and unbindView leaves it on.
            containerView.findViewById<TextView>(R.id.tvFullPrice).paintFlags = containerView.findViewById<TextView>(R.id.tvFullPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // A null or empty discount passes visible(false) to priceGroup; otherwise the discount
            // is inserted into the publish_discount string.
            if (!tariff.discount.isNullOrEmpty()) {
                containerView.findViewById<View>(R.id.priceGroup).visible(true)
                containerView.findViewById<TextView>(R.id.tvDiscount).text = containerView.context.getString(R.string.publish_discount, tariff.discount)
            } else {
                containerView.findViewById<View>(R.id.priceGroup).visible(false)
            }
        }

        /**
         * Clears the radio and the price texts of a recycled row; the title text and the
         * strike-through flag are left for the next bind.
         */
        fun unbindView() {
            containerView.findViewById<RadioButton>(R.id.rb_select).isChecked = false
            containerView.findViewById<TextView>(R.id.tvFullPrice).text = null
            containerView.findViewById<TextView>(R.id.tvDiscount).text = null
        }
    }
}
