/*
 * Renders CreditButtonBlock twice, with states that differ only in credit type and button text.
 * Both samples share the same monthly line, a false second argument and a remembered no-op event
 * handler.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignEvent
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.CreditButtonState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.CreditType

/**
 * Preview lambdas for CreditButtonBlock.
 */
internal object `ComposableSingletons$CreditButtonBlockKt` {
    /**
     * Because monthlyText is identical in both samples, any visual difference between them comes
     * from the CreditType value and the label alone.
     */
    private val `lambda$_1976378881`: @Composable () -> Unit = {
        CreditButtonBlock(
            CreditButtonState(
                type = CreditType.ZEELME,
                text = "Зээл",
                monthlyText = "Кредит от 3 601 c./мес.",
            ),
            false,
            remember { { _: AdvertDetailRedesignEvent -> } },
        )
    }

    /**
     * Preview with the Alif credit type.
     */
    private val `lambda$1008596489`: @Composable () -> Unit = {
        CreditButtonBlock(
            CreditButtonState(
                type = CreditType.ALIF,
                text = "В кредит",
                monthlyText = "Кредит от 3 601 c./мес.",
            ),
            false,
            remember { { _: AdvertDetailRedesignEvent -> } },
        )
    }
}
