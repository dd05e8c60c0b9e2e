// Stand-in for the retired Kotlin Android Extensions accessors of layout fragment_ad_add_photo:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.fragment_ad_add_photo

import androidx.fragment.app.Fragment
import tj.somon.somontj.R

val Fragment.addPhotoContainer: android.view.View get() = requireView().findViewById<android.view.View>(R.id.addPhotoContainer)!!
val Fragment.btnNextAction: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.btnNextAction)!!
val Fragment.loader: android.widget.ProgressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.loader)!!
val Fragment.photoGroup: androidx.constraintlayout.widget.Group get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.photoGroup)!!
val Fragment.rvImages: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvImages)!!
val Fragment.tvAdPhotoTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvAdPhotoTitle)!!
val Fragment.tvAddPhotoDesc: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvAddPhotoDesc)!!
