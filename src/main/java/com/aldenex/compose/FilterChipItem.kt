/*
 * Draws one quick filter as a Material FilterChip whose label, colours and clear icon follow from
 * whether any value is set. valueText builds the selected label, preferring the filter's verbose
 * texts and otherwise mapping each value through choices. Range types join two ends with a dash
 * and the measure unit; other types join non-empty texts with commas.
 */
package com.aldenex.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.aldenex.Dimens
import com.syverix.icons._16.ArrowsAndActions16
import com.syverix.icons._16.arrowsandactions.IcClose16
import com.syverix.models.domain.FastFilter
import com.syverix.models.domain.FilterType
import com.syverix.palette.buttonPrimary
import com.syverix.palette.getBorderDefault
import com.syverix.palette.textInverted
import com.syverix.palette.textPrimary
import com.syverix.typography.appTypography

/**
 * A quick-filter chip: the filter's name until a value is chosen, then the chosen value (the name
 * before it when the filter says so) with a cross that clears it.
 */
@Composable
fun FilterChipItem(filter: FastFilter, onClick: () -> Unit, onClear: () -> Unit, modifier: Modifier = Modifier) {
    // Null and empty values do not count, so a filter whose values are all blank shows unselected
    // with its plain name.
    val chosen = filter.values.filterNot { it.isNullOrEmpty() }
    val selected = chosen.isNotEmpty()
    FilterChip(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        label = { Text(text = if (selected) filter.valueText() else filter.name, style = MaterialTheme.appTypography.body2) },
        trailingIcon = if (selected) {
            { Icon(ArrowsAndActions16.IcClose16, contentDescription = null, modifier = Modifier.size(Dimens.size4x).noRippleClickable(onClear)) }
        } else null,
        shape = RoundedCornerShape(Dimens.size5x),
        colors = FilterChipDefaults.filterChipColors(
            labelColor = MaterialTheme.colorScheme.textPrimary,
            selectedContainerColor = MaterialTheme.colorScheme.buttonPrimary,
            selectedLabelColor = MaterialTheme.colorScheme.textInverted,
            selectedTrailingIconColor = MaterialTheme.colorScheme.textInverted
        ),
        border = FilterChipDefaults.filterChipBorder(enabled = true, selected = selected, borderColor = MaterialTheme.colorScheme.getBorderDefault())
    )
}

private fun FastFilter.valueText(): String {
    // Non-empty verboseValues are used as they are; otherwise each value is looked up in choices,
    // falling back to the raw value, and a null becomes an empty string so range ends keep their
    // positions.
    val texts = verboseValues.ifEmpty {
        values.map { value -> value?.let { choices[it] ?: it }.orEmpty() }
    }
    val text = if (type == FilterType.RANGE || type == FilterType.OPTIONS_RANGE) {
        // Only the first two texts are used, and an empty end keeps its place: ["100", ""] with
        // unit m gives "100 m – ".
        texts.take(2).joinToString(" – ") { it.withUnit(measureUnit, currencyFirst) }
    } else {
        // Empty texts are dropped here, so ["a", "", "b"] gives "a, b".
        texts.filter { it.isNotEmpty() }.joinToString(", ")
    }
    // With name Price and text "5 – 10", the label reads "Price: 5 – 10".
    return if (isDisplayNameForValue) "$name: $text" else text
}

private fun String.withUnit(unit: String, unitFirst: Boolean): String = when {
    // No unit is added to an empty text or when the unit is empty; unitFirst gives "$ 100",
    // otherwise "100 m".
    isEmpty() || unit.isEmpty() -> this
    unitFirst -> "$unit $this"
    else -> "$this $unit"
}
