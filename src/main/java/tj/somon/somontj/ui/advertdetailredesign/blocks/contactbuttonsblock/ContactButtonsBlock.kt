/*
 * Builds the bottom contact bar for the advert detail screen and picks its buttons from the
 * seller's contact channels and a remote-config design scenario. ContactButtonsBlock takes the
 * first CALL channel, the first CHAT channel and a flag for any other channel type. It then hands
 * these to one of three layouts: a single seller-contacts button, a call/chat pair, or one action
 * button with a menu button. Buttons report clicks only through onEvent, as OnContactClick with
 * the channel type or as ShowContactsSeller(show = true).
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks.contactbuttonsblock

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syverix.palette.buttonPrimary
import com.syverix.palette.greyscale900
import com.syverix.palette.transparent
import com.syverix.pin.R
import com.syverix.storybook.Dimens
import com.syverix.storybook.components.buttons.PrimaryButton
import com.syverix.storybook.components.buttons.SecondaryButton
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignEvent
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRemoteConfigType
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertSellerBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelType

/**
 * Declared on BoxScope so it can pin its outer container to the bottom centre of the caller's Box,
 * which means it must be called inside a Box. The modifier argument goes to the inner panel, not
 * to the outer container.
 */
@Suppress("LongMethod", "CognitiveComplexMethod")
@Composable
fun BoxScope.ContactButtonsBlock(
    scenario: AdvertDetailRemoteConfigType,
    state: AdvertSellerBlockState,
    onEvent: (AdvertDetailRedesignEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Вычисляем каналы контактов один раз
    val callChannel = remember(state.contactChannels) {
        // firstOrNull keeps only the first CALL channel in list order and gives null when there is
        // none. The value is recomputed only when the contactChannels key changes.
        state.contactChannels.firstOrNull { it.type == ContactChannelType.CALL }
    }
    val chatChannel = remember(state.contactChannels) {
        state.contactChannels.firstOrNull { it.type == ContactChannelType.CHAT }
    }
    val hasOtherChannels = remember(state.contactChannels) {
        // True when at least one channel has a type other than CALL or CHAT. Only variant C reads
        // it, to decide whether a menu button or a contacts button is needed.
        state.contactChannels.any { it.type != ContactChannelType.CALL && it.type != ContactChannelType.CHAT }
    }
    
    // With an empty channel list nothing is drawn: no gradient, no panel and no button. Past this
    // line the list holds at least one channel, so when call and chat are both null,
    // hasOtherChannels must be true.
    if (state.contactChannels.isEmpty()) return
    
    // Only the top corners are rounded, so the panel sits square against the bottom edge of the
    // screen.
    val shape = RoundedCornerShape(
        topStart = Dimens.size4x,
        topEnd = Dimens.size4x,
    )
    
    Box(
        modifier = Modifier
            .align(alignment = Alignment.BottomCenter)
            .fillMaxWidth(),
    ) {
        // A shadow strip at the top of the container that fades from transparent to greyscale900
        // at 30% alpha. The panel is drawn after it and starts size3x lower, so only the strip's
        // upper part stays visible above the panel.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .fillMaxWidth()
                .height(Dimens.size6x)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            transparent,
                            greyscale900.copy(alpha = 0.3f),
                        ),
                    ),
                    shape = RoundedCornerShape(
                        topStart = Dimens.size2x,
                        topEnd = Dimens.size2x,
                    ),
                ),
        )
        // Modifier order matters here. The top padding comes before the background and leaves a
        // gap where the gradient shows through. The padding after the background insets the
        // buttons, and navigationBarsPadding adds the system bar inset on top of the size6x bottom
        // padding.
        Box(
            modifier = modifier
                .align(alignment = Alignment.BottomCenter)
                .padding(top = Dimens.size3x)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = shape,
                )
                .padding(
                    start = Dimens.size4x,
                    top = Dimens.size4x,
                    end = Dimens.size4x,
                    bottom = Dimens.size6x,
                )
                .navigationBarsPadding(),
        ) {
            // Branches are checked in order, so job adverts get ContactsButton under any scenario.
            // Variant B with neither call nor chat (only other types) fails its own check and also
            // the variant C check, so it ends in the default button.
            when {
                // 1. Работа - всегда показываем ContactsButton
                state.isJob() -> {
                    ContactsButton(onEvent = onEvent)
                }
                
                // 2. Вариант B - две кнопки: "Позвонить" (primary) и "Написать" (secondary)
                scenario == AdvertDetailRemoteConfigType.NEW_DESIGN_VARIANT_B && (callChannel != null || chatChannel != null) -> {
                    DoubleButtonsContactsBlock(
                        callChannel = callChannel,
                        chatChannel = chatChannel,
                        onEvent = onEvent
                    )
                }
                
                // 3. Вариант C - одна кнопка с действием + кнопка меню (56x56)
                scenario == AdvertDetailRemoteConfigType.NEW_DESIGN_VARIANT_C -> {
                    // Variant C is taken even when call and chat are both null, because the inner
                    // block then shows the seller-contacts button.
                    SingleButtonWithOptionsContactBlock(
                        callChannel = callChannel,
                        chatChannel = chatChannel,
                        hasOtherChannels = hasOtherChannels,
                        onEvent = onEvent
                    )
                }
                
                // 4. По умолчанию показываем ContactsButton
                else -> {
                    ContactsButton(onEvent = onEvent)
                }
            }
        }
    }
}

