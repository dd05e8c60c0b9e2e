/*
 * Defines a FastAdapter list item that shows the error_listing_item layout and binds no data.
 */
package tj.somon.somontj.ui.listing.viewmodel

import android.view.View
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import kotlinx.android.extensions.LayoutContainer
import tj.somon.somontj.R

class ErrorViewModel : AbstractItem<ErrorViewModel, ErrorViewModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.error_listing_item

    /**
     * Must stay distinct from other items' type ids so FastAdapter picks the right layout.
     */
    override fun getType(): Int = R.id.error_list_item_id

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(override val containerView: View) :
            FastAdapter.ViewHolder<ErrorViewModel>(containerView), LayoutContainer {

        // Left empty, so the layout is shown as inflated.
        override fun bindView(item: ErrorViewModel, payloads: List<Any>) {

        }

        override fun unbindView(item: ErrorViewModel) {
        }
    }
}
