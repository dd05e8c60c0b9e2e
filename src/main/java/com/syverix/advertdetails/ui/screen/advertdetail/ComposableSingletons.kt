/*
 * Holds fixed composable lambdas for the advert detail screen as vals in nested objects, so each
 * one is built once and can be passed to other composables as slot content. Four take no receiver:
 * two sized icons, one with an empty body and one text label. Four extend LazyGridItemScope and
 * draw grid items: a fixed-height backdrop box, a spacer, a centered loading spinner and a
 * "Similar ads" header.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.syverix.advertdetails.ui.icon.AdvertDetailIcons
import com.syverix.palette.backgroundPrimary
import com.syverix.typography.appTypography
import com.syverix.typography.medium
import com.aldenex.Dimens

/**
 * Suppresses the ObjectPropertyName inspection for the backtick-quoted property names below.
 */
@Suppress("ObjectPropertyName")
internal object ComposableSingletons {

    internal object AdvertDetailScreenComposableLambdas {

        /**
         * Icon with the accessibility label "More options", sized by Dimens.iconSize like the back
         * icon below, so both render at the same size.
         */
        internal val `lambda$-525299969`: @Composable (() -> Unit) = @Composable {
            Icon(
                painter = AdvertDetailIcons.moreVert,
                contentDescription = "More options",
                modifier = Modifier
                    .size(Dimens.iconSize),
            )
        }

        internal val `lambda$442785414`: @Composable (() -> Unit) = @Composable {
            Icon(
                painter = AdvertDetailIcons.back,
                contentDescription = "Back",
                modifier = Modifier
                    .size(Dimens.iconSize),
            )
        }

        internal val `lambda$1547930406`: @Composable (() -> Unit) = @Composable {
        }

        /**
         * A text-only slot with no modifier, so its styling comes from the slot that hosts it.
         */
        internal val `lambda$-1002225162`: @Composable (() -> Unit) = @Composable {
            Text(text = "Пожаловаться")
        }

        /**
         * Full-width box 276.dp high, filled with backgroundPrimary; it has no children, so it
         * only draws a fixed block of color in the grid.
         */
        internal val `lambda$906542840`: @Composable LazyGridItemScope.() -> Unit =
            @Composable {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(276.dp)
                        .background(MaterialTheme.colorScheme.backgroundPrimary),
                )
            }

        internal val `lambda$1577644674`: @Composable LazyGridItemScope.() -> Unit =
            @Composable {
                // No width is set, so this item adds only Dimens.size1x of vertical gap.
                Spacer(Modifier.height(Dimens.size1x))
            }

        /**
         * Loading row that spans the width with size4x padding on each side, so the spinner is
         * centered and has space around it.
         */
        internal val `lambda$266701012`: @Composable LazyGridItemScope.() -> Unit =
            @Composable {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.size4x),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }

        internal val `lambda$-486601827`: @Composable LazyGridItemScope.() -> Unit =
            @Composable {
                // Rounds only the two top corners by size3x; the bottom corners stay square at
                // 0.dp.
                val shape = RoundedCornerShape(Dimens.size3x, Dimens.size3x, 0.dp, 0.dp)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colorScheme.backgroundPrimary, shape = shape),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Padded by size4x inside a TopStart-aligned box, so the title sits at the top
                    // left, inset from the rounded edge.
                    Text(
                        text = "Similar ads",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.appTypography.body1.medium,
                        modifier = Modifier
                            .padding(Dimens.size4x)
                    )
                }
            }
    }
}
