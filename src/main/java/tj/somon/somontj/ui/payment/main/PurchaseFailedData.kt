/*
 * Mutable value holder for a purchase's order, product, token, optional payload and consume flag.
 */
package tj.somon.somontj.ui.payment.main

data class PurchaseFailedData(var orderId: String, var productId: String, var purchaseToken: String,var developerPayload: String?, var needToConsume: Boolean = false)
