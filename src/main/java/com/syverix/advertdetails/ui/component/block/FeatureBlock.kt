/*
 * Renders a card that lists key/value feature pairs and stays collapsed to a limit until expanded.
 * FeatureBlock picks the visible items from the expanded flag it receives and draws each one with
 * FeatureRow. It adds a toggle link only when some items would be hidden. Expansion state is not
 * kept here. The caller owns it, gets the requested value through onShowMoreLess, and must
 * recompose with that value for anything to change.
 */
package com.syverix.advertdetails.ui.component.block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.domain.model.common.FeatureItem
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textPrimary
import com.syverix.palette.textPrimaryLink
import com.syverix.typography.appTypography
import com.syverix.typography.bold
import com.aldenex.Dimens

@Composable
internal fun FeatureBlock(
    features: AdvertDetailBlock.Features,
    expanded: Boolean,
    onShowMoreLess: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // take returns the whole list when the limit is at least its size. For example, 8 items with a
    // limit of 5 show the first 5 while collapsed.
    val items = if (expanded) features.items else features.items.take(features.collapsedLimit)
    // The toggle needs hidden items. With 5 items and a limit of 5, nothing is cut, so no link is
    // shown.
    val canToggle = features.items.size > features.collapsedLimit

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.backgroundPrimary,
                shape = RoundedCornerShape(Dimens.size4x)
            )
            .padding(Dimens.size4x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.size2x),
            horizontalAlignment = Alignment.Start
        ) {
            items.forEach { item ->
                FeatureRow(item = item)
            }
        }

        if (canToggle) {
            // Vertical padding on an empty spacer adds size2x both above and below it, giving a
            // total gap of twice size2x.
            Spacer(modifier = Modifier.padding(vertical = Dimens.size2x))
            // The click sends the negated flag: while collapsed it asks to expand, and while
            // expanded it asks to collapse.
            Text(
                text = if (expanded) "Show less" else "Show more",
                style = MaterialTheme.appTypography.body1,
                color = MaterialTheme.colorScheme.textPrimaryLink,
                modifier = Modifier.clickable { onShowMoreLess(!expanded) }
            )
        }
    }
}

@Composable
private fun FeatureRow(
    item: FeatureItem,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Key and value each take weight 1f, so they split the width left after the spacer equally
        // and wrap long text within their own half.
        Text(
            text = item.key,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.appTypography.body1,
        )
        Spacer(modifier = Modifier.width(Dimens.size3x))
        Text(
            text = item.value,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.appTypography.body1.bold,
        )
    }
}
