/*
 * Renders AdvertReviewsBlock once with a fixed rating of 4.5, a count of 43 and a label, and
 * passes a remembered no-argument click lambda that does nothing.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertReviewsBlockState

/**
 * Preview lambda for AdvertReviewsBlock.
 */
internal object `ComposableSingletons$AdvertReviewsBlockKt` {
    private val `lambda$_1178072341`: @Composable () -> Unit = {
        AdvertReviewsBlock(
            AdvertReviewsBlockState(
                4.5,
                43,
                "reviews",
            ),
            remember { {} },
        )
    }
}
