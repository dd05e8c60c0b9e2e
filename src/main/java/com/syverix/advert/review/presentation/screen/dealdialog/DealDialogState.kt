/*
 * Empty state of the deal dialog; UIStateManagerModule seeds its holder.
 */
package com.syverix.advert.review.presentation.screen.dealdialog

class DealDialogState
