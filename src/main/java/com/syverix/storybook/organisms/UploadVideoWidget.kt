/*
 * Renders one video slot of a form. It draws an optional title and subtitle, then one block chosen
 * by state, then an optional error line. The widget keeps no state of its own: the caller moves
 * state, for example from EMPTY to LOADING after onUploadClick and to PREVIEW once previewPayload
 * is set. The error line is drawn under whichever block is showing, so a failed upload can keep
 * the add button or preview visible with a retry below it.
 */
package com.syverix.storybook.organisms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage
import com.syverix.palette.textNegative
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import com.syverix.storybook.Dimens
import com.syverix.storybook.components.buttons.GhostButton
import com.syverix.storybook.components.buttons.AppOutlinedButton
import androidx.compose.ui.res.stringResource
import tj.somon.somontj.R
import com.syverix.typography.appTypography
import com.syverix.typography.bold

/**
 * The three blocks the widget can show; the when below draws exactly one of them per composition.
 */
enum class UploadVideoWidgetState { EMPTY, LOADING, PREVIEW }

/** A form block for one video: an add button, the upload in progress, or the uploaded video's preview. */
@Composable
fun UploadVideoWidget(
    state: UploadVideoWidgetState,
    previewPayload: String?,
    errorMessage: String?,
    onUploadClick: (() -> Unit)?,
    onTogglePlayback: () -> Unit,
    onRetryClick: (() -> Unit)?,
    onRemoveClick: (() -> Unit)?,
    title: String?,
    subtitle: String?,
    addLabel: String?,
    uploadingLabel: String?,
    modifier: Modifier = Modifier
) {
    // Dimens.size2x spacing goes only between children that are drawn, so a null title or subtitle
    // leaves no gap.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.size2x)) {
        title?.let { Text(it, style = MaterialTheme.appTypography.h4.bold, color = MaterialTheme.colorScheme.textPrimary) }
        subtitle?.let { Text(it, style = MaterialTheme.appTypography.body2, color = MaterialTheme.colorScheme.textSecondary) }
        when (state) {
            // A null onUploadClick shows the button disabled rather than hiding it, and a null
            // addLabel gives it empty text.
            UploadVideoWidgetState.EMPTY ->
                AppOutlinedButton(text = addLabel.orEmpty(), enabled = onUploadClick != null, onClickAction = { onUploadClick?.invoke() })
            UploadVideoWidgetState.LOADING -> Row(horizontalArrangement = Arrangement.spacedBy(Dimens.size2x)) {
                CircularProgressIndicator()
                Text(uploadingLabel.orEmpty(), style = MaterialTheme.appTypography.body1)
            }
            UploadVideoWidgetState.PREVIEW -> {
                // previewPayload is passed to Coil as the image model unchanged. The image keeps
                // the fixed height Dimens.imageSize, and a tap on it calls onTogglePlayback.
                AsyncImage(
                    model = previewPayload,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(Dimens.imageSize).clickable(onClick = onTogglePlayback)
                )
                onRemoveClick?.let { GhostButton(text = stringResource(R.string.storybook_remove), onClickAction = it) }
            }
        }
        // A null message and an empty message both hide the error row. The retry button needs both
        // a message and a non-null onRetryClick.
        if (!errorMessage.isNullOrEmpty()) {
            Text(errorMessage, style = MaterialTheme.appTypography.caption, color = MaterialTheme.colorScheme.textNegative)
            onRetryClick?.let { GhostButton(text = stringResource(R.string.storybook_retry), onClickAction = it) }
        }
    }
}
