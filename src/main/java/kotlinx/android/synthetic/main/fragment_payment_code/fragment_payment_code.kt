// Stand-in for the retired Kotlin Android Extensions accessors of layout fragment_payment_code:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.fragment_payment_code

import androidx.fragment.app.Fragment
import tj.somon.somontj.R

/**
 * Every getter does a fresh requireView().findViewById, so reads are valid only while the
 * fragment's view exists, and each read repeats the search.
 */
val Fragment.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBarLayout)!!
val Fragment.btnNextAction: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.btnNextAction)!!
/**
 * loader is a FrameLayout and progressBar a separate ProgressBar, matching the typing in
 * fragment_ad_imei.
 */
val Fragment.loader: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.loader)!!
val Fragment.progressBar: android.widget.ProgressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.progressBar)!!
val Fragment.scroll: androidx.core.widget.NestedScrollView get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.scroll)!!
/**
 * set_code is typed PhoneCodeEditText, an app view, and a different inflated class makes the read
 * throw ClassCastException.
 */
val Fragment.set_code: tj.somon.somontj.view.text.PhoneCodeEditText get() = requireView().findViewById<tj.somon.somontj.view.text.PhoneCodeEditText>(R.id.set_code)!!
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
/**
 * tvDescription and tv_description both look up R.id.tv_description and return the same TextView,
 * so a change made through either name shows through the other.
 */
val Fragment.tvDescription: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_description)!!
/**
 * tvReSendCode and tv_re_send_code likewise both resolve R.id.tv_re_send_code to one view.
 */
val Fragment.tvReSendCode: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_re_send_code)!!
val Fragment.tvTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTitle)!!
val Fragment.tv_description: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_description)!!
val Fragment.tv_re_send_code: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_re_send_code)!!
