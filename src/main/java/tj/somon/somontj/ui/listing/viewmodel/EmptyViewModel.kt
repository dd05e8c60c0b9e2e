/*
 * Defines a FastAdapter list item for an empty listing, whose clear-filters button is shown or
 * hidden by the showClearFilter flag. ViewHolder applies the flag on each bind.
 * ClearFilterClickEvent is a click hook that locates the same button, for a subclass to act on
 * taps.
 */
package tj.somon.somontj.ui.listing.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import kotlinx.android.extensions.LayoutContainer
import tj.somon.somontj.R
import tj.somon.somontj.model.interactor.visible

/**
 * showClearFilter is mutable, but a change shows up only at the item's next bind.
 */
class EmptyViewModel(var showClearFilter: Boolean) : AbstractItem<EmptyViewModel, EmptyViewModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.empty_listing_item

    override fun getType(): Int = R.id.empty_list_item_id

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(override val containerView: View) :
            FastAdapter.ViewHolder<EmptyViewModel>(containerView), LayoutContainer {

        override fun bindView(item: EmptyViewModel, payloads: List<Any>) {
            // Runs on every bind, so a recycled view takes the current item's flag instead of
            // keeping the old visibility.
            containerView.findViewById<View>(R.id.btnClearFilters).visible(item.showClearFilter)
        }

        override fun unbindView(item: EmptyViewModel) {
        }
    }

    abstract class ClearFilterClickEvent : ClickEventHook<EmptyViewModel>() {
        /**
         * Attaches the click to btnClearFilters only for this item's ViewHolder; any other holder
         * gets the library default.
         */
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            if (viewHolder is ViewHolder) {
                viewHolder.containerView.findViewById(R.id.btnClearFilters)
            } else {
                super.onBind(viewHolder)
            }

        /**
         * Empty here; a subclass overrides it to handle the tap.
         */
        override fun onClick(
                v: View, position: Int, fastAdapter: FastAdapter<EmptyViewModel>, item: EmptyViewModel
        ) {
        }
    }
}
