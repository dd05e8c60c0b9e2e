package com.syverix.postad.internal.flows.location

/**
 * Where the location step of the post-ad flow leads; the app binds its own implementation.
 */
interface LocationFlowNavigator
