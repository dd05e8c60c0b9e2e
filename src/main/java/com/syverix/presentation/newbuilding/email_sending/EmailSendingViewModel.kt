/*
 * Drives a contact form that sends a message through EmailSendingRepository. Each text event
 * copies uiState, recomputes whether sending is allowed and pushes the new state to the UI. A
 * click disables the button and sends the fields with the assisted id and contactType in a
 * coroutine. The result then becomes a success sheet, an inline email error or a server-error
 * effect. uiState is the only mutable state and is replaced whole on every change.
 */
package com.syverix.presentation.newbuilding.email_sending

import androidx.lifecycle.viewModelScope
import com.syverix.presentation.newbuilding.email_sending.data.model.EmailSendingResult
import com.syverix.presentation.newbuilding.email_sending.data.service.EmailSendingRepository
import com.aldenex.base.BaseViewModel
import com.aldenex.base.NavigationCommand
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * The three String parameters carry distinct assisted identifiers because Dagger needs them to
 * tell same-typed assisted values apart; id is the only Long, so it needs none.
 */
internal class EmailSendingViewModel @AssistedInject constructor(
    @Assisted("name") private val name: String,
    @Assisted("email") private val email: String,
    @Assisted("contactType") val contactType: String,
    @Assisted val id: Long,
    private val emailSendingRepository: EmailSendingRepository
) : BaseViewModel<EmailSendingEvent, EmailSendingState>() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("name") name: String,
            @Assisted("email") email: String,
            @Assisted("contactType") contactType: String,
            @Assisted id: Long
        ): EmailSendingViewModel
    }

    override fun getDefaultScreenState(): EmailSendingState = uiState

    /**
     * Starts from DEFAULT with the assisted name and email, so the form can open prefilled.
     */
    private var uiState = EmailSendingState.UiState.DEFAULT.copy(name, email)

    init {
        sendStateToUi(uiState)
    }

    override fun processUIEvent(event: EmailSendingEvent) {
        when (event) {
            is EmailSendingEvent.NameChanged -> namedChanged(event)
            is EmailSendingEvent.EmailChanged -> emailChanged(event)
            is EmailSendingEvent.MessageChanged -> messageChanged(event)
            is EmailSendingEvent.PhoneChanged -> phoneChanged(event)
            is EmailSendingEvent.ButtonClicked -> buttonClicked(event)
            is EmailSendingEvent.BackButtonClicked -> backButtonClicked()
        }
    }

    private fun namedChanged(event: EmailSendingEvent.NameChanged) {
        uiState = uiState.copy(name = event.text)
        // Reads the uiState just updated, so the name copy must come first; a name changed to ""
        // disables sending even if email and phone are filled.
        uiState = uiState.copy(sendButtonEnabled = isSendButtonEnabled())
        sendStateToUi(uiState)
    }

    private fun emailChanged(event: EmailSendingEvent.EmailChanged) {
        // Clearing both error fields removes a server validation message as soon as the user edits
        // the email.
        uiState = uiState.copy(email = event.text, emailError = null, showEmailError = false)
        uiState = uiState.copy(sendButtonEnabled = isSendButtonEnabled())
        sendStateToUi(uiState)
    }

    private fun messageChanged(event: EmailSendingEvent.MessageChanged) {
        // Message is not checked by isSendButtonEnabled, so it stays optional and leaves the
        // button as it was.
        uiState = uiState.copy(message = event.text)
        sendStateToUi(uiState)
    }

    private fun phoneChanged(event: EmailSendingEvent.PhoneChanged) {
        uiState = uiState.copy(phone = event.text)
        uiState = uiState.copy(sendButtonEnabled = isSendButtonEnabled())
        sendStateToUi(uiState)
    }

    /**
     * True only when email, name and phone are all non-empty; whitespace counts as content.
     */
    private fun isSendButtonEnabled(): Boolean =
        uiState.email.isNotEmpty() && uiState.name.isNotEmpty() && uiState.phone.isNotEmpty()

    private fun buttonClicked(event: EmailSendingEvent.ButtonClicked) {
        // Turned off before the request starts, so the button stays off while it runs.
        setSendButtonEnabledState(false)
        viewModelScope.launch {
            emailSendingRepository.sendEmail(
                id = id,
                personName = uiState.name, 
                email = uiState.email, 
                phone = uiState.phone, 
                message = uiState.message,
                contactType = contactType
            ).onSuccess { emailSendingResult ->
                when (emailSendingResult) {
                    is EmailSendingResult.Success -> {
                        setSendButtonEnabledState(true)
                        sendStateToUi(EmailSendingState.Effect.ShowSuccessBottomSheet)
                    }

                    is EmailSendingResult.EmailValidationError -> {
                        // The button stays disabled here; emailChanged turns it back on through
                        // isSendButtonEnabled once the email is edited.
                        uiState = uiState.copy(emailError = emailSendingResult.validationMessage, showEmailError = true)
                        sendStateToUi(uiState)
                    }

                    is EmailSendingResult.UnknownError -> {
                        setSendButtonEnabledState(true)
                        sendStateToUi(EmailSendingState.Effect.ShowCommonServerError)
                    }
                }
            }
        }
    }
    
    private fun setSendButtonEnabledState(isEnabled: Boolean) {
        uiState = uiState.copy(sendButtonEnabled = isEnabled)
        sendStateToUi(uiState)
    }

    private fun backButtonClicked() {
        navigate(NavigationCommand.Back)
    }
}
