package tj.somon.somontj.ui.advertdetailredesign

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import tj.somon.somontj.R
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AskWareAnalyticsBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.LanguageOptionState
import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewTypeItem

/*
 * The click handlers the grid cells remember, one class each, so that a handler is rebuilt only
 * when what it holds changes.
 */

/** A tap on the VIN holds nothing and does nothing on this screen. */
object VinAdvertClick : (String) -> Unit {
    override fun invoke(vinCode: String) = Unit
}

/** Copies the IMEI check of the shown advert, verdict and features one per line. */
class ImeiAdvertContextClick(
    private val context: Context,
    private val state: AdvertDetailRedesignState.UiState,
) : () -> Unit {
    override fun invoke() {
        val imei = state.blocks.filterIsInstance<AdvertDetailViewTypeItem.ImeiAdvertBlock>().firstOrNull()?.state ?: return
        val text = (listOf(imei.providedBy) + imei.features.map { "${it.label}: ${it.value}" }).joinToString("\n")
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("imei", text))
        Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }
}

class ImeiAdvertEventClick(
    private val onEvent: (AdvertDetailRedesignEvent) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) = onEvent(AdvertDetailRedesignEvent.OnImeiExpand(expanded))
}

class FeatureAdvertClick(
    private val onEvent: (AdvertDetailRedesignEvent) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) = onEvent(AdvertDetailRedesignEvent.OnFeaturesExpand(expanded))
}

class VideoAdvertClick(
    private val onEvent: (AdvertDetailRedesignEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(url: String) = onEvent(AdvertDetailRedesignEvent.OnVideoClick(url))
}

class DescriptionAdvertEventClick(
    private val onEvent: (AdvertDetailRedesignEvent) -> Unit,
) : (LanguageOptionState) -> Unit {
    override fun invoke(language: LanguageOptionState) = onEvent(AdvertDetailRedesignEvent.OnTranslateClick(language))
}

/** Asks for the original text of the description this cell shows. */
class DescriptionAdvertItemClick(
    private val onEvent: (AdvertDetailRedesignEvent) -> Unit,
    private val item: AdvertDetailViewTypeItem.DescriptionAdvertBlock,
) : () -> Unit {
    override fun invoke() = onEvent(AdvertDetailRedesignEvent.OnShowOriginalClick(item.state))
}

class AskWareAnalyticsClick(
    private val onEvent: (AdvertDetailRedesignEvent) -> Unit,
) : (AskWareAnalyticsBlockState) -> Unit {
    override fun invoke(block: AskWareAnalyticsBlockState) = onEvent(AdvertDetailRedesignEvent.OnAskWareClick(block))
}

/** Opens the category's url in the browser. */
class CategoryClick(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

class AdvertReviewsClick(
    private val onEvent: (AdvertDetailRedesignEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(AdvertDetailRedesignEvent.OnReviewsClick)
}
