/*
 * Empty Retrofit interface for the review service, built by NetworkModule.
 */
package com.syverix.advert.review.data.api

interface ReviewApi
