/*
 * Builds the top block of an advert details screen from one AdvertDetailBlock.Header. It stacks a
 * media gallery, a stats row, a price section and a description, in that order, inside a column
 * with rounded bottom corners. The gallery chooses its layout from the number of items, and each
 * item chooses a renderer from its GalleryItemType. A tap on a gallery tile reports that tile's
 * position in header.gallery through onImageClick. Image and video thumbnails load through Coil's
 * SubcomposeAsyncImage and share the internal loading and error placeholders.
 */
package com.syverix.advertdetails.ui.component.block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.domain.model.common.GalleryItem
import com.syverix.advertdetails.domain.model.common.GalleryItemType
import com.syverix.advertdetails.ui.icon.AdvertDetailIcons
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import com.syverix.typography.appTypography
import com.syverix.typography.bold
import com.aldenex.Dimens

/**
 * Only the bottom two corners of the background are rounded, by Dimens.size3x, and the top corners
 * stay square. The column itself holds no state: every value comes from header, and the only way
 * out is the index passed to onImageClick.
 */
@Composable
fun AdvertHeaderBlock(
    header: AdvertDetailBlock.Header,
    onImageClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.backgroundPrimary,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = Dimens.size3x,
                    bottomEnd = Dimens.size3x
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Media gallery (first image or horizontal row for multiple images)
        MediaGallery(
            list = header.gallery,
            onImageClick = onImageClick
        )

        // Price and stats section
        StatsRow(
            views = header.stats.views,
            favoritesCount = header.stats.favoritesCount,
            published = header.stats.published,
            modifier = Modifier.padding(
                horizontal = Dimens.size4x,
                vertical = Dimens.size2x
            )
        )

        // A null extras list becomes an empty one, so PriceSection leaves out its caption line
        // instead of having to handle null.
        PriceSection(
            price = header.price.price,
            oldPrice = header.price.oldPrice,
            extras = header.price.extras.orEmpty(),
            modifier = Modifier.padding(
                horizontal = Dimens.size4x
            )
        )

        // This spacer adds to the description's own top padding, so the gap below the price is
        // Dimens.size2x twice over.
        Spacer(modifier = Modifier.height(Dimens.size2x))

        // The description is cut to header.description.maxLines lines and ends in an ellipsis when
        // it is longer.
        Text(
            modifier = Modifier.padding(
                horizontal = Dimens.size4x,
                vertical = Dimens.size2x
            ),
            text = header.description.text,
            maxLines = header.description.maxLines,
            overflow = TextOverflow.Ellipsis,
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.appTypography.h3
        )
    }
}

/**
 * Picks one of three layouts: a grey placeholder for an empty list, one full-width tile for a
 * single item, or a horizontally scrolling row for two or more. Every layout is 280dp tall, so the
 * block keeps the same height whatever the item count.
 */
