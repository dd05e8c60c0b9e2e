/*
 * Renders the redesigned filters screen as a stateless Compose tree. FilterScreen reads a
 * FiltersState.UiState and turns each user action into a FiltersEvent passed to onEventAction; it
 * never changes state itself. Fixed blocks for category, location, price, sort order, exchange and
 * keywords surround one block per AdAttributeDescription, and an apply bar with the ad count sits
 * at the bottom. AttributeBlock picks an editor by filter type and reads current values from one
 * map, keyed by attribute name (or by min/max names for ranges), whose lists hold the value first.
 * The options-range editor keeps only which bottom sheet is open as local state, and for the year
 * attribute it compares choices by their labels so that a max below the min is hidden and dropped.
 */
package tj.somon.somontj.ui.filter.filterredesign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.syverix.icons._16.ArrowsAndActions16
import com.syverix.icons._16.arrowsandactions.IcClose16
import com.syverix.icons._16.arrowsandactions.IcExpandMore16
import com.syverix.models.domain.FilterType
import com.syverix.palette.getBackgroundSecondary
import com.syverix.palette.getTextSecondary
import com.syverix.pin.R
import com.syverix.storybook.components.AppToolbar
import com.syverix.storybook.components.buttons.PrimaryButton
import com.syverix.storybook.components.filter.FilterCard
import com.syverix.storybook.components.filter.FilterChipGroup
import com.syverix.storybook.components.filter.FilterChipStyled
import com.syverix.storybook.components.filter.FilterChoiceBottomSheet
import com.syverix.storybook.components.filter.FilterOutlinedField
import com.syverix.storybook.components.filter.FilterRangePickerField
import com.syverix.storybook.components.filter.FilterSelectableRow
import com.syverix.storybook.components.filter.FilterToggleRow
import com.aldenex.Dimens
import com.aldenex.compose.noRippleClickable

import java.math.BigDecimal

import tj.somon.somontj.model.AdAttributeDescription

/**
 * Back presses go to onBackClick and every other action goes out as a FiltersEvent, including the
 * reset text in the toolbar, which sends ClearAllClicked. The screen shows whatever state it is
 * given and redraws only when a new state arrives.
 */
@Composable
fun FilterScreen(
    state: FiltersState.UiState,
    onBackClick: () -> Unit,
    onEventAction: (FiltersEvent) -> Unit
) {
    Scaffold(
        containerColor = MaterialTheme.colorScheme.getBackgroundSecondary(),
        topBar = {
            AppToolbar(
                title = stringResource(R.string.filters),
                startIcon = R.drawable.ic_arrow_back_short,
                endContent = {
                    Text(
                        text = stringResource(R.string.resetFilters),
                        modifier = Modifier
                            .padding(horizontal = Dimens.size2x)
                            .noRippleClickable { onEventAction(FiltersEvent.ClearAllClicked) },
                        color = MaterialTheme.colorScheme.getTextSecondary(),
                        style = MaterialTheme.typography.titleSmall
                    )
                },
                onLeftClick = onBackClick,
            )
        }
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings)
                .background(MaterialTheme.colorScheme.getBackgroundSecondary()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val descriptions = state.attributes

            // weight(1f) lets the list take only the height left after the apply bar, so the bar
            // stays pinned below the scrolling content.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(start = 0.dp, top = Dimens.size1x, end = 0.dp, bottom = Dimens.size2x),
                verticalArrangement = Arrangement.spacedBy(Dimens.size1x)
            ) {
                // Arguments are positional: CategoryBlock takes the clear callback before the
                // select callback, while LocationBlock on the next line takes select before clear,
                // so swapping them would wire the wrong events.
                item { CategoryBlock(state.categoryName, state.categoryId, { onEventAction(FiltersEvent.CategoryClearClicked) }, { onEventAction(FiltersEvent.CategorySelectClicked) }) }
                item { LocationBlock(state.locationName, { onEventAction(FiltersEvent.LocationSelectClicked) }, { onEventAction(FiltersEvent.LocationClearClicked) }) }
                // The same hasValidationError flag gates both the price error display here and the
                // attribute range errors below; it does not say which block is invalid.
                item { PriceBlock(state.priceFrom, state.priceTo, { onEventAction(FiltersEvent.PriceFromChanged(it)) }, { onEventAction(FiltersEvent.PriceToChanged(it)) }, state.hasValidationError) }
                item { OrderBlock(state.orderKey, { onEventAction(FiltersEvent.OrderChanged(it)) }) }
                item { ExchangeBlock(state.isExchange, { onEventAction(FiltersEvent.ExchangeChanged(it)) }) }
                
                // One block per description in the order of state.attributes; descriptions whose
                // filter type has no branch in AttributeBlock render nothing but still take an
                // item slot.
                items(descriptions) { description ->
                    AttributeBlock(description, state.attributeSelections, onEventAction, state.hasValidationError)
                }
                
                item { KeywordsBlock(state.searchString, { onEventAction(FiltersEvent.SearchChanged(it)) }) }
            }

            // The button is disabled whenever hasValidationError is set, whichever block caused
            // it, and shows a loading state while isLoading is true.
            ApplyFiltersBlock(
                adsCount = state.adsCount,
                isLoading = state.isLoading,
                isEnabled = !state.hasValidationError,
                onClick = { onEventAction(FiltersEvent.ApplyClicked) }
            )
        }
    }
}

