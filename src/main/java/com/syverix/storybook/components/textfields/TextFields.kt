/*
 * Text inputs in the app style. AppTextField wraps OutlinedTextField with an error line and
 * optional auto focus. Both AppNumberTextField overloads build on it: they show the value with
 * digit groups and pass each edit through cleanNumber, so the caller gets the number back without
 * grouping. TextArea is a clickable, read-only field that formats its picked values with
 * TextAreaValueFormatter, which shares groupDigits with the number fields.
 */
package com.syverix.storybook.components.textfields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import com.syverix.icons._24.ArrowsAndActions24
import com.syverix.icons._24.arrowsandactions.icChevronRight
import com.syverix.palette.textNegative
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import com.syverix.storybook.Dimens
import com.syverix.storybook.components.appOutlinedTextFieldColors
import com.syverix.typography.appTypography

/** How a text area shows its picked values: digits grouped by [thousandSeparator], between [prefix] and [suffix]. */
data class TextAreaValueFormatter(
    val thousandSeparator: String? = null,
    val suffix: String? = null,
    val prefix: String? = null
) {
    /**
     * Grouping applies only when every character is a digit, so "12.5" or "-100" stay as given.
     * Null parts are skipped before joining with single spaces: with separator " " and suffix "m",
     * "2500" gives "2 500 m".
     */
    fun format(value: String): String {
        val grouped = if (thousandSeparator != null && value.all { it.isDigit() }) groupDigits(value, thousandSeparator) else value
        return listOfNotNull(prefix, grouped, suffix).joinToString(" ")
    }
}

/**
 * Reversing lets the groups count from the right. "1234567" reverses to "7654321", chunks into
 * "765", "432" and "1", joins as "765 432 1" and reverses to "1 234 567".
 */
internal fun groupDigits(digits: String, separator: String): String =
    digits.reversed().chunked(3).joinToString(separator).reversed()

@Composable
fun DefaultPrefix(text: String) {
    Text(text = text, style = MaterialTheme.appTypography.body1, color = MaterialTheme.colorScheme.textSecondary)
}

@Composable
fun DefaultSuffix(text: String) {
    Text(text = text, style = MaterialTheme.appTypography.body1, color = MaterialTheme.colorScheme.textSecondary)
}

@Composable
private fun ErrorText(text: String?) {
    // Null or empty text draws nothing, so callers hide the line by passing null.
    if (!text.isNullOrEmpty()) {
        Text(text = text, modifier = Modifier.padding(top = Dimens.size1x), style = MaterialTheme.appTypography.caption,
            color = MaterialTheme.colorScheme.textNegative)
    }
}

@Composable
private fun autoFocusModifier(autoFocus: Boolean): Modifier {
    // remember keeps one FocusRequester across recompositions. Keying the effect on autoFocus
    // means focus is requested when the field enters composition or the flag turns true, not on
    // every recomposition.
    val requester = remember { FocusRequester() }
    LaunchedEffect(autoFocus) { if (autoFocus) requester.requestFocus() }
    return Modifier.focusRequester(requester)
}

@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    isError: Boolean = false,
    errorMessage: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    autoFocus: Boolean = false
) {
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().then(autoFocusModifier(autoFocus)),
            placeholder = placeholder?.let { { Text(it) } },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            minLines = minLines.coerceAtLeast(1),
            maxLines = maxLines.coerceAtLeast(minLines.coerceAtLeast(1)),
            textStyle = MaterialTheme.appTypography.body1,
            colors = appOutlinedTextFieldColors()
        )
        // The message shows only while isError is true, so an errorMessage passed with isError
        // false stays hidden.
        ErrorText(if (isError) errorMessage else null)
    }
}

/**
 * Keeps the typed characters that make a number: digits, one [decimalSeparator] when given, and a
 * leading minus when [allowNegative]. Separators of thousands are dropped as typed and shown again.
 */
