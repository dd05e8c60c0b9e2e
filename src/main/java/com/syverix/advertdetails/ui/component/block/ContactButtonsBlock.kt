package com.syverix.advertdetails.ui.component.block

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.syverix.advertdetails.domain.model.common.ContactChannel
import com.syverix.advertdetails.domain.model.common.ContactChannelType
import com.syverix.advertdetails.ui.icon.AdvertDetailIcons
import com.syverix.palette.buttonPrimary
import com.syverix.palette.buttonSecondary
import com.syverix.palette.textInverted
import com.syverix.palette.textPrimary
import com.syverix.typography.appTypography
import com.syverix.typography.medium
import com.aldenex.Dimens

/**
 * This is a minimum height for the text buttons and the exact side length of the square "more"
 * button. Keeping one value makes the two line up in a row.
 */
private val ButtonHeight = 56.dp

private val ButtonShape = RoundedCornerShape(Dimens.size3x)

/**
 * Renders contact buttons at the bottom of the advert detail screen.
 *
 * A gradient strip at the top of the block visually separates it from the content
 * behind it. Nothing is shown when [contacts] is empty.
 *
 * **Layouts**:
 * - [primaryOnly] = true — a single button with [contactsButtonText] that calls [onShowContacts].
 * - [experimentVariant] = "variant_b" and a call or chat channel exists — call and chat
 *   buttons side by side, sharing the width.
 * - [experimentVariant] = "variant_c" — a direct chat or call button, plus a "more" button
 *   that calls [onShowContacts] when further contacts exist; with neither chat nor call but
 *   other contacts, a single [contactsButtonText] button.
 * - otherwise — a single [contactsButtonText] button.
 *
 * @param contacts full list of contact channels
 * @param primaryOnly whether to show only the single contacts button
 * @param experimentVariant the A/B experiment variant
 * @param contactsButtonText text of the button that shows all contacts
 * @param onContactClick called with the contact type when a direct contact button is tapped
 * @param onShowContacts called when the contacts button or the "more" button is tapped
 * @param modifier layout modifier for the button block
 */
