// Stand-in for the retired Kotlin Android Extensions accessors of layout item_qpay_bank:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.item_qpay_bank.view

import android.view.View
import tj.somon.somontj.R

val View.ivBankLogo: androidx.appcompat.widget.AppCompatImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivBankLogo)!!
val View.tvBankName: androidx.appcompat.widget.AppCompatTextView get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvBankName)!!
