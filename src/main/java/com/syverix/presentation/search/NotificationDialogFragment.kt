package com.syverix.presentation.search

import androidx.fragment.app.Fragment
import com.syverix.core.providers.NotificationProvider
import javax.inject.Inject

class NotificationDialogFragment : Fragment() {

    @Inject
    lateinit var notificationProvider: NotificationProvider
}
