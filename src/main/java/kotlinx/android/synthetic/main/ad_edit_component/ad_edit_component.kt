// Stand-in for the retired Kotlin Android Extensions accessors of layout ad_edit_component:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.ad_edit_component

import android.view.View
import tj.somon.somontj.R

val View.root: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.root)!!
val View.topDivider: android.view.View get() = findViewById<android.view.View>(R.id.top_divider)!!
val View.top_divider: android.view.View get() = findViewById<android.view.View>(R.id.top_divider)!!
val View.tvMeasure: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvMeasure)!!
val View.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
val View.tvValue: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvValue)!!
