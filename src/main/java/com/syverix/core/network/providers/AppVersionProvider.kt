package com.syverix.core.network.providers

/** The app's version, handed to the shared network module. */
interface AppVersionProvider
