// Stand-in for the retired Kotlin Android Extensions accessors of layout layout_ad_detail_action:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.layout_ad_detail_action

import android.view.View
import tj.somon.somontj.R

val View.ivCallIcon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivCallIcon)!!
val View.root: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.root)!!
val View.tvActionDesc: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvActionDesc)!!
val View.tvPhoneNumber: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPhoneNumber)!!
