package com.syverix.core.network.providers

/**
 * The session token for the shared network code; the same token source as the app's own
 * [tj.somon.somontj.di.TokenProvider], of which it is a kind.
 */
interface TokenProvider : tj.somon.somontj.di.TokenProvider
