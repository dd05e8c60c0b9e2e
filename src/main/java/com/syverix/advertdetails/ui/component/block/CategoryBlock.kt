/*
 * Draws an advert's category as one rounded, tappable card with the title above the description.
 * The caller supplies both the category data and the tap handler, and the card keeps no state of
 * its own.
 */
package com.syverix.advertdetails.ui.component.block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textPrimary
import com.syverix.typography.appTypography
import com.syverix.typography.medium
import com.aldenex.Dimens

@Composable
fun CategoryBlock(
    category: AdvertDetailBlock.Category,
    onCategoryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background and click handler come before the padding, so the rounded fill and the tap
    // area cover the whole card, padding included.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(Dimens.size3x),
                color = MaterialTheme.colorScheme.backgroundPrimary,
            )
            .clickable(onClick = onCategoryClick)
            .padding(Dimens.size4x),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1f gives the text column all the width left in the row, so long text wraps
        // inside the card.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = category.title,
                modifier = Modifier.padding(bottom = Dimens.size1x),
                color = MaterialTheme.colorScheme.textPrimary,
                style = MaterialTheme.appTypography.body1.medium,
            )

            // The description stops at two lines and ends with an ellipsis, which keeps the card's
            // height bounded.
            Text(
                text = category.description,
                color = MaterialTheme.colorScheme.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.appTypography.body1,
            )
        }
    }
}
