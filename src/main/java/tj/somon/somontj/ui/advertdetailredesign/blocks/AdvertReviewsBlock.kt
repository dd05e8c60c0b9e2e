/*
 * Draws one tappable row with the seller's rating and review count. The row does not open anything
 * itself; it calls onReviewsClick, so the caller decides where the tap leads.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertReviewsBlockState

/** The seller's rating and review count; a tap opens the reviews. */
@Composable
fun AdvertReviewsBlock(
    state: AdvertReviewsBlockState,
    onReviewsClick: () -> Unit,
) {
    // clickable comes before padding, so the padded area also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .clickable(onClick = onReviewsClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The rating is shown as given after a symbol, with no rounding.
        Text(
            text = "\u2605 ${state.rating}",
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.textPrimary,
        )
        // Number and label are joined with a space. For example, 12 and "reviews" give "12
        // reviews".
        Text(
            text = "${state.count} ${state.countText}",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.textSecondary,
        )
    }
}
