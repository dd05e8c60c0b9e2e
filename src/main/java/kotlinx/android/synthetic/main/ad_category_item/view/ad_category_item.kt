// Stand-in for the retired Kotlin Android Extensions accessors of layout ad_category_item:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.ad_category_item.view

import android.view.View
import tj.somon.somontj.R

val View.adsCount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.ads_count)!!
val View.ads_count: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.ads_count)!!
val View.categoryIcon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.category_icon)!!
val View.category_icon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.category_icon)!!
val View.nextIcon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.next_icon)!!
val View.next_icon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.next_icon)!!
val View.rubricTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.rubric_title)!!
val View.rubric_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.rubric_title)!!
