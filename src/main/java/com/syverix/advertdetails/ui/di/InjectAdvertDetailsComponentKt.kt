@file:JvmName("InjectAdvertDetailsComponentKt")

package com.syverix.advertdetails.ui.di

import com.syverix.advertdetails.domain.repository.AdvertDetailRepository
import com.syverix.advertdetails.domain.repository.RecommendationRepository
import kotlin.reflect.KClass

/**
 * Creates an [AdvertDetailsComponent] from the given repositories.
 */
fun KClass<AdvertDetailsComponent>.create(
    advertDetailRepository: AdvertDetailRepository,
    recommendationRepository: RecommendationRepository
): AdvertDetailsComponent = InjectAdvertDetailsComponent(advertDetailRepository, recommendationRepository)
