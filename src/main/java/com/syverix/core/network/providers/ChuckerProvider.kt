package com.syverix.core.network.providers

/** Whether the shared clients show their traffic in Chucker. */
interface ChuckerProvider {
    fun isChuckerEnabled(): Boolean
}
