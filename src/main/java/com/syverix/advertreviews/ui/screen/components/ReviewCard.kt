/*
 * Shows one review as a top-to-bottom card built only from the given Review, with no state of its
 * own. A header row puts the author and date at opposite ends. Below it comes either a star rating
 * beside the deal label or the label alone, then optional wrapping tag chips, then an optional
 * comment. The caller's modifier is applied only to the outer column.
 */
package com.syverix.advertreviews.ui.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.syverix.advertreviews.domain.model.Review
import com.syverix.palette.getBackgroundSecondary
import com.syverix.palette.getTextPrimary
import com.syverix.palette.getTextSecondary
import com.syverix.typography.appTypography
import com.syverix.typography.bold
import com.aldenex.Dimens

/**
 * The opt-in is needed because FlowRow is an experimental layout API.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun ReviewCard(
	review: Review,
	modifier: Modifier = Modifier
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Filling the width lets SpaceBetween push the date to the right edge; without it the row
		// would hug its content and both texts would sit together.
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically
		) {
			Text(
				text = review.authorName,
				style = MaterialTheme.appTypography.body1.bold,
				color = MaterialTheme.colorScheme.getTextPrimary()
			)

			Text(
				text = review.dateLabel,
				style = MaterialTheme.appTypography.captionL,
				color = MaterialTheme.colorScheme.getTextSecondary()
			)
		}

		Spacer(Modifier.height(6.dp))

		// The rating is copied to a local so the null check below can smart-cast it, which a
		// property read cannot always do.
		val rating = review.rating
		// Stars appear only when both conditions hold, so a deal with a null rating shows just the
		// label.
		if (review.dealOccurred && rating != null) {
			Row(
				horizontalArrangement = Arrangement.spacedBy(Dimens.size1x),
				verticalAlignment = Alignment.CenterVertically
			) {
				RatingStars(rating.toFloat(), Modifier, 16)

				Text(
					text = review.dealLabel,
					style = MaterialTheme.appTypography.body1,
					color = MaterialTheme.colorScheme.getTextSecondary()
				)
			}
		} else {
			Text(
				text = review.dealLabel,
				style = MaterialTheme.appTypography.body1,
				color = MaterialTheme.colorScheme.getTextSecondary()
			)
		}

		if (review.tags.isNotEmpty()) {
			// The spacer sits inside the tag check, so a review with no tags leaves no gap.
			Spacer(Modifier.height(Dimens.size2x))

			FlowRow(
				horizontalArrangement = Arrangement.spacedBy(Dimens.size1x),
				verticalArrangement = Arrangement.spacedBy(Dimens.size1x)
			) {
				review.tags.forEach { tag ->
					Text(
						text = tag,
						style = MaterialTheme.appTypography.caption,
						color = MaterialTheme.colorScheme.getTextPrimary(),
						modifier = Modifier
							.background(
								color = MaterialTheme.colorScheme.getBackgroundSecondary(),
								shape = RoundedCornerShape(Dimens.size1x)
							)
							.padding(horizontal = Dimens.size1x, vertical = 2.dp)
					)
				}
			}
		}

		val comment = review.comment
		// A non-null but empty comment still adds the spacer and an empty text.
		if (comment != null) {
			Spacer(Modifier.height(Dimens.size2x))
			Text(
				text = comment,
				style = MaterialTheme.appTypography.body1,
				color = MaterialTheme.colorScheme.getTextPrimary()
			)
		}
	}
}
