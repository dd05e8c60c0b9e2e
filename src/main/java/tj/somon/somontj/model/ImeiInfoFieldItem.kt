/*
 * FastAdapter item that wraps one ImeiInfoField: it inflates layout_imei_info_field, creates an
 * ImeiInfoFieldHolder and hands binding to the holder's bind. The constants below give the length
 * and index range that the holder uses to gray out an IMEI.
 */
package tj.somon.somontj.model

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import tj.somon.somontj.R

data class ImeiInfoFieldItem constructor(val field: ImeiInfoField) : AbstractItem<ImeiInfoFieldItem, ImeiInfoFieldHolder>() {

    override fun bindView(holder: ImeiInfoFieldHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.bind(field)
    }

    override fun getViewHolder(v: View): ImeiInfoFieldHolder = ImeiInfoFieldHolder(v)

    override fun getLayoutRes(): Int = R.layout.layout_imei_info_field

    override fun getType(): Int = R.id.imei_info_field_id
}

const val IMEI_LENGTH = 14
const val IMEI_HIDE_START_INDEX = 7
const val IMEI_HIDE_END_INDEX = 13
