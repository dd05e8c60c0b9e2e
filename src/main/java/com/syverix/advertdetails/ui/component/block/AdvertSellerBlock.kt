package com.syverix.advertdetails.ui.component.block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow

import coil3.compose.SubcomposeAsyncImage

import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.ui.component.common.BadgeRow
import com.syverix.advertdetails.ui.icon.AdvertDetailIcons
import com.syverix.palette.brandColor
import com.syverix.palette.getBackgroundPrimary
import com.syverix.palette.getTextPositive
import com.syverix.palette.getTextPrimary
import com.syverix.palette.getTextSecondary
import com.syverix.typography.getAppTypography
import com.syverix.typography.getBold
import com.syverix.typography.getMedium
import com.aldenex.Dimens

/**
 * The avatar is a fixed square of two spacing steps added together, so the image or initial inside
 * it never changes the height of the info row.
 */
private val AVATAR_SIZE = Dimens.size20x + Dimens.size2x
private val AVATAR_CORNER_RADIUS = Dimens.size5x
private val VERIFIED_ICON_SIZE = Dimens.iconSizeS

/**
 * Lays out a rounded seller card. The info section always shows. Badges show only when the list is
 * non-empty, and the advert number only when it is non-null. Each optional section's spacer sits
 * inside its own condition, so a missing section leaves no stray gap.
 */
@Composable
fun AdvertSellerBlock(
    seller: AdvertDetailBlock.Seller,
    onSellerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background with its shape comes before the padding, so the rounded fill covers the
    // padded area and the content sits inset from its edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = getBackgroundPrimary(MaterialTheme.colorScheme),
                shape = RoundedCornerShape(Dimens.size3x),
            )
            .padding(Dimens.size4x),
    ) {
        // The whole info section, avatar included, acts as one tap target that forwards to
        // onSellerClick.
        SellerInfoSection(
            sellerName = seller.sellerName,
            isVerified = seller.isVerified,
            isOnline = seller.isOnline,
            memberSinceLabel = seller.memberSinceLabel,
            activeAdsCount = seller.activeAdsCount,
            logoUrl = seller.logoUrl,
            logoBrandColor = seller.logoBrandColor,
            onClick = onSellerClick,
        )
        // An empty badge list skips both the spacer and the row.
        if (seller.badges.isNotEmpty()) {
            Spacer(modifier = Modifier.height(Dimens.size2x))
            BadgeRow(badges = seller.badges)
        }
        // A null advert number drops this whole trailing row, including the spacer above it.
        seller.advertNumber?.let { number ->
            Spacer(modifier = Modifier.height(Dimens.size4x))
            // Arrangement.End pushes the number to the card's right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = number,
                    color = getTextSecondary(MaterialTheme.colorScheme),
                    style = getAppTypography(MaterialTheme).body2,
                    modifier = Modifier.clickable { },
                )
            }
        }
    }
}

@Composable
private fun SellerInfoSection(
    sellerName: String,
    isVerified: Boolean,
    isOnline: Boolean,
    memberSinceLabel: String,
    activeAdsCount: String,
    logoUrl: String?,
    logoBrandColor: String?,
    onClick: () -> Unit,
) {
    // The clickable modifier is on the full-width row, so taps on the text column, the gap or the
    // avatar all call onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The weighted column gets whatever width is left after the fixed spacer and avatar are
        // measured. Long text then wraps or ellipsizes instead of pushing the avatar out of the
        // row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            SellerNameWithBadge(
                sellerName = sellerName,
                isVerified = isVerified,
            )
            // The online row and its spacer appear only when the seller is online, so an offline
            // seller's name sits directly above the member-since label.
            if (isOnline) {
                Spacer(modifier = Modifier.height(Dimens.size1x))
                OnlineStatusRow()
            }
            Spacer(modifier = Modifier.height(Dimens.size1dp + Dimens.size1dp))
            Text(
                text = memberSinceLabel,
                color = getTextSecondary(MaterialTheme.colorScheme),
                style = getAppTypography(MaterialTheme).body1,
            )
            Spacer(modifier = Modifier.height(Dimens.size1dp + Dimens.size1dp))
            Text(
                text = activeAdsCount,
                color = getTextSecondary(MaterialTheme.colorScheme),
                style = getAppTypography(MaterialTheme).body1,
            )
        }
        Spacer(modifier = Modifier.width(Dimens.size2x))
        SellerAvatar(
            logoUrl = logoUrl,
            logoBrandColor = logoBrandColor,
            sellerName = sellerName,
        )
    }
}

/**
 * Places the verified icon just past where the name's first line ends, using a value that only
 * text layout can supply. On the first composition lastLineX is null, so no icon is drawn.
 * onTextLayout then writes the state, which triggers a recomposition that draws the icon. For a
 * two-line name the icon follows the end of line one, not line two.
 */
