/*
 * Shows the seller's contact channels in a modal bottom sheet with a custom drag handle. The sheet
 * does not hide itself. Choosing a row only calls onChannelSelect with that channel's type, and
 * dismissal only calls onDismissRequest, so the caller must remove the sheet from composition. The
 * row list is kept in a separate composable.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.surfacePrimary
import com.syverix.palette.textPrimary
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelType

/**
 * The seller's contact channels in a bottom sheet; choosing one hands its type on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactSellerBottomSheet(
    contactChannels: List<ContactChannelState>,
    onChannelSelect: (ContactChannelType) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // A swipe down or a tap outside calls onDismissRequest. The sheet stays on screen until the
    // caller stops showing it.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        containerColor = MaterialTheme.colorScheme.backgroundPrimary,
        dragHandle = {
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .width(50.dp)
                    .height(6.dp)
                    .clip(RoundedCornerShape(50))
                    .background(MaterialTheme.colorScheme.surfacePrimary),
            )
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The rows are kept in their own composable, so the list can be drawn without a sheet.
            ContactSellerBottomSheetContent(contactChannels, onChannelSelect)
        }
    }
}

/** One row per channel, with the channel's title. */
@Composable
fun ContactSellerBottomSheetContent(
    contactChannels: List<ContactChannelState>,
    onChannelSelect: (ContactChannelType) -> Unit,
) {
    // Navigation bar padding keeps the last row above the system bar.
    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) {
        // There is one row per channel in list order, and an empty list gives an empty sheet.
        // clickable comes before padding, so the whole padded row is the tap target.
        contactChannels.forEach { channel ->
            Text(
                text = channel.title,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.textPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onChannelSelect(channel.type) }
                    .padding(horizontal = 16.dp, vertical = 14.dp),
            )
        }
    }
}
