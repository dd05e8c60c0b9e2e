// Stand-in for the retired Kotlin Android Extensions accessors of layout ad_price_setting_item:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.ad_price_setting_item

import android.view.View
import tj.somon.somontj.R

val View.divider: android.view.View get() = findViewById<android.view.View>(R.id.divider)!!
val View.root: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.root)!!
val View.swChecker: androidx.appcompat.widget.SwitchCompat get() = findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.sw_checker)!!
val View.sw_checker: androidx.appcompat.widget.SwitchCompat get() = findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.sw_checker)!!
val View.tvLabel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_label)!!
val View.tv_label: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_label)!!
