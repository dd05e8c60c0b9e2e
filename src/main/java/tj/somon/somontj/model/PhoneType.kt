/*
 * Lists the two kinds of phone contact: a plain phone or WhatsApp.
 */
package tj.somon.somontj.model

enum class PhoneType {
    PHONE,
    WHATSAPP
}
