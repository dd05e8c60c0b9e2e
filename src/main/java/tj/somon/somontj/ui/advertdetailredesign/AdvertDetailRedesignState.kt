/*
 * Describes the redesigned detail screen as one immutable UiState that the screen redraws from,
 * plus Effects that the fragment turns into navigation, intents or a toast. The UiState defaults
 * make up the first, loading frame: isLoading is true, there are no blocks, and the gallery is
 * closed at index 0.
 */
package tj.somon.somontj.ui.advertdetailredesign

import com.syverix.advertdetails.domain.model.advert.ActionBar
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelType
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.GalleryItemState
import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewTypeItem

/**
 * What the redesigned detail screen draws.
 */
sealed interface AdvertDetailRedesignState {
    /**
     * blocks are the advert's cells in order; recommendations follow them. contactType is the
     * channel offered under the full-screen gallery, null for none.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val isLoadFail: Boolean = false,
        val actionBar: ActionBar? = null,
        val isFavorite: Boolean = false,
        val blocks: List<AdvertDetailViewTypeItem> = emptyList(),
        val galleryItems: List<GalleryItemState> = emptyList(),
        val showGalleryFullScreen: Boolean = false,
        val imageItemIndex: Int = 0,
        val contactType: ContactChannelType? = null,
        val showContactsSeller: Boolean = false,
        val recommendations: List<LiteAd> = emptyList(),
        val isLoadingMoreRecommendation: Boolean = false,
        val isLoadingCreditButton: Boolean = false,
        val isLoadingComplain: Boolean = false,
    ) : AdvertDetailRedesignState

    /** One-off actions the screen's host carries out. */
    sealed interface Effect {
        /**
         * The fragment handles this through the activity's back dispatcher.
         */
        data object Back : Effect
        data class Share(val url: String) : Effect
        data class OpenUrl(val url: String) : Effect
        /**
         * The fragment passes authorId and name to the author screen's start intent.
         */
        data class OpenSeller(val authorId: Int, val name: String) : Effect
        data class Complain(val advertId: Int) : Effect
        /**
         * Holds the phone as given, and the fragment formats it for the dial link.
         */
        data class Call(val phone: String) : Effect
        /**
         * The fragment formats this phone and strips its spaces before putting it into the
         * WhatsApp link.
         */
        data class WhatsApp(val phone: String) : Effect
        data class SendCv(val advertId: Int) : Effect
        /**
         * Shown as a long toast, so the message must be text meant for the user.
         */
        data class Error(val message: String) : Effect
    }
}
