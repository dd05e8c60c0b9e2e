/*
 * Renders the seller card's header as a centered column of avatar, name and a row of stats.
 * SellerCardHeader is the only non-private function here: it passes avatarUrl to SellerAvatar,
 * name to SellerName, and rating, since and reviewsCount to SellerStats. SellerStats lays out one
 * to three StatItem columns of equal weight, separated by StatDivider lines. The rating item hands
 * its value to RatingStars, which maps it onto five StarIcon glyphs. Colors and text styles come
 * from MaterialTheme extensions, so the header follows the current theme.
 */
package com.syverix.seller.card.internal.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.syverix.palette.getBackgroundInverted
import com.syverix.palette.getBackgroundPrimary
import com.syverix.palette.getBorderDefault
import com.syverix.palette.getTextPrimary
import com.syverix.storybook.Dimens
import com.syverix.typography.appTypography
import com.syverix.typography.getBold

/**
 * The 132dp container centers the 120dp circle, leaving 6dp of empty space on every side.
 */
private val AvatarSize = 120.dp
private val AvatarBorderWidth = 2.dp
private val AvatarContainerSize = 132.dp

@Composable
internal fun SellerCardHeader(
    name: String,
    avatarUrl: String?,
    rating: Float?,
    since: Int,
    reviewsCount: Int?,
    modifier: Modifier = Modifier,
) {
    // The two padding calls add up: size8x on the left and right, and size6x only at the bottom.
    // The avatar adds its own top padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.size8x)
            .padding(bottom = Dimens.size6x),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Аватар

        SellerAvatar(
            avatarUrl = avatarUrl,
            modifier = Modifier.padding(top = Dimens.size4x)
        )

        Spacer(modifier = Modifier.height(Dimens.size2x))

        // Имя продавца
        SellerName(name = name)

        Spacer(modifier = Modifier.height(Dimens.size4x))

        // Статистика
        SellerStats(
            rating = rating,
            since = since,
            reviewsCount = reviewsCount,
        )
    }
}

@Composable
private fun SellerAvatar(
    avatarUrl: String?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.size(AvatarContainerSize),
        contentAlignment = Alignment.Center,
    ) {
        // The border is drawn after the clip, so it lies inside the 120dp circle. When avatarUrl
        // is null, only the background circle and its border are shown.
        Box(
            modifier = Modifier
                .size(AvatarSize)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.getBackgroundPrimary())
                .border(
                    width = AvatarBorderWidth,
                    color = MaterialTheme.colorScheme.getBackgroundInverted(),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            if (avatarUrl != null) {
                // The size4x padding keeps the image away from the circular border.
                // ContentScale.Fit shows the whole picture without cropping.
                AsyncImage(
                    model = avatarUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(Dimens.size4x)
                        .clip(RoundedCornerShape(Dimens.size1x)),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}

@Composable
private fun RatingStars(
    rating: Float,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each of the five indexes is compared with the integer part of rating and with its
        // fraction, rating % 1. For 3.7 the integer part is 3 and the fraction is 0.7, so indexes
        // 0 to 2 are filled and index 3 is also filled because 0.7 ≥ 0.5, giving four filled
        // stars. For 3.3, index 3 is half; for 3.1 it is empty. Any rating of 5 or more fills all
        // five.
        repeat(5) { index ->
            // Определяем, полностью ли заполнена звезда
            // Заполнена, если индекс меньше целой части рейтинга
            // ИЛИ (индекс равен целой части) и (дробная часть >= 0.5)
            val isFilled = index < rating.toInt() || 
                (index == rating.toInt() && (rating % 1) >= 0.5f)
            // Определяем, нужно ли показать половину звезды
            // Показываем половину, если индекс равен целой части рейтинга
            // и дробная часть находится в пределах 0.25 ≤ дробная часть < 0.5
            // Это означает, что рейтинг имеет дробную часть в диапазоне [0.25, 0.5)
            val isHalf = index == rating.toInt() && 
                (rating % 1) >= 0.25f && 
                (rating % 1) < 0.5f
            
            // A star is never both filled and half: on the same index the two checks need a
            // fraction ≥ 0.5 and < 0.5 respectively, and lower indexes are only ever filled.
            StarIcon(
                filled = isFilled,
                half = isHalf,
            )
        }
    }
}

@Composable
private fun SellerStats(
    rating: Float?,
    since: Int,
    reviewsCount: Int?,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min gives the row the height of its tallest item, so each divider's
    // fillMaxHeight spans just the items rather than the space available.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Рейтинг
        if (rating != null) {
            StatItem(
                text = rating.toString(),
                label = null,
                modifier = Modifier.weight(1f),
                showRating = true,
                rating = rating,
            )

            StatDivider()
        }

        // На платформе с
        StatItem(
            text = since.toString(),
            label = "since",
            modifier = Modifier.weight(1f),
        )

        // Отзывы
        if (reviewsCount != null) {
            // This divider precedes the reviews item, so it appears only when there is something
            // to separate.
            StatDivider()
            StatItem(
                text = reviewsCount.toString(),
                label = "reviews",
                modifier = Modifier.weight(1f),
            )
        }

    }
}

@Composable
private fun StatItem(
    text: String,
    label: String?,
    modifier: Modifier = Modifier,
    showRating: Boolean = false,
    rating: Float = 0f,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.getTextPrimary(),
            style = MaterialTheme.appTypography.h3.getBold(),
        )
        // When showRating is true, the stars replace the label and any label passed in is ignored.
        if (showRating) {
            RatingStars(
                rating = rating,
                modifier = Modifier.padding(top = 2.dp),
            )
        } else if (label != null) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.getTextPrimary(),
                style = MaterialTheme.appTypography.body2,
            )
        }
    }
}

@Composable
private fun SellerName(
    name: String,
    modifier: Modifier = Modifier,
) {
    // Long names wrap to two lines at most, then end with an ellipsis.
    Text(
        text = name,
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.getTextPrimary(),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.appTypography.h4.getBold()
    )
}

@Composable
private fun StatDivider(modifier: Modifier = Modifier) {
    // The padding is applied before the width and background, so only the 1dp line is colored,
    // with size2x of empty space on each side.
    Box(
        modifier = modifier
            .padding(horizontal = Dimens.size2x)
            .fillMaxHeight().width(1.dp)
            .background(MaterialTheme.colorScheme.getBorderDefault()),
    )
}

@Composable
private fun StarIcon(
    modifier: Modifier = Modifier,
    filled: Boolean,
    half: Boolean = false,
) {
    // The half flag changes only the color; the glyph stays the outline star, drawn in the primary
    // text color instead of the border color.
    Text(
        text = if (filled) "★" else "☆",
        color = if (filled || half) {
            MaterialTheme.colorScheme.getTextPrimary()
        } else {
            MaterialTheme.colorScheme.getBorderDefault()
        },
        modifier = modifier,
    )
}
