// Stand-in for the retired Kotlin Android Extensions accessors of layout fragment_ad_imei:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.fragment_ad_imei

import androidx.fragment.app.Fragment
import tj.somon.somontj.R

/**
 * Getters run requireView().findViewById on every read, so code that touches several of them
 * repeats the tree search each time. Holding a result in a local avoids that, but no getter can be
 * read outside the span between view creation and onDestroyView.
 */
val Fragment.btnNextAction: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.btnNextAction)!!
/**
 * divider and divider2 are typed TextView, so text calls on them compile, and the inflated view
 * with each id must be a TextView.
 */
val Fragment.divider: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.divider)!!
val Fragment.divider2: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.divider2)!!
val Fragment.iconPreview: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.iconPreview)!!
/**
 * inputBox is typed MaskedEditText from the maskedEditText library. The inflated view must be that
 * class or a subclass, or the read throws ClassCastException.
 */
val Fragment.inputBox: br.com.sapereaude.maskedEditText.MaskedEditText get() = requireView().findViewById<br.com.sapereaude.maskedEditText.MaskedEditText>(R.id.inputBox)!!
val Fragment.ivCheckCode: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivCheckCode)!!
/**
 * Here loader is a FrameLayout and progressBar is a separate ProgressBar id, unlike
 * fragment_ad_floor_plan_photo, where loader itself is a ProgressBar.
 */
val Fragment.loader: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.loader)!!
val Fragment.progressBar: android.widget.ProgressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.progressBar)!!
val Fragment.scrollView: androidx.core.widget.NestedScrollView get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.scrollView)!!
val Fragment.textDescriptionFlag: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textDescriptionFlag)!!
val Fragment.textDescriptionReport: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textDescriptionReport)!!
val Fragment.textError: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textError)!!
val Fragment.textFindImeiDesc: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textFindImeiDesc)!!
val Fragment.textFindImeiDesc2: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textFindImeiDesc2)!!
val Fragment.textFindImeiDesc3: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textFindImeiDesc3)!!
val Fragment.textFindImeiTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textFindImeiTitle)!!
val Fragment.tvTopHint: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvTopHint)!!
/**
 * view6 is a plain View, so only View members such as visibility are reachable without a cast.
 */
val Fragment.view6: android.view.View get() = requireView().findViewById<android.view.View>(R.id.view6)!!