/**
 * Bottom bar with the primary "show results" button, whose subtitle is the localized ad count.
 */
@Composable
private fun ApplyFiltersBlock(
    adsCount: Int,
    isLoading: Boolean,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // adsCount is used twice: once to choose the plural form under the locale's rules and once as
    // the format argument, so 1 and 5 can get different wording with the number filled in.
    val count = context.resources.getQuantityString(R.plurals.adsCount, adsCount, adsCount)
    Surface(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.background, shadowElevation = 0.dp) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.size4x, vertical = Dimens.size3x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.showResults),
                subtitle = count,
                isLoading = isLoading,
                enabled = isEnabled,
                onClickAction = onClick
            )
        }
    }
}

/**
 * Picks an editor from description.filterType and reports edits as FiltersEvents keyed by
 * description.name, or by minName/maxName for free-text ranges. values maps those names to lists
 * whose first entry is the current value; multi-choice reads the whole list. showRangeError only
 * decides whether an inverted range is shown as an error.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AttributeBlock(
    description: AdAttributeDescription,
    values: Map<String, List<String>>,
    onEventAction: (FiltersEvent) -> Unit,
    showRangeError: Boolean = false
) {
    // An empty verboseName falls back to the raw attribute name as the card title.
    val title = if (description.verboseName.isNotEmpty()) description.verboseName else description.name
    when (description.filterType) {
        FilterType.INPUT -> {
            FilterCard(title = title) {
                // A missing key or an empty list both show as an empty field.
                val currentValue = values[description.name]?.firstOrNull().orEmpty()
                FilterOutlinedField(
                    value = currentValue,
                    onValueChange = { onEventAction(FiltersEvent.AttributeInputChanged(description.name, it)) },
                    placeholder = stringResource(R.string.choice_any_value),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        FilterType.SINGLE_CHOICE -> {
            // Each choice is a key/label pair; chips keep the iteration order of filterChoices.
            val choices = description.filterChoices.toList()
            val selectedKey = values[description.name]?.firstOrNull()
            // A single choice becomes a toggle only when there are exactly two choices labelled
            // "Yes" and "No" in any case. For example, "1"→"yes" and "0"→"NO" gives a toggle,
            // while three choices or "Yes"/"Maybe" give chips.
            val isYesNo = choices.size == 2 &&
                choices.any { it.second.equals("Yes", ignoreCase = true) } &&
                choices.any { it.second.equals("No", ignoreCase = true) }
            if (isYesNo) {
                // Switching on sends the Yes key and switching off sends null, so the No key is
                // never sent. A stored No key shows as unchecked because only equality with yesKey
                // is tested.
                val yesKey = choices.first { it.second.equals("Yes", ignoreCase = true) }.first
                FilterCard {
                    FilterToggleRow(
                        title = title,
                        checked = selectedKey == yesKey,
                        onCheckedChange = { checked ->
                            onEventAction(
                                FiltersEvent.AttributeSingleChoice(
                                    attributeName = description.name,
                                    value = if (checked) yesKey else null
                                )
                            )
                        }
                    )
                }
            } else {
                FilterCard(title = title) {
                    FilterChipGroup(horizontalSpacing = Dimens.size2x, verticalSpacing = Dimens.size1x) {
                        // Tapping the chip that is already selected sends null and clears the
                        // choice; tapping any other chip sends its key and replaces the old one.
                        choices.forEach { (key, label) ->
                            FilterChipStyled(
                                selected = selectedKey == key,
                                onClick = { onEventAction(FiltersEvent.AttributeSingleChoice(description.name, if (selectedKey == key) null else key)) },
                                text = label
                            )
                        }
                    }
                }
            }
        }
        FilterType.MULTIPLE_CHOICE -> {
            val choices = description.filterChoices.toList()
            // Stored values become a set, so duplicates collapse. A missing key gives an empty
            // set.
            val selectedValues = values[description.name].orEmpty().toSet()
            // The reset action appears only while at least one chip is selected, and it sends an
            // empty set for this attribute.
            FilterCard(
                title = title,
                actionText = if (selectedValues.isNotEmpty()) stringResource(R.string.resetFilters) else null,
                onActionClick = if (selectedValues.isNotEmpty()) {
                    { onEventAction(FiltersEvent.AttributeMultiChoice(description.name, emptySet())) }
                } else null
            ) {
                FilterChipGroup(horizontalSpacing = Dimens.size2x, verticalSpacing = Dimens.size1x) {
                    choices.forEach { (key, label) ->
                        FilterChipStyled(
                            selected = key in selectedValues,
                            onClick = {
                                val next = if (key in selectedValues) selectedValues - key else selectedValues + key
                                onEventAction(FiltersEvent.AttributeMultiChoice(description.name, next))
                            },
                            text = label
                        )
                    }
                }
            }
        }
        FilterType.RANGE -> {
            // Free-text ranges store each bound under its own name (minName, maxName), and the
            // fields below write back to those same keys.
            val minValue = values[description.minName]?.firstOrNull().orEmpty()
            val maxValue = values[description.maxName]?.firstOrNull().orEmpty()
            // An error needs showRangeError and both bounds non-empty with min strictly above max.
            // Text that does not parse counts as zero: min "10" with max "x" compares 10 > 0 and
            // flags an error, min "x" with max "5" compares 0 > 5 and does not, and equal values
            // never do.
            val hasRangeError = showRangeError &&
                minValue.isNotEmpty() && maxValue.isNotEmpty() &&
                (minValue.toBigDecimalOrNull() ?: BigDecimal.ZERO) > (maxValue.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            FilterCard(title = title) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.size2x), verticalAlignment = Alignment.Top) {
                    FilterOutlinedField(
                        value = minValue,
                        onValueChange = { onEventAction(FiltersEvent.AttributeInputChanged(description.minName, it)) },
                        placeholder = stringResource(R.string.from),
                        modifier = Modifier.weight(1f),
                        keyboardType = KeyboardType.Number,
                        isError = hasRangeError
                    )
                    // Both fields turn red on error, but only the max field carries the supporting
                    // message.
                    FilterOutlinedField(
                        value = maxValue,
                        onValueChange = { onEventAction(FiltersEvent.AttributeInputChanged(description.maxName, it)) },
                        placeholder = stringResource(R.string.to),
                        modifier = Modifier.weight(1f),
                        keyboardType = KeyboardType.Number,
                        supportingText = if (hasRangeError) "Max must be greater than min" else null,
                        isError = hasRangeError
                    )
                }
            }
        }
        FilterType.OPTIONS_RANGE -> {
            val isYearAttribute = isYearAttribute(description)
            // Only choices with integer keys whose label lacks "older" are kept (see
            // isNumericChoice), then sorted high to low. Min and max lists are built separately
            // because they come from separate maps.
            val minChoices = description.minFilterChoices.entries.map { it.key to it.value }
                .filter { (key, value) -> isNumericChoice(key, value) }
                .sortedWith(optionsRangeComparator(isYearAttribute))
            val maxChoices = description.maxFilterChoices.entries.map { it.key to it.value }
                .filter { (key, value) -> isNumericChoice(key, value) }
                .sortedWith(optionsRangeComparator(isYearAttribute))
            // Unlike free-text ranges, these hold choice keys, not typed numbers; events are sent
            // under description.name with both bounds.
            val minValue = values[description.minName]?.firstOrNull()
            val maxValue = values[description.maxName]?.firstOrNull()
            // null means no sheet is open; "min" or "max" names the field whose sheet is showing.
            // It is remembered per block, so each options-range attribute tracks its own sheet.
            var shownSheetForMinMax by remember { mutableStateOf<String?>(null) }
            val sheetState = rememberModalBottomSheetState()

            // For years, a selected max below the selected min is dropped
            LaunchedEffect(minValue, maxValue) {
                // Only the year attribute is checked here, because its keys are not compared; the
                // numbers come from the labels.
                if (!isYearAttribute) return@LaunchedEffect
                // Keys are looked up in the filtered choice lists and their labels parsed as Int.
                // A key missing from the list, or a label that does not parse, gives null, which
                // skips the check.
                val minIntValue = minValue?.let { selected -> minChoices.firstOrNull { it.first == selected }?.second?.toIntOrNull() }
                val maxIntValue = maxValue?.let { selected -> maxChoices.firstOrNull { it.first == selected }?.second?.toIntOrNull() }
                // Example: min label "2015" and max label "2010" fail the check, so an event keeps
                // the min and sends null for the max. The effect runs again whenever either value
                // changes.
                if (minIntValue != null && maxIntValue != null && maxIntValue < minIntValue) {
                    onEventAction(
                        FiltersEvent.AttributeRangeChanged(
                            attributeName = description.name,
                            minValue = minValue,
                            maxValue = null
                        )
                    )
                }
            }

            FilterCard(title = title) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.size2x), verticalAlignment = Alignment.Top) {
                    // Repeats the effect's check during composition, so the max field shows blank
                    // at once instead of showing the inverted year until the clearing event comes
                    // back as new state.
                    val effectiveMaxValue = if (isYearAttribute) {
                        val minIntValue = minValue?.let { selected -> minChoices.firstOrNull { it.first == selected }?.second?.toIntOrNull() }
                        val maxIntValue = maxValue?.let { selected -> maxChoices.firstOrNull { it.first == selected }?.second?.toIntOrNull() }
                        if (minIntValue != null && maxIntValue != null && maxIntValue < minIntValue) null else maxValue
                    } else {
                        maxValue
                    }
                    // The field shows the label of the selected key; a key that is not among the
                    // filtered choices shows the placeholder.
                    FilterRangePickerField(
                        modifier = Modifier.weight(1f),
                        placeholder = stringResource(R.string.from),
                        value = minValue?.let { selected -> minChoices.firstOrNull { it.first == selected }?.second },
                        focused = shownSheetForMinMax == "min",
                        onClick = { shownSheetForMinMax = "min" },
                        onClear = {
                            onEventAction(
                                FiltersEvent.AttributeRangeChanged(
                                    attributeName = description.name,
                                    minValue = null,
                                    maxValue = maxValue
                                )
                            )
                        },
                        expandIcon = ArrowsAndActions16.IcExpandMore16,
                        clearIcon = ArrowsAndActions16.IcClose16
                    )
                    FilterRangePickerField(
                        modifier = Modifier.weight(1f),
                        placeholder = stringResource(R.string.to),
                        value = effectiveMaxValue?.let { selected -> maxChoices.firstOrNull { it.first == selected }?.second },
                        focused = shownSheetForMinMax == "max",
                        onClick = { shownSheetForMinMax = "max" },
                        onClear = {
                            onEventAction(
                                FiltersEvent.AttributeRangeChanged(
                                    attributeName = description.name,
                                    minValue = minValue,
                                    maxValue = null
                                )
                            )
                        },
                        expandIcon = ArrowsAndActions16.IcExpandMore16,
                        clearIcon = ArrowsAndActions16.IcClose16
                    )
                }
            }

            if (shownSheetForMinMax != null) {
                // The max sheet offers only options not below the current min, so a max picked
                // from it cannot invert the range while the min can be read as a number.
                val sheetChoices = when (shownSheetForMinMax) {
                    "min" -> minChoices
                    "max" -> {
                        when {
                            // Years compare labels: with min label "2015", max options "2020" and
                            // "2015" stay and "2010" goes. Labels that are not plain integers are
                            // dropped, and if the min's label cannot be read the full list is
                            // shown.
                            minValue != null && isYearAttribute -> {
                                val minIntInternal = minChoices.firstOrNull { it.first == minValue }?.second?.toIntOrNull()
                                if (minIntInternal != null) {
                                    maxChoices.filter { (_, label) ->
                                        val labelInt = label.toIntOrNull()
                                        labelInt != null && labelInt >= minIntInternal
                                    }
                                } else {
                                    maxChoices
                                }
                            }
                            // Other attributes compare keys as integers, and keys that do not
                            // parse are dropped. If the min key itself is not an integer, keys are
                            // compared as strings, lexicographically.
                            minValue != null -> {
                                val minInt = minValue.toIntOrNull()
                                if (minInt != null) {
                                    maxChoices.filter { (key, _) ->
                                        val keyInt = key.toIntOrNull()
                                        keyInt != null && keyInt >= minInt
                                    }
                                } else {
                                    maxChoices.filter { it.first >= minValue }
                                }
                            }
                            else -> maxChoices
                        }
                    }
                    else -> emptyList()
                }
                // Same inverted-range test as above, here deciding which max key the sheet
                // highlights. Non-year attributes compare raw keys as integers rather than labels.
                val minInt = if (isYearAttribute) minValue?.let { selected -> minChoices.firstOrNull { it.first == selected }?.second?.toIntOrNull() } else minValue?.toIntOrNull()
                val maxInt = if (isYearAttribute) maxValue?.let { selected -> maxChoices.firstOrNull { it.first == selected }?.second?.toIntOrNull() } else maxValue?.toIntOrNull()
                val effectiveMaxValue = if (minInt != null && maxInt != null && maxInt < minInt) null else maxValue
                FilterChoiceBottomSheet(
                    title = title,
                    choices = sheetChoices,
                    selectedKey = if (shownSheetForMinMax == "min") minValue else effectiveMaxValue,
                    sheetState = sheetState,
                    onDismiss = { shownSheetForMinMax = null },
                    onSelect = { key ->
                        if (shownSheetForMinMax == "min") {
                            // Picking a min keeps the current max only if one is set and it is not
                            // below the new min, or if either value cannot be read as a number.
                            // Example: with max label 2012, a new min label 2018 clears the max,
                            // and both go out in one event.
                            val selectedInt = if (isYearAttribute) minChoices.firstOrNull { it.first == key }?.second?.toIntOrNull() else key.toIntOrNull()
                            val currentMaxInt = if (isYearAttribute) maxValue?.let { selected -> maxChoices.firstOrNull { it.first == selected }?.second?.toIntOrNull() } else maxValue?.toIntOrNull()
                            val nextMax = if (maxValue != null && (selectedInt == null || currentMaxInt == null || currentMaxInt >= selectedInt)) {
                                maxValue
                            } else {
                                null
                            }
                            onEventAction(FiltersEvent.AttributeRangeChanged(description.name, key, nextMax))
                        } else {
                            // Picking a max keeps the min as it is; the option list was already
                            // limited to values at or above it.
                            onEventAction(FiltersEvent.AttributeRangeChanged(description.name, minValue, key))
                        }
                        shownSheetForMinMax = null
                    },
                    selectedIcon = ImageVector.vectorResource(R.drawable.ic_check_16)
                )
            }
        }
        else -> {}
    }
}

/**
 * The row counts as filled only when categoryId is not -1 and the name is non-empty. An empty name
 * shows the placeholder whatever the id is.
 */
