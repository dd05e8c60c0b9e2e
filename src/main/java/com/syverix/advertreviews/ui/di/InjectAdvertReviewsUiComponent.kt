/*
 * Concrete subclass with no members of its own, so the abstract component can be instantiated.
 */
package com.syverix.advertreviews.ui.di

import com.syverix.advertreviews.domain.repository.AdvertReviewsRepository

class InjectAdvertReviewsUiComponent(
    advertReviewsRepository: AdvertReviewsRepository
) : AdvertReviewsUiComponent(advertReviewsRepository)
