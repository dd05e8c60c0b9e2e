/*
 * Supplies fixed sample data for the reviews screen: an advert, a rating summary, sorting options,
 * one bottom control, seven review variants and three ready-made pages. Each page builder puts the
 * shared pieces together and fills its review list through generateReviews, which cycles the seven
 * variants and gives each copy its own sequential id. The first page carries a next-page URL and
 * ids starting at 1. The second page has no next URL and ids starting at 31. The mock repository
 * asks for page 1 with at most 30 reviews and page 2 with 17, which adds up to the count of 47
 * that both pages report.
 */
package com.syverix.advertreviews.domain.mock

import com.syverix.advertreviews.domain.model.AdvertInfo
import com.syverix.advertreviews.domain.model.BottomControl
import com.syverix.advertreviews.domain.model.Review
import com.syverix.advertreviews.domain.model.ReviewsPage
import com.syverix.advertreviews.domain.model.ReviewsSummary
import com.syverix.advertreviews.domain.model.Sorting
import com.syverix.advertreviews.domain.model.SortingOption

/**
 * Every function builds new values on each call, and no state is kept between calls. Between them,
 * the review variants cover the shapes the UI has to handle: a null rating only where dealOccurred
 * is false, a null comment, and an empty tag list.
 */
object MockReviewsData {

    // ─── Advert ───────────────────────────────────────────

    fun advertInfo() = AdvertInfo(
        12345,
        9876,
        5555,
        "Alex",
        "Professional plumber installations, repairs & full bathroom projects",
        "https://i.pravatar.cc/150?u=alex_plumber"
    )

    // ─── Summary & Sorting ────────────────────────────────

    fun reviewsSummary() = ReviewsSummary(
        averageRating = 4.6f,
        totalReviewsLabel = "47 отзывов",
        ratingDescription = "Рейтинг — это средняя оценка всех пользователей"
    )

    /**
     * The current key selects the first option, recent. The mock repository ignores its sort
     * argument, so applying a different option still returns the same pages in the same order.
     */
    fun sorting() = Sorting(
        current = "recent",
        options = listOf(
            SortingOption("recent", "Новые"),
            SortingOption("rating_high", "Высокий рейтинг"),
            SortingOption("rating_low", "Низкий рейтинг"),
        ),
        sheetTitle = "Сортировка",
        applyButtonTitle = "Применить",
    )

    /**
     * Every page gets this same single primary button, including the empty page, so the
     * leave-a-review action stays available when there are no reviews yet.
     */
    fun bottomControls() = listOf(
        BottomControl(type = "primary_button", title = "Оставить отзыв")
    )

    // ─── Отзывы ──────────────────────────────────────────

    /** 5 звёзд, полный отзыв с тегами */
    fun reviewFull5Stars() = Review(
        id = 1,
        authorName = "Марина К.",
        dateLabel = "Сегодня, 14:30",
        rating = 5,
        dealOccurred = true,
        dealLabel = "Сделка состоялась",
        tags = listOf("Вежливый", "Пунктуальный", "Товар как на фото"),
        comment =  "Отличный продавец! Всё было как договорились. " +
                "Товар в идеальном состоянии, доставил быстро. Рекомендую!"
    )
        
    /** 4 звезды, короткий отзыв */
    fun review4Stars() = Review(
        id = 2,
        authorName = "Дмитрий С.",
        dateLabel = "Вчера",
        rating = 4,
        dealOccurred = true,
        dealLabel = "Сделка состоялась",
        tags = listOf("Честный", "Товар как на фото"),
        comment = "В целом хорошо, немного задержал с доставкой."
    )

    /** 3 звезды, средний отзыв */
    fun review3Stars() = Review(
        id = 3,
        authorName = "Анна В.",
        dateLabel = "12 янв 2025",
        rating = 3,
        dealOccurred = true,
        dealLabel = "Сделка состоялась",
        tags = listOf("Товар как на фото"),
        comment =  "Средне. Товар нормальный, но продавец долго отвечал на сообщения."
    )
        
