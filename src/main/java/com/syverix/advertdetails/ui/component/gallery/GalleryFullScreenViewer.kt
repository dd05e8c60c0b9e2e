/*
 * Shows a list of image URLs full screen in a horizontal pager, with a top row for back, the
 * title, favorite and share, and an optional call button at the bottom. The page count is read
 * from gallery.size, and the start page is clamped into the list's range. The favorite state comes
 * in through isFavorited; the viewer only reports taps through its callbacks and keeps no state
 * beyond the pager position.
 */
package com.syverix.advertdetails.ui.component.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import com.syverix.advertdetails.ui.icon.AdvertDetailIcons

/**
 * The advert's images, one page each, over a black background; starts at initialIndex.
 */
@Composable
fun GalleryFullScreenViewer(
    gallery: List<String>,
    initialIndex: Int,
    onDismiss: () -> Unit,
    advertTitle: String,
    isFavorited: Boolean,
    onFavoriteClick: () -> Unit,
    onShareClick: () -> Unit,
    showBottomBar: Boolean,
    onCallClick: () -> Unit,
) {
    // Clamps initialIndex into 0..size-1, so 7 with five images opens page 4 and -1 opens page 0;
    // for an empty list the upper bound is raised to 0, which keeps coerceIn from getting an empty
    // range. initialPage only applies when the state is first created.
    val pagerState = rememberPagerState(initialPage = initialIndex.coerceIn(0, (gallery.size - 1).coerceAtLeast(0))) { gallery.size }
    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            IconButton(onClick = onDismiss) { Icon(AdvertDetailIcons.back, contentDescription = "Back", tint = Color.White) }
            // weight(1f) gives the title all the width left between the buttons.
            Text(text = advertTitle, color = Color.White, modifier = Modifier.weight(1f))
            // The icon follows isFavorited, so it changes only when the caller passes a new value
            // after onFavoriteClick.
            IconButton(onClick = onFavoriteClick) { Icon(AdvertDetailIcons.favorite(isFavorited), contentDescription = "Favorite", tint = Color.White) }
            IconButton(onClick = onShareClick) { Icon(AdvertDetailIcons.share, contentDescription = "Share", tint = Color.White) }
        }
        // weight(1f) gives the pager all the height left over by the top row and the optional
        // button.
        Box(modifier = Modifier.weight(1f)) {
            // Each page loads its URL with Coil and fits the whole image inside the page, without
            // cropping.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                AsyncImage(model = gallery[page], contentDescription = null, contentScale = ContentScale.Fit, modifier = Modifier.fillMaxSize())
            }
        }
        // The call button is drawn only when showBottomBar is true, and its label is fixed text.
        if (showBottomBar) {
            Button(onClick = onCallClick, modifier = Modifier.fillMaxWidth()) { Text("Позвонить") }
        }
    }
}
