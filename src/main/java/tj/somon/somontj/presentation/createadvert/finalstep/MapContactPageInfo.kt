/*
 * Groups account, step and contact-switch flags with the author and WhatsApp phone into one
 * immutable data class compared by value.
 */
package tj.somon.somontj.presentation.createadvert.finalstep

import tj.somon.somontj.model.Author

data class MapContactPageInfo(
    val isBusinessAccount: Boolean,
    val isJobStep: Boolean,
    val author: Author,
    val enablePhoneSwitcher: Boolean,
    val enableChatSwitcher: Boolean,
    val isCanPhoneHide: Boolean,
    val whatsAppPhone: String
)
