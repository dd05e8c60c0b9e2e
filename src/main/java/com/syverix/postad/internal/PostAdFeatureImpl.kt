package com.syverix.postad.internal

/**
 * Entry to the server-driven post-ad flow, handed to the design-system screen.
 */
class PostAdFeatureImpl
