// Stand-in for the retired Kotlin Android Extensions accessors of layout layout_success_preview_premium_ad:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.layout_success_preview_premium_ad.view

import android.view.View
import tj.somon.somontj.R

/**
 * Every read runs a new findViewById from the receiver downward, so code that touches a view often
 * during a bind should keep it in a local. The !! turns a missing id into a NullPointerException
 * at the read rather than a null.
 */
val View.bottomDivider: android.view.View get() = findViewById<android.view.View>(R.id.bottom_divider)!!
/**
 * Snake-case twin of bottomDivider: both names read R.id.bottom_divider, so either returns the
 * same view.
 */
val View.bottom_divider: android.view.View get() = findViewById<android.view.View>(R.id.bottom_divider)!!
/**
 * The getter returns a CheckBox, so if the view under cb_favorite is another class the read fails
 * with a ClassCastException.
 */
val View.cbFavorite: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cb_favorite)!!
val View.cb_favorite: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.cb_favorite)!!
/**
 * A Guideline draws nothing and only serves as an anchor for constraints, so moving it moves
 * whatever views are tied to it.
 */
val View.centerGuideline: androidx.constraintlayout.widget.Guideline get() = findViewById<androidx.constraintlayout.widget.Guideline>(R.id.center_guideline)!!
val View.center_guideline: androidx.constraintlayout.widget.Guideline get() = findViewById<androidx.constraintlayout.widget.Guideline>(R.id.center_guideline)!!
val View.divider: android.view.View get() = findViewById<android.view.View>(R.id.divider)!!
val View.iconPhone: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iconPhone)!!
val View.ivCompanyLogo: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_company_logo)!!
val View.ivPhotoCount: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivPhotoCount)!!
val View.iv_company_logo: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_company_logo)!!
val View.llName: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_name)!!
val View.ll_name: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_name)!!
/**
 * Setting a ConstraintLayout Group's visibility applies it to every view the group lists in the
 * layout, so one call shows or hides them together.
 */
val View.photoCountGroup: androidx.constraintlayout.widget.Group get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.photoCountGroup)!!
val View.premiumLabel: android.view.View get() = findViewById<android.view.View>(R.id.premium_label)!!
val View.premium_label: android.view.View get() = findViewById<android.view.View>(R.id.premium_label)!!
/**
 * findViewById returns the first match of a depth-first search. If the receiver holds more than
 * one view with rv_images, only the first is reachable through this property.
 */
val View.rvImages: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_images)!!
/**
 * Typed as the library's indicator view, so callers reach its API without a cast; it too is found
 * anew on each read.
 */
val View.rvIndicator: ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator get() = findViewById<ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator>(R.id.rvIndicator)!!
val View.rv_images: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_images)!!
val View.textName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textName)!!
val View.textPlace: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.textPlace)!!
val View.tvChangedDiffPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_changed_diff_price)!!
val View.tvDesc: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvDesc)!!
val View.tvOldPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_old_price)!!
val View.tvPhotoCount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_photo_count)!!
/**
 * In this file only ids containing an underscore get a second, camel-case name. tvPrice, tvDesc,
 * tvTitle, textName and textPlace already have camel-case ids, so each has one name.
 */
val View.tvPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvPrice)!!
val View.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
val View.tv_changed_diff_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_changed_diff_price)!!
val View.tv_old_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_old_price)!!
val View.tv_photo_count: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_photo_count)!!
