/*
 * Builds random MyListing objects so listing screens have data to show. generateListings picks a
 * category other than ALL for each listing, then draws its title, price, status and promotion from
 * the private helpers and fixed pools, and dates every listing from one captured clock reading.
 * Status and promotion come from cumulative thresholds over a single random float, so their
 * frequencies are set by the gaps between thresholds. All draws use the default Random, so each
 * call yields a different list.
 */
package com.syverix.mylistings.data

import com.syverix.mylistings.domain.ListingCategory
import com.syverix.mylistings.domain.ListingStatus
import com.syverix.mylistings.domain.MyListing
import com.syverix.mylistings.domain.PromotionType
import java.time.LocalDateTime
import kotlin.random.Random

object MockListingsGenerator {

    private val carTitles = listOf(
        "Mercedes-Benz G-Class 4.0L 2026",
        "BMW X5 3.0L 2024",
        "Audi Q7 3.0L 2023",
        "Toyota Land Cruiser 4.5L 2022",
        "Porsche Cayenne 3.0L 2024",
        "Range Rover Sport 3.0L 2023",
        "Volkswagen Touareg 3.0L 2022",
        "Mercedes-Benz E-Class 2.0L 2024",
        "BMW 5 Series 2.5L 2023",
        "Lexus RX 350 3.5L 2024",
        "Tesla Model Y 2023",
        "Honda CR-V 2.0L 2022",
        "Nissan Patrol 5.6L 2023",
        "Ford Mustang GT 5.0L 2024",
        "Chevrolet Camaro 6.2L 2023"
    )

    private val propertyTitles = listOf(
        "3-bedroom detached house for sale",
        "Modern 2-bedroom apartment in city center",
        "Luxury penthouse with sea view",
        "Cozy studio apartment near metro",
        "Spacious 4-bedroom villa with pool",
        "Commercial office space 200 sqm",
        "Land plot 500 sqm in residential area",
        "Renovated 1-bedroom flat downtown",
        "Family house with garden",
        "Investment property - rental income"
    )

    private val electronicsTitles = listOf(
        "iPhone 15 Pro Max 256GB",
        "Samsung Galaxy S24 Ultra",
        "MacBook Pro 14\" M3 Pro",
        "PlayStation 5 with 2 controllers",
        "Sony A7 IV Camera Kit",
        "Dell XPS 15 Laptop",
        "iPad Pro 12.9\" 2024",
        "Canon EOS R6 Mark II",
        "Gaming PC RTX 4080",
        "Apple Watch Ultra 2"
    )

    private val jobTitles = listOf(
        "Senior Software Developer",
        "Marketing Manager",
        "Sales Representative",
        "Graphic Designer",
        "Accountant",
        "Customer Service Agent",
        "Project Manager",
        "Data Analyst",
        "HR Specialist",
        "Business Development Manager"
    )

    private val serviceTitles = listOf(
        "Professional plumbing services",
        "Home cleaning and maintenance",
        "Moving and relocation services",
        "Interior design consultation",
        "Car repair and maintenance",
        "Private tutoring - Mathematics",
        "Wedding photography services",
        "Legal consultation services",
        "Personal fitness training",
        "Pet grooming services"
    )

    private val imageUrls = listOf(
        "https://images.unsplash.com/photo-1494976388531-d1058494cdd8?w=400",
        "https://images.unsplash.com/photo-1583121274602-3e2820c69888?w=400",
        "https://images.unsplash.com/photo-1503376780353-7e6692767b70?w=400",
        "https://images.unsplash.com/photo-1555215695-3004980ad54e?w=400",
        "https://images.unsplash.com/photo-1542362567-b07e54358753?w=400",
        "https://images.unsplash.com/photo-1560518883-ce09059eeffa?w=400",
        "https://images.unsplash.com/photo-1564013799919-ab600027ffc6?w=400",
        "https://images.unsplash.com/photo-1600596542815-ffad4c1539a9?w=400",
        "https://images.unsplash.com/photo-1600585154340-be6161a56a0c?w=400",
        "https://images.unsplash.com/photo-1512917774080-9991f1c4c750?w=400",
        "https://images.unsplash.com/photo-1511707171634-5f897ff02aa9?w=400",
        "https://images.unsplash.com/photo-1605236453806-6ff36851218e?w=400",
        "https://images.unsplash.com/photo-1585060544812-6b45742d762f?w=400",
        "https://images.unsplash.com/photo-1592750475338-74b7b21085ab?w=400",
        "https://images.unsplash.com/photo-1496181133206-80ce9b88a853?w=400"
    )

