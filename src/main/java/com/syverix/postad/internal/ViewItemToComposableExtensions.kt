/*
 * Extension composables that render each server-driven item model with its matching UI component
 * and send user input back through caller-supplied callbacks. Each one reads the item's current
 * fields, passes them to a widget, and wraps the widget's callbacks so they report the item's key,
 * step info or dialog info rather than changing any state here. The screen is redrawn only when
 * the caller updates the items. Private helpers convert contact options and price attributes
 * between the domain types and the widget types, and most inputs share the same horizontal and
 * vertical padding.
 */
package com.syverix.postad.internal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.bdui.items.domain.DialogInfo
import com.syverix.bdui.items.domain.Option
import com.syverix.bdui.items.domain.PriceAttribute
import com.syverix.bdui.items.domain.StepInfo
import com.syverix.bdui.items.domain.formatters.InputFormatter
import com.syverix.bdui.items.domain.howtocontact.ItemContactOption
import com.syverix.bdui.items.domain.howtocontact.ItemHowToContact
import com.syverix.bdui.items.domain.items.ItemCheckbox
import com.syverix.bdui.items.domain.items.ItemHelpText
import com.syverix.bdui.items.domain.items.ItemMediaGallery
import com.syverix.bdui.items.domain.items.ItemNumberInput
import com.syverix.bdui.items.domain.items.ItemPicker
import com.syverix.bdui.items.domain.items.ItemPriceWithCurrency
import com.syverix.bdui.items.domain.items.ItemRadio
import com.syverix.bdui.items.domain.items.ItemTextArea
import com.syverix.bdui.items.domain.items.ItemTextInput
import com.syverix.bdui.items.domain.items.ItemToggle
import com.syverix.bdui.items.domain.items.ItemVideoWidget
import com.syverix.storybook.common.InputType
import com.syverix.storybook.components.DescriptionItem
import com.syverix.storybook.components.listitems.ListItemCheckbox
import com.syverix.storybook.components.listitems.ListItemPicker
import com.syverix.storybook.components.listitems.ListItemRadioButton
import com.syverix.storybook.components.listitems.ListItemToggle
import com.syverix.storybook.components.textfields.AppNumberTextField
import com.syverix.storybook.components.textfields.AppTextField
import com.syverix.storybook.components.textfields.DefaultPrefix
import com.syverix.storybook.components.textfields.DefaultSuffix
import com.syverix.storybook.components.textfields.TextArea
import com.syverix.storybook.components.textfields.TextAreaValueFormatter
import com.syverix.storybook.organisms.PhotoGalleryWidget
import com.syverix.storybook.organisms.PriceAttributeKey
import com.syverix.storybook.organisms.PriceInputWidget
import com.syverix.storybook.organisms.PriceWidgetAttribute
import com.syverix.storybook.organisms.UploadVideoWidget
import com.syverix.storybook.organisms.UploadVideoWidgetState
import com.syverix.storybook.organisms.howcontact.ContactOption
import com.syverix.storybook.organisms.howcontact.HowContactWidget
import com.aldenex.Dimens

@Composable
fun ItemPriceWithCurrency.ToComposable(
    onCurrencyChangeAction: (String, DialogInfo) -> Unit,
    onAttributeChangeAction: (PriceAttributeKey, Boolean) -> Unit,
    onValueChangeAction: (String, String) -> Unit,
) {
    // Attributes whose key is not recognised become null in toWidgetAttribute and are dropped
    // here, so the widget never sees them.
    val attributes = attributes.mapNotNull { it.toWidgetAttribute() }
    val freeAttribute = attributes.firstOrNull { it.key.isFree() }
    // This is false when there is no free attribute or when its value is false or null.
    val freeChecked = freeAttribute?.value == true
    // For example, with [free=true, other=false], only the free attribute is shown and price input
    // is disabled. With free=false, both attributes are shown and input stays enabled.
    val displayedAttributes = when (freeChecked) {
        true -> attributes.filter { it.key.isFree() }
        false -> attributes
    }
    // currencyName is null when no dialog option's id equals currencyId. The widget's second
    // currency argument is ignored, and the item's own dialogInfo is forwarded instead.
    PriceInputWidget(
        modifier = Modifier.padding(vertical = 6.dp),
        attributes = displayedAttributes,
        enabledPriceInput = !freeChecked,
        value = value,
        currencyName = dialogInfo.payload.options.firstOrNull { it.id == currencyId }?.label,
        currencyCode = currencyId,
        title = placeholder,
        prefix = formatter.prefix,
        error = error,
        keyEvent = InputType.getType(formatter.keyboard).toKeyboardType(),
        onCurrencyChange = { newValue, _ ->
            onCurrencyChangeAction(newValue, dialogInfo)
        },
        onAttributeChecked = { key, checked ->
            onAttributeChangeAction(key, checked)
        },
        onValueChange = { value ->
            onValueChangeAction(key, value)
        },
        focusedByDefault = isFocusedByDefault,
    )
}

