package com.syverix.core.providers

import android.content.Context
import javax.inject.Inject

/** The app's notification settings, for the screens that take it. */
class NotificationProvider @Inject constructor(context: Context)
