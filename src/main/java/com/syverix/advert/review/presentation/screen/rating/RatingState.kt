/*
 * Empty state of the rating screen; UIStateManagerModule seeds its holder.
 */
package com.syverix.advert.review.presentation.screen.rating

class RatingState