@Composable
fun ItemToggle.ToComposable(
    onValueChangeAction: (String, Boolean) -> Unit,
) {
    // The checked state always comes from the item's value, so a tap only shows up once the caller
    // stores the new value and the toggle redraws.
    ListItemToggle(
        title = name,
        checked = value,
        onCheckedChange = { checked ->
            onValueChangeAction(key, checked)
        }
    )
}

@Composable
fun ItemCheckbox.ToComposable(
    onValueChangeAction: (String, Boolean) -> Unit,
) {
    ListItemCheckbox(
        title = name,
        isChecked = value,
        onCheckedChangeAction = { value ->
            onValueChangeAction(key, value)
        }
    )
}

@Composable
fun ItemRadio.ToComposable(
    onValueChangeAction: (String, String) -> Unit,
) {
    // A radio counts as selected when the stored value equals its own key. Clicking reports the
    // key as both key and value, so the clicked radio becomes the selected one.
    val isSelected = value == key
    ListItemRadioButton(
        title = name,
        isSelected = isSelected,
        onClick = {
            onValueChangeAction(key, key)
        }
    )
}

@Composable
fun ItemHelpText.ToComposable() {
    DescriptionItem(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.size4x,
                vertical = 6.dp
            )
    )
}

@Composable
fun ItemPicker.ToComposable(
    onValueChangeAction: (String, String) -> Unit,
) {
    // A click reports the key as both key and value, in the same way as the radio item.
    ListItemPicker(
        title = name,
        description = description,
        imageUrl = iconUrl,
        showIcon = hasIcon,
        showChevronIcon = hasNextAction,
        onClickAction = {
            onValueChangeAction(key, key)
        },
    )
}

@Composable
fun ItemMediaGallery.ToComposable(
    onClickAction: (StepInfo) -> Unit,
) {
    // The gallery has a fixed height of 106dp. The two reorder positions are thrown away, and add,
    // reorder and remove all give the caller the same stepInfo.
    PhotoGalleryWidget(
        addPhotoTitle = addPhotoTitle,
        mainPhotoTitle = mainPhotoTitle,
        userImages = images,
        onPickAddPhoto = { onClickAction(stepInfo) },
        maxVisiblePhotosCounter = maxVisiblePhotosCounter,
        showAddPhotoTile = showAddPhotoTile,
        // Every gallery interaction opens the media step
        onPickChangeImagePlace = { _, _ ->
            onClickAction(stepInfo)
        },
        onRemovePhotoClick = {
            onClickAction(stepInfo)
        },
        modifier = Modifier.height(106.dp)
    )
}

@Composable
fun ItemNumberInput.ToComposable(
    onValueChangeAction: (String, String) -> Unit,
) {
    // A null placeholder becomes an empty string. The error flag is set only when the error is
    // neither null nor empty, and negative numbers are always allowed.
    AppNumberTextField(
        value = value,
        onValueChange = { value ->
            onValueChangeAction(key, value)
        },
        thousandSeparator = formatter.thousandSeparator,
        placeholder = placeholder ?: "",
        isError = !error.isNullOrEmpty(),
        errorMessage = error,
        keyboardType = InputType.getType(formatter.keyboard).toKeyboardType(),
        autoFocus = isFocusedByDefault,
        allowNegative = true,
        leadingIcon = formatter.prefix?.let {
            {
                DefaultPrefix(it)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.size4x,
                vertical = 6.dp
            )
    )
}

@Composable
fun ItemTextArea.ToComposable(
    onClickAction: (ItemTextArea) -> Unit,
) {
    // The text area does not edit text in place. A click hands the whole item to the caller, and
    // the selected values are shown by their labels only.
    TextArea(
        hint = placeholder,
        value = value,
        values = values.map { it.label },
        formatter = dialog?.payload?.formatter?.toTextAreaFormatter(),
        hasNextAction = hasNextAction,
        isEnabled = isEnable,
        error = error,
        onClick = {
            onClickAction(this)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.size4x,
                vertical = 6.dp
            )
    )
}

/**
 * Arguments are passed by position in the order thousandSeparator, suffix, prefix, so this order
 * must match TextAreaValueFormatter's constructor parameters.
 */
private fun InputFormatter.toTextAreaFormatter() = TextAreaValueFormatter(
    thousandSeparator,
    suffix,
    prefix
)

@Composable
fun ItemTextInput.ToComposable(
    onValueChangeAction: (String, String) -> Unit,
) {
    // A null value is shown as empty text. Prefix and suffix each add a leading or trailing slot
    // only when they are non-null.
    AppTextField(
        value = value ?: "",
        onValueChange = { value ->
            onValueChangeAction(key, value)
        },
        placeholder = placeholder,
        minLines = formatter.minLines,
        maxLines = formatter.maxLines,
        isError = !error.isNullOrEmpty(),
        errorMessage = error,
        keyboardType = InputType.getType(formatter.keyboard).toKeyboardType(),
        leadingIcon = formatter.prefix?.let {
            {
                DefaultPrefix(it)
            }
        },
        trailingIcon = formatter.suffix?.let {
            {
                DefaultSuffix(it)
            }
        },
        autoFocus = isFocusedByDefault,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.size4x,
                vertical = 6.dp
            )
    )
}

