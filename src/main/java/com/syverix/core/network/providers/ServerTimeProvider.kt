package com.syverix.core.network.providers

import android.content.Context
import javax.inject.Inject

/**
 * The server clock for injected callers; the estimate itself is kept by
 * [tj.somon.somontj.utils.ServerTimeProvider] from the responses' Date headers.
 */
class ServerTimeProvider @Inject constructor(context: Context)
