/*
 * Renders a credit offer as a full-width Material 3 button inside a padded column, forwarding taps
 * directly to the caller's onCreditClick. The button shows the credit title and, below it, the
 * monthly payment when that text is not empty.
 */
package com.syverix.advertdetails.ui.component.block

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock

/**
 * Кнопка рассрочки.
 * Цвет фона различается по [AdvertDetailBlock.CreditButton.isZeelme]:
 * - false → стандартный акцентный (primary);
 * - true  → синий Zeelme.
 */
@Composable
fun CreditButtonBlock(
    credit: AdvertDetailBlock.CreditButton,
    onCreditClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The hex literal is ARGB, so 0xFF makes the fill fully opaque. Only the container color is
    // overridden; all other button colors keep their ButtonDefaults values.
    val containerColor =
        if (credit.isZeelme) Color(0xFF2196F3) else MaterialTheme.colorScheme.primary
    // The caller's modifier comes first, and full width plus padding are chained after it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The button's content slot lays children out in a row, so the inner Column is what stacks
        // the two texts vertically.
        Button(
            onClick = onCreditClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = containerColor),
        ) {
            // Start alignment lines the shorter text up with the start edge of the longer one.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = credit.title,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                )
                // An empty string skips both the spacer and the text, so no 4dp gap is left under
                // the title.
                if (credit.monthlyPayment.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = credit.monthlyPayment,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
