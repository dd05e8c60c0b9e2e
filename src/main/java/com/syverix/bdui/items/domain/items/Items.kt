/*
 * Models the fields of a server-driven form as plain data classes: toggles, checkboxes, radios,
 * help text, pickers, a media gallery, price, number and text inputs, a text area and a video
 * widget. The input-like fields extend ErrorHolderItem, which keeps a server error beside the
 * field's data. The choice fields, help text, picker and gallery do not extend it. InputFormatter
 * and DialogInfo describe how values are typed and which dialog a field opens.
 */
package com.syverix.bdui.items.domain.items

import com.syverix.bdui.common.SupportErrorViewTypeItem
import com.syverix.bdui.items.domain.DialogInfo
import com.syverix.bdui.items.domain.Option
import com.syverix.bdui.items.domain.PriceAttribute
import com.syverix.bdui.items.domain.StepInfo
import com.syverix.bdui.items.domain.formatters.InputFormatter

// The fields of a server-driven form. The ones that show an error take it through setError.

data class ItemToggle(val key: String, val name: String, val value: Boolean)

/**
 * Same shape as ItemToggle; only the type tells the two apart.
 */
data class ItemCheckbox(val key: String, val name: String, val value: Boolean)

/**
 * Unlike the toggle and checkbox, value is a nullable String rather than a Boolean.
 */
data class ItemRadio(val key: String, val name: String, val value: String?)

data class ItemHelpText(val text: String)

data class ItemPicker(
    val key: String,
    val name: String,
    val description: String? = null,
    val iconUrl: String? = null,
    val hasIcon: Boolean = false,
    val hasNextAction: Boolean = true
)

data class ItemMediaGallery(
    val addPhotoTitle: String,
    val mainPhotoTitle: String,
    val images: List<String>,
    val maxVisiblePhotosCounter: Int,
    val showAddPhotoTile: Boolean,
    val stepInfo: StepInfo
)

/**
 * dialogInfo and attributes are required, and formatter defaults to a one-line InputFormatter with
 * no prefix, suffix or separator.
 */
data class ItemPriceWithCurrency(
    val key: String,
    val value: String,
    val placeholder: String?,
    val currencyId: String,
    val dialogInfo: DialogInfo,
    val attributes: List<PriceAttribute>,
    val formatter: InputFormatter = InputFormatter(),
    val isFocusedByDefault: Boolean = false
) : ErrorHolderItem()

data class ItemNumberInput(
    val key: String,
    val value: String,
    val placeholder: String?,
    val formatter: InputFormatter = InputFormatter(),
    val isFocusedByDefault: Boolean = false
) : ErrorHolderItem()

data class ItemTextInput(
    val key: String,
    val value: String?,
    val placeholder: String?,
    val formatter: InputFormatter = InputFormatter(),
    val isFocusedByDefault: Boolean = false
) : ErrorHolderItem()

/**
 * Takes no formatter; it is the only input here with an isEnable flag, which is true by default.
 */
data class ItemTextArea(
    val key: String,
    val value: String?,
    val placeholder: String?,
    val values: List<Option> = emptyList(),
    val dialog: DialogInfo? = null,
    val hasNextAction: Boolean = true,
    val isEnable: Boolean = true
) : ErrorHolderItem()

data class VideoPayload(val previewUrl: String?, val videoUrl: String?)

data class VideoWidgetInfo(
    val title: String?,
    val description: String?,
    val addVideoLabel: String?,
    val uploadingVideoLabel: String?
)

data class ItemVideoWidget(
    val key: String,
    val value: String?,
    val payload: VideoPayload?,
    val info: VideoWidgetInfo,
    val isLoading: Boolean = false
) : ErrorHolderItem()

/** A form item that holds the error the server gave for its field. */
abstract class ErrorHolderItem : SupportErrorViewTypeItem {
    // The error sits in the class body, not in a constructor, so data-class equals, hashCode and
    // copy ignore it. A copy starts with error null, and two items that differ only in error
    // compare equal.
    var error: String? = null
        private set

    // The only writer of error, because the setter is private; it takes a non-null message, so
    // once set, the error stays until the item is replaced.
    override fun setError(error: String) {
        this.error = error
    }
}
