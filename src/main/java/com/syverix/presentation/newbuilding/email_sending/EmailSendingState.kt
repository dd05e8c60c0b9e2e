/*
 * Splits the screen's state into the editable form and one-shot send outcomes. UiState passes
 * false to BaseState, and every Effect passes true.
 */
package com.syverix.presentation.newbuilding.email_sending

import com.aldenex.base.BaseState

/**
 * The form itself ([UiState]) and the one-shot results of a send ([Effect]).
 */
internal sealed class EmailSendingState(isSingleActionState: Boolean) : BaseState(isSingleActionState) {

    /**
     * showEmailError is kept apart from emailError, so an error text can be held while hidden.
     */
    data class UiState(
        val name: String,
        val email: String,
        val phone: String,
        val message: String,
        val emailError: String?,
        val showEmailError: Boolean,
        val sendButtonEnabled: Boolean,
    ) : EmailSendingState(false) {
        companion object {
            /**
             * Starting form: all fields empty, no error, send button disabled.
             */
            val DEFAULT = UiState(
                name = "", email = "", phone = "", message = "",
                emailError = null, showEmailError = false, sendButtonEnabled = false,
            )
        }
    }

    sealed class Effect : EmailSendingState(true) {
        data object ShowSuccessBottomSheet : Effect()
        data object ShowCommonServerError : Effect()
    }
}
