package com.syverix.postad.internal

/**
 * Retrofit service of the post-ad flow on the API address without a version.
 */
interface PostAdApiV2Service
