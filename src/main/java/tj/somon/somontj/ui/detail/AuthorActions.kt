/*
 * Declares six click callbacks: call, message, WhatsApp, buy now, credit and send CV.
 */
package tj.somon.somontj.ui.detail

interface AuthorActions {

    fun onCallClick()

    fun onMessageClick()

    fun onWhatsappClick()

    fun onBuyNowClick()

    fun onCreditClick()

    fun onSendCV()
}