@Composable
private fun CategoryBlock(categoryName: String?, categoryId: Int, onClearClick: () -> Unit, onSelectClick: () -> Unit) {
    val chooseCategory = stringResource(R.string.chooseAdCategory)
    FilterCard(title = stringResource(R.string.category)) {
        FilterSelectableRow(
            value = categoryName?.takeIf { it.isNotEmpty() },
            placeholder = chooseCategory,
            focused = categoryId != -1 && !categoryName.isNullOrEmpty(),
            onClick = onSelectClick,
            onClear = onClearClick,
            expandIcon = ImageVector.vectorResource(R.drawable.ic_chevron_right),
            clearIcon = ImageVector.vectorResource(R.drawable.ic_close)
        )
    }
}

/**
 * An empty or null location shows the "choose city" placeholder and an unfocused row; anything
 * else is shown as given.
 */
@Composable
private fun LocationBlock(locationDisplay: String?, onSelectClick: () -> Unit, onClearClick: () -> Unit) {
    val chooseCity = stringResource(R.string.choose_place_title_choose_city)
    FilterCard(title = stringResource(R.string.location)) {
        FilterSelectableRow(
            value = locationDisplay.takeIf { !it.isNullOrEmpty() },
            placeholder = chooseCity,
            focused = !locationDisplay.isNullOrEmpty(),
            onClick = onSelectClick,
            onClear = onClearClick,
            expandIcon = ImageVector.vectorResource(R.drawable.ic_chevron_right),
            clearIcon = ImageVector.vectorResource(R.drawable.ic_close)
        )
    }
}

