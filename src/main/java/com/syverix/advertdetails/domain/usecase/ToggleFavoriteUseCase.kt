package com.syverix.advertdetails.domain.usecase

import com.syverix.advertdetails.domain.repository.AdvertDetailRepository

/**
 * Adds the advert to favorites when isFavorite is true, removes it otherwise; the result is the
 * state asked for.
 */
class ToggleFavoriteUseCase(private val repository: AdvertDetailRepository) {
    suspend operator fun invoke(advertId: Int, isFavorite: Boolean): Result<Boolean> =
        repository.toggleFavorite(advertId, isFavorite)
}
