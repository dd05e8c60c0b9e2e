/*
 * Shows a vehicle code under a small label. The whole padded column is one tap target that hands
 * the code to onClick.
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
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.VinAdvertBlockState

/** The car's VIN, marked when it was checked; a tap hands the code on. */
@Composable
fun VinAdvertBlock(
    state: VinAdvertBlockState,
    onClick: (String) -> Unit,
) {
    // As in VideoAdvertBlock, clickable comes before padding, so taps on the 16 dp inset also
    // count. The lambda reads state.vinCode at tap time.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .clickable { onClick(state.vinCode) }
            .padding(16.dp),
    ) {
        // The label gains a trailing glyph only when isVinVerified is true; unverified, it reads
        // just VIN.
        Text(
            text = "VIN" + if (state.isVinVerified) " \u2714" else "",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.textSecondary,
        )
        Text(
            text = state.vinCode,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.textPrimary,
        )
    }
}