/**
 * Uses the same error rule as free-text attribute ranges: both prices non-empty and min strictly
 * above max, with unparsable text counted as zero. The parent only passes the flag saying whether
 * to show it.
 */
@Composable
private fun PriceBlock(
    priceFrom: String,
    priceTo: String,
    onFromChanged: (String) -> Unit,
    onToChanged: (String) -> Unit,
    showRangeError: Boolean = false
) {
    val hasRangeError = showRangeError &&
        priceFrom.isNotEmpty() && priceTo.isNotEmpty() &&
        (priceFrom.toBigDecimalOrNull() ?: BigDecimal.ZERO) > (priceTo.toBigDecimalOrNull() ?: BigDecimal.ZERO)
    FilterCard(title = stringResource(R.string.price)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.size2x), verticalAlignment = Alignment.Top) {
            FilterOutlinedField(
                value = priceFrom,
                onValueChange = onFromChanged,
                placeholder = stringResource(R.string.from),
                modifier = Modifier.weight(1f),
                keyboardType = KeyboardType.Number,
                isError = hasRangeError
            )
            FilterOutlinedField(
                value = priceTo,
                onValueChange = onToChanged,
                placeholder = stringResource(R.string.to),
                modifier = Modifier.weight(1f),
                keyboardType = KeyboardType.Number,
                supportingText = if (hasRangeError) "Max must be greater than min" else null,
                isError = hasRangeError
            )
        }
    }
}


