package com.syverix.core.network.providers

/** How long, in seconds, the shared clients wait to connect, read and write. */
interface TimeoutProvider {
    fun getTimeoutSeconds(): Long
}
