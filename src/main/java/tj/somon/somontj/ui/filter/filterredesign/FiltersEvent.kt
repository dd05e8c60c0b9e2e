/*
 * Every input the filters screen can send to FiltersViewModel.processUIEvent: clicks that carry no
 * data are objects, and changes that carry a new value are data classes.
 */
package tj.somon.somontj.ui.filter.filterredesign

import tj.somon.somontj.ui.filter.AdFilter

/** What the filters screen asks of FiltersViewModel. */
sealed class FiltersEvent {
    object CategoryClearClicked : FiltersEvent()
    object CategorySelectClicked : FiltersEvent()
    object LocationSelectClicked : FiltersEvent()
    object LocationClearClicked : FiltersEvent()
    object ClearAllClicked : FiltersEvent()
    object ApplyClicked : FiltersEvent()
    /**
     * Sent by FiltersFragment when the category picker returns OK; the id is -1 when the result
     * has no id extra.
     */
    data class CategorySelected(val categoryId: Int) : FiltersEvent()
    data class LocationUpdated(val filter: AdFilter) : FiltersEvent()
    data class PriceFromChanged(val value: String) : FiltersEvent()
    data class PriceToChanged(val value: String) : FiltersEvent()
    data class OrderChanged(val orderKey: String) : FiltersEvent()
    data class ExchangeChanged(val isChecked: Boolean) : FiltersEvent()
    data class SearchChanged(val value: String) : FiltersEvent()
    data class AttributeSingleChoice(val attributeName: String, val value: String?) : FiltersEvent()
    data class AttributeMultiChoice(val attributeKey: String, val valueKeys: Set<String>) : FiltersEvent()
    data class AttributeRangeChanged(val attributeName: String, val minValue: String?, val maxValue: String?) : FiltersEvent()
    data class AttributeInputChanged(val attributeKey: String, val value: String) : FiltersEvent()
}
