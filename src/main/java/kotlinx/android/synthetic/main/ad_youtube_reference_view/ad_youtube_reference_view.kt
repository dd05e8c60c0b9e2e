// Stand-in for the retired Kotlin Android Extensions accessors of layout ad_youtube_reference_view:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.ad_youtube_reference_view

import android.view.View
import tj.somon.somontj.R

val View.etItemLink: tj.somon.somontj.view.text.StatelyEditText get() = findViewById<tj.somon.somontj.view.text.StatelyEditText>(R.id.etItemLink)!!
val View.etReferenceNumber: tj.somon.somontj.view.text.StatelyEditText get() = findViewById<tj.somon.somontj.view.text.StatelyEditText>(R.id.etReferenceNumber)!!
