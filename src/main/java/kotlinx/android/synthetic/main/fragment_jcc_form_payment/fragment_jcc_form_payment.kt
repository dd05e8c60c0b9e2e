// Stand-in for the retired Kotlin Android Extensions accessors of layout fragment_jcc_form_payment:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.fragment_jcc_form_payment

import androidx.fragment.app.Fragment
import tj.somon.somontj.R

val Fragment.pbLoading: android.widget.ProgressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.pbLoading)!!
val Fragment.wvJccPurchaseView: android.webkit.WebView get() = requireView().findViewById<android.webkit.WebView>(R.id.wvJccPurchaseView)!!
