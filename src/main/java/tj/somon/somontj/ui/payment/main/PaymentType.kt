/*
 * Pairs each payment method with a string resource and resolves a method back from its displayed,
 * localized label.
 */
package tj.somon.somontj.ui.payment.main

import android.content.Context
import tj.somon.somontj.R

enum class PaymentType(val resource: Int) {
    NONE(R.string.app_name),
    TERMINAL(R.string.payment_terminal_purchase),
    IN_APP(R.string.payment_inapp_purchase),
    Q_PAY(R.string.payment_qpay_purchase),
    VIVA(R.string.payment_viva_purchase),
    JCC(R.string.payment_jcc_purchase),
    MEGAFON(R.string.refill_payment_megafon);

    companion object {
        /**
         * Compares value with ctx.getString of each resource in declaration order, and the first
         * match wins. Text that matches no label gives NONE.
         */
        fun valueOf(ctx: Context, value: String) = values().find { ctx.getString(it.resource) == value }
                                                   ?: NONE
    }

    fun isNotNone() = this != NONE
}
