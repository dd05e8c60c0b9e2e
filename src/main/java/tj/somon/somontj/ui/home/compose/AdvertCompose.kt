/*
 * Compose cells for one ad in the home feed, in grid and line layouts, each in an advert and a
 * vacancy form. The advert forms show the thumbnail and the vacancy forms none. All four share
 * AdTexts for price, title and a subtitle, and FavoriteMark, which keeps the favourite flag as
 * local state and reports each toggle through onFavoriteClick.
 */
package tj.somon.somontj.ui.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.User

/** Grey box shown while an image loads. */
@Composable
fun ImagePlaceholder(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize().background(Color(0xFFE0E0E0)))
}

/** Reddish box shown when an image fails to load. */
@Composable
fun ImageError(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize().background(Color(0xFFF3C6C6)))
}

/**
 * The price description wins. Otherwise the price shows as plain digits without an exponent, so
 * 1E+3 shows as 1000; with neither, the line is empty.
 */
private fun LiteAd.priceText(): String = price_description ?: price?.toPlainString().orEmpty()

@Composable
private fun AdImage(ad: LiteAd, modifier: Modifier) {
    // While the thumbnail loads, the grey placeholder fills the given size, and on failure the
    // reddish box does; the image is cropped to fill and its corners are rounded.
    SubcomposeAsyncImage(
        model = ad.thumbUrl,
        contentDescription = null,
        modifier = modifier.clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop,
        loading = { ImagePlaceholder() },
        error = { ImageError() },
    )
}

/**
 * A heart that shows and toggles the favourite mark of the ad. The ad's flag is a plain field that
 * Compose cannot observe, so the heart keeps the mark as state and redraws from it.
 */
@Composable
private fun FavoriteMark(ad: LiteAd, onFavoriteClick: (LiteAd, Boolean) -> Unit) {
    // Keyed on ad, so a different ad starts from its own flag; the same ad keeps the toggled value
    // across recompositions even though its field is not observed.
    var isFavorite by remember(ad) { mutableStateOf(ad.isFavorite) }
    Text(
        text = if (isFavorite) "\u2665" else "\u2661",
        color = if (isFavorite) Color(0xFFD32F2F) else Color(0xFF757575),
        modifier = Modifier
            .testTag("favorite_${ad.id}")
            .clickable {
                // Flipped first so the callback gets the new value, not the old one.
                isFavorite = !isFavorite
                onFavoriteClick(ad, isFavorite)
            }
            .padding(4.dp),
    )
}

@Composable
private fun AdTexts(ad: LiteAd, subtitle: String?) {
    Text(ad.priceText(), style = MaterialTheme.typography.titleSmall, maxLines = 1)
    // A null title shows as empty; long titles stop after two lines with an ellipsis.
    Text(ad.title.orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis)
    // A null or empty subtitle leaves the line out, so the cell gets shorter.
    if (!subtitle.isNullOrEmpty()) {
        Text(subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 1)
    }
}

@Composable
fun GridAdvertCompose(
    item: LiteAd,
    hasVinPermission: Boolean,
    onClick: () -> Unit,
    onFavoriteClick: (LiteAd, Boolean) -> Unit,
    onWhatsAppClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole card opens the ad; taps on the heart reach its own clickable instead.
    Column(modifier.clickable(onClick = onClick).padding(bottom = 8.dp)) {
        // Width to height is 1.2, so a 180 dp wide cell gets a 150 dp high image.
        AdImage(item, Modifier.fillMaxWidth().aspectRatio(1.2f))
        Row(verticalAlignment = Alignment.Top) {
            // The texts take whatever width the heart leaves; the subtitle is the city name.
            Column(Modifier.weight(1f)) { AdTexts(item, item.city?.name) }
            FavoriteMark(item, onFavoriteClick)
        }
    }
}

@Composable
fun GridVacancyCompose(
    item: LiteAd,
    hasVinPermission: Boolean,
    onClick: () -> Unit,
    onFavoriteClick: (LiteAd, Boolean) -> Unit,
    onWhatsAppClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.clickable(onClick = onClick).padding(8.dp)) {
        Row(verticalAlignment = Alignment.Top) {
            // Vacancies name the poster instead of the city.
            Column(Modifier.weight(1f)) { AdTexts(item, item.user?.name) }
            FavoriteMark(item, onFavoriteClick)
        }
    }
}

@Composable
fun LineAdvertCompose(
    item: LiteAd,
    hasVinPermission: Boolean,
    onClick: () -> Unit,
    onFavoriteClick: (LiteAd, Boolean) -> Unit,
    onUserClick: (User) -> Unit,
    onWhatsAppClick: () -> Unit,
    onCallPhone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        // A fixed 112 dp square beside the texts.
        AdImage(item, Modifier.size(112.dp))
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            AdTexts(item, item.city?.name)
            // With no user there is no name line; a user's name opens onUserClick, even when the
            // name is empty and shows as nothing.
            item.user?.let { user ->
                Text(
                    user.name.orEmpty(),
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.clickable { onUserClick(user) },
                )
            }
        }
        FavoriteMark(item, onFavoriteClick)
    }
}

@Composable
fun LineVacancyCompose(
    item: LiteAd,
    hasVinPermission: Boolean,
    onClick: () -> Unit,
    onFavoriteClick: (LiteAd, Boolean) -> Unit,
    onWhatsAppClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Column(Modifier.weight(1f)) { AdTexts(item, item.user?.name) }
        FavoriteMark(item, onFavoriteClick)
    }
}
