package com.syverix.advertdetails.ui.component.block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.ui.icon.AdvertDetailIcons
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textPrimary
import com.syverix.palette.textPrimaryLink
import com.syverix.palette.textSecondary
import com.syverix.typography.appTypography
import com.syverix.typography.medium
import com.aldenex.Dimens

/**
 * Displays the ad's location section with address text.
 *
 * When a map composable is provided ([mapContent]), it is embedded below the address
 * text. Tapping the card calls [onMapClick].
 *
 * @param location Location data to display.
 * @param onMapClick Callback fired when the user taps the block.
 * @param mapContent Optional composable rendered below the address.
 */
@Composable
internal fun LocationBlock(
    location: AdvertDetailBlock.Location,
    onMapClick: () -> Unit,
    modifier: Modifier = Modifier,
    mapContent: (@Composable () -> Unit)? = null,
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.appTypography
    val dimens = Dimens

    // The background is applied before padding, so the rounded fill covers the padded area. The
    // clickable sits before padding too, so taps anywhere in the card, including the padding and
    // the map area below, reach onMapClick.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colors.backgroundPrimary,
                shape = RoundedCornerShape(dimens.size4x),
            )
            .clickable { onMapClick() }
            .padding(dimens.size4x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title uses the medium weight of body1, and the address below uses plain body1. Both
        // texts fill the width, so long values wrap instead of widening the card.
        Text(
            text = location.title,
            modifier = Modifier.fillMaxWidth(),
            color = colors.textPrimary,
            style = typography.body1.medium,
        )
        Text(
            text = location.address,
            modifier = Modifier.fillMaxWidth(),
            color = colors.textPrimary,
            style = typography.body1,
        )

        // The map is shown only when both coordinates are non-zero.
        // Without `mapContent` a static placeholder is shown instead.
        Spacer(modifier = Modifier.height(dimens.size3x))
        // The check is for exact zero, so one zero coordinate hides the map. For example, latitude
        // 0.0 with longitude 30.5 hides it. The spacer above sits outside this check, so a hidden
        // map still leaves a size3x gap at the bottom.
        if (location.latitude != 0.0 && location.longitude != 0.0) {
            if (mapContent != null) {
                // mapContent takes no arguments, so the caller must capture the coordinates it
                // needs when building the lambda.
                mapContent()
            } else {
                // isApproximate is read only on this branch, so a caller-supplied map gets no
                // approximate hint from this block.
                MapPlaceholder(isApproximate = location.isApproximate)
            }
        }
    }
}

/**
 * Static map placeholder shown when no map content is provided.
 *
 * Rendered with a 2.83:1 aspect ratio.
 */
@Composable
private fun MapPlaceholder(
    isApproximate: Boolean,
    modifier: Modifier = Modifier,
) {
    val dimens = Dimens
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.appTypography
    // aspectRatio derives height from width, so a 340dp-wide card gets a placeholder about 120dp
    // tall. The clip comes before the background so the fill takes the size2x rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2.83f)
            .clip(RoundedCornerShape(dimens.size2x))
            .background(colors.surfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The content description is null because the texts below already carry the meaning.
            Icon(
                painter = AdvertDetailIcons.imagePlaceholder,
                contentDescription = null,
                modifier = Modifier.padding(dimens.size2x),
                tint = colors.textSecondary,
            )
            Spacer(modifier = Modifier.height(dimens.size1x))
            Text(
                text = "View on map",
                color = colors.textPrimaryLink,
                style = typography.body1.medium,
            )
            // The caption appears only for approximate locations. Otherwise the column ends with
            // the link text.
            if (isApproximate) {
                // The gap is two size1dp units, which is smaller than the size1x gap above the
                // link text.
                Spacer(modifier = Modifier.height(dimens.size1dp + dimens.size1dp))
                Text(
                    text = "Approximate location",
                    color = colors.textSecondary,
                    style = typography.caption,
                )
            }
        }
    }
}