@Composable
private fun MediaGallery(
    list: List<GalleryItem>,
    onImageClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    when {
        // The placeholder takes no click, so an advert without media never calls onImageClick.
        list.isEmpty() -> {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.size4x)
                    .height(280.dp)
                    .background(
                        color = MaterialTheme.colorScheme.textSecondary.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(Dimens.size3x)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = AdvertDetailIcons.imagePlaceholder,
                    contentDescription = "No media",
                    modifier = Modifier.size(Dimens.iconSizeXXL),
                    tint = MaterialTheme.colorScheme.textSecondary
                )
            }
        }
        // Padding comes after height and before clip, so the rounded clip follows the inset area,
        // not the full width. The tap always reports index 0.
        list.size == 1 -> {
            // Single image - full width
            MediaItemView(
                item = list.first(),
                onClick = { onImageClick(0) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(280.dp)
                    .padding(horizontal = Dimens.size4x)
                    .clip(RoundedCornerShape(Dimens.size3x))
            )
        }
        else -> {
            // Multiple images - horizontal scrollable row
            LazyRow(
                modifier = modifier
                    .padding(top = Dimens.size4x)
                    .height(280.dp),
                contentPadding = PaddingValues(horizontal = Dimens.size4x),
                horizontalArrangement = Arrangement.spacedBy(Dimens.size1x)
            ) {
                // Keys join the id and the position, so repeated ids still give unique keys, which
                // LazyRow needs. For example, two items with id "a" become "a_0" and "a_1".
                itemsIndexed(
                    items = list,
                    key = { index, item ->
                        "${item.id}_$index"
                    },
                ) { index, item ->
                    val shape = when(index) {
                        // The first tile is rounded on its left and the last on its right, while
                        // middle tiles stay square, so the row reads as one rounded strip. The two
                        // cases never meet here, because lists of size one are handled above,
                        // which keeps list.size - 1 above 0.
                        0 -> RoundedCornerShape(topStart = Dimens.size3x, bottomStart = Dimens.size3x)
                        list.size - 1 -> RoundedCornerShape(topEnd = Dimens.size3x, bottomEnd = Dimens.size3x)
                        else -> RoundedCornerShape(Dimens.size0x)
                    }

                    // Each tile is a fixed 280dp square, and the index passed up is the item's
                    // position in list, the same position onImageClick receives.
                    MediaItemView(
                        item = item,
                        onClick = { onImageClick(index) },
                        modifier = Modifier
                            .size(280.dp)
                            .clip(shape)
                    )
                }
            }
        }
    }
}

/**
 * Dispatches on item.type, and the caller's size and clip modifier is passed to whichever view is
 * drawn.
 */
@Composable
private fun MediaItemView(
    item: GalleryItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (item.type) {
        // Images and floor plans use the preview of imageSource, fall back to poster when that is
        // null, and use an empty string when both are null.
        GalleryItemType.IMAGE, GalleryItemType.FLOOR_PLAN -> {
            ImageItemView(
                url = item.imageSource?.preview ?: item.poster ?: "",
                onClick = onClick,
                modifier = modifier
            )
        }
        // Videos are drawn only as their poster still with a play overlay. Playback is left to
        // whoever handles the click.
        GalleryItemType.VIDEO -> {
            VideoItemView(
                url = item.poster ?: "", // Use poster as url for video
                onClick = onClick,
                modifier = modifier
            )
        }
        // This branch ignores onClick, so unknown items cannot be tapped.
        GalleryItemType.UNKNOWN -> {
            // Placeholder for unknown media types
            Box(
                modifier = modifier
                    .background(
                        color = MaterialTheme.colorScheme.surfaceVariant
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = AdvertDetailIcons.imagePlaceholder,
                    contentDescription = "Unknown media",
                    modifier = Modifier.size(Dimens.size12x),
                    tint = MaterialTheme.colorScheme.textSecondary
                )
            }
        }
    }
}

/**
 * ContentScale.Crop fills the tile the caller sized and clipped, cutting off overflow rather than
 * leaving empty bands.
 */
@Composable
private fun ImageItemView(
    url: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The loading and error slots are subcomposed into the image's own bounds, so the placeholders
    // take the tile's size and clip.
    SubcomposeAsyncImage(
        model = url,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        loading = { ImageLoadingPlaceholder() },
        error = { ImageErrorPlaceholder() },
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = onClick)
    )
}

/**
 * Fills all of its given space with surfaceVariant and centres a small spinner. It is internal, so
 * other code in the module can reuse it.
 */
@Composable
internal fun ImageLoadingPlaceholder(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant
            ),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(Dimens.iconSizeL),
            strokeWidth = 2.dp,
            color = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * Same surface as the loading placeholder, with a static icon in place of the spinner, so a failed
 * load keeps the tile's size.
 */
@Composable
internal fun ImageErrorPlaceholder(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = AdvertDetailIcons.imagePlaceholder,
            contentDescription = "Failed to load image",
            modifier = Modifier.size(Dimens.size12x),
            tint = MaterialTheme.colorScheme.textSecondary
        )
    }
}

/**
 * The clickable sits on the outer Box, so a tap on either the thumbnail or the play overlay
 * triggers onClick.
 */
