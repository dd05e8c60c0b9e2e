/*
 * Renders label/value rows under a collapse rule, and defines the ExpandToggle link that the
 * description and IMEI blocks reuse. FeatureBlock keeps no expansion of its own. It reads
 * isExpanded from the state and reports the wanted value through onFeatureClick, so the caller
 * must pass back an updated state before the rows change.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textPrimary
import com.syverix.palette.textPrimaryLink
import com.syverix.palette.textSecondary
import tj.somon.somontj.R
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.FeatureBlockState

/**
 * Label/value rows of the advert. Collapsed, only the first collapsedLimit rows show; the toggle
 * under them hands on the wanted expanded state.
 */
@Composable
fun FeatureBlock(
    state: FeatureBlockState,
    onFeatureClick: (Boolean) -> Unit,
) {
    // take returns the whole list when collapsedLimit is at least its size. For example, seven
    // rows with a limit of five show rows one to five while collapsed.
    val visible = if (state.isExpanded) state.items else state.items.take(state.collapsedLimit)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        visible.forEach { item ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Equal weights on label and value split each row in half, so a long label wraps
                // instead of pushing the value aside.
                Text(
                    text = item.label,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.textSecondary,
                    modifier = Modifier.weight(1f),
                )
                Text(
                    text = item.value,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.textPrimary,
                    modifier = Modifier.weight(1f),
                )
            }
        }
        // The toggle appears only when something can be hidden. Seven rows over a limit of five
        // show it; five rows at a limit of five do not.
        if (state.items.size > state.collapsedLimit) {
            ExpandToggle(state.isExpanded) { onFeatureClick(!state.isExpanded) }
        }
    }
}

/** "Show all" while collapsed, "Collapse" while expanded. */
@Composable
internal fun ExpandToggle(isExpanded: Boolean, onClick: () -> Unit) {
    // The string is picked from the flag alone, so the same link reads show all or collapse for
    // every block that passes its own expansion state.
    Text(
        text = stringResource(if (isExpanded) R.string.advert_detail_collapse else R.string.advert_detail_show_all),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.textPrimaryLink,
        modifier = Modifier.clickable(onClick = onClick),
    )
}
