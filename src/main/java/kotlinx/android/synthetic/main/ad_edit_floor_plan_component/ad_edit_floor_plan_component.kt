// Stand-in for the retired Kotlin Android Extensions accessors of layout ad_edit_floor_plan_component:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.ad_edit_floor_plan_component

import android.view.View
import tj.somon.somontj.R

val View.ivPreview: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivPreview)!!
val View.root: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.root)!!
val View.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
val View.viewEmptyPhoto: tj.somon.somontj.view.util.AddMediaView get() = findViewById<tj.somon.somontj.view.util.AddMediaView>(R.id.viewEmptyPhoto)!!
