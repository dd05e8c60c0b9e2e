/*
 * Draws the seller card: a tappable row with the avatar, the name with marks, registration and
 * adverts count, and badges, and under it an optional complaint link. Row taps send OnSellerClick
 * and link taps send OnComplainClick. The caller passes isLoadingComplain, which swaps the link
 * for a spinner. Empty texts are dropped or replaced, so no line shows stray separators.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textNegative
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import tj.somon.somontj.R
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignEvent
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertSellerBlockState
import tj.somon.somontj.ui.home.compose.ImageError
import tj.somon.somontj.ui.home.compose.ImagePlaceholder

/**
 * The seller: avatar, name with badges, registration and adverts count. A tap opens the seller;
 * the complaint link shows progress while a complaint is being loaded.
 */
@Composable
fun AdvertSellerBlock(
    state: AdvertSellerBlockState,
    isLoadingComplain: Boolean,
    onEvent: (AdvertDetailRedesignEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Only this row opens the seller; the complaint link below sits outside it.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onEvent(AdvertDetailRedesignEvent.OnSellerClick) },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar is cropped to a 48 dp circle, with the shared placeholder while loading
            // and the error image on failure.
            SubcomposeAsyncImage(
                model = state.avatarUrl,
                contentDescription = null,
                modifier = Modifier.size(48.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
                loading = { ImagePlaceholder() },
                error = { ImageError() },
            )
            // weight lets the text column take the width left beside the avatar.
            Column(modifier = Modifier.weight(1f)) {
                // Either badge adds the same single mark, never two, and being online adds
                // another. listOfNotNull drops the marks that do not apply.
                val marks = listOfNotNull(
                    "\u2714".takeIf { state.verifyBadge || state.eMongoliaBadge },
                    "\u25CF".takeIf { state.isOnline },
                )
                // The name and any marks are joined with spaces. For example, a verified online
                // seller shows the name followed by two marks.
                Text(
                    text = (listOf(state.name) + marks).joinToString(" "),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.textPrimary,
                )
                // Empty parts are removed before joining. If only the adverts count is set, it
                // shows alone without a leading dot.
                Text(
                    text = listOf(state.addRegisterDate, state.adsCount).filter { it.isNotEmpty() }.joinToString(" · "),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.textSecondary,
                )
                // The badges line appears only when there is at least one badge.
                if (state.badges.isNotEmpty()) {
                    Text(
                        text = state.badges.joinToString(" · "),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.textSecondary,
                    )
                }
            }
        }
        // The whole complaint area is absent unless the seller state allows complaints.
        if (state.hasComplain) {
            // While a complaint loads, the spinner replaces the link, so it cannot be tapped
            // again.
            if (isLoadingComplain) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp))
            } else {
                // An empty complaint text falls back to the app's own string.
                Text(
                    text = state.complainText.ifEmpty { stringResource(R.string.advert_detail_complain) },
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.textNegative,
                    modifier = Modifier.clickable { onEvent(AdvertDetailRedesignEvent.OnComplainClick) },
                )
            }
        }
    }
}
