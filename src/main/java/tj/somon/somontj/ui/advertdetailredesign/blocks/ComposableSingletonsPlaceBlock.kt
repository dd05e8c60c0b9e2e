/*
 * Renders PlaceBlock once from a two-string PlaceState. PlaceBlock takes no callback here, so
 * nothing needs to be remembered.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.runtime.Composable
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.PlaceState

/**
 * Preview lambda for PlaceBlock.
 */
internal object `ComposableSingletons$PlaceBlockKt` {
    private val `lambda$1499002027`: @Composable () -> Unit = {
        PlaceBlock(
            PlaceState(
                "Город",
                "Boce",
            ),
        )
    }
}
