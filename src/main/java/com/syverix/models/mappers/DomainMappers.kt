/*
 * Converts a remote fast-filter record into the domain FastFilter, replacing null collections and
 * strings with empty ones and null flags with false, while the item type is resolved through
 * FilterType.getType.
 */
package com.syverix.models.mappers

import com.syverix.models.data.FastFilterRemote
import com.syverix.models.domain.FastFilter
import com.syverix.models.domain.FilterType

fun FastFilterRemote.toDomain(): FastFilter {
    // Example: values of ["", "5"] map to [null, "5"], and null or empty values map to [null,
    // null].
    return FastFilter(
        name = name,
        slug = slug,
        type = FilterType.getType(itemType),
        choices = choices.orEmpty(),
        // Blank values become null; an empty list becomes two null entries
        values = values.orEmpty().map { if (it.isNullOrEmpty()) null else it }
            .ifEmpty { listOf(null, null) },
        verboseValues = verboseValues.orEmpty(),
        isDisplayNameForValue = isDisplayNameForValue ?: false,
        measureUnit = measureUnit.orEmpty(),
        currencyFirst = currencyFirst ?: false
    )
}
