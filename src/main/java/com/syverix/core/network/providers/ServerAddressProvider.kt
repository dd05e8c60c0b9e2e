package com.syverix.core.network.providers

/** The server address setting, handed to the shared network clients. */
interface ServerAddressProvider
