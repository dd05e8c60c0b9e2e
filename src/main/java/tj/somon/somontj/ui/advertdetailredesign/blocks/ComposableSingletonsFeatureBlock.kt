/*
 * Renders FeatureBlock twice with label/value pairs, a boolean and the number 6, passing a
 * remembered no-op lambda that takes a Boolean. The first sample has exactly 6 items with the flag
 * false. The second has 10 items with the flag true, so it is the only sample whose list is longer
 * than the number passed.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.FeatureBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.FeatureItemState

/**
 * Preview lambdas for FeatureBlock.
 */
internal object `ComposableSingletons$FeatureBlockKt` {
    /**
     * Six items against a 6 means the list length equals the number, which is the boundary case.
     * The second sample's 10 items exceed it by 4.
     */
    private val `lambda$348413193`: @Composable () -> Unit = {
        FeatureBlock(
            FeatureBlockState(
                listOf(
                    FeatureItemState("Year", "2015"),
                    FeatureItemState("Doors", "4-5 doors"),
                    FeatureItemState("Drive", "Rear (RWD)"),
                    FeatureItemState("Gearbox", "Automatic"),
                    FeatureItemState("Mileage (in km)", "65 105 km"),
                    FeatureItemState("Fuel type", "Petrol"),
                ),
                false,
                6,
            ),
            remember { { _: Boolean -> } },
        )
    }

    /**
     * Preview with all features shown.
     */
    private val `lambda$_2017801008`: @Composable () -> Unit = {
        FeatureBlock(
            FeatureBlockState(
                listOf(
                    FeatureItemState("Year", "2015"),
                    FeatureItemState("Doors", "4-5 doors"),
                    FeatureItemState("Drive", "Rear (RWD)"),
                    FeatureItemState("Gearbox", "Automatic"),
                    FeatureItemState("Mileage (in km)", "65 105 km"),
                    FeatureItemState("Fuel type", "Petrol"),
                    FeatureItemState("Engine", "2.0L Turbo"),
                    FeatureItemState("Color", "Black"),
                    FeatureItemState("Condition", "Excellent"),
                    FeatureItemState("Reference Number", "REF-123456"),
                ),
                true,
                6,
            ),
            remember { { _: Boolean -> } },
        )
    }
}
