/*
 * Renders the home screen's category tiles in a three-column grid, plus a shimmer grid shown while
 * loading. RubricBlockCompose passes each category and its grid index to RubricItem, which shows
 * an icon above a name and reports taps through the shared callback. clipShape turns the index
 * into corner radii. The loading grid reuses the 1.41 tile ratio and spacing, so the placeholders
 * take the same layout as the real tiles.
 */
package tj.somon.somontj.ui.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.google.common.collect.ImmutableList
import com.syverix.palette.getBackgroundSecondary
import com.syverix.palette.getBackgroundTertiary
import com.syverix.typography.LineHeight
import com.syverix.typography.TextSize
import com.syverix.typography.getAppTypography
import com.aldenex.Dimens
import com.aldenex.compose.Grid
import com.aldenex.compose.ShimmerEffect
import tj.somon.somontj.presentation.categoies.LiteCategory

@Composable
fun RubricItem(
    category: LiteCategory,
    clickListener: (LiteCategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same interaction source survives recomposition and the ripple keeps its
    // pressed state.
    val interactionSource = remember { MutableInteractionSource() }

    // The caller's modifier is applied first, so a clip passed from RubricBlockCompose also clips
    // the background and the ripple. Clickable comes before padding, so the padded edge can be
    // tapped too. With ratio 1.41, a tile 141 dp wide is 100 dp tall.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 1.41f)
            .background(color = getBackgroundSecondary(MaterialTheme.colorScheme))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = { clickListener.invoke(category) },
            )
            .padding(
                start = Dimens.size2x,
                top = Dimens.size3x,
                end = Dimens.size2x,
                bottom = Dimens.size1x,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A local image resource takes priority over the URL. If both are absent, the model is an
        // empty string, while the icon slot keeps its fixed 32 dp size.
        AsyncImage(
            model = category.imageRes ?: category.imageUrl.orEmpty(),
            modifier = Modifier
                .height(32.dp)
                .width(32.dp),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
        // weight(1f) gives the name all the height left under the icon, and wrapContentHeight
        // centres its lines (at most two) within that space.
        Text(
            text = category.name.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .wrapContentHeight(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.getAppTypography().h4.copy(
                fontSize = TextSize.XS.value,
                lineHeight = LineHeight.XXS.value,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
fun RubricBlockCompose(
    modifier: Modifier,
    rubrics: ImmutableList<LiteCategory>,
    clickListener: (LiteCategory) -> Unit,
) {
    // The same cell index selects both the category and its corner shape, and size1x spacing
    // separates the tiles in both directions.
    Grid(
        columns = 3,
        itemCount = rubrics.size,
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = Dimens.size1x),
        horizontalArrangement = Arrangement.spacedBy(space = Dimens.size1x),
    ) { index ->

        RubricItem(
            category = rubrics[index],
            clickListener = clickListener,
            modifier = Modifier.clip(clipShape(index)),
        )
    }
}

// Outer corners of the 3-column grid get the larger radius
fun clipShape(index: Int): RoundedCornerShape {
    // RoundedCornerShape takes topStart, topEnd, bottomEnd and bottomStart in that order. In three
    // columns, indexes 0 and 2 end the first row and 3 and 5 end the second. For example, index 5
    // gets a size2x bottom-right corner, and any other index gets size1x on all corners.
    return when (index) {
        0 -> RoundedCornerShape(Dimens.size2x, Dimens.size1x, Dimens.size1x, Dimens.size1x)
        5 -> RoundedCornerShape(Dimens.size1x, Dimens.size1x, Dimens.size2x, Dimens.size1x)
        2 -> RoundedCornerShape(Dimens.size1x, Dimens.size2x, Dimens.size1x, Dimens.size1x)
        3 -> RoundedCornerShape(Dimens.size1x, Dimens.size1x, Dimens.size1x, Dimens.size2x)
        else -> RoundedCornerShape(Dimens.size1x)
    }
}

@Composable
fun RubricBlockLoading(
    modifier: Modifier,
    count: Int,
) {
    // count sets how many placeholder tiles appear; the cell index is ignored because every
    // placeholder looks the same.
    Grid(
        columns = 3,
        itemCount = count,
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = Dimens.size1x),
        horizontalArrangement = Arrangement.spacedBy(space = Dimens.size1x),
    ) {
        RubricItemLoading()
    }
}

@Composable
fun RubricItemLoading(
    modifier: Modifier = Modifier,
) {
    // Uses the same aspect ratio as RubricItem, so replacing placeholders with real tiles does not
    // shift the layout.
    ShimmerEffect(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 1.41f)
            .background(color = getBackgroundTertiary(MaterialTheme.colorScheme)),
        durationMillis = 1000,
    )
}
