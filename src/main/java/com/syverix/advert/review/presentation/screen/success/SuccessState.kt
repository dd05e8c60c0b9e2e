/*
 * Empty state of the success screen; UIStateManagerModule seeds its holder.
 */
package com.syverix.advert.review.presentation.screen.success

class SuccessState
