/*
 * Renders one lazy-list entry. It casts the item at the given index to an attribute description
 * and draws it as an attribute block, passing along the current selections, the validation flag
 * and the event callback.
 */
package tj.somon.somontj.ui.filter.filterredesign

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import tj.somon.somontj.model.AdAttributeDescription

class FilterItemContent(
    private val items: List<Any?>,
    private val uiState: FiltersState.UiState,
    private val onEventAction: (FiltersEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // If any other element type sits at this index, the cast throws ClassCastException.
        val attribute = items[index] as AdAttributeDescription
        AttributeBlock(
            attribute,
            uiState.attributeSelections,
            onEventAction,
            uiState.hasValidationError,
        )
    }
}
