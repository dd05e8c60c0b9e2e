/*
 * Keeps an image error slot for AdvertSellerBlock and two sample seller blocks as object-level
 * vals, so each lambda is created once and then reused. The error slot fits Coil's
 * SubcomposeAsyncImage error parameter and draws ImageError. The two samples build the same seller
 * state except for the second contact channel and one extra trailing true. The first constructor
 * call gives 14 arguments and the second gives 15, so the 15th parameter must have a default
 * value. Both samples pass false and a remembered no-op event handler to AdvertSellerBlock.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignEvent
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertSellerBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelType
import tj.somon.somontj.ui.home.compose.ImageError

/**
 * Shared composable lambdas for AdvertSellerBlock: image error slot and previews.
 */
internal typealias `ComposableSingletons$AdvertSellerBlockKt` = AdvertSellerBlockComposableLambdas

/**
 * Members are plain vals, initialized on first access to the object. The ComposableSingletons
 * typealias above points at this object, so both names reach the same instances.
 */
internal object AdvertSellerBlockComposableLambdas {
    /**
     * Error slot: the received Error state is ignored, so every load failure shows the same
     * ImageError whatever its cause.
     */
    internal val `lambda$_260799415`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        ImageError()
    }

    /**
     * Preview of the seller block with call and WhatsApp channels.
     */
    private val `lambda$_1720512674`: @Composable () -> Unit = {
        val contactChannels =
            listOf(
                ContactChannelState(
                    ContactChannelType.CALL,
                    "Call",
                ),
                ContactChannelState(
                    ContactChannelType.WHATSAPP,
                    "WhatsApp",
                ),
            )
        val sellerState =
            AdvertSellerBlockState(
                0,
                "Demo Realty Agency Ltd Demo Realty Agency Ltd",
                true,
                false,
                true,
                "Posting since February 2017",
                "76 active ads",
                "",
                null,
                emptyList(),
                "№ 5845239",
                contactChannels,
                true,
                "Отправить жалобу",
            )
        AdvertSellerBlock(sellerState, false, remember { { _: AdvertDetailRedesignEvent -> } })
    }

    /**
     * Preview of the seller block with call and CV channels.
     */
    private val `lambda$669293541`: @Composable () -> Unit = {
        val contactChannels =
            listOf(
                ContactChannelState(
                    ContactChannelType.CALL,
                    "Call",
                ),
                ContactChannelState(
                    ContactChannelType.CV,
                    "CV",
                ),
            )
        val sellerState =
            AdvertSellerBlockState(
                0,
                "Demo Realty Agency Ltd Demo Realty Agency Ltd",
                true,
                false,
                true,
                "Posting since February 2017",
                "76 active ads",
                "",
                null,
                emptyList(),
                "№ 5845239",
                contactChannels,
                true,
                "Отправить жалобу",
                true,
            )
        AdvertSellerBlock(sellerState, false, remember { { _: AdvertDetailRedesignEvent -> } })
    }
}
