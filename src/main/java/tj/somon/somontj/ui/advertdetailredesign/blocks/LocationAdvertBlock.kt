/*
 * Wraps PlaceBlock in a full-width tappable surface, so the whole block, including PlaceBlock's
 * own padding, reacts to onClick.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syverix.palette.backgroundPrimary
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.LocationAdvertBlockState
import androidx.compose.foundation.layout.Box

/** The advert's address; a tap opens it on the map. */
@Composable
fun LocationAdvertBlock(
    state: LocationAdvertBlockState,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .clickable(onClick = onClick),
    ) {
        // onClick takes no arguments, so none of the coordinates, zoom or approximation flag in
        // the state leave this composable.
        PlaceBlock(state.place)
    }
}
