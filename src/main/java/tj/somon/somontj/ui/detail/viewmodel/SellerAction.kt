/*
 * Actions a seller can offer; contact marks ways to reach the seller.
 */
package tj.somon.somontj.ui.detail.viewmodel

enum class SellerAction(val contact: Boolean) {
    CV(true),
    WHATSAPP(true),
    CALL(true),
    MSG(true),
    CREDIT(false),
    BUYNOW(false),
    CONTACT_SELLER(false),
}