    /**
     * Returns count listings with ids 1 to count, newest publishedAt first; a count of zero or
     * below gives an empty list because repeat then runs no iterations.
     */
    fun generateListings(count: Int): List<MyListing> {
        val listings = mutableListOf<MyListing>()
        // Read once so that every date in the batch is offset from the same instant rather than
        // drifting between listings.
        val now = LocalDateTime.now()

        repeat(count) { index ->
            val category = ListingCategory.entries.filter { it != ListingCategory.ALL }.random()
            val title = getTitleForCategory(category)
            val price = generatePrice(category)
            val status = getWeightedStatus()
            val promotionType = getWeightedPromotion()

            // publishedAt lands 1 to 59 days ago, since the upper bound of nextLong is exclusive.
            listings.add(
                MyListing(
                    id = index + 1L,
                    title = title,
                    price = price,
                    currency = "€",
                    imageUrl = imageUrls.random(),
                    status = status,
                    category = category,
                    promotionType = promotionType,
                    publishedAt = now.minusDays(Random.nextLong(1, 60)),
                    expiresAt = if (status == ListingStatus.INACTIVE) {
                        // Inactive listings get an expiry 1 to 9 days in the past; every other
                        // status expires 1 to 29 days ahead.
                        now.minusDays(Random.nextLong(1, 10))
                    } else {
                        now.plusDays(Random.nextLong(1, 30))
                    },
                    vipUntil = if (promotionType == PromotionType.VIP || Random.nextFloat() < 0.15f) {
                        // VIP listings always get vipUntil 1 to 13 days ahead, and any other
                        // listing still gets one with a 15% chance, so vipUntil can be set while
                        // promotionType is NONE or TOP.
                        now.plusDays(Random.nextLong(1, 14))
                    } else null,
                    topUntil = if (promotionType == PromotionType.TOP || Random.nextFloat() < 0.10f) {
                        // Same pattern as vipUntil: TOP listings always get topUntil 1 to 6 days
                        // ahead, and others get one with a 10% chance.
                        now.plusDays(Random.nextLong(1, 7))
                    } else null,
                    viewCount = Random.nextInt(10, 5000)
                )
            )
        }

        // Sorting by publishedAt means the returned order no longer follows the ids.
        return listings.sortedByDescending { it.publishedAt }
    }

    /**
     * Any category without its own branch draws a random pool from four and then a title from that
     * pool; job titles are not in that mix.
     */
    private fun getTitleForCategory(category: ListingCategory): String {
        return when (category) {
            ListingCategory.CARS -> carTitles.random()
            ListingCategory.PROPERTY -> propertyTitles.random()
            ListingCategory.ELECTRONICS -> electronicsTitles.random()
            ListingCategory.JOBS -> jobTitles.random()
            ListingCategory.SERVICES -> serviceTitles.random()
            else -> listOf(carTitles, propertyTitles, electronicsTitles, serviceTitles).random().random()
        }
    }

    /**
     * Each range excludes its upper bound, e.g. CARS gives 5000 to 499999 before formatting.
     */
    private fun generatePrice(category: ListingCategory): String {
        val amount = when (category) {
            ListingCategory.CARS -> Random.nextInt(5000, 500000)
            ListingCategory.PROPERTY -> Random.nextInt(50000, 2000000)
            ListingCategory.ELECTRONICS -> Random.nextInt(50, 5000)
            ListingCategory.JOBS -> Random.nextInt(1000, 10000)
            ListingCategory.SERVICES -> Random.nextInt(20, 500)
            else -> Random.nextInt(10, 10000)
        }
        return formatPrice(amount)
    }

    // Groups thousands with dots, e.g. 1234567 -> "1.234.567"
    private fun formatPrice(price: Int): String {
        // Amounts below 1000 need no separator and come back as plain digits.
        return if (price >= 1000) {
            // Reversing lets chunking start from the units digit: 45000 becomes "00054", chunks
            // into "000" and "54", joins to "000.54" and reverses to "45.000".
            price.toString().reversed().chunked(3).joinToString(".").reversed()
        } else {
            price.toString()
        }
    }

    /**
     * Cumulative thresholds give ACTIVE 45%, UNPAID, PENDING and INACTIVE 10% each, DECLINED and
     * DELETED 7% each, and TO_PAY the remaining 11%; the branch order matters, since reordering
     * would change these shares.
     */
    private fun getWeightedStatus(): ListingStatus {
        val rand = Random.nextFloat()
        return when {
            rand < 0.45f -> ListingStatus.ACTIVE
            rand < 0.55f -> ListingStatus.UNPAID
            rand < 0.65f -> ListingStatus.PENDING
            rand < 0.75f -> ListingStatus.INACTIVE
            rand < 0.82f -> ListingStatus.DECLINED
            rand < 0.89f -> ListingStatus.DELETED
            else -> ListingStatus.TO_PAY
        }
    }

    /**
     * NONE takes 60% and VIP and TOP take 20% each; e.g. a draw of 0.7 passes 0.60 but not 0.80
     * and yields VIP.
     */
    private fun getWeightedPromotion(): PromotionType {
        val rand = Random.nextFloat()
        return when {
            rand < 0.60f -> PromotionType.NONE
            rand < 0.80f -> PromotionType.VIP
            else -> PromotionType.TOP
        }
    }
}
