/*
 * RecyclerView holder that shows an ImeiInfoField as a title and value pair, with its views taken
 * from layout_imei_info_field through LayoutContainer. IMEI entries of exactly IMEI_LENGTH
 * characters get a colored span over part of the value. The value string also picks the text
 * colors: "failed", "skipped" or anything else.
 */
package tj.somon.somontj.model

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.layout_imei_info_field.*
import tj.somon.somontj.R

class ImeiInfoFieldHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(field: ImeiInfoField) {
        textTitle.text = field.name
        textValue.text = field.value

        if (field.isImeiField) {
            // Middle digits of a full-length IMEI are shown in gray
            val imeiText: CharSequence = field.value
                .takeIf { it.length == IMEI_LENGTH }
                ?.let { value ->
                    SpannableStringBuilder(value.substring(0, IMEI_HIDE_START_INDEX)).apply {
                        // With the constants 14, 7 and 13, the characters at indices 0 to 6 stay
                        // plain, indices 7 to 12 (six characters) turn gray, and the last
                        // character stays plain; any other length skips this block and shows the
                        // raw value.
                        val color = ContextCompat.getColor(containerView.context, R.color.gray)
                        val spanColor = ForegroundColorSpan(color)
                        // Captured before the append so that the span covers exactly the appended
                        // middle characters.
                        val start = length
                        append(value.substring(IMEI_HIDE_START_INDEX, IMEI_HIDE_END_INDEX))
                        // The span's gray overrides the text color that is set later for the whole
                        // value, so those middle digits stay gray in every status branch.
                        setSpan(spanColor, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        append(value.substring(IMEI_HIDE_END_INDEX, value.length))
                    }
                }
                ?: field.value

            textValue.text = imeiText
            textValue.movementMethod = LinkMovementMethod.getInstance()
        } else {
            textValue.text = field.value
        }

        // Each branch sets both colors, so a recycled holder never keeps the colors of the field
        // it showed before.
        when (field.value) {
            "failed" -> {
                textTitle.setTextColor(ContextCompat.getColor(containerView.context, R.color.colorTermsAgreed))
                textValue.setTextColor(ContextCompat.getColor(containerView.context, R.color.colorTermsAgreed))
            }
            "skipped" -> {
                textTitle.setTextColor(ContextCompat.getColor(containerView.context, R.color.gray))
                textValue.setTextColor(ContextCompat.getColor(containerView.context, R.color.black))
            }
            else -> {
                textTitle.setTextColor(ContextCompat.getColor(containerView.context, R.color.gray))
                textValue.setTextColor(ContextCompat.getColor(containerView.context, R.color.colorFloorPlanGreen))
            }
        }
    }
}
