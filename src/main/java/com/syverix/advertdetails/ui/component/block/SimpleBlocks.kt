/*
 * Draws the smaller advert detail blocks, each inside a rounded, surface-coloured card from
 * BlockCard with 16dp of inner padding. Each public composable reads one AdvertDetailBlock subtype
 * and places its texts and icons in the card's column. Only VideoBlock hands its click to the card
 * itself. AskwareBlock leaves the card without a click handler and puts onClick on a text button
 * instead.
 */
package com.syverix.advertdetails.ui.component.block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.ui.icon.AdvertDetailIcons

/**
 * The shared card: the caller's modifier is applied first, then full width, the rounded
 * background, an optional click and the padding.
 */
@Composable
private fun BlockCard(modifier: Modifier, onClick: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) {
    // Clickable comes before padding, so the padding also counts as part of the tap area; when
    // onClick is null an empty Modifier is chained and the card ignores taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(16.dp),
        content = content,
    )
}

/** Header of a vacancy: salary, short description and stats, with no gallery. */
@Composable
fun JobsHeaderBlock(block: AdvertDetailBlock.JobsHeader, modifier: Modifier = Modifier) = BlockCard(modifier) {
    // The price string is shown as it arrives; nothing is formatted here.
    Text(text = block.price.price, style = MaterialTheme.typography.titleLarge)
    Text(text = block.description.text, style = MaterialTheme.typography.bodyMedium)
    // Joins the view count and the publish text with a middle dot; for example views 120 and
    // published "2 days ago" give "120 · 2 days ago".
    Text(text = "${block.stats.views} · ${block.stats.published}", style = MaterialTheme.typography.bodySmall)
}

/** The VIN code and whether it was checked. */
@Composable
fun VinBlock(block: AdvertDetailBlock.Vin, modifier: Modifier = Modifier) = BlockCard(modifier) {
    Row {
        // The verified icon is added only when isVinVerified is true; otherwise the row holds just
        // the VIN text.
        if (block.isVinVerified) Icon(AdvertDetailIcons.verified, contentDescription = "VIN verified")
        Text(text = "VIN: ${block.vinCode}")
    }
}

/** The IMEI check result and the phone's features. */
@Composable
fun ImeiBlock(block: AdvertDetailBlock.Imei, modifier: Modifier = Modifier) = BlockCard(modifier) {
    Row {
        if (block.isVerified) Icon(AdvertDetailIcons.verified, contentDescription = "IMEI verified")
        Text(text = block.providedBy, style = MaterialTheme.typography.titleSmall)
    }
    // One line per feature, in list order; an empty list adds nothing under the header row.
    block.features.forEach { Text(text = "${it.label}: ${it.value}") }
}

/** A video of the advert; a tap opens it outside the app. */
@Composable
fun VideoBlock(block: AdvertDetailBlock.Video, onClick: () -> Unit, modifier: Modifier = Modifier) = BlockCard(modifier, onClick) {
    Row {
        // A tap goes to the card through BlockCard; the block's URL is not read here, so onClick
        // alone decides what opens.
        Icon(AdvertDetailIcons.play, contentDescription = "Play video")
        Text(text = "Видео")
    }
}

/** Price analysis offer of the advert's category. */
@Composable
fun AskwareBlock(block: AdvertDetailBlock.AskwareAnalytics, onClick: () -> Unit, modifier: Modifier = Modifier) = BlockCard(modifier) {
    // Only the button below fires onClick, because this card is built without a click handler.
    Text(text = block.title, style = MaterialTheme.typography.titleSmall)
    Text(text = block.description)
    TextButton(onClick = onClick) { Text(block.buttonText) }
}
