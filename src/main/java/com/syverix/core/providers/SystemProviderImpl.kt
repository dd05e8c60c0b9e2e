package com.syverix.core.providers

import android.content.Context
import javax.inject.Inject

/** Access to system services (calls, links, clipboard) for the screens that take it. */
class SystemProviderImpl @Inject constructor(context: Context)
