/*
 * Shows a list of label/value pairs, each row inflated from the paragraph layout with the label
 * and value in two TextViews. The list is given to the ListAdapter through submitList, and
 * ItemListDiffCallback decides which rows are kept, changed, inserted or removed.
 */
package tj.somon.somontj.ui.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tj.somon.somontj.R

class AttrAdapter : ListAdapter<AdAttributeItem, RecyclerView.ViewHolder>(
        ItemListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.ad_item_paragraph, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The ViewHolder caches no view references, so both TextViews are looked up again on every
        // bind.
        holder.itemView.findViewById<TextView>(R.id.adItemParagraphName).text = item.label
        holder.itemView.findViewById<TextView>(R.id.adItemParagraphValue).text = item.value
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ItemListDiffCallback : DiffUtil.ItemCallback<AdAttributeItem>() {
        /**
         * Identity uses both label and value, so a row whose value changes counts as a removed row
         * plus an inserted row, not as an updated row. For example, ("Rooms", "2") becoming
         * ("Rooms", "3") is a remove and an insert.
         */
        override fun areItemsTheSame(oldItem: AdAttributeItem, newItem: AdAttributeItem): Boolean {
            return oldItem.label == newItem.label && oldItem.value == newItem.value
        }

        /**
         * This is the same test as areItemsTheSame, so two items that are the same item always
         * have the same contents.
         */
        override fun areContentsTheSame(oldItem: AdAttributeItem, newItem: AdAttributeItem): Boolean {
            return oldItem.label == newItem.label && oldItem.value == newItem.value
        }
    }
}
