/*
 * Two-value enum choosing between the VIVA and JCC variants.
 */
package tj.somon.somontj.ui.payment.main

enum class PurchaseVivaJccType {
    VIVA, JCC
}
