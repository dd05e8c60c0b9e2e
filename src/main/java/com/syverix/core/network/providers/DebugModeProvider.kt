package com.syverix.core.network.providers

/** Whether the app runs in debug mode, handed to the shared network module. */
interface DebugModeProvider
