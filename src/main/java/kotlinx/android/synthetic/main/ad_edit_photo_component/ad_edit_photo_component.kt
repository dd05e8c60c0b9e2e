// Stand-in for the retired Kotlin Android Extensions accessors of layout ad_edit_photo_component:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.ad_edit_photo_component

import android.view.View
import tj.somon.somontj.R

val View.root: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.root)!!
val View.rvPhotos: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPhotos)!!
val View.topGuideline: androidx.constraintlayout.widget.Guideline get() = findViewById<androidx.constraintlayout.widget.Guideline>(R.id.topGuideline)!!
val View.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
val View.viewAddPhoto: tj.somon.somontj.view.util.AddMediaView get() = findViewById<tj.somon.somontj.view.util.AddMediaView>(R.id.viewAddPhoto)!!
