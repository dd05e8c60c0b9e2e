// Stand-in for the retired Kotlin Android Extensions accessors of layout stately_edit_text:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.stately_edit_text.view

import android.view.View
import tj.somon.somontj.R

val View.etInput: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.etInput)!!
val View.etInputLayout: com.google.android.material.textfield.TextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.etInputLayout)!!
val View.ivState: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivState)!!
val View.tvCounter: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCounter)!!
val View.tvHint: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvHint)!!
val View.tvMeasure: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvMeasure)!!
