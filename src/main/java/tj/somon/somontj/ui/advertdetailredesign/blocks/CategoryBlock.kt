/*
 * Draws the advert's category as a tappable card with a small label above a link-coloured
 * description. A tap gives the caller the category's url string; this block does not open anything
 * itself.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textPrimaryLink
import com.syverix.palette.textSecondary
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.CategoryState

/** The advert's category; a tap hands the category's url on. */
@Composable
fun CategoryBlock(
    state: CategoryState,
    onItemClick: (String) -> Unit,
) {
    // clickable comes before padding, so taps on the padding also count.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .clickable { onItemClick(state.url) }
            .padding(16.dp),
    ) {
        // The small grey title works as a label for the link-coloured description below it.
        Text(
            text = state.title,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.textSecondary,
        )
        Text(
            text = state.description,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.textPrimaryLink,
        )
    }
}
