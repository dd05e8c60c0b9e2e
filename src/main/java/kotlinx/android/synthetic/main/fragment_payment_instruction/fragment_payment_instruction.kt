// Stand-in for the retired Kotlin Android Extensions accessors of layout fragment_payment_instruction:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.fragment_payment_instruction

import androidx.fragment.app.Fragment
import tj.somon.somontj.R

/**
 * Getters throw IllegalStateException from requireView() when no view exists and
 * NullPointerException from !! when the id is missing. None of them caches a view.
 */
val Fragment.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBarLayout)!!
/**
 * pnlContent is typed ConstraintLayout, and the same getter body appears in
 * fragment_qpay_payment_instruction, so either package's import resolves the same view here.
 */
val Fragment.pnlContent: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.pnlContent)!!
/**
 * section1Divider and section_1_divider both read R.id.section_1_divider, so they are two names
 * for one View.
 */
val Fragment.section1Divider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.section_1_divider)!!
val Fragment.section_1_divider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.section_1_divider)!!
/**
 * titleDivider and title_divider likewise both return the view with id R.id.title_divider.
 */
val Fragment.titleDivider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.title_divider)!!
val Fragment.title_divider: android.view.View get() = requireView().findViewById<android.view.View>(R.id.title_divider)!!
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
/**
 * tvSection1 to tvSection3 read R.id.tv_section_1 to R.id.tv_section_3, the same ids as
 * tv_section_1 to tv_section_3 below, so each pair yields one TextView.
 */
val Fragment.tvSection1: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_section_1)!!
val Fragment.tvSection2: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_section_2)!!
val Fragment.tvSection3: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_section_3)!!
val Fragment.tvTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTitle)!!
val Fragment.tv_section_1: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_section_1)!!
val Fragment.tv_section_2: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_section_2)!!
val Fragment.tv_section_3: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tv_section_3)!!
