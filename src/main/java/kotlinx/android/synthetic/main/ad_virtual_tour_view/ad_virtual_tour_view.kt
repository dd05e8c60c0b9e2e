// Stand-in for the retired Kotlin Android Extensions accessors of layout ad_virtual_tour_view:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.ad_virtual_tour_view

import android.view.View
import tj.somon.somontj.R

val View.etVirtualTourLink: tj.somon.somontj.view.text.StatelyEditText get() = findViewById<tj.somon.somontj.view.text.StatelyEditText>(R.id.etVirtualTourLink)!!