@Composable
private fun VideoItemView(
    url: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Children draw in order, so the overlay declared after the image sits on top of it, centred
    // by contentAlignment.
    Box(
        modifier = modifier
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Video thumbnail or placeholder
        SubcomposeAsyncImage(
            model = url,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            loading = { ImageLoadingPlaceholder() },
            error = { ImageErrorPlaceholder() },
            modifier = Modifier.fillMaxSize()
        )

        // Play button overlay
        Box(
            modifier = Modifier
                .size(Dimens.iconSizeXXL)
                .background(
                    color = Color.Black.copy(alpha = 0.7f),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The icon is white on a 70 percent black circle, which keeps it visible over light or
            // dark posters.
            Icon(
                painter = AdvertDetailIcons.play,
                contentDescription = "Play video",
                modifier = Modifier.size(Dimens.iconSizeL),
                tint = Color.White
            )
        }
    }
}

/**
 * Shows the price in bold, an optional struck-through old price beside it, and an optional caption
 * built from extras. For example, ["Negotiable", "Delivery"] becomes "Negotiable · Delivery".
 */
@Composable
private fun PriceSection(
    price: String,
    oldPrice: String?,
    extras: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.size2x),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = price,
                style = MaterialTheme.appTypography.h2.bold,
                color = MaterialTheme.colorScheme.textPrimary
            )

            // isNullOrEmpty hides both a null and a blank-length old price, and it smart-casts
            // oldPrice to String for the Text below.
            if (!oldPrice.isNullOrEmpty()) {
                Text(
                    text = oldPrice,
                    style = MaterialTheme.appTypography.body1,
                    color = MaterialTheme.colorScheme.textSecondary,
                    textDecoration = TextDecoration.LineThrough
                )
            }
        }

        // The spacer sits inside this check, so no empty gap is left when there are no extras.
        if (extras.isNotEmpty()) {
            Spacer(modifier = Modifier.height(Dimens.size1x))

            Text(
                text = extras.joinToString(" · "),
                style = MaterialTheme.appTypography.caption,
                color = MaterialTheme.colorScheme.textSecondary
            )
        }
    }
}

/**
 * Views and favorites sit at the start, and a weighted spacer pushes the published time to the
 * end. The weight only has room to grow because the row fills the width. spacedBy still adds
 * Dimens.size4x on each side of the spacer.
 */
@Composable
private fun StatsRow(
    views: Int,
    favoritesCount: Int,
    published: String,
    modifier: Modifier = Modifier,
) {
    // Each group below pairs a small icon with caption text, spaced by Dimens.size1x.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.size4x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Views
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.size1x),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = AdvertDetailIcons.eye,
                contentDescription = "Views",
                modifier = Modifier.size(Dimens.iconSizeS),
                tint = MaterialTheme.colorScheme.textSecondary
            )

            // Counts are shown as raw integers with no grouping or abbreviation. For example, 1500
            // shows as "1500".
            Text(
                text = views.toString(),
                style = MaterialTheme.appTypography.caption,
                color = MaterialTheme.colorScheme.textSecondary
            )
        }

        // Favorites
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.size1x),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = AdvertDetailIcons.favorite,
                contentDescription = "Favorites",
                modifier = Modifier.size(Dimens.iconSizeS),
                tint = MaterialTheme.colorScheme.textSecondary
            )

            Text(
                text = favoritesCount.toString(),
                style = MaterialTheme.appTypography.caption,
                color = MaterialTheme.colorScheme.textSecondary
            )
        }

        // Published time
        Spacer(modifier = Modifier.weight(1f))

        // The published string is shown exactly as the header supplies it, with no formatting
        // here.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.size1x),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = AdvertDetailIcons.clock,
                contentDescription = "Published",
                modifier = Modifier.size(Dimens.iconSizeS),
                tint = MaterialTheme.colorScheme.textSecondary
            )

            Text(
                text = published,
                style = MaterialTheme.appTypography.caption,
                color = MaterialTheme.colorScheme.textSecondary
            )
        }
    }
}