    /** 1 звезда, плохой отзыв */
    fun review1Star() = Review(
        id = 4,
        authorName = "Олег Т.",
        dateLabel = "5 дек 2024",
        rating = 1,
        dealOccurred = true,
        dealLabel = "Сделка состоялась",
        tags = listOf("Невежливый"),
        comment =  "Очень разочарован. Товар не соответствовал описанию, " +
                "продавец отказался возвращать деньги."
    )

    /** Сделка не состоялась — отзыв без оценки */
    fun reviewNoDeal() = Review(
        id = 5,
        authorName = "Елена Р.",
        dateLabel = "28 ноя 2024",
        rating = null,
        dealOccurred = false,
        dealLabel = "Сделка не состоялась",
        tags = listOf("Не выходит на связь"),
        comment = "Написала продавцу, но он так и не ответил. Объявление неактуальное."
    )

    /** Отзыв без текста */
    fun reviewNoComment() = Review(
        id = 6,
        authorName = "Сергей М.",
        dateLabel = "15 окт 2024",
        rating = 5,
        dealOccurred = true,
        dealLabel = "Сделка состоялась",
        tags = listOf("Вежливый", "Пунктуальный"),
        comment = null
    )

    /** Минимальный отзыв — без тегов */
    fun reviewNoTags() = Review(
        id = 7,
        authorName = "Наталья И.",
        dateLabel = "3 окт 2024",
        rating = 4,
        dealOccurred = true,
        dealLabel = "Сделка состоялась",
        tags = listOf(),
        comment = "Всё прошло хорошо, товар получила быстро."
    )

    // ─── Генератор для пагинации ──────────────────────────

    /**
     * Генерирует список отзывов для страницы.
     * Циклически использует разные типы отзывов с уникальными ID.
     */
    fun generateReviews(count: Int, startId: Int): List<Review> {
        // The templates are built again on every call, and their order sets the cycle: index 0 is
        // the full five-star review and index 6 is the review without tags.
        val templates = listOf(
            reviewFull5Stars(),
            review4Stars(),
            review3Stars(),
            review1Star(),
            reviewNoDeal(),
            reviewNoComment(),
            reviewNoTags(),
        )

        // The offset modulo 7 picks the template, and copy replaces only the id. For example,
        // count 10 with startId 31 gives ids 31 to 40, where offsets 7, 8 and 9 wrap back to the
        // five-, four- and three-star reviews. A count of zero or less yields an empty list.
        return (0 until count).map { offset ->
            templates[offset % templates.size].copy(id = startId + offset)
        }
    }

    // ─── Готовые страницы ─────────────────────────────────

    /**
     * Первая страница: pageSize отзывов + nextPageUrl
     * Имитация ответа: total=47, используем pageSize из запроса
     */
    fun firstPage(pageSize: Int): ReviewsPage = ReviewsPage(
        count = 47,
        nextPageUrl   = "/api/v2/apps/advert/12345/reviews/?page=2",
        advert = advertInfo(),
        reviewsSummary  = reviewsSummary(),
        sorting       = sorting(),
        reviews      = generateReviews(pageSize, startId = 1),
        bottomControls       = bottomControls(),
    )

    /**
     * Вторая (последняя) страница: pageSize отзывов, nextPageUrl = null
     */
    fun secondPage(pageSize: Int): ReviewsPage = ReviewsPage(
        count = 47,
        nextPageUrl   = null,
        advert = advertInfo(),
        reviewsSummary  = reviewsSummary(),
        sorting       = sorting(),
        reviews      = generateReviews(pageSize, startId = 31),
        bottomControls       = bottomControls(),
    )

    /**
     * Пустая страница — edge case
     */
    fun emptyPage(): ReviewsPage = ReviewsPage(
        count = 0,
        nextPageUrl = null,
        advert = advertInfo(),
        reviewsSummary = ReviewsSummary(averageRating = 0.0f, totalReviewsLabel = "0 отзывов", ratingDescription = "Пока нет отзывов"),
        sorting = sorting(),
        reviews = emptyList(),
        bottomControls = bottomControls()
    )
}
