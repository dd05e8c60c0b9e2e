/*
 * Observable show or hide flag for a dialog: isShowing is Compose state, so composables reading it
 * recompose on show() or hide().
 */
package com.aldenex.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

/** Whether a [StateDialog] is shown; kept across configuration changes by [rememberDialogState]. */
class DialogState(initiallyShowing: Boolean = false) {
    var isShowing by mutableStateOf(initiallyShowing)
        private set

    fun show() {
        isShowing = true
    }

    fun hide() {
        isShowing = false
    }

    companion object {
        /**
         * Only the Boolean is saved; restoring builds a new DialogState with that flag.
         */
        fun Saver(): Saver<DialogState, Boolean> = Saver(save = { it.isShowing }, restore = { DialogState(it) })
    }
}
