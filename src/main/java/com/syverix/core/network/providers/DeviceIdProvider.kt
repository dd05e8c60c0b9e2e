package com.syverix.core.network.providers

/**
 * The id the server gave this device (see DeviceInfo), sent with requests and analytics.
 */
interface DeviceIdProvider {
    fun getDeviceId(): String
}
