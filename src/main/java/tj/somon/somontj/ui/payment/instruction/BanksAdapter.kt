/*
 * Shows a list of bank entries, each with its name and a rounded logo, and passes a tapped entry
 * to the callback given to the constructor. Entries are only ever added through addItems. A shared
 * blocking flag, set through blockClickWhileLoading, is read on every bind. Both methods rebind
 * the whole list, so a change to the flag also reaches rows that are already on screen.
 */
package tj.somon.somontj.ui.payment.instruction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_qpay_bank.view.*
import tj.somon.somontj.R

class BanksAdapter(val itemClickListener: (BankLinkModel) -> Unit) :
    RecyclerView.Adapter<BanksAdapter.BanksHolder>() {
    private var items: MutableList<BankLinkModel> = mutableListOf()
    private var needBlock = false

    /**
     * Appends rather than replaces, so calling this twice with the same list shows every bank
     * twice.
     */
    fun addItems(items: List<BankLinkModel>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BanksHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_qpay_bank, parent, false)
        return BanksHolder(view)
    }

    override fun onBindViewHolder(holder: BanksHolder, position: Int) {
        holder.bind(items[position])
    }

    fun blockClickWhileLoading(needBlock: Boolean) {
        this.needBlock = needBlock
        notifyDataSetChanged()
    }

    inner class BanksHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: BankLinkModel) {
            itemView.tvBankName.text = item.name

            val options = RequestOptions()
                .transform(RoundedCorners(itemView.context.resources.getDimensionPixelOffset(R.dimen.corner_radius)))

            Glide
                .with(itemView.context).apply {
                    // Clearing the recycled view first cancels any pending logo load for the bank
                    // that was bound to it before, so a slow earlier request cannot show the wrong
                    // logo.
                    clear(itemView.ivBankLogo)
                    load(item.logo)
                        .apply(options)
                        .into(itemView.ivBankLogo)
                }

            // Clicks are disabled while a payment request is loading
            if (needBlock) {
                itemView.setOnClickListener(null)
            } else {
                // The listener captures this row's item, so a tap reports the bank that was bound
                // when the row was last rebound.
                itemView.setOnClickListener {
                    itemClickListener(item)
                }
            }
        }
    }
}
