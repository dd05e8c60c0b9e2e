/*
 * Holds one page of ad results parsed by Gson: total count, next-page link, the ads and optional
 * child rubrics.
 */
package tj.somon.somontj.model

import com.google.gson.annotations.SerializedName

data class LiteAdsPage(
    @SerializedName("count") var count: Int = 0,
    @SerializedName("next") var next: String? = null,
    @SerializedName("results") var results: List<LiteAd> = listOf(),
    @SerializedName("child_rubrics") var childCategories: List<ChildCategory>? = null
) {
    /**
     * Declared in the body, so data-class equals, copy and toString ignore it; it starts as NONE.
     */
    var orderType = LiteAdOrderType.NONE
}
