/*
 * Renders CategoryBlock once with a three-string CategoryState whose last string is empty, plus a
 * remembered no-op lambda that takes a String and drops it.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.CategoryState

/**
 * Preview lambda for CategoryBlock.
 */
internal object `ComposableSingletons$CategoryBlockKt` {
    private val `lambda$_1982120791`: @Composable () -> Unit = {
        CategoryBlock(
            CategoryState(
                "Category",
                "Samsung — Galaxy S23, Galaxy S23 Plus, Galaxy S23 Ultra",
                "",
            ),
            remember { { _: String -> } },
        )
    }
}
