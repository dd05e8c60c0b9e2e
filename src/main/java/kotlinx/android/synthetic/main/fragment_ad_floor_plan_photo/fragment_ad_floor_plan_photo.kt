// Stand-in for the retired Kotlin Android Extensions accessors of layout fragment_ad_floor_plan_photo:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.fragment_ad_floor_plan_photo

import androidx.fragment.app.Fragment
import tj.somon.somontj.R

/**
 * Every getter calls requireView() and findViewById afresh on each access and keeps no reference.
 * Before the view is created, or after onDestroyView, it throws IllegalStateException, and !!
 * throws NullPointerException if no view has the id.
 */
val Fragment.addFloorPlanGroup: androidx.constraintlayout.widget.Group get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.addFloorPlanGroup)!!
val Fragment.addPhotoContainer: android.view.View get() = requireView().findViewById<android.view.View>(R.id.addPhotoContainer)!!
val Fragment.btnNextAction: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.btnNextAction)!!
val Fragment.containerPhoto: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.containerPhoto)!!
val Fragment.iconFloorPlanGroup: androidx.constraintlayout.widget.Group get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.iconFloorPlanGroup)!!
val Fragment.ivPreview: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.ivPreview)!!
val Fragment.ivRemove: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.ivRemove)!!
/**
 * R.id.loader is one app-wide id, so this lookup is the same as in fragment_ad_imei, where loader
 * is declared FrameLayout. Only the declared type differs, and a mismatch with the inflated view
 * fails with ClassCastException.
 */
val Fragment.loader: android.widget.ProgressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.loader)!!
val Fragment.tvAdPhotoTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvAdPhotoTitle)!!
