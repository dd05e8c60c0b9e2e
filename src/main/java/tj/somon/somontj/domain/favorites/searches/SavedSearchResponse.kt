/*
 * Gson maps one page of saved searches: the total count, nullable links to the next and previous
 * pages, and the result list.
 */
package tj.somon.somontj.domain.favorites.searches

import com.google.gson.annotations.SerializedName

data class SavedSearchResponse(
        @SerializedName("count") val count: Int,
        @SerializedName("next") val next: String?,
        @SerializedName("previous") val previous: String?,
        @SerializedName("results") val results: List<SavedSearchModel> = emptyList()
)
