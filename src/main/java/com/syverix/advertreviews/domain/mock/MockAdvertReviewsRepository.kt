package com.syverix.advertreviews.domain.mock

import com.syverix.advertreviews.domain.model.ReviewsPage
import com.syverix.advertreviews.domain.repository.AdvertReviewsRepository
import kotlinx.coroutines.delay

/**
 * Mock-репозиторий для тестирования UI.
 *
 * @param delayMs — искусственная задержка ответа (для тестирования loading state)
 * @param shouldFail — если true, getReviews вернёт ошибку
 */
class MockAdvertReviewsRepository(
    private val delayMs: Long = 500,
    private val shouldFail: Boolean = false
) : AdvertReviewsRepository {

    override suspend fun getReviews(
        advertId: Int,
        page: Int,
        pageSize: Int,
        sort: String
    ): Result<ReviewsPage> {
        // Эмулируем задержку сети
        if (delayMs > 0) delay(delayMs)

        // Checked after the delay, so the loading state still appears before the failure is
        // returned.
        if (shouldFail) {
            return Result.failure(RuntimeException("Mock error: сервер недоступен"))
        }

        val data = when (page) {
            // Capped at 30 because page two's ids start at 31; 30 plus the 17 reviews of page two
            // gives the reported total of 47.
            1 -> MockReviewsData.firstPage(pageSize.coerceAtMost(30))
            2 -> MockReviewsData.secondPage(17)
            else -> MockReviewsData.emptyPage()
        }

        return Result.success(data)
    }
}
