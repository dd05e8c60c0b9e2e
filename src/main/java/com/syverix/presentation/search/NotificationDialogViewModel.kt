package com.syverix.presentation.search

import androidx.lifecycle.ViewModel
import com.aldenex.viewmodel.UIStateManager

/**
 * View model of the screen; built by the app component with the values below.
 */
class NotificationDialogViewModel(
    private val uIStateManager: com.aldenex.viewmodel.UIStateManager<NotificationDialogState>
) : ViewModel() {}
