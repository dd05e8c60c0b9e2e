/*
 * Lists ready-made questions as full-width buttons under a title and subtitle, and turns a tap
 * into an AdvertDetailRedesignEvent carrying the question's text. Everything goes through the
 * single onEvent callback; sellerId in the state is not read here.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks.advertwritetosellerblock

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
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignEvent
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertWriteToSellerBlockState

/** Ready-made questions to the seller; choosing one sends its text. */
@Composable
fun AdvertWriteToSellerBlock(
    state: AdvertWriteToSellerBlockState,
    onEvent: (AdvertDetailRedesignEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(state.title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.textPrimary)
        // The subtitle holds whatever the mapper put there, which is the domain block's
        // addAuthorName.
        Text(state.subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.textSecondary)
        // There is one button per suggestion, in list order; an empty list leaves only the two
        // text lines. The event carries suggestion.text, not the suggestion itself.
        state.suggestions.forEach { suggestion ->
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                title = suggestion.text,
                onClick = { onEvent(AdvertDetailRedesignEvent.OnSuggestionClick(suggestion.text)) },
            )
        }
    }
}