/**
 * Shows four fixed sort keys as chips. If orderKey matches none of them, no chip is selected.
 * Tapping the selected chip sends its key again, so there is no way to deselect, unlike
 * single-choice attributes.
 */
@Composable
private fun OrderBlock(
    orderKey: String,
    onChanged: (String) -> Unit
) {
    val options = listOf(
        "newest" to R.string.listing_order_newest,
        "cheapest" to R.string.listing_order_cheapest,
        "expensive" to R.string.listing_order_expensive,
        "relevant" to R.string.listing_order_relevant
    )

    FilterCard(title = stringResource(R.string.filter_order)) {
        FilterChipGroup(horizontalSpacing = Dimens.size1x, verticalSpacing = Dimens.size1x) {
            options.forEach { (key, titleRes) ->
                FilterChipStyled(
                    selected = orderKey == key,
                    onClick = { onChanged(key) },
                    text = stringResource(titleRes)
                )
            }
        }
    }
}

/**
 * Boolean toggle; each switch change is passed straight to onChanged.
 */
@Composable
private fun ExchangeBlock(
    isExchange: Boolean,
    onChanged: (Boolean) -> Unit
) {
    FilterCard {
        FilterToggleRow(
            title = stringResource(R.string.filter_activity_exchange),
            checked = isExchange,
            onCheckedChange = onChanged
        )
    }
}

