/*
 * Holds the editable state of the ad filter screen and turns user events into updated screen
 * state, a live count of matching ads, and an AdFilter returned when the user applies. Three
 * pieces of state work together. filterBuilder keeps the geographic part, mQueryMultiMap keeps the
 * category attribute values, and uiState keeps the rest plus what the screen shows; buildFilter
 * merges all three. Each event in processUIEvent updates them, pushes uiState through
 * sendStateToUi, revalidates where a range may have changed, and usually asks for a new ad count.
 * The category name, attributes, location label and count load in launched coroutines that write
 * back into uiState when they finish.
 */
package tj.somon.somontj.ui.filter.filterredesign

import com.google.common.collect.HashMultimap
import com.syverix.models.domain.FilterType
import com.syverix.pin.R
import com.aldenex.ResourcesProvider
import com.aldenex.base.BaseViewModel
import com.aldenex.extensions.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tj.somon.somontj.extension.parseToPrice
import tj.somon.somontj.extension.toLatLng
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.model.ViewType
import tj.somon.somontj.model.interactor.ads.AdsInteractor
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.model.interactor.city.CityInteractor
import tj.somon.somontj.model.repository.categories.CategoryRepository
import tj.somon.somontj.ui.filter.AdFilter

class FiltersViewModel(
    private val categoryInteractor: CategoryInteractor,
    private val adsInteractor: AdsInteractor,
    private val categoryRepository: CategoryRepository,
    internal val cityInteractor: CityInteractor,
    internal val resources: ResourcesProvider,
    initialFilter: AdFilter,
) : BaseViewModel<FiltersEvent, FiltersState>() {

    /**
     * Seeded from the initial filter and only ever changed through geo and coordinate calls. Every
     * other field it carries is overridden from uiState and mQueryMultiMap in buildFilter.
     */
    private val filterBuilder = AdFilter.Builder().withFilter(initialFilter)
    /**
     * Guava HashMultimap copy of the initial attribute query params, so edits here never touch
     * initialFilter. Values for a key behave as a set, so a repeated value is stored once.
     */
    private val mQueryMultiMap = HashMultimap.create(initialFilter.queryParams)
    /**
     * Built before init runs, so categoryName, attributes and locationName start empty and are
     * filled in by the loaders that init starts.
     */
    internal var uiState = createUiStateFromFilter(initialFilter)
    /**
     * Sequence number for count requests. doRequestAdsCount compares against it to drop answers
     * that a later request has overtaken.
     */
    private var adsCountRequestId = 0

    init {
        requestAdsCount()

        // -1 marks "no category". Without a category, there is no name or attribute list to fetch.
        if (uiState.categoryId != -1) {
            loadCategoryName()
            loadAttributes()
        }

        loadLocationDisplay(initialFilter)
    }

    override fun processUIEvent(event: FiltersEvent) {
        val state = this.uiState
        when (event) {
            is FiltersEvent.CategoryClearClicked -> {
                uiState = state.copy(
                    categoryId = -1,
                    categoryName = null,
                    attributes = emptyList(),
                    attributeSelections = emptyMap(),
                )
                // Attribute values belong to the old category, so they are dropped together with
                // the attribute list. Otherwise they would still be sent in the next count request
                // and in the built filter.
                mQueryMultiMap.clear()
                sendStateToUi(uiState)
                updateValidation()
                requestAdsCount()
            }

            is FiltersEvent.CategorySelectClicked -> {
                sendStateToUi(FiltersState.Effect.OpenCategoryPicker)
            }

            is FiltersEvent.LocationSelectClicked -> {
                // The picker gets the full current filter, not only its geo part.
                sendStateToUi(FiltersState.Effect.OpenLocationPicker(currentFilter = buildFilter()))
            }

            is FiltersEvent.CategorySelected -> {
                uiState = state.copy(
                    categoryId = event.categoryId,
                    categoryName = null,
                    attributes = emptyList(),
                    attributeSelections = emptyMap(),
                )
                mQueryMultiMap.clear()
                sendStateToUi(uiState)
                updateValidation()
                loadCategoryName()
                loadAttributes()
                requestAdsCount()
            }

            is FiltersEvent.LocationClearClicked -> {
                // Only the geo data in filterBuilder is cleared. uiState holds no geo values
                // besides the label.
                filterBuilder.clearGeo()
                uiState = state.copy(locationName = null)
                sendStateToUi(uiState)
                requestAdsCount()
            }

            is FiltersEvent.LocationUpdated -> {
                // Copies just the four location fields into filterBuilder. The label is then
                // rebuilt from the event's filter rather than from the builder.
                val f = event.filter
                filterBuilder.withLocation(f.location)
                filterBuilder.withMapPolygon(f.mapPolygon)
                filterBuilder.withCities(f.cities.orEmpty())
                filterBuilder.withLocationFilter(f.locationFilter)
                loadLocationDisplay(event.filter)
                requestAdsCount()
            }

            is FiltersEvent.PriceFromChanged -> {
                uiState = state.copy(priceFrom = event.value)
                sendStateToUi(uiState)
                // Changes that can create or clear range errors revalidate.
                updateValidation()
                requestAdsCount()
            }

            is FiltersEvent.PriceToChanged -> {
                uiState = state.copy(priceTo = event.value)
                sendStateToUi(uiState)
                updateValidation()
                requestAdsCount()
            }

            is FiltersEvent.OrderChanged -> {
                uiState = state.copy(orderKey = event.orderKey)
                sendStateToUi(uiState)
                requestAdsCount()
            }

            is FiltersEvent.ExchangeChanged -> {
                uiState = state.copy(isExchange = event.isChecked)
                sendStateToUi(uiState)
                requestAdsCount()
            }

            is FiltersEvent.SearchChanged -> {
                uiState = state.copy(searchString = event.value)
                sendStateToUi(uiState)
                requestAdsCount()
            }

            is FiltersEvent.AttributeSingleChoice -> {
                // A null value clears the attribute. Any other value replaces whatever was stored
                // under that name, so at most one value remains.
                mQueryMultiMap.removeAll(event.attributeName)
                event.value?.let { mQueryMultiMap.put(event.attributeName, it) }
                uiState = state.copy(attributeSelections = multimapToSelections())
                sendStateToUi(uiState)
                requestAdsCount()
            }

            is FiltersEvent.AttributeMultiChoice -> {
                mQueryMultiMap.removeAll(event.attributeKey)
                // An empty valueKeys list leaves the key absent, which clears the selection.
                event.valueKeys.forEach { mQueryMultiMap.put(event.attributeKey, it) }
                uiState = state.copy(attributeSelections = multimapToSelections())
                sendStateToUi(uiState)
                requestAdsCount()
            }

            is FiltersEvent.AttributeRangeChanged -> {
                // An unknown attribute name ends processing without any state change or count
                // request.
                val description = state.attributes.find { it.name == event.attributeName } ?: return
                // A range is stored as two separate keys, minName and maxName. Each bound is
                // replaced on its own, and a null bound removes that key.
                mQueryMultiMap.removeAll(description.minName)
                mQueryMultiMap.removeAll(description.maxName)
                event.minValue?.let { mQueryMultiMap.put(description.minName, it) }
                event.maxValue?.let { mQueryMultiMap.put(description.maxName, it) }
                uiState = state.copy(attributeSelections = multimapToSelections())
                sendStateToUi(uiState)
                requestAdsCount()
            }

            is FiltersEvent.AttributeInputChanged -> {
                mQueryMultiMap.removeAll(event.attributeKey)
                // An empty input removes the key instead of storing "", so the filter never
                // carries a blank value.
                if (event.value.isNotEmpty()) {
                    mQueryMultiMap.put(event.attributeKey, event.value)
                }
                uiState = state.copy(attributeSelections = multimapToSelections())
                sendStateToUi(uiState)
                updateValidation()
                requestAdsCount()
            }

            is FiltersEvent.ClearAllClicked -> {
                resetFilter()
            }

            is FiltersEvent.ApplyClicked -> {
                // While a range is inverted, Apply does nothing and the screen stays open.
                if (!uiState.hasValidationError) {
                    sendStateToUi(FiltersState.Effect.CloseWithResult(filter = buildFilter()))
                }
            }
        }
    }

    private fun createUiStateFromFilter(filter: AdFilter): FiltersState.UiState {
        // Flattens the multimap into lists for the UI. Missing keys never appear, because only
        // keySet entries are mapped.
        val queryParamsMap = filter.queryParams.keySet()
            .associateWith { key -> filter.queryParams[key].toList() }

        // A stored price of 0 renders as an empty field, so a filter with minPrice 0 shows a blank
        // "from" box.
        return FiltersState.UiState(
            categoryId = filter.category,
            categoryName = null,
            locationName = null,
            priceFrom = filter.minPrice?.toString()?.takeIf { it != "0" }.orEmpty(),
            priceTo = filter.maxPrice?.toString()?.takeIf { it != "0" }.orEmpty(),
            orderKey = filter.order,
            isExchange = filter.isOnlyExchange,
            searchString = filter.searchString.orEmpty(),
            attributes = emptyList(),
            attributeSelections = queryParamsMap,
            adsCount = 0,
            isLoading = false,
        )
    }

    /**
     * Rebuilt from mQueryMultiMap after every attribute edit, so attributeSelections always
     * mirrors the multimap rather than being edited separately.
     */
    private fun multimapToSelections(): Map<String, List<String>> {
        return mQueryMultiMap.keySet().associateWith { mQueryMultiMap[it].toList() }
    }

    /**
     * Text that does not parse as a number counts as unset, so "abc" against "5" gives no error.
     * For example, priceFrom "100" with priceTo "50" returns true, and equal bounds are accepted.
     */
    private fun hasRangeValidationError(): Boolean {
        val from = uiState.priceFrom.toBigDecimalOrNull()
        val to = uiState.priceTo.toBigDecimalOrNull()
        if (from != null && to != null && to < from) return true

        val attributes = uiState.attributes

        for (attr in attributes) {
            if (attr.filterType != FilterType.RANGE) continue
            // Reads the selections already in uiState, so callers must update attributeSelections
            // before calling this. Only the first value of each bound is checked.
            val min = uiState.attributeSelections[attr.minName]?.firstOrNull()?.toBigDecimalOrNull()
            val max = uiState.attributeSelections[attr.maxName]?.firstOrNull()?.toBigDecimalOrNull()
            if (min != null && max != null && max < min) return true
        }
        return false
    }

    private fun updateValidation() {
        val hasError = hasRangeValidationError()
        // The state is pushed only when the flag flips, avoiding a second identical emission after
        // the caller's own sendStateToUi.
        if (uiState.hasValidationError != hasError) {
            uiState = uiState.copy(hasValidationError = hasError)
            sendStateToUi(uiState)
        }
    }

    /**
     * Starts from the geo builder and overrides every other field from uiState. The multimap is
     * copied so later edits cannot change a filter that has already been handed out.
     */
    private fun buildFilter(): AdFilter {
        return AdFilter.Builder()
            .withFilter(filterBuilder.build())
            .withCategory(uiState.categoryId)
            .withSearchString(uiState.searchString.ifEmpty { null })
            .withMinPrice(uiState.priceFrom.parseToPrice())
            .withMaxPrice(uiState.priceTo.parseToPrice())
            .withOnlyExchange(uiState.isExchange)
            .withOrder(uiState.orderKey)
            .withQueryParams(HashMultimap.create(mQueryMultiMap))
            .build()
    }

    private fun requestAdsCount() {
        launch(
            errorHandler = { throwable -> ErrorHandling.handleHttpError(throwable) },
        ) {
            if (uiState.categoryId == -1) {
                doRequestAdsCount()
            } else {
                // Looks up the current category so the coordinate can be dropped before counting.
                // This mutates the shared filterBuilder, so the cleared coordinate also applies to
                // the filter returned on Apply.
                val category = categoryInteractor.categoryById(uiState.categoryId)
                // Categories without a map view can't be filtered by coordinate.
                if (category != null && category.availableViewTypes.contains(ViewType.MAP).not()) {
                    filterBuilder.withCoordinate(null)
                }
                doRequestAdsCount()
            }
        }
    }

    private suspend fun doRequestAdsCount() {
        // Example: request 1 starts, then request 2 bumps the counter to 2. When request 1
        // answers, 1 != 2, so its result is discarded and the loading flag stays on until request
        // 2 ends.
        val requestId = ++adsCountRequestId
        uiState = uiState.copy(isLoading = true)
        sendStateToUi(uiState)
        try {
            val filter = buildFilter()
            val count = adsInteractor.advCount(filter)
            // The filter is built after isLoading is set, so it reflects the state at that moment
            // rather than when the event fired.
            if (requestId != adsCountRequestId) return
            uiState = uiState.copy(adsCount = count, isLoading = false)
            sendStateToUi(uiState)
        } catch (e: Exception) {
            ErrorHandling.handleHttpError(e)
            // A failure from a stale request also returns early, so it cannot clear the loading
            // flag of a newer request.
            if (requestId != adsCountRequestId) return
            uiState = uiState.copy(isLoading = false)
            sendStateToUi(uiState)
        }
    }

    private fun loadCategoryName() {
        launch {
            // The repository call runs on the IO dispatcher. A missing category or name leaves
            // categoryName unchanged.
            val category = withContext(Dispatchers.IO) { categoryRepository.getCategoryById(uiState.categoryId) }
            category?.name?.let {
                uiState = uiState.copy(categoryName = it)
                sendStateToUi(uiState)
            }
        }
    }

    private fun loadAttributes() {
        if (uiState.categoryId == -1) return
        val categoryId = uiState.categoryId
        launch {
            // A failed load is treated as an empty attribute list instead of an error, so the
            // screen still works without attributes.
            val result = try {
                categoryInteractor.getAttributesSuspend(categoryId)
            } catch (e: Exception) {
                emptyList()
            }
            // The category id is captured before launching, so a list that arrives after the user
            // switched categories is ignored.
            if (uiState.categoryId != categoryId) return@launch
            // Only attributes flagged isUsedInFilter are shown or validated.
            uiState = uiState.copy(attributes = result.filter { it.isUsedInFilter })
            sendStateToUi(uiState)
        }
    }

    private fun loadLocationDisplay(filter: AdFilter) {
        // Precedence: a drawn polygon wins over a point location, which wins over a city filter.
        // With none of these, the label is cleared.
        if (filter.mapPolygon != null) {
            uiState = uiState.copy(locationName = resources.getString(R.string.filter_location_drawn_area))
            sendStateToUi(uiState)
        } else if (filter.location != null) {
            launch {
                // Captured inside the coroutine from the filter argument, not from filterBuilder,
                // so the label describes the filter that was passed in.
                val area = filter.location!!
                val latLng = area.toLatLng()
                val cities = cityInteractor.gPointName(latLng)
                // Several matched cities are joined into one label. With none matched, the custom
                // location text is used instead.
                var name = cities.joinToString { it.name }
                    .ifEmpty { resources.getString(R.string.custom_location) }
                // Radius is in meters, shown in kilometers.
                if (area.radius > 0) {
                    name += " (+${area.radius / 1000} km)"
                }
                uiState = uiState.copy(locationName = name)
                sendStateToUi(uiState)
            }
        } else if (filter.locationFilter?.isNotEmpty() == true) {
            // Only the first selected city names the label, even when several are selected.
            val city = filter.locationFilter.selectedLocationFilters.firstOrNull()
            uiState = uiState.copy(locationName = city?.name.orEmpty())
            sendStateToUi(uiState)
        } else {
            uiState = uiState.copy(locationName = null)
            sendStateToUi(uiState)
        }
    }

    /**
     * Clears the geo part and the coordinate in the builder, and all attribute values. The
     * remaining builder fields are overridden by buildFilter from the fresh uiState.
     */
    private fun resetFilter() {
        filterBuilder.clearGeo()
        filterBuilder.withCoordinate(null)
        mQueryMultiMap.clear()

        // The whole state is replaced, so the pending name, attribute and location labels from
        // before are dropped. The order falls back to "newest".
        uiState = FiltersState.UiState(
            categoryId = -1,
            categoryName = null,
            locationName = null,
            priceFrom = "",
            priceTo = "",
            orderKey = "newest",
            isExchange = false,
            searchString = "",
            attributes = emptyList(),
            attributeSelections = emptyMap(),
            adsCount = 0,
            isLoading = false,
        )
        sendStateToUi(uiState)
        requestAdsCount()
    }

    /**
     * Returns the live uiState, so the default reflects every change made so far, not only the
     * initial filter.
     */
    override fun getDefaultScreenState(): FiltersState = uiState

    /**
     * Creates a view model from the filter the screen was opened with. That filter becomes
     * initialFilter.
     */
    interface Factory {
        fun create(adFilter: AdFilter): FiltersViewModel
    }
}
