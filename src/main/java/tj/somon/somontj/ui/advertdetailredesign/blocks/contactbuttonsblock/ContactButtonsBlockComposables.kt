/*
 * Builds a composable lambda that stacks seven ContactButtonsBlock calls in a Column, each wrapped
 * in a top-start Box, so that design scenarios and channel lists can be compared side by side.
 * Every call gets a scenario, an AdvertSellerBlockState with positional arguments 0 and "" plus a
 * list of ContactChannelState, and a remembered empty event handler, so any event the block emits
 * is dropped. The only state shared between calls is the `data` value read by three of them. The
 * blocks appear in declaration order: one NEW_DESIGN, then three NEW_DESIGN_VARIANT_B, then three
 * NEW_DESIGN_VARIANT_C.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks.contactbuttonsblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignEvent
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRemoteConfigType
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertSellerBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelType

// Preview content showing the contact buttons for each design variant and channel set
internal val ContactButtonsBlockPrecreatedCompose: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            // Shared by the NEW_DESIGN, VARIANT_B and VARIANT_C full-channel boxes
            val data = AdvertSellerBlockState(
                0,
                "",
                contactChannels = listOf(
                    ContactChannelState(ContactChannelType.CALL, "Позвонить"),
                    ContactChannelState(ContactChannelType.CHAT, "Чат"),
                    ContactChannelState(ContactChannelType.WHATSAPP, "Вотсап")
                ),
            )

                // This is the only block using the NEW_DESIGN scenario, and it gets all three
                // channels: CALL, CHAT and WHATSAPP.
                Box(contentAlignment = Alignment.TopStart) {
                    // remember keeps one empty lambda per call site across recompositions, so the
                    // onEvent reference stays the same between frames.
                    ContactButtonsBlock(
                        scenario = AdvertDetailRemoteConfigType.NEW_DESIGN,
                        state = data,
                        onEvent = remember<(AdvertDetailRedesignEvent) -> Unit> { {} }
                    )
                }

                // Variant B first receives the full three-channel list, which is the baseline for
                // the two single-channel B cases below.
                Box(contentAlignment = Alignment.TopStart) {
                    ContactButtonsBlock(
                        scenario = AdvertDetailRemoteConfigType.NEW_DESIGN_VARIANT_B,
                        state = data,
                        onEvent = remember<(AdvertDetailRedesignEvent) -> Unit> { {} }
                    )
                }

                // Variant B with a one-element list that holds only CALL, so the block is
                // exercised with a single channel.
                Box(contentAlignment = Alignment.TopStart) {
                    ContactButtonsBlock(
                        scenario = AdvertDetailRemoteConfigType.NEW_DESIGN_VARIANT_B,
                        state = AdvertSellerBlockState(
                            0,
                            "",
                            contactChannels = listOf(
                                ContactChannelState(ContactChannelType.CALL, "Позвонить")
                            ),
                        ),
                        onEvent = remember<(AdvertDetailRedesignEvent) -> Unit> { {} }
                    )
                }

                // Variant B with only WHATSAPP. Together with the CALL-only case above, each lone
                // channel type is shown under this scenario.
                Box(contentAlignment = Alignment.TopStart) {
                    ContactButtonsBlock(
                        scenario = AdvertDetailRemoteConfigType.NEW_DESIGN_VARIANT_B,
                        state = AdvertSellerBlockState(
                            0,
                            "",
                            contactChannels = listOf(
                                ContactChannelState(ContactChannelType.WHATSAPP, "Вотсап")
                            ),
                        ),
                        onEvent = remember<(AdvertDetailRedesignEvent) -> Unit> { {} }
                    )
                }

                // Variant C reuses the shared three-channel `data`, so its output can be compared
                // with the NEW_DESIGN and variant B blocks given identical input.
                Box(contentAlignment = Alignment.TopStart) {
                    ContactButtonsBlock(
                        scenario = AdvertDetailRemoteConfigType.NEW_DESIGN_VARIANT_C,
                        state = data,
                        onEvent = remember<(AdvertDetailRedesignEvent) -> Unit> { {} }
                    )
                }

                // Variant C with two channels, CALL and WHATSAPP but no CHAT, covering the count
                // between the full list and a single channel.
                Box(contentAlignment = Alignment.TopStart) {
                    ContactButtonsBlock(
                        scenario = AdvertDetailRemoteConfigType.NEW_DESIGN_VARIANT_C,
                        state = AdvertSellerBlockState(
                            0,
                            "",
                            contactChannels = listOf(
                                ContactChannelState(ContactChannelType.CALL, "Позвонить"),
                                ContactChannelState(ContactChannelType.WHATSAPP, "Вотсап")
                            ),
                        ),
                        onEvent = remember<(AdvertDetailRedesignEvent) -> Unit> { {} }
                    )
                }

                // Variant C with only WHATSAPP, matching the last variant B case, so both variants
                // are shown with the same single-channel input.
                Box(contentAlignment = Alignment.TopStart) {
                    ContactButtonsBlock(
                        scenario = AdvertDetailRemoteConfigType.NEW_DESIGN_VARIANT_C,
                        state = AdvertSellerBlockState(
                            0,
                            "",
                            contactChannels = listOf(
                                ContactChannelState(ContactChannelType.WHATSAPP, "Вотсап")
                            ),
                        ),
                        onEvent = remember<(AdvertDetailRedesignEvent) -> Unit> { {} }
                    )
                }
    }
}
