package com.syverix.core.network.providers

/**
 * The Vigo session for the shared network code; the same source as the app's own
 * [tj.somon.somontj.di.VigoSessionProvider], of which it is a kind.
 */
interface VigoSessionProvider : tj.somon.somontj.di.VigoSessionProvider
