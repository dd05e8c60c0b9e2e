/*
 * Listing categories, each paired with a display label such as "Home & Garden" for HOME_GARDEN.
 */
package com.syverix.mylistings.domain

enum class ListingCategory(private val displayName: String) {
    ALL("All"),
    CARS("Cars"),
    PROPERTY("Property"),
    ELECTRONICS("Electronics"),
    JOBS("Jobs"),
    SERVICES("Services"),
    FASHION("Fashion"),
    HOME_GARDEN("Home & Garden"),
    PETS("Pets"),
    SPORTS("Sports"),
    OTHER("Other")
}
