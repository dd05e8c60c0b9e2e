/*
 * Draws the advert's header card. The page runs from top to bottom: an optional swipeable gallery,
 * then price, description, counters and an optional virtual tour link. HeaderPrice and HeaderStats
 * are shared: the vacancy header reuses the three-argument HeaderStats. Gallery taps do not
 * navigate. They send OnImageFullScreenShow(true) so the view model can flip its state flag.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textPrimary
import com.syverix.palette.textPrimaryLink
import com.syverix.palette.textSecondary
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignEvent
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertHeaderBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.PriceState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.StatsState
import tj.somon.somontj.ui.home.compose.ImageError
import tj.somon.somontj.ui.home.compose.ImagePlaceholder

/**
 * Gallery, price, short title and counters of the advert. A tap on the gallery opens it full
 * screen; the virtual tour link opens in the browser.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AdvertHeaderBlock(
    state: AdvertHeaderBlockState,
    onEvent: (AdvertDetailRedesignEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.backgroundPrimary)) {
        // The pager exists only when there is at least one gallery item, so a pager with zero
        // pages is never built.
        if (state.gallery.isNotEmpty()) {
            // The page count is given as a lambda over the current gallery size.
            val pagerState = rememberPagerState { state.gallery.size }
            // A tap anywhere on the pager sends the same event. The current page index is not
            // passed with it.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(280.dp)
                    .clickable { onEvent(AdvertDetailRedesignEvent.OnImageFullScreenShow(true)) },
            ) { page ->
                val item = state.gallery[page]
                // Shows the image's preview and falls back to the poster, which video items carry.
                SubcomposeAsyncImage(
                    model = item.src?.preview ?: item.poster,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(280.dp),
                    contentScale = ContentScale.Crop,
                    loading = { ImagePlaceholder() },
                    error = { ImageError() },
                )
            }
        }
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            HeaderPrice(state.price)
            // The line limit comes from state and longer text ends in an ellipsis.
            Text(
                text = state.description.text,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.textPrimary,
                maxLines = state.description.maxLines,
                overflow = TextOverflow.Ellipsis,
            )
            HeaderStats(state.stats)
            // The link shows only when a tour url exists. The raw url is the visible text.
            state.virtualTour?.let { url ->
                val uriHandler = LocalUriHandler.current
                Text(
                    text = url,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.textPrimaryLink,
                    modifier = Modifier.clickable { uriHandler.openUri(url) },
                )
            }
        }
    }
}

/** The price, the crossed-out old price when there is one, and the price extras. */
@Composable
internal fun HeaderPrice(price: PriceState) {
    // HeaderPrice has no container of its own. This Row and the extras text below become separate
    // children of the calling Column, so that Column's 8 dp spacing falls between them.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = price.price,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.textPrimary,
        )
        // An empty old price means there is none, so the struck-through text is left out.
        if (price.oldPrice.isNotEmpty()) {
            Text(
                text = price.oldPrice,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.textSecondary,
                textDecoration = TextDecoration.LineThrough,
            )
        }
    }
    // Extras are joined with a middle dot. For example, two extras "A" and "B" show as "A · B".
    if (price.extras.isNotEmpty()) {
        Text(
            text = price.extras.joinToString(" · "),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.textSecondary,
        )
    }
}

/** Favourites, views and the publication date on one line. */
@Composable
internal fun HeaderStats(stats: StatsState) {
    // Spreads the stats state into the overload below.
    HeaderStats(stats.favoritesCount, stats.views, stats.published)
}

/**
 * Takes plain values so the vacancy header can use it without building a StatsState.
 */
@Composable
internal fun HeaderStats(favoritesCount: Int, views: Int, published: String) {
    // Each number follows its own symbol, and the three parts are separated by three spaces. For
    // example, 5 favourites, 120 views and a date give the symbol and 5, the symbol and 120, then
    // the date.
    Text(
        text = "\u2661 $favoritesCount   \u25C9 $views   $published",
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.textSecondary,
    )
}
