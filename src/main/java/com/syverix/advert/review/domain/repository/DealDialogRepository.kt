/*
 * Empty repository contract for the deal dialog, taken by GetDealDialogUseCase.
 */
package com.syverix.advert.review.domain.repository

interface DealDialogRepository
