/*
 * Shows the advert's contact channels in a modal bottom sheet, one text button per channel, in the
 * order the list gives them. Each channel type maps to one of the four callbacks, while email and
 * unknown map to null, which disables their button. With a null bottom bar only the header line is
 * drawn, and it falls back to the seller name.
 */
package com.syverix.advertdetails.ui.component.contact

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.advertdetails.domain.model.advert.BottomBar
import com.syverix.advertdetails.domain.model.common.ContactChannelType

/**
 * Every contact channel of the advert as one button; email and unknown channels have no action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactSellerBottomSheet(
    bottomBar: BottomBar?,
    sellerName: String,
    onDismissRequest: () -> Unit,
    onCallClick: () -> Unit,
    onWhatsAppClick: () -> Unit,
    onChatClick: () -> Unit,
    onCVClick: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // Uses the contact label when there is one, and sellerName when the bar, its contact
            // or the label is null.
            Text(text = bottomBar?.contact?.contactLabel ?: sellerName)
            // A null bottom bar or contact gives an empty list, so no buttons are drawn.
            bottomBar?.contact?.channels.orEmpty().forEach { channel ->
                val action = when (channel.type) {
                    ContactChannelType.CALL -> onCallClick
                    ContactChannelType.WHATSAPP -> onWhatsAppClick
                    ContactChannelType.CHAT -> onChatClick
                    ContactChannelType.CV -> onCVClick
                    // null marks a channel that has no handler in this sheet.
                    ContactChannelType.EMAIL, ContactChannelType.UNKNOWN -> null
                }
                // With enabled false the button cannot be tapped, and action?.invoke() also does
                // nothing when action is null.
                TextButton(onClick = { action?.invoke() }, enabled = action != null) { Text(channel.title) }
            }
        }
    }
}
