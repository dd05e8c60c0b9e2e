// Stand-in for the retired Kotlin Android Extensions accessors of layout layout_top_ad:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.layout_top_ad.view

import android.view.View
import tj.somon.somontj.R

/**
 * When several items carrying these ids are on screen, the receiver decides which one is found.
 * Call these on the specific item's view; a search from a shared parent returns only the first
 * match, depth-first.
 */
val View.bottomDivider: android.view.View get() = findViewById<android.view.View>(R.id.bottom_divider)!!
val View.bottom_divider: android.view.View get() = findViewById<android.view.View>(R.id.bottom_divider)!!
val View.cbFavorite: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cb_favorite)!!
val View.cb_favorite: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cb_favorite)!!
val View.centerGuideline: androidx.constraintlayout.widget.Guideline get() = findViewById<androidx.constraintlayout.widget.Guideline>(R.id.center_guideline)!!
val View.center_guideline: androidx.constraintlayout.widget.Guideline get() = findViewById<androidx.constraintlayout.widget.Guideline>(R.id.center_guideline)!!
val View.container: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.container)!!
val View.ivPhotoCount: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivPhotoCount)!!
val View.ivPreview: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_preview)!!
val View.ivVerify: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_verify)!!
val View.iv_preview: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_preview)!!
val View.iv_verify: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_verify)!!
val View.photoCountGroup: androidx.constraintlayout.widget.Group get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.photoCountGroup)!!
/**
 * Typed as ConstraintLayout, so it can be passed to ConstraintSet.applyTo or have its children
 * re-constrained without a cast.
 */
val View.priceBlock: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.priceBlock)!!
val View.root: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.root)!!
/**
 * shadow_down and shadow_top are separate ids. shadowDown and shadow_down return one view, and
 * shadowTop and shadow_top return another.
 */
val View.shadowDown: android.view.View get() = findViewById<android.view.View>(R.id.shadow_down)!!
val View.shadowTop: android.view.View get() = findViewById<android.view.View>(R.id.shadow_top)!!
val View.shadow_down: android.view.View get() = findViewById<android.view.View>(R.id.shadow_down)!!
val View.shadow_top: android.view.View get() = findViewById<android.view.View>(R.id.shadow_top)!!
/**
 * textFloorPlan, textPhoneVerified and textVirtualPlan have camel-case ids, so each has only this
 * one name.
 */
val View.textFloorPlan: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textFloorPlan)!!
val View.textPhoneVerified: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textPhoneVerified)!!
val View.textPlace: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textPlace)!!
val View.textVirtualPlan: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textVirtualPlan)!!
val View.topLabel: android.view.View get() = findViewById<android.view.View>(R.id.top_label)!!
val View.top_label: android.view.View get() = findViewById<android.view.View>(R.id.top_label)!!
val View.tvChangedDiffPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_changed_diff_price)!!
val View.tvCredit: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCredit)!!
val View.tvDesc: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvDesc)!!
val View.tvOldPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_old_price)!!
val View.tvPhotoCount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_photo_count)!!
val View.tvPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPrice)!!
val View.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
/**
 * Here tvViewed reads R.id.tvViewed and has no tv_viewed twin, unlike the success-preview top
 * package, where the same name reads R.id.tv_viewed.
 */
val View.tvViewed: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvViewed)!!
val View.tv_changed_diff_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_changed_diff_price)!!
val View.tv_old_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_old_price)!!
/**
 * Each getter repeats its lookup, so a bind that reads tvPhotoCount, tvPrice and tvOldPrice
 * several times pays for one tree search per read. Holding the views in locals or holder fields
 * avoids that.
 */
val View.tv_photo_count: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_photo_count)!!
