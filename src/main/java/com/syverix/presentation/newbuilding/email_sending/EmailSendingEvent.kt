package com.syverix.presentation.newbuilding.email_sending

/**
 * Inputs of the e-mail form: one per field edit, the send button and back.
 */
internal sealed interface EmailSendingEvent {
    data class NameChanged(val text: String) : EmailSendingEvent
    data class EmailChanged(val text: String) : EmailSendingEvent
    data class PhoneChanged(val text: String) : EmailSendingEvent
    data class MessageChanged(val text: String) : EmailSendingEvent
    data object ButtonClicked : EmailSendingEvent
    data object BackButtonClicked : EmailSendingEvent
}
