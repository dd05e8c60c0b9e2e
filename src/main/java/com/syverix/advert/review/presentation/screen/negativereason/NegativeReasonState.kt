/*
 * Empty state of the negative reason screen, seeded by UIStateManagerModule.
 */
package com.syverix.advert.review.presentation.screen.negativereason

class NegativeReasonState
