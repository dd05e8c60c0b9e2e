/*
 * Supplies fixed sample VasPackage and WalletPromotion lists for the listings screens. Each call
 * builds a new list with the same values every time; there is no randomness and no shared state.
 */
package com.syverix.mylistings.data

import com.syverix.mylistings.domain.ListingCategory
import com.syverix.mylistings.domain.PromotionType
import com.syverix.mylistings.domain.VasPackage
import com.syverix.mylistings.domain.WalletPromotion

object MockPackagesGenerator {

    /**
     * Three packages with ids 1 to 3, where resendCount is set against resendTotal, e.g. 4 of 5
     * for the third. The second is filed under CARS although its categoryName reads "Car rentals",
     * and it is the only inactive one. validUntil is plain display text, so nothing here parses
     * it.
     */
    fun generatePackages(): List<VasPackage> {
        return listOf(
            VasPackage(
                id = 1,
                title = "VIP for 5 days",
                description = "VIP for 5 days",
                category = ListingCategory.CARS,
                categoryName = "Cars",
                validUntil = "Until 31 January",
                resendCount = 0,
                resendTotal = 30,
                isActive = true
            ),
            VasPackage(
                id = 2,
                title = "Present package for our good friends",
                description = "TopAd for 5 days",
                category = ListingCategory.CARS,
                categoryName = "Car rentals",
                validUntil = "Until 17 July",
                resendCount = 0,
                resendTotal = 5,
                isActive = false
            ),
            VasPackage(
                id = 3,
                title = "VIP for 7 days",
                description = "Premium highlight",
                category = ListingCategory.ELECTRONICS,
                categoryName = "Electronics",
                validUntil = "Until 10 July",
                resendCount = 4,
                resendTotal = 5,
                isActive = true
            )
        )
    }

    /**
     * One entry for each of VIP, TOP and NONE, with the NONE entry titled "Update". Prices are
     * preformatted strings that include the euro sign, so they are meant for display rather than
     * arithmetic.
     */
    fun generateWalletPromotions(): List<WalletPromotion> {
        return listOf(
            WalletPromotion(
                id = 1,
                type = PromotionType.VIP,
                title = "VIP",
                description = "Highlights ad with VIP badge and places it at the top of search results",
                price = "€2.99"
            ),
            WalletPromotion(
                id = 2,
                type = PromotionType.TOP,
                title = "TOP",
                description = "Places ad at the top of its category for increased visibility",
                price = "€1.99"
            ),
            WalletPromotion(
                id = 3,
                type = PromotionType.NONE,
                title = "Update",
                description = "Updates listing date to increase visibility in search results",
                price = "€0.99"
            )
        )
    }
}