/**
 * Кнопка меню (три точки) для варианта C.
 * Размер 56x56, скруглённый прямоугольник с бордером.
 */
@Composable
private fun MoreButton(
    onEvent: (AdvertDetailRedesignEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes before clickable, so the touch ripple stays inside the 12dp rounded square that
    // the border outlines.
    Box(
        modifier = modifier
            .size(56.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 2.dp,
                color = MaterialTheme.colorScheme.buttonPrimary,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable {
                // Sends the same event as ContactsButton, so the menu opens the full seller
                // contacts rather than one chosen channel.
                onEvent(AdvertDetailRedesignEvent.ShowContactsSeller(show = true))
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_ad_detail_contact_more),
            contentDescription = "Menu",
            tint = MaterialTheme.colorScheme.buttonPrimary,
        )
    }
}

/**
 * Блок с двумя кнопками для варианта B:
 * - Основной (Primary): "Позвонить"
 * - Вторичная (Secondary): "Написать"
 */
@Composable
private fun DoubleButtonsContactsBlock(
    callChannel: ContactChannelState?,
    chatChannel: ContactChannelState?,
    onEvent: (AdvertDetailRedesignEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each present button has weight 1f, so one button alone fills the row and two buttons split
    // it in half. For example, with only a chat channel the secondary button takes the whole
    // width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.size2x),
        verticalAlignment = Alignment.Top,
    ) {
        // Основной (Primary) - Позвонить
        if (callChannel != null) {
            // The click sends the channel's type, not its title, so the handler decides what to do
            // from the type alone.
            PrimaryButton(
                modifier = Modifier.weight(1f),
                text = callChannel.title,
                onClickAction = {
                    onEvent(AdvertDetailRedesignEvent.OnContactClick(callChannel.type))
                }
            )
        }
        
        // Вторичная (Secondary) - Написать
        if (chatChannel != null) {
            // Placed after the call button, so with both channels present the chat button sits on
            // the right.
            SecondaryButton(
                modifier = Modifier.weight(1f),
                title = chatChannel.title,
                onClick = {
                    onEvent(AdvertDetailRedesignEvent.OnContactClick(chatChannel.type))
                }
            )
        }
    }
}

/**
 * Блок с одной кнопкой действия и кнопкой меню для варианта C:
 * - Если нет доступных вариантов (только "другое"): большая кнопка "Контакты продавца"
 * - Если есть вариант "написать": большая кнопка "Написать" + кнопка меню (56x56) при наличии других вариантов
 * - Иначе, если есть вариант "позвонить": большая кнопка "Позвонить" + кнопка меню (56x56) при наличии других вариантов
 */
@Composable
private fun SingleButtonWithOptionsContactBlock(
    callChannel: ContactChannelState?,
    chatChannel: ContactChannelState?,
    hasOtherChannels: Boolean,
    onEvent: (AdvertDetailRedesignEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.size2x),
        verticalAlignment = Alignment.Top,
    ) {
        when {
            // Если нет доступных вариантов связи (только "другое"), показываем большую кнопку "Контакты продавца"
            callChannel == null && chatChannel == null && hasOtherChannels -> {
                // Given the non-empty list guaranteed earlier, this branch means every channel is
                // of an other type. Because of that, the when always draws something.
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.advertise_contacts),
                    onClickAction = {
                        onEvent(AdvertDetailRedesignEvent.ShowContactsSeller(show = true))
                    }
                )
            }
            
            // Есть вариант "написать" - большая кнопка "Написать"
            chatChannel != null -> {
                // When both exist, chat is preferred over call, and call is then reached through
                // the menu button.
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = chatChannel.title,
                    onClickAction = {
                        onEvent(AdvertDetailRedesignEvent.OnContactClick(chatChannel.type))
                    }
                )
                // Кнопка меню (56x56) если есть другие варианты (в том числе "позвонить")
                if (callChannel != null || hasOtherChannels) {
                    // For example, chat plus call gives a chat button and the menu. Chat alone
                    // gives a single full-width chat button.
                    MoreButton(onEvent = onEvent)
                }
            }
            
            // Есть вариант "позвонить" - большая кнопка "Позвонить"
            callChannel != null -> {
                // Reached only when chat is null and call exists.
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = callChannel.title,
                    onClickAction = {
                        onEvent(AdvertDetailRedesignEvent.OnContactClick(callChannel.type))
                    }
                )
                // Кнопка меню (56x56) если есть другие варианты
                if (hasOtherChannels) {
                    // A call-only seller gets no menu, because the call button already covers
                    // every channel.
                    MoreButton(onEvent = onEvent)
                }
            }
        }
    }
}

/**
 * Стандартная кнопка "Контакты продавца" для вакансий и по умолчанию.
 */
@Composable
private fun ContactsButton(
    onEvent: (AdvertDetailRedesignEvent) -> Unit,
) {
    // Fills the full width and opens the seller contacts list. It is used for job adverts and for
    // every scenario that no other branch handles.
    PrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.advertise_contacts),
        onClickAction = {
            onEvent(AdvertDetailRedesignEvent.ShowContactsSeller(show = true))
        }
    )
}
