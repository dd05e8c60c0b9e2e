/*
 * Builds a price block: an optional amount field with the currency beside it, then one switch row
 * per price option. The amount uses the digit-only AppNumberTextField. Each switch reports its
 * PriceAttributeKey together with the new checked value, and PriceAttributeKey.getKey maps raw
 * server keys onto the enum.
 */
package com.syverix.storybook.organisms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.syverix.palette.textPrimary
import com.syverix.storybook.Dimens
import com.syverix.storybook.components.listitems.ListItemToggle
import com.syverix.storybook.components.textfields.AppNumberTextField
import com.syverix.storybook.components.textfields.DefaultPrefix
import com.syverix.typography.appTypography

/** The price options a server-driven price field can carry; anything else is [UNKNOWN]. */
enum class PriceAttributeKey(val key: String) {
    FREE("free"),
    NEGOTIABLE("negotiable"),
    EXCHANGE("exchange"),
    UNKNOWN("");

    val isUnknown: Boolean get() = this == UNKNOWN

    fun isFree(): Boolean = this == FREE

    companion object {
        /**
         * UNKNOWN is left out of the search and is returned only as the fallback. getKey("free")
         * gives FREE, while null or any key not listed gives UNKNOWN.
         */
        fun getKey(key: String?): PriceAttributeKey = entries.find { it != UNKNOWN && it.key == key } ?: UNKNOWN
    }
}

data class PriceWidgetAttribute(val key: PriceAttributeKey, val name: String, val value: Boolean)

/** A price field with its currency, and a switch for each price option. */
@Composable
fun PriceInputWidget(
    modifier: Modifier = Modifier,
    attributes: List<PriceWidgetAttribute>,
    enabledPriceInput: Boolean,
    value: String,
    currencyName: String?,
    currencyCode: String,
    title: String?,
    prefix: String?,
    error: String?,
    keyEvent: KeyboardType,
    onCurrencyChange: (String, String?) -> Unit,
    onAttributeChecked: (PriceAttributeKey, Boolean) -> Unit,
    onValueChange: (String) -> Unit,
    focusedByDefault: Boolean = false
) {
    Column(modifier = modifier) {
        // When enabledPriceInput is false, the amount field and currency label are left out, but
        // the option switches below are still shown.
        if (enabledPriceInput) {
            Row(modifier = Modifier.padding(horizontal = Dimens.size4x), verticalAlignment = Alignment.CenterVertically) {
                // These arguments select the overload without a decimal separator and pass no
                // thousandSeparator. The value therefore shows ungrouped, and typed decimal points
                // and, with allowNegative at its default, minus signs are dropped before
                // onValueChange.
                AppNumberTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.weight(1f),
                    placeholder = title.orEmpty(),
                    isError = !error.isNullOrEmpty(),
                    errorMessage = error,
                    keyboardType = keyEvent,
                    autoFocus = focusedByDefault,
                    leadingIcon = prefix?.let { { DefaultPrefix(it) } }
                )
                Text(
                    text = currencyName ?: currencyCode,
                    modifier = Modifier.padding(start = Dimens.size2x),
                    style = MaterialTheme.appTypography.body1,
                    color = MaterialTheme.colorScheme.textPrimary
                )
            }
        }
        // Each switch is controlled by attribute.value, so it moves only after the caller updates
        // attributes in response to onAttributeChecked.
        attributes.forEach { attribute ->
            ListItemToggle(
                title = attribute.name,
                checked = attribute.value,
                onCheckedChange = { checked -> onAttributeChecked(attribute.key, checked) }
            )
        }
    }
}
