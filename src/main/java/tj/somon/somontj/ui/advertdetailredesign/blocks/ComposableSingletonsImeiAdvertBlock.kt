/*
 * Renders ImeiAdvertBlock once with a true flag, a status sentence and a single placeholder
 * feature pair. It also passes two remembered no-op lambdas, one without parameters and one taking
 * a Boolean.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ImeiAdvertBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ImeiFeature

/**
 * Preview lambda for ImeiAdvertBlock.
 */
internal object `ComposableSingletons$ImeiAdvertBlockKt` {
    private val `lambda$_514642199`: @Composable () -> Unit = {
        ImeiAdvertBlock(
            ImeiAdvertBlockState(
                true,
                "Not on the blacklist, unlocked, can be used freely",
                listOf(
                    ImeiFeature("asdasd", "asdasd"),
                ),
            ),
            remember { {} },
            remember { { _: Boolean -> } },
        )
    }
}
