/*
 * Routes a contact request by the permission already resolved for it: run the action, prompt
 * sign-in, show the verification dialog, or do nothing.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import com.syverix.advertdetails.domain.model.advert.PermissionType
import kotlinx.coroutines.flow.update

internal suspend fun AdvertDetailViewModel.handleContactPermission(
    permission: PermissionType,
    onPermitted: () -> Unit,
    isChat: Boolean,
    isCv: Boolean
) {
    when (permission) {
        PermissionType.SHOW_DATA -> onPermitted()
        PermissionType.SHOW_AUTH_DIALOGUE -> {
            // isChat is checked before isCv, so if both are true the chat sign-in prompt wins.
            when {
                isChat -> _effect.emit(AdvertDetailEffect.ShowAuthBeforeChat)
                isCv -> _effect.emit(AdvertDetailEffect.ShowAuthBeforeSendCV)
                else -> _effect.emit(AdvertDetailEffect.ShowAuthScreen)
            }
        }
        PermissionType.SHOW_VERIFICATION_DIALOGUE -> {
            _state.update { it.copy(isVerificationDialogVisible = true) }
        }
        // The request is dropped without any effect or state change.
        PermissionType.NONE -> { /* no-op */ }
    }
}
