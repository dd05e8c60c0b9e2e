/*
 * Defines the filter screen's states. One persistent UI state holds the filter form, the attribute
 * list and the ad count. One-shot effects open the category or location picker, close with a
 * filter or show an error. UiState passes false to BaseState's single-action flag, and every
 * Effect passes true.
 */
package tj.somon.somontj.ui.filter.filterredesign

import com.aldenex.base.BaseState
import tj.somon.somontj.model.AdAttributeDescription
import tj.somon.somontj.ui.filter.AdFilter

sealed class FiltersState(isSingleAction: Boolean = true) : BaseState(isSingleAction) {

    /**
     * categoryId defaults to -1, prices are held as text that is empty by default, and results are
     * ordered by "newest" unless changed.
     */
    data class UiState(
        val categoryId: Int = -1,
        val categoryName: String? = null,
        val locationName: String? = null,
        val priceFrom: String = "",
        val priceTo: String = "",
        val orderKey: String = "newest",
        val isExchange: Boolean = false,
        val searchString: String = "",
        val attributes: List<AdAttributeDescription> = emptyList(),
        val attributeSelections: Map<String, List<String>> = emptyMap(),
        val adsCount: Int = 0,
        val isLoading: Boolean = false,
        val hasValidationError: Boolean = false,
    ) : FiltersState(isSingleAction = false)

    sealed class Effect : FiltersState(isSingleAction = true) {
        object OpenCategoryPicker : Effect()

        data class OpenLocationPicker(
            val currentFilter: AdFilter,
        ) : Effect()

        data class CloseWithResult(
            val filter: AdFilter,
        ) : Effect()

        class ShowErrorMessage protected constructor() : Effect() {
            private var message: String? = null

            /**
             * Equality depends only on message, so two instances holding the same message compare
             * equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ShowErrorMessage) return false
                return message == other.message
            }

            override fun hashCode(): Int = message!!.hashCode()

            override fun toString(): String = "ShowErrorMessage(message=$message)"
        }
    }
}