@Composable
private fun SellerNameWithBadge(
    sellerName: String,
    isVerified: Boolean,
) {
    // Right edge of the first text line, used to place the verified badge after the name
    var lastLineX by remember { mutableStateOf<Float?>(null) }
    // Density turns the pixel line position from the layout result into dp for the offset.
    val density = LocalDensity.current
    BoxWithConstraints {
        // When verified, the width cap is reduced by a larger step, leaving room at the right for
        // the icon placed after the line end.
        Text(
            text = sellerName,
            color = getTextPrimary(MaterialTheme.colorScheme),
            style = getBold(getAppTypography(MaterialTheme).h3),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,

            modifier = Modifier.widthIn(max = maxWidth - if (isVerified) Dimens.size5x else Dimens.size1x),

            onTextLayout = { result ->
                if (result.lineCount > 0) {
                    // A layout with no lines leaves the previous position unchanged instead of
                    // clearing it.
                    lastLineX = result.getLineRight(0)
                }
            },
        )
        // Copying the delegated state into a local val lets the null check smart-cast finalX,
        // which a delegated var would not allow.
        val finalX = lastLineX
        // The icon needs both the verified flag and a measured line position, so it never appears
        // at a guessed x.
        if (isVerified && finalX != null) {
            Icon(
                painter = AdvertDetailIcons.verified,
                contentDescription = "Verified",
                tint = brandColor(MaterialTheme.colorScheme),
                modifier = Modifier
                    .offset(
                        x = with(density) { finalX.toDp() } + Dimens.size1x,
                        y = Dimens.size1x + Dimens.size1dp + Dimens.size1dp,
                    )
                    .size(VERIFIED_ICON_SIZE),
            )
        }
    }
}

/**
 * Draws a rounded square from the seller's brand color, with either the remote logo or the
 * seller's initial on top.
 */
@Composable
private fun SellerAvatar(
    logoUrl: String?,
    logoBrandColor: String?,
    sellerName: String,
    modifier: Modifier = Modifier,
) {
    // Both a null brand color and one parseHexColor rejects fall through to the theme's primary
    // background.
    val backgroundColor = logoBrandColor?.let { parseHexColor(it) }
        ?: getBackgroundPrimary(MaterialTheme.colorScheme)
    // The background is painted first, then the clip applies to the content drawn after it, so a
    // cropped logo keeps the rounded corners.
    Box(
        modifier = modifier
            .size(AVATAR_SIZE)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(AVATAR_CORNER_RADIUS),
            )
            .clip(RoundedCornerShape(AVATAR_CORNER_RADIUS)),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null or empty URL skips the image request entirely and shows the initial straight
        // away.
        if (!logoUrl.isNullOrEmpty()) {
            SubcomposeAsyncImage(
                model = logoUrl,
                contentDescription = "Seller avatar",
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
                loading = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The initial is the first character uppercased, so "anna" shows "A". An
                        // empty name has no first character and falls back to "S".
                        Text(
                            text = sellerName.firstOrNull()?.toString()?.uppercase() ?: "S",
                            color = getTextPrimary(MaterialTheme.colorScheme),
                            style = getBold(getAppTypography(MaterialTheme).h3),
                        )
                    }
                },
                error = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The error slot repeats the loading placeholder, so a failed load looks
                        // the same as one still pending.
                        Text(
                            text = sellerName.firstOrNull()?.toString()?.uppercase() ?: "S",
                            color = getTextPrimary(MaterialTheme.colorScheme),
                            style = getBold(getAppTypography(MaterialTheme).h3),
                        )
                    }
                },
            )
        } else {
            // This branch repeats the same initial placeholder for sellers without a logo URL.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = sellerName.firstOrNull()?.toString()?.uppercase() ?: "S",
                    color = getTextPrimary(MaterialTheme.colorScheme),
                    style = getBold(getAppTypography(MaterialTheme).h3),
                )
            }
        }
    }
}

/**
 * Shows a small icon and the word "Online" side by side, both in the positive text color.
 */
@Composable
private fun OnlineStatusRow(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.size1x),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = AdvertDetailIcons.online,
            contentDescription = null,
            tint = getTextPositive(MaterialTheme.colorScheme),
            modifier = Modifier.size(Dimens.size2x),
        )
        Text(
            text = "Online",
            color = getTextPositive(MaterialTheme.colorScheme),
            style = getMedium(getAppTypography(MaterialTheme).caption),
        )
    }
}

// Accepts RRGGBB (made fully opaque) or AARRGGBB, with or without a leading '#'
private fun parseHexColor(hex: String): Color? {
    // Every failure path, including hex that cannot be parsed, ends in null so callers can use an
    // Elvis fallback.
    return try {
        // Adding a '#' when it is missing lets the length check below count digits the same way
        // for both forms.
        val cleanHex = if (hex.startsWith("#")) hex else "#$hex"
        // toLong throws on characters that are not hex. The catch below turns that into null.
        val colorLong = cleanHex.removePrefix("#").toLong(16)
        // Subtracting one for the '#' gives the digit count. "FF5733" becomes "#FF5733", which has
        // 6 digits, so the alpha byte is forced to FF. "#80FF5733" has 8 digits, so its 0x80 alpha
        // is kept. Any other length, such as 3, yields null.
        when (cleanHex.length - 1) {
            6 -> Color(colorLong or 0xFF000000L)
            8 -> Color(colorLong)
            else -> null
        }
    } catch (_: Exception) {
        // A malformed string gives null here instead of crashing composition.
        null
    }
}
