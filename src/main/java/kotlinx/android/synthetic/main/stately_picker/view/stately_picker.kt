// Stand-in for the retired Kotlin Android Extensions accessors of layout stately_picker:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.stately_picker.view

import android.view.View
import tj.somon.somontj.R

/**
 * btnContainer and btn_container both return the LinearLayout under R.id.btn_container. If the id
 * is missing, either one throws at the read.
 */
val View.btnContainer: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.btn_container)!!
val View.btn_container: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.btn_container)!!
/**
 * Typed TextInputEditText in this package but plain EditText in the stately_edit_text package.
 * Code shared between the two should use only the EditText API or import the matching package.
 */
val View.etInput: com.google.android.material.textfield.TextInputEditText get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.etInput)!!
val View.etInputLayout: com.google.android.material.textfield.TextInputLayout get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.etInputLayout)!!
val View.ivArrow: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_arrow)!!
val View.ivClear: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_clear)!!
val View.ivState: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivState)!!
val View.iv_arrow: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_arrow)!!
val View.iv_clear: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_clear)!!
/**
 * Searches from the receiver down for R.id.root, so a receiver that itself has that id returns
 * itself.
 */
val View.root: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.root)!!
val View.tvCounter: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCounter)!!
val View.tvHint: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvHint)!!