@Composable
fun BoxScope.ContactButtonsBlock(
    contacts: List<ContactChannel>,
    primaryOnly: Boolean,
    experimentVariant: String,
    contactsButtonText: String,
    onContactClick: (ContactChannelType) -> Unit,
    onShowContacts: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning here means every branch below has at least one channel to work with. So in
    // variant_c, if there is no call or chat channel, hasOtherContacts must be true, and one
    // branch of SingleButtonWithOptionsContactBlock always renders.
    if (contacts.isEmpty()) return

    // Only the first CALL channel is used, and any later duplicates are ignored. The lookup is
    // cached until the contacts list changes by equality.
    val callChannel =
        remember(contacts) { contacts.firstOrNull { it.type == ContactChannelType.CALL } }
    val chatChannel =
        remember(contacts) { contacts.firstOrNull { it.type == ContactChannelType.CHAT } }
    // This is true for any channel whose type is neither CALL nor CHAT. Those channels are
    // reachable only through onShowContacts.
    val hasOtherContacts = remember(contacts) {
        contacts.any {
            it.type != ContactChannelType.CALL && it.type != ContactChannelType.CHAT
        }
    }

    // Only the top corners are rounded. The block background is drawn after the gradient strip and
    // starts Dimens.size3x below the top, so it covers the part of the strip that overlaps it.
    val shape = RoundedCornerShape(topStart = Dimens.size4x, topEnd = Dimens.size4x)

    // Wrapper Box aligned to the bottom of the enclosing BoxScope.
    // Contains two children:
    //   1. Gradient strip on top — visual separation from scroll content behind.
    //   2. The actual button block below the strip.
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth(),
    ) {
        // Gradient strip at the top edge of the block.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(Dimens.size6x)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.3f),
                        ),
                    ),
                    shape = RoundedCornerShape(topStart = Dimens.size2x, topEnd = Dimens.size2x),
                ),
        )

        // The button block itself with background fill for full coverage.
        androidx.compose.foundation.layout.Box(
            modifier = modifier
                .align(Alignment.BottomCenter)
                .padding(top = Dimens.size3x)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background, shape)
                .padding(
                    start = Dimens.size4x,
                    top = Dimens.size4x,
                    end = Dimens.size4x,
                    bottom = Dimens.size6x,
                )
                .navigationBarsPadding(),
        ) {
            // The branches are tested in order, so primaryOnly overrides any experiment variant.
            when {
                // Single button that opens the contacts list
                primaryOnly -> {
                    PrimaryContactButton(
                        text = contactsButtonText,
                        onClick = onShowContacts,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

                // If neither a call nor a chat channel exists, variant_b falls through to the
                // single contacts button in the else branch.
                experimentVariant == "variant_b" && (callChannel != null || chatChannel != null) -> {
                    DoubleButtonsContactsBlock(
                        callChannel = callChannel,
                        chatChannel = chatChannel,
                        onContactClick = onContactClick,
                    )
                }

                experimentVariant == "variant_c" -> {
                        SingleButtonWithOptionsContactBlock(
                            callChannel = callChannel,
                            chatChannel = chatChannel,
                            hasOtherContacts = hasOtherContacts,
                            contactsButtonText = contactsButtonText,
                            onContactClick = onContactClick,
                            onShowContacts = onShowContacts,
                        )
                    }

                else -> {
                    PrimaryContactButton(
                        text = contactsButtonText,
                        onClick = onShowContacts,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

@Composable
private fun MoreButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This shares ButtonShape with the text buttons so the corner radius matches within a row.
    val shape = ButtonShape
    // The clip comes before border and clickable, so the touch ripple stays inside the rounded
    // shape.
    Box(
        modifier = modifier
            .size(ButtonHeight)
            .clip(shape)
            .border(2.dp, MaterialTheme.colorScheme.buttonPrimary, shape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = AdvertDetailIcons.moreVert,
            contentDescription = "More contacts",
            tint = MaterialTheme.colorScheme.buttonPrimary,
        )
    }
}

@Composable
private fun DoubleButtonsContactsBlock(
    callChannel: ContactChannel?,
    chatChannel: ContactChannel?,
    onContactClick: (ContactChannelType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each present button gets weight 1f, so a single button fills the row and two buttons split
    // it evenly.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.size2x),
        verticalAlignment = Alignment.Top,
    ) {
        // The call channel always comes first and uses the primary style. The chat channel uses
        // the secondary style.
        if (callChannel != null) {
            PrimaryContactButton(
                text = callChannel.title,
                onClick = { onContactClick(callChannel.type) },
                modifier = Modifier
                    .weight(1f),
            )
        }
        if (chatChannel != null) {
            SecondaryContactButton(
                text = chatChannel.title,
                onClick = { onContactClick(chatChannel.type) },
                modifier = Modifier
                    .weight(1f),
            )
        }
    }
}

@Composable
private fun SingleButtonWithOptionsContactBlock(
    callChannel: ContactChannel?,
    chatChannel: ContactChannel?,
    hasOtherContacts: Boolean,
    contactsButtonText: String,
    onContactClick: (ContactChannelType) -> Unit,
    onShowContacts: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.size2x),
        verticalAlignment = Alignment.Top,
    ) {
        // Chat takes precedence over call. When both exist, the call channel is reached only
        // through the "more" button, which calls onShowContacts and not onContactClick.
        when {
            // No direct contacts but other contacts exist: single contacts button
            callChannel == null && chatChannel == null && hasOtherContacts -> {
                // Here weight 1f fills the row, since there is no "more" button beside it.
                PrimaryContactButton(
                    text = contactsButtonText,
                    onClick = onShowContacts,
                    modifier = Modifier
                        .weight(1f),
                )
            }

            // Chat channel exists: chat button, plus "more" when call or other contacts exist
            chatChannel != null -> {
                PrimaryContactButton(
                    text = chatChannel.title,
                    onClick = { onContactClick(chatChannel.type) },
                    modifier = Modifier
                        .weight(1f),
                )
                // The "more" button appears only if something besides the chat button is left to
                // show, meaning a call channel or other contacts.
                if (callChannel != null || hasOtherContacts) {
                    MoreButton(onClick = onShowContacts)
                }
            }

            // No chat channel: call button, plus "more" when other contacts exist
            callChannel != null -> {
                PrimaryContactButton(
                    text = callChannel.title,
                    onClick = { onContactClick(callChannel.type) },
                    modifier = Modifier
                        .weight(1f),
                )
                // Here there is no chat channel, so only other contacts can justify a "more"
                // button.
                if (hasOtherContacts) {
                    MoreButton(onClick = onShowContacts)
                }
            }
        }
    }
}

// ── Shared button composables ──────────────────────────────────────────────────

@Composable
private fun PrimaryContactButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = ButtonShape
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(ButtonHeight),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.buttonPrimary,
            contentColor = MaterialTheme.colorScheme.textInverted,
        ),
        contentPadding = PaddingValues(horizontal = Dimens.size4x),
    ) {
        // A single line with ellipsis cuts long channel titles instead of wrapping them, which
        // keeps the button at ButtonHeight.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.appTypography.body1.medium,
        )
    }
}

@Composable
private fun SecondaryContactButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = ButtonShape

    Button(
        onClick = onClick,
        modifier = modifier.heightIn(ButtonHeight),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.buttonSecondary,
            contentColor = MaterialTheme.colorScheme.textPrimary,
        ),
        contentPadding = PaddingValues(horizontal = Dimens.size4x),
    ) {
        // Same as the primary button: one line with ellipsis keeps the button height fixed.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.appTypography.body1.medium,
        )
    }
}
