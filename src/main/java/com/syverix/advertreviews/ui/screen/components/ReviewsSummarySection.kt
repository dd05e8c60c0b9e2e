/*
 * Shows a centred rating summary: the average rating as a large number, a row of five star icons,
 * and a description caption underneath. ReviewsSummarySection reads averageRating and
 * ratingDescription from the summary and passes the rating to RatingStars. RatingStars tints each
 * star by comparing its position with the whole part of the rating.
 */
package com.syverix.advertreviews.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syverix.advertreviews.domain.model.ReviewsSummary
import com.syverix.icons._24.Basic24
import com.syverix.icons._24.basic.IcStarFill
import com.syverix.palette.getIconTertiary
import com.syverix.palette.getTextPrimary
import com.syverix.palette.getTextSecondary
import com.syverix.palette.getWarningColor
import com.syverix.typography.getAppTypography
import com.syverix.typography.getBold
import com.aldenex.Dimens

@Composable
fun ReviewsSummarySection(
    summary: ReviewsSummary,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The width cap keeps the fillMaxWidth star row from spreading across the whole outer
        // column.
        Column(
            modifier = Modifier.widthIn(max = RATING_CONTENT_WIDTH),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Float.toString is used without rounding, so 4.0 shows as "4.0" and 4.25 as "4.25".
            Text(
                text = summary.averageRating.toString(),
                style = MaterialTheme.getAppTypography().h1.getBold().copy(
                    fontSize = 100.sp
                ),
                color = MaterialTheme.colorScheme.getTextPrimary(),
                textAlign = TextAlign.Center
            )

            RatingStars(
                rating = summary.averageRating,
                modifier = Modifier.fillMaxWidth(),
                starSize = 40
            )

            Spacer(Modifier.height(Dimens.size1x))

            Text(
                text = summary.ratingDescription,
                style = MaterialTheme.getAppTypography().caption,
                color = MaterialTheme.colorScheme.getTextSecondary(),
                textAlign = TextAlign.Center
            )
        }
    }

}

@Composable
fun RatingStars(
    rating: Float,
    modifier: Modifier = Modifier,
    starSize: Int = 20
) {
    val starColor = MaterialTheme.colorScheme.getWarningColor()
    val emptyStarColor = MaterialTheme.colorScheme.getIconTertiary()
    // Only whole stars are highlighted; the fractional part is dropped
    val full = rating.toInt()

    Row(
        modifier = modifier,
        horizontalArrangement = if (starSize >= 40) {
            Arrangement.SpaceBetween
        } else {
            Arrangement.spacedBy(8.dp)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The star at index i is filled when i + 1 <= full. For a rating of 3.7, full is 3, so
        // indexes 0 to 2 get starColor and indexes 3 and 4 get emptyStarColor. Ratings of 5 or
        // more fill every star, and ratings below 1 fill none.
        repeat(5) { index ->
            Icon(
                imageVector = Basic24.IcStarFill,
                contentDescription = null,
                modifier = Modifier.size(starSize.dp),
                tint = if (index + 1 <= full) starColor else emptyStarColor
            )
        }
    }
}

/**
 * When the parent allows the full 224 dp, five 40 dp stars take 200 dp, and SpaceBetween splits
 * the remaining 24 dp into four 6 dp gaps.
 */
private val RATING_CONTENT_WIDTH = 224.dp
