/*
 * Adds a create extension on the component's KClass that returns a new
 * InjectAdvertReviewsUiComponent over the given repository; JvmName fixes the class name seen from
 * Java.
 */
@file:JvmName("InjectAdvertReviewsUiComponentKt")

package com.syverix.advertreviews.ui.di

import com.syverix.advertreviews.domain.repository.AdvertReviewsRepository
import kotlin.reflect.KClass

fun KClass<AdvertReviewsUiComponent>.create(
    advertReviewsRepository: AdvertReviewsRepository
): AdvertReviewsUiComponent {
    return InjectAdvertReviewsUiComponent(advertReviewsRepository)
}
