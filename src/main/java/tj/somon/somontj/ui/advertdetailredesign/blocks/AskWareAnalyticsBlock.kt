/*
 * Draws a card for the price analytics service: title, description and a full-width button. The
 * block holds no logic. The button returns its whole state to onClick, so the caller gets the
 * card's data without looking it up again.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import com.syverix.storybook.components.buttons.SecondaryButton
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AskWareAnalyticsBlockState

/** A card of the price analytics service; its button hands the card's state on. */
@Composable
fun AskWareAnalyticsBlock(
    state: AskWareAnalyticsBlockState,
    onClick: (AskWareAnalyticsBlockState) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The title uses the primary text colour and the description the secondary one, so the
        // title stands out.
        Text(state.title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.textPrimary)
        Text(state.description, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.textSecondary)
        // The whole state is passed back, not just a flag, so the handler has the card's texts and
        // any other fields.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            title = state.buttonText,
            onClick = { onClick(state) },
        )
    }
}
