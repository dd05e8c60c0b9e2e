/*
 * Draws a two-line address: a small secondary title over a larger primary address line. It has its
 * own padding but no background or click handling, so a caller such as LocationAdvertBlock
 * supplies those.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.PlaceState

/** A titled address line. */
@Composable
fun PlaceBlock(state: PlaceState) {
    // The 16 dp horizontal inset matches the side margins of the other blocks, and the 8 dp
    // vertical inset keeps the pair compact.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            text = state.title,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.textSecondary,
        )
        Text(
            text = state.address,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.textPrimary,
        )
    }
}
