// Stand-in for the retired Kotlin Android Extensions accessors of layout layout_vacancy_ad_view:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.layout_vacancy_ad_view.view

import android.view.View
import tj.somon.somontj.R

val View.background: android.view.View get() = findViewById<android.view.View>(R.id.background)!!
val View.backgroundShadow: android.view.View get() = findViewById<android.view.View>(R.id.background_shadow)!!
/**
 * background_shadow_top is its own id, distinct from background_shadow; backgroundShadowTop and
 * background_shadow_top both return it.
 */
val View.backgroundShadowTop: android.view.View get() = findViewById<android.view.View>(R.id.background_shadow_top)!!
val View.backgroundTopDivider: android.view.View get() = findViewById<android.view.View>(R.id.background_top_divider)!!
val View.background_shadow: android.view.View get() = findViewById<android.view.View>(R.id.background_shadow)!!
val View.background_shadow_top: android.view.View get() = findViewById<android.view.View>(R.id.background_shadow_top)!!
val View.background_top_divider: android.view.View get() = findViewById<android.view.View>(R.id.background_top_divider)!!
val View.bottomDivider: android.view.View get() = findViewById<android.view.View>(R.id.bottom_divider)!!
val View.bottom_divider: android.view.View get() = findViewById<android.view.View>(R.id.bottom_divider)!!
/**
 * Returned as a CheckBox; calling setChecked from code with a new state also runs any
 * checked-change listener attached to it.
 */
val View.cbFavorite: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cb_favorite)!!
val View.cb_favorite: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cb_favorite)!!
val View.ivCompanyLogo: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_company_logo)!!
val View.iv_company_logo: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_company_logo)!!
/**
 * Looks for R.id.root from the receiver down, and returns the receiver itself if the receiver
 * carries that id.
 */
val View.root: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.root)!!
val View.textPlace: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textPlace)!!
val View.tvDescription: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_description)!!
val View.tvPremium: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_premium)!!
val View.tvPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPrice)!!
val View.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
/**
 * tvViewed here reads R.id.tv_viewed, as in the success-preview top package, not R.id.tvViewed as
 * in layout_top_ad. Which package is imported decides the id searched.
 */
val View.tvViewed: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_viewed)!!
val View.tv_description: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_description)!!
val View.tv_premium: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_premium)!!
val View.tv_viewed: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_viewed)!!
