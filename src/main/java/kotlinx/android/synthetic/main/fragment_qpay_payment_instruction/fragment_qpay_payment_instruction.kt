// Stand-in for the retired Kotlin Android Extensions accessors of layout fragment_qpay_payment_instruction:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.fragment_qpay_payment_instruction

import androidx.fragment.app.Fragment
import tj.somon.somontj.R

/**
 * Each getter repeats requireView().findViewById on every read. It throws IllegalStateException
 * when the fragment has no view and NullPointerException via !! when the id is missing.
 */
val Fragment.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBarLayout)!!
val Fragment.btnRetry: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.btnRetry)!!
val Fragment.pnlContent: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.pnlContent)!!
val Fragment.progressBar: android.widget.ProgressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.progressBar)!!
/**
 * rvBanks is a RecyclerView. The item_qpay_bank accessors search from a given View instead of
 * requireView(), so they can be used on row views inside it.
 */
val Fragment.rvBanks: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvBanks)!!
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
/**
 * tvTextRetry is typed AppCompatTextView, like tvTopHint in fragment_ad_imei. The inflated view
 * must be that class or a subclass.
 */
val Fragment.tvTextRetry: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvTextRetry)!!
