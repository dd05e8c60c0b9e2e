package com.syverix.postad.internal.flows.vin

/**
 * Where the VIN step of the post-ad flow leads; the app binds its own implementation.
 */
interface VinFlowNavigator
