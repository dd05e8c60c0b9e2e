// Stand-in for the retired Kotlin Android Extensions accessors of layout layout_imei_info_field:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.layout_imei_info_field

import kotlinx.android.extensions.LayoutContainer
import tj.somon.somontj.R

val LayoutContainer.guideline: androidx.constraintlayout.widget.Guideline get() = containerView!!.findViewById<androidx.constraintlayout.widget.Guideline>(R.id.guideline)!!
val LayoutContainer.textTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textTitle)!!
val LayoutContainer.textValue: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textValue)!!