@Composable
fun ItemHowToContact.ToComposable(
    onContactOptionsClick: ((ItemContactOption, List<Option>) -> Unit)? = null,
    onOptionChangeAction: (ItemContactOption, Boolean) -> Unit,
) {
    // Widget options are rebuilt from contactOptions every time this redraws, so their selected
    // and enabled flags follow the item model.
    HowContactWidget(
        label = label,
        options = contactOptions.map { it.toContactOption() },
        onContactOptionsClick = { type ->
            contactOptions.find { it.contactType == type }?.let { contactOption ->
                onContactOptionsClick?.invoke(contactOption, contactOption.options)
            }
        },
        onOptionChangeAction = { option, enable ->
            onOptionChangeAction(option.toItemContactOption(), enable)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.size4x)
    )
}

/**
 * Copies field by field into the widget's option type. toItemContactOption copies the same eight
 * fields back.
 */
private fun ItemContactOption.toContactOption() = ContactOption(
    contactType = contactType,
    title = title,
    description = description,
    value = value,
    valueKey = valueKey,
    isRequiresInput = isRequiresInput,
    isSelected = isSelected,
    isEnabled = isEnabled
)

private fun ContactOption.toItemContactOption() = ItemContactOption(
    contactType = contactType,
    title = title,
    description = description,
    valueKey = valueKey,
    isSelected = isSelected,
    isEnabled = isEnabled,
    value = value,
    isRequiresInput = isRequiresInput
)

fun PriceAttribute.toWidgetAttribute(): PriceWidgetAttribute? {
    // The raw key string is resolved to a PriceAttributeKey, while the name and value are copied
    // unchanged.
    val key = PriceAttributeKey.getKey(key)
    // Unknown attribute keys are skipped
    if (key.isUnknown) return null
    return PriceWidgetAttribute(key, name, value)
}

@Composable
fun ItemVideoWidget.ToComposable(
    onUploadClick: (() -> Unit)? = null,
    onPreviewClick: ((String) -> Unit)? = null,
    onRetryClick: (() -> Unit)? = null,
    onRemoveClick: (() -> Unit)? = null,
) {
    // Loading takes priority over an existing value. With isLoading true and a value set, the
    // state is LOADING; with isLoading false and a non-null value, it is PREVIEW; otherwise it is
    // EMPTY.
    val uiState = when {
        isLoading -> UploadVideoWidgetState.LOADING
        value != null -> UploadVideoWidgetState.PREVIEW
        else -> UploadVideoWidgetState.EMPTY
    }
    // The preview image comes from payload.previewUrl, which is null when payload is null. Labels
    // are taken from info.
    UploadVideoWidget(
        state = uiState,
        previewPayload = payload?.previewUrl,
        errorMessage = error,
        onUploadClick = onUploadClick,
        onTogglePlayback = {
            onPreviewClick?.invoke(payload?.videoUrl.orEmpty())
        },
        onRetryClick = onRetryClick,
        onRemoveClick = onRemoveClick,
        title = info.title,
        subtitle = info.description,
        addLabel = info.addVideoLabel,
        uploadingLabel = info.uploadingVideoLabel,
        modifier = Modifier.padding(horizontal = Dimens.size4x, vertical = Dimens.size3x),
    )
}
