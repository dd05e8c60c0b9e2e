/*
 * Draws the credit offer as a full-width primary button with a monthly payment subtitle. The
 * button colour depends on the lender type. A tap sends OnCreditClick; the view model then takes
 * the url from the loaded credit block. The caller passes isLoading, which shows progress on the
 * button.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.buttonPrimary
import com.syverix.palette.zeelmeButtonBackground
import com.syverix.storybook.components.buttons.PrimaryButton
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignEvent
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.CreditButtonState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.CreditType

/** The credit offer button in the lender's colour; it shows progress while the offer loads. */
@Composable
fun CreditButtonBlock(
    state: CreditButtonState,
    isLoading: Boolean,
    onEvent: (AdvertDetailRedesignEvent) -> Unit,
) {
    // background comes before padding, so the padding area is painted in the page colour around
    // the button.
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .padding(16.dp),
        text = state.text,
        subtitle = state.monthlyText,
        isLoading = isLoading,
        color = when (state.type) {
            // This when has no else branch, so every CreditType value needs its own colour here.
            CreditType.ZEELME -> MaterialTheme.colorScheme.zeelmeButtonBackground
            // This lender uses the standard primary button colour.
            CreditType.ALIF -> MaterialTheme.colorScheme.buttonPrimary
        },
        onClickAction = { onEvent(AdvertDetailRedesignEvent.OnCreditClick) },
    )
}
