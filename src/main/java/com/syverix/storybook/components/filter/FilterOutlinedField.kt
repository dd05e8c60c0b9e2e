/*
 * Renders a single-line outlined text input for filter values, with an optional error caption
 * below it. Before the caller's onValueChange sees new text, that text is cleaned according to the
 * keyboard type: Number keeps digits only, Decimal keeps digits and at most one dot, and every
 * other type passes the text through unchanged. The shown text always comes from the caller's
 * value, so the text state is held outside this function.
 */
package com.syverix.storybook.components.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.syverix.palette.backgroundSecondary
import com.syverix.palette.brandColor
import com.syverix.palette.textNegative
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import com.syverix.storybook.Dimens
import com.syverix.typography.appTypography

@Composable
fun FilterOutlinedField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    isError: Boolean = false,
    supportingText: String? = null,
) {
    // Picks the callback handed to OutlinedTextField. The onValueChange@ labels on the lambdas are
    // never used by a labeled return.
    val sanitizedValue = when (keyboardType) {
        // Drops every non-digit character, so typing "12a3" reports "123" and pasting "-5" reports
        // "5".
        KeyboardType.Number -> onValueChange@{ newValue: String ->
            val digitsOnly = newValue.filter { it.isDigit() }
            onValueChange(digitsOnly)
        }

        KeyboardType.Decimal -> onValueChange@{ newValue: String ->
            val cleaned = newValue.filter { it.isDigit() || it == '.' }
            // Only the first dot is kept; later dots are dropped from the fractional part
            val firstDotIndex = cleaned.indexOf('.')
            // Example: "1.2.3x" cleans to "1.2.3". The first dot is at index 1, so the integer
            // part is "1." and the fractional part is "23", giving "1.23". A leading dot, as in
            // ".5", is kept as typed.
            val normalized = if (firstDotIndex < 0) {
                cleaned
            } else {
                // take(firstDotIndex + 1) keeps the first dot together with the digits before it.
                val integerPart = cleaned.take(firstDotIndex + 1)
                val fractionalPart = cleaned.drop(firstDotIndex + 1).filter { it.isDigit() }
                integerPart + fractionalPart
            }
            // Empty input stays empty, so the user can still clear the field.
            onValueChange(normalized)
        }

        else -> onValueChange
    }

    // The caller's modifier applies to the whole column of field and caption, not to the text
    // field alone.
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = sanitizedValue,
            placeholder = {
                Text(
                    text = placeholder,
                    style = MaterialTheme.appTypography.body1,
                    color = MaterialTheme.colorScheme.textSecondary
                )
            },
            textStyle = MaterialTheme.appTypography.body1,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = MaterialTheme.colorScheme.outline,
                unfocusedBorderColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f),
                errorBorderColor = MaterialTheme.colorScheme.textNegative,
                focusedContainerColor = MaterialTheme.colorScheme.backgroundSecondary,
                unfocusedContainerColor = MaterialTheme.colorScheme.backgroundSecondary,
                errorContainerColor = MaterialTheme.colorScheme.backgroundSecondary,
                cursorColor = MaterialTheme.colorScheme.brandColor(),
                errorCursorColor = MaterialTheme.colorScheme.brandColor(),
                focusedTextColor = MaterialTheme.colorScheme.textPrimary,
                unfocusedTextColor = MaterialTheme.colorScheme.textPrimary,
                errorTextColor = MaterialTheme.colorScheme.textPrimary,
            ),
            isError = isError,
            singleLine = true,
            shape = RoundedCornerShape(Dimens.size3x),
            modifier = Modifier
        )

        // The caption appears only when the field is in error and there is text to show. An error
        // with no text only changes the border colour.
        if (isError && !supportingText.isNullOrEmpty()) {
            // The negated isNullOrEmpty check smart-casts supportingText to a non-null String
            // here.
            Text(
                text = supportingText,
                style = MaterialTheme.appTypography.caption,
                color = MaterialTheme.colorScheme.textNegative,
                modifier = Modifier.padding(
                    start = Dimens.size3x,
                    top = Dimens.size1x
                )
            )
        }
    }
}
