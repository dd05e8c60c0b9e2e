/*
 * Renders one category as a row in a FastAdapter list. The item wraps a Category and supplies the
 * layout and a view type id, and its nested ViewHolder fills the row on bind and resets it on
 * unbind. Binding sets the title, a locale-formatted and pluralized advert count, a per-category
 * title color and count visibility, and it loads an icon only for top-level categories. Equality
 * and hashing follow the wrapped category.
 */
package tj.somon.somontj.ui.categories

import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ad_category_item.view.*

import tj.somon.somontj.R
import tj.somon.somontj.extension.isValidContextForGlide
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.presentation.categoies.Category

class CategoryViewModel(var category: Category) :
    AbstractItem<CategoryViewModel, CategoryViewModel.ViewHolder>() {

    override fun getViewHolder(v: View) = ViewHolder(v)

    /**
     * The layout's id resource doubles as the view type, so the adapter recycles these rows only
     * into other rows of this item.
     */
    override fun getType(): Int = R.id.category_item_id

    override fun getLayoutRes(): Int = R.layout.ad_category_item

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryViewModel) return false
        // Equal items must also pass the base item's own check, not only hold equal categories.
        if (!super.equals(other)) return false

        if (category != other.category) return false

        return true
    }

    /**
     * Hashes only the category, which stays consistent with equals because equal items always have
     * equal categories.
     */
    override fun hashCode(): Int {
        return category.hashCode()
    }

    class ViewHolder(override val containerView: View) : FastAdapter.ViewHolder<CategoryViewModel>(containerView),
        LayoutContainer {
        /**
         * Clears the texts and cancels any pending or shown icon load, so a recycled row never
         * shows the previous category's image.
         */
        override fun unbindView(item: CategoryViewModel) {
            containerView.rubric_title.text = null
            containerView.ads_count.text = null
            // Glide.with fails on a destroyed activity, so the clear is skipped when the context
            // can no longer host a request.
            if (itemView.context.isValidContextForGlide()) {
                Glide.with(itemView.context).clear(containerView.category_icon)
            }
        }

        override fun bindView(item: CategoryViewModel, payloads: MutableList<Any?>) {
            val category = item.category

            containerView.rubric_title.text = category.name
            // API 24 and up keep a list of locales, and its first entry is the primary one; older
            // versions expose only the single, deprecated locale.
            val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemView.context.resources.configuration.locales.get(0)
            } else {
                @Suppress("DEPRECATION")
                itemView.context.resources.configuration.locale
            }
            // Formats the count with the locale's digit grouping, e.g. 12345 becomes "12,345" in
            // an English locale. It then picks the plural form from the raw count (1 selects the
            // "one" form) and inserts the formatted string into it.
            val text = (NumberFormat.getInstance(locale) as DecimalFormat).run {
                decimalFormatSymbols = decimalFormatSymbols
                val count = category.advertsCount
                val countString = format(count)
                itemView.context.resources.getQuantityString(
                    R.plurals.adsCount,
                    count,
                    countString
                )
            }
            // Special category: hide the ads count and use its own title color
            if (category.id == -345) {
                // Both branches set visibility and color because rows are recycled; setting only
                // one case would leave a reused row with another category's look.
                containerView.ads_count.visibility = View.GONE
                containerView.rubric_title.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.megafon_text_color)
                )
            } else {
                containerView.ads_count.visibility = View.VISIBLE
                containerView.rubric_title.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.ad_list_item_price_text_color
                    )
                )
            }
            containerView.ads_count.text = text

            // Only top-level categories, those without a parent, get an icon.
            if (category.parent == null) {
                containerView.category_icon visible true
                Glide
                    .with(itemView.context)
                    .load(category.image)
                    .into(containerView.category_icon)
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so subcategory titles stay
                // aligned with top-level ones.
                containerView.category_icon.visibility = View.INVISIBLE
            }
        }
    }
}
