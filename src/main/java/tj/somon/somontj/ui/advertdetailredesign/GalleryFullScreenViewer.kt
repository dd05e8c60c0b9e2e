package tj.somon.somontj.ui.advertdetailredesign

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelType
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.GalleryItemState
import com.syverix.advertdetails.ui.component.gallery.GalleryFullScreenViewer as GalleryPagerViewer

/**
 * The header gallery full screen, through the detail module's viewer: images show their original,
 * videos their poster. The contact button shows only when a channel is offered.
 */
@Composable
fun GalleryFullScreenViewer(
    imageList: List<GalleryItemState>,
    initialItem: Int,
    onBack: () -> Unit,
    title: String,
    isFavorite: Boolean,
    advertContactButtonType: ContactChannelType?,
    onFavoriteClick: () -> Unit,
    onShareClick: () -> Unit,
    onContactClick: (ContactChannelType) -> Unit,
    isRedesignEnabled: Boolean,
) {
    val urls = remember(imageList) { imageList.mapNotNull { it.src?.original ?: it.poster } }
    GalleryPagerViewer(
        gallery = urls,
        initialIndex = initialItem,
        onDismiss = onBack,
        advertTitle = title,
        isFavorited = isFavorite,
        onFavoriteClick = onFavoriteClick,
        onShareClick = onShareClick,
        showBottomBar = isRedesignEnabled && advertContactButtonType != null,
        onCallClick = { advertContactButtonType?.let(onContactClick) },
    )
}
