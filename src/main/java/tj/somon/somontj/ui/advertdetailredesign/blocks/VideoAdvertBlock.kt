/*
 * Shows the advert's video link as a single tappable line of text, whose callback receives the URL
 * from the state.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textPrimaryLink
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.VideoAdvertBlockState

/** The advert's video link; a tap hands the link on. */
@Composable
fun VideoAdvertBlock(
    state: VideoAdvertBlockState,
    onVideoClick: (String) -> Unit,
) {
    // background and clickable come before padding, so both cover the 16 dp inset. A tap anywhere
    // on the padded row passes state.videoUrl to onVideoClick. The URL is shown as given, after a
    // prefix glyph.
    Text(
        text = "\u25B6 " + state.videoUrl,
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colorScheme.textPrimaryLink,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .clickable { onVideoClick(state.videoUrl) }
            .padding(16.dp),
    )
}
