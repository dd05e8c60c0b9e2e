/*
 * Gives each listing category a string tag and an Int id; the three ADS entries use negative ids.
 */
package tj.somon.somontj.ui.listing.model

enum class CategoryType(val tag: String, val id: Int) {
    PREMIUM("premium", 1),
    TOP("top", 2),
    NORMAL("", 3),

    PREMIUM_ADS("premium_ads", -666),
    TOP_ADS("top_ads", -667),
    NORMAL_ADS("normal_ads", -668)
}