/**
 * Free-text search field; its placeholder reuses the card title string, and every edit is sent as
 * it happens.
 */
@Composable
private fun KeywordsBlock(searchString: String, onChanged: (String) -> Unit) {
    FilterCard(title = stringResource(R.string.keyWords)) {
        FilterOutlinedField(
            value = searchString,
            onValueChange = onChanged,
            placeholder = stringResource(R.string.keyWords),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * The key must parse as an Int, and the label must not contain "older" in any case. Key "1990"
 * with label "1990 and older" is rejected, and so is any non-integer key.
 */
private fun isNumericChoice(key: String, label: String): Boolean {
    if (key.toIntOrNull() == null) return false
    val normalized = label.lowercase()
    return !normalized.contains("older")
}

/**
 * Only the attribute named exactly "attrs__year" gets year handling, which means label-based
 * comparison and dropping a max below the min.
 */
private fun isYearAttribute(attribute: AdAttributeDescription): Boolean =
    attribute.name == "attrs__year"

// Descending: years by the digits of their label, other options by numeric key
private fun optionsRangeComparator(isYearAttribute: Boolean): Comparator<Pair<String, String>> =
    if (isYearAttribute) {
        // The digits of each label are joined and parsed, so "2015" sorts as 2015. A label with no
        // digits counts as 0 and sorts last, and because sortedWith is stable, ties keep their
        // input order.
        Comparator { a, b ->
            compareValues(
                b.second.filter { it.isDigit() }.toIntOrNull() ?: 0,
                a.second.filter { it.isDigit() }.toIntOrNull() ?: 0
            )
        }
    } else {
        // Compares keys as integers, with a non-integer key counting as 0; isNumericChoice has
        // already removed those before sorting.
        Comparator { a, b -> compareValues(b.first.toIntOrNull() ?: 0, a.first.toIntOrNull() ?: 0) }
    }
