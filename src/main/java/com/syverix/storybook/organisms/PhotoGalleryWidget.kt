/*
 * Shows the user's photos as square tiles in a horizontal lazy list, followed by an optional add
 * tile. The widget keeps no state, and each tap is reported through a callback with the photo's
 * index in userImages.
 */
package com.syverix.storybook.organisms

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import tj.somon.somontj.R
import com.syverix.palette.backgroundSecondary
import com.syverix.palette.textPrimary
import com.syverix.storybook.Dimens
import com.syverix.typography.appTypography

/**
 * A row of the user's photos (the first marked as the main one), at most [maxVisiblePhotosCounter],
 * then an add tile when [showAddPhotoTile]. Tapping a photo picks it ([onPickChangeImagePlace] with
 * its index twice); a long list is scrolled.
 */
@Composable
fun PhotoGalleryWidget(
    addPhotoTitle: String,
    mainPhotoTitle: String,
    userImages: List<String>,
    onPickAddPhoto: () -> Unit,
    maxVisiblePhotosCounter: Int,
    showAddPhotoTile: Boolean,
    onPickChangeImagePlace: (Int, Int) -> Unit,
    onRemovePhotoClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Every tile shares this modifier. fillMaxHeight with aspectRatio(1f) makes each tile a square
    // whose side is the row's height, clipped to rounded corners over backgroundSecondary.
    val tile = Modifier.fillMaxHeight().aspectRatio(1f).clip(RoundedCornerShape(Dimens.size2x))
        .background(MaterialTheme.colorScheme.backgroundSecondary)
    LazyRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(Dimens.size2x)) {
        // take keeps a prefix of the list, so index here matches the photo's index in userImages.
        // Photos beyond the limit are not shown, and a negative limit makes take throw.
        itemsIndexed(userImages.take(maxVisiblePhotosCounter)) { index, image ->
            Box(modifier = tile.clickable { onPickChangeImagePlace(index, index) }) {
                AsyncImage(model = image, contentDescription = null, modifier = Modifier.fillMaxHeight())
                // Only the photo at index 0 carries mainPhotoTitle, so reordering the list changes
                // which photo is labelled as the main one.
                if (index == 0) {
                    Text(mainPhotoTitle, modifier = Modifier.align(Alignment.BottomCenter),
                        style = MaterialTheme.appTypography.caption, color = MaterialTheme.colorScheme.textPrimary)
                }
                // The remove label has its own clickable inside the tile, so a tap on it calls
                // onRemovePhotoClick instead of the tile's click.
                Text(stringResource(R.string.storybook_remove), modifier = Modifier.align(Alignment.TopEnd).clickable { onRemovePhotoClick(index) },
                    color = MaterialTheme.colorScheme.textPrimary)
            }
        }
        // The add tile depends only on showAddPhotoTile, not on how many photos there are.
        if (showAddPhotoTile) {
            item {
                Box(modifier = tile.clickable(onClick = onPickAddPhoto), contentAlignment = Alignment.Center) {
                    Text(addPhotoTitle, style = MaterialTheme.appTypography.body2, color = MaterialTheme.colorScheme.textPrimary)
                }
            }
        }
    }
}
