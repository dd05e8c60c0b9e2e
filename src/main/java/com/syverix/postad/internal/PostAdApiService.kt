package com.syverix.postad.internal

/**
 * Retrofit service of the post-ad flow on the versioned API address.
 */
interface PostAdApiService
