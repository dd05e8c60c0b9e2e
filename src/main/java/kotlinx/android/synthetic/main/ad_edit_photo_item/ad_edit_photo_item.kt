// Stand-in for the retired Kotlin Android Extensions accessors of layout ad_edit_photo_item:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.ad_edit_photo_item

import kotlinx.android.extensions.LayoutContainer
import tj.somon.somontj.R

val LayoutContainer.image: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(R.id.image)!!
