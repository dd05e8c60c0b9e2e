/*
 * Helpers for the credit screens' Compose UI: card colours from the current Material theme, an
 * amount formatter driven by the server's NumberFormat, and a VisualTransformation that shows a
 * phone's raw digits through a mask. The formatter and the mask keep no state, so the same input
 * gives the same text. The mask also builds two offset tables so the text field can move its
 * cursor between raw and masked positions.
 */
package com.syverix.creditapplication.ui.util

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.syverix.creditapplication.domain.model.CreditFormData
import java.math.BigDecimal
import java.math.RoundingMode

/** Colours of the summary cards of the credit screens. */
@Composable
fun creditCardColors(): CardColors = CardDefaults.cardColors(
    containerColor = MaterialTheme.colorScheme.surfaceVariant,
    contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
)

/**
 * An amount with two decimals and grouped thousands, e.g. 12345.5 with " " and "," gives
 * "12 345,50". Without a format, "." and a space are used.
 */
fun formatAmount(amount: Double, format: CreditFormData.NumberFormat?): String {
    val decimal = format?.decimalSeparator?.firstOrNull() ?: '.'
    val thousands = format?.thousandsSeparator?.firstOrNull() ?: ' '
    // BigDecimal.valueOf starts from the double's shortest decimal form, so 2.675 rounds to 2.68.
    // toPlainString avoids exponent notation, and the scale of 2 guarantees a '.' for the split
    // below.
    val plain = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString()
    val whole = plain.substringBefore('.')
    // The sign is taken off before grouping so that '-' never lands inside a group: -1234.5 gives
    // "-1 234.50".
    val negative = whole.startsWith('-')
    // Reversing lets chunked(3) group from the right: "1234567" becomes "7654321", then "765 432
    // 1", then "1 234 567".
    val grouped = whole.trimStart('-').reversed().chunked(3).joinToString(thousands.toString()).reversed()
    // The fraction always has two digits because of the scale set above.
    return (if (negative) "-" else "") + grouped + decimal + plain.substringAfter('.')
}

/**
 * Shows raw digits through a mask such as "(##) ###-##-##": each '#' takes the next digit, other
 * characters are written as they stand once a digit follows them.
 */
class PhoneMaskTransformation(private val mask: String) : VisualTransformation {
    /**
     * The number of '#' slots, which is how many digits the mask can show.
     */
    val maxDigits: Int = mask.count { it == '#' }

    /**
     * Trace with mask "(##) ###" and digits "123": the output is "(12) 3", and
     * originalToTransformed is [1, 2, 5, 6].
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val out = StringBuilder()
        val originalToTransformed = IntArray(digits.length + 1)
        var used = 0
        for (ch in mask) {
            // Stops as soon as the digits run out, so literals after the last digit are not shown:
            // "12" gives "(12" and not "(12) ".
            if (used == digits.length) break
            if (ch == '#') {
                // Records where raw digit number used lands in the output, before it is appended.
                originalToTransformed[used] = out.length
                out.append(digits[used++])
            } else {
                out.append(ch)
            }
        }
        // The end of the raw text maps to the end of the output. An empty input gives empty text
        // and single-entry tables holding 0.
        originalToTransformed[digits.length] = out.length
        val transformedToOriginal = IntArray(out.length + 1)
        var original = 0
        // original only moves forward, advancing while the next digit's position is at or before
        // i. For "(12) 3" this gives [0, 0, 1, 1, 1, 2, 3].
        for (i in 0..out.length) {
            while (original < digits.length && originalToTransformed[original + 1] <= i) original++
            transformedToOriginal[i] = original
        }
        return TransformedText(AnnotatedString(out.toString()), object : OffsetMapping {
            // Both lookups clamp the offset into their table's range first.
            override fun originalToTransformed(offset: Int) = originalToTransformed[offset.coerceIn(0, digits.length)]
            override fun transformedToOriginal(offset: Int) = transformedToOriginal[offset.coerceIn(0, out.length)]
        })
    }
}
