/*
 * Provides the drag handle for the contact-seller bottom sheet and a sample of the sheet's
 * content, each as a val created once and reused. The handle is a rounded bar coloured from the
 * theme's surfacePrimary. The sample wraps ContactSellerBottomSheetContent in a full-width Column
 * painted with backgroundPrimary, and it feeds that content four contact channels together with a
 * remembered no-op handler that receives a ContactChannelType.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.surfacePrimary
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelType

/**
 * Shared composable lambdas for ContactSellerBottomSheet: drag handle and preview.
 */
internal typealias `ComposableSingletons$ContactSellerBottomSheetKt` = ContactSellerBottomSheetComposableLambdas

internal object ContactSellerBottomSheetComposableLambdas {
    /**
     * Modifier order matters here. Padding comes first, so the 8dp gap lies outside the bar: a
     * 50×6dp bar inside a 66×22dp footprint. Clip comes before background, so the fill is cut to
     * RoundedCornerShape(50). That 50 is a percentage, which gives a 3dp radius on the 6dp height,
     * so both ends are fully round. With background placed before clip, the fill would keep square
     * corners.
     */
    internal val `lambda$1089413896`: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .padding(8.dp)
                    .width(50.dp)
                    .height(6.dp)
                    .clip(RoundedCornerShape(50))
                    .background(
                        MaterialTheme.colorScheme.surfacePrimary,
                    ),
        )
    }

    private val `lambda$252779533`: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
        ) {
            ContactSellerBottomSheetContent(
                listOf(
                    ContactChannelState(ContactChannelType.CALL, "Call"),
                    ContactChannelState(ContactChannelType.CHAT, "Start chat"),
                    ContactChannelState(ContactChannelType.EMAIL, "Send e-mail"),
                    ContactChannelState(ContactChannelType.WHATSAPP, "Whatsapp"),
                ),
                remember { { _: ContactChannelType -> } },
            )
        }
    }
}
