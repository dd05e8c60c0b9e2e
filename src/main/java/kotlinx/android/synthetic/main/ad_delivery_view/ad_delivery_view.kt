// Stand-in for the retired Kotlin Android Extensions accessors of layout ad_delivery_view:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.ad_delivery_view

import android.view.View
import tj.somon.somontj.R

val View.leftGuideline: androidx.constraintlayout.widget.Guideline get() = findViewById<androidx.constraintlayout.widget.Guideline>(R.id.leftGuideline)!!
val View.rightGuideline: androidx.constraintlayout.widget.Guideline get() = findViewById<androidx.constraintlayout.widget.Guideline>(R.id.rightGuideline)!!
val View.swDelivery: tj.somon.somontj.view.AdPriceSettingItemView get() = findViewById<tj.somon.somontj.view.AdPriceSettingItemView>(R.id.swDelivery)!!
val View.textDelivery: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textDelivery)!!
val View.textTopDescription: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textTopDescription)!!