internal fun cleanNumber(text: String, decimalSeparator: Char?, allowNegative: Boolean): String {
    // Characters are judged one at a time. A minus counts only at index 0, and a decimal separator
    // only while the output has none yet. With '.', "-12a.3.4" gives "-12.34" when allowNegative
    // is set and "12.34" otherwise; spaces, commas and letters are dropped.
    val builder = StringBuilder()
    text.forEachIndexed { index, char ->
        when {
            char.isDigit() -> builder.append(char)
            char == '-' && allowNegative && index == 0 -> builder.append(char)
            decimalSeparator != null && char == decimalSeparator && !builder.contains(decimalSeparator) -> builder.append(char)
        }
    }
    return builder.toString()
}

/** A number field for server-driven forms: the value is reported without grouping. */
@Composable
fun AppNumberTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    thousandSeparator: String? = null,
    placeholder: String = "",
    isError: Boolean = false,
    errorMessage: String? = null,
    keyboardType: KeyboardType = KeyboardType.Number,
    autoFocus: Boolean = false,
    allowNegative: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null
) {
    // The minus is removed before grouping and added back after, so "-1234" with "," shows as
    // "-1,234" and the sign is never grouped.
    val shown = if (thousandSeparator.isNullOrEmpty()) value else {
        val negative = value.startsWith("-")
        (if (negative) "-" else "") + groupDigits(value.removePrefix("-"), thousandSeparator)
    }
    AppTextField(
        value = shown,
        onValueChange = { onValueChange(cleanNumber(it, null, allowNegative)) },
        modifier = modifier,
        placeholder = placeholder,
        isError = isError,
        errorMessage = errorMessage,
        keyboardType = keyboardType,
        leadingIcon = leadingIcon,
        autoFocus = autoFocus
    )
}

/** A number field for amounts with a decimal part; an empty value is reported only when [allowEmpty]. */
@Composable
fun AppNumberTextField(
    value: String,
    modifier: Modifier = Modifier,
    placeholderText: String? = null,
    errorText: String? = null,
    isError: Boolean = false,
    decimalSeparator: Char = '.',
    thousandsSeparator: Char = ' ',
    allowEmpty: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // With no separator, substringBefore returns the whole value and fraction is empty. "1234.5"
    // splits into "1234" and ".5" and shows as "1 234.5" with the default separators.
    val integer = value.substringBefore(decimalSeparator)
    val fraction = value.substring(integer.length)
    AppTextField(
        value = groupDigits(integer, thousandsSeparator.toString()) + fraction,
        onValueChange = {
            val cleaned = cleanNumber(it, decimalSeparator, allowNegative = false)
            if (cleaned.isNotEmpty() || allowEmpty) onValueChange(cleaned)
        },
        modifier = modifier,
        placeholder = placeholderText,
        isError = isError,
        errorMessage = errorText,
        keyboardType = KeyboardType.Decimal,
        leadingIcon = leadingIcon
    )
}

/** A field that opens a picker: it shows the picked [values] (or [value]), else the [hint]. */
@Composable
fun TextArea(
    hint: String?,
    value: String?,
    values: List<String>,
    formatter: TextAreaValueFormatter?,
    hasNextAction: Boolean,
    isEnabled: Boolean,
    error: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A non-empty values list wins. Otherwise a non-empty value becomes a one-item list, and a
    // null or empty value leaves the line blank. Each item goes through the formatter when one is
    // given.
    val picked = values.ifEmpty { listOfNotNull(value?.takeIf { it.isNotEmpty() }) }
        .map { formatter?.format(it) ?: it }
    Column(modifier = modifier.clickable(enabled = isEnabled, onClick = onClick)) {
        // The hint is drawn above the value line whenever it is not null, whether or not anything
        // is picked.
        hint?.let {
            Text(text = it, style = MaterialTheme.appTypography.caption, color = MaterialTheme.colorScheme.textSecondary)
        }
        androidx.compose.foundation.layout.Row {
            Text(
                text = picked.joinToString(", "),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.appTypography.body1,
                color = MaterialTheme.colorScheme.textPrimary
            )
            if (hasNextAction) Icon(imageVector = ArrowsAndActions24.icChevronRight, contentDescription = null)
        }
        ErrorText(error)
    }
}
