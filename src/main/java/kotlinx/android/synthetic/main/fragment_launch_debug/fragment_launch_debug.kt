// Stand-in for the retired Kotlin Android Extensions accessors of layout fragment_launch_debug:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.fragment_launch_debug

import androidx.fragment.app.Fragment
import tj.somon.somontj.R

val Fragment.btnOk: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.btnOk)!!
val Fragment.etPort: android.widget.EditText get() = requireView().findViewById<android.widget.EditText>(R.id.etPort)!!
val Fragment.group: androidx.constraintlayout.widget.Group get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group)!!
val Fragment.progress: android.widget.ProgressBar get() = requireView().findViewById<android.widget.ProgressBar>(R.id.progress)!!
val Fragment.spApiUrl: android.widget.Spinner get() = requireView().findViewById<android.widget.Spinner>(R.id.spApiUrl)!!
val Fragment.spApiVersion: android.widget.Spinner get() = requireView().findViewById<android.widget.Spinner>(R.id.spApiVersion)!!
val Fragment.tvError: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvError)!!
