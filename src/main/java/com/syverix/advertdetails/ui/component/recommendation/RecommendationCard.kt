/*
 * Draws one recommended advert as a clickable column: a cropped thumbnail, then the price, the
 * title and the city. The price and the city are left out when they are null, instead of being
 * shown as empty text.
 */
package com.syverix.advertdetails.ui.component.recommendation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.syverix.advertdetails.domain.model.recommendation.RecommendationAd

/** A similar advert: thumbnail, price, title and city. */
@Composable
fun RecommendationCard(ad: RecommendationAd, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // clickable comes before padding, so the 8dp padding is part of the tap area.
    Column(modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
        // thumbUrl is passed to Coil even when it is null; the 1.33 aspect ratio ties height to
        // width, so a 300-wide card gets an image about 226 tall.
        AsyncImage(
            model = ad.thumbUrl,
            contentDescription = ad.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(1.33f),
        )
        ad.price?.let { Text(text = it, style = MaterialTheme.typography.titleSmall) }
        // Long titles are cut to two lines and end with an ellipsis.
        Text(text = ad.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
        ad.cityName?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
    }
}
