// Stand-in for the retired Kotlin Android Extensions accessors of layout fragment_ad_video:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.fragment_ad_video

import androidx.fragment.app.Fragment
import tj.somon.somontj.R

val Fragment.addPhotoContainer: android.view.View get() = requireView().findViewById<android.view.View>(R.id.addPhotoContainer)!!
val Fragment.btnNextAction: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.btnNextAction)!!
val Fragment.etYoutubeRef: tj.somon.somontj.view.text.StatelyEditText get() = requireView().findViewById<tj.somon.somontj.view.text.StatelyEditText>(R.id.etYoutubeRef)!!
val Fragment.groupAddVideo: androidx.constraintlayout.widget.Group get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.groupAddVideo)!!
val Fragment.groupPreview: androidx.cardview.widget.CardView get() = requireView().findViewById<androidx.cardview.widget.CardView>(R.id.groupPreview)!!
val Fragment.iconRemove: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.iconRemove)!!
val Fragment.ivPreview: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.ivPreview)!!
val Fragment.scrollView: androidx.core.widget.NestedScrollView get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.scrollView)!!
val Fragment.textDuration: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textDuration)!!
val Fragment.textVideoHint: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.textVideoHint)!!
val Fragment.tvAdVideoTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvAdVideoTitle)!!
val Fragment.tvAddVideoDesc: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvAddVideoDesc)!!
val Fragment.loader: android.widget.ProgressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.loader)!!
