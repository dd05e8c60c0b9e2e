/*
 * Defines a FastAdapter list item that inflates empty_order_type_item and binds no data, because
 * its holder's bind and unbind do nothing.
 */
package tj.somon.somontj.ui.listing.viewmodel

import android.view.View
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import kotlinx.android.extensions.LayoutContainer
import tj.somon.somontj.R

class EmptyOrderTypeViewModel : AbstractItem<EmptyOrderTypeViewModel, EmptyOrderTypeViewModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.empty_order_type_item

    /**
     * FastAdapter tells item kinds apart by this type id, so it must differ from the other items'
     * ids.
     */
    override fun getType(): Int = R.id.empty_order_type_item_id

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(override val containerView: View) :
            FastAdapter.ViewHolder<EmptyOrderTypeViewModel>(containerView), LayoutContainer {

        // Nothing is set on the view, so the inflated layout is shown as it is.
        override fun bindView(item: EmptyOrderTypeViewModel, payloads: List<Any>) {
        }

        override fun unbindView(item: EmptyOrderTypeViewModel) {

        }

    }
}
