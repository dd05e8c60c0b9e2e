/*
 * Shows a payment confirmation dialog whose label is chosen by the payment slug and filled in with
 * the tariff's day count. The create function packs the tariff (as a Serializable) and the slug
 * into the fragment arguments. The two delegated properties read those arguments back when onStart
 * builds the label. So the dialog must be built through create, or given the same argument keys,
 * before it starts.
 */
package tj.somon.somontj.ui.payment.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.extension.BundleExtractorDelegate

class PaymentSuccessDialog : DialogFragment() {

    // Arguments are read lazily; a value of another type is rejected
    private val slug: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_SLUG) ?: ""
        if (value !is String) throw ClassCastException("Property $ARG_SLUG has different class type")
        value
    }
    private val tariff: TariffEntity by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_TARIFF)
        // Null passes this check, but the non-null cast below then throws, so the tariff argument
        // is required.
        if (value != null && value !is TariffEntity) {
            throw ClassCastException("Property $ARG_TARIFF has different class type")
        }
        value as TariffEntity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.payment_success_dialog, container, false)

    override fun onStart() {
        super.onStart()
        // For example, slug "top" picks publish_payment_top_title formatted with tariff.daysStr.
        // Any unlisted slug, including "", uses the regular paid title.
        val paymentLabel = getString(
            when (slug) {
                "premium_top" -> R.string.publish_payment_premium_title
                "top" -> R.string.publish_payment_top_title
                "update" -> R.string.publish_payment_update_title
                else -> R.string.publish_payment_regular_in_paid_title
            },
            tariff.daysStr
        )
        // onCreateView always returns an inflated view, and it runs before onStart, so view is set
        // here.
        view!!.findViewById<TextView>(R.id.tvPaymentLabel).text = paymentLabel
    }

    companion object {
        fun create(tariff: TariffEntity, slug: String) =
            PaymentSuccessDialog().apply {
                arguments = Bundle().apply {
                    // putSerializable needs TariffEntity to be Serializable, and the delegate
                    // above reads it back from the same key.
                    putSerializable(ARG_TARIFF, tariff)
                    putString(ARG_SLUG, slug)
                }
            }

        const val ARG_TARIFF = "ARG_TARIFF"
        const val ARG_SLUG = "ARG_SLUG"
    }
}
