/*
 * Shows an HTML payment form, passed in as a string, inside a WebView with JavaScript enabled, and
 * hides the progress bar once loading finishes. newInstance stores the form under
 * PAYMENT_FORM_KEY, onCreate reads it back, and onViewCreated renders it. Without that argument
 * nothing is loaded, and the progress bar keeps whatever visibility the layout gives it. Each time
 * the fragment stops, it posts a fragment result under PAYMENT_CHECK_KEY.
 */
package tj.somon.somontj.ui.payment.instruction

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.android.synthetic.main.fragment_jcc_form_payment.*
import tj.somon.somontj.R
import tj.somon.somontj.ui.payment.BasePaymentFragment

/**
 * WebChromeClient reports page progress from 0 to 100, so this value means the page has fully
 * loaded.
 */
private const val MAX_PROGRESS = 100
const val PAYMENT_CHECK_KEY = "payment_check_key"
const val PAYMENT_FORM_KEY = "payment_form_key"

class JccPaymentFormFragment : BasePaymentFragment() {
    override val layoutRes: Int = R.layout.fragment_jcc_form_payment

    private var payForm: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(PAYMENT_FORM_KEY)?.let { payForm = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        payForm?.let {
            pbLoading.visibility = View.VISIBLE
            wvJccPurchaseView.settings.javaScriptEnabled = true
            wvJccPurchaseView.loadData(it, "text/html", "UTF-8")
            wvJccPurchaseView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    if (newProgress == MAX_PROGRESS)
                        // The nullable access covers a progress callback that arrives after the
                        // view's widgets can no longer be reached.
                        pbLoading?.visibility = View.GONE
                }
            }
        }
    }

    override fun onStop() {
        // Ask the caller to check the payment state once the form is left
        setFragmentResult(PAYMENT_CHECK_KEY, bundleOf(PAYMENT_CHECK_KEY to true))
        // onStop also runs when the app is only sent to the background, so the result is posted
        // then as well, not just when the user leaves the form.
        super.onStop()
    }

    companion object {
        fun newInstance(htmlForm: String): JccPaymentFormFragment {
            val fragment = JccPaymentFormFragment()
            val bundle = Bundle()
            bundle.putString(PAYMENT_FORM_KEY, htmlForm)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val toolbarTitle: Int = R.string.increase_jcc_purchase
}
