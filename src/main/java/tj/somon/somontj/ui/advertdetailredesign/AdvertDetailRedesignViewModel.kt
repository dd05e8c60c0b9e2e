/*
 * Holds the detail screen's state as a StateFlow and sends one-off actions as a stream of effects.
 * Loading starts when the object is created and again on Refresh. The repository's answer either
 * fills the state with the action bar, the mapped view blocks and the header gallery, or marks the
 * load as failed. onEvent takes every screen event. Some events read the last loaded advert,
 * toggles rewrite the mapped blocks in state, and navigation goes out as effects. The screen has
 * to collect those effects to act on them.
 */
package tj.somon.somontj.ui.advertdetailredesign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syverix.advertdetails.domain.model.advert.AdvertDetail
import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.domain.repository.AdvertDetailRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tj.somon.somontj.favorite.Favorites
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignState.Effect
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignState.UiState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelType
import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewItemMapper
import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewTypeItem

/**
 * View model of the redesigned detail screen of one advert: reads the advert's blocks from the
 * server, keeps what the screen draws and turns its events into state changes or effects.
 */
class AdvertDetailRedesignViewModel(
    private val advertId: Int,
    private val repository: AdvertDetailRepository,
    private val mapper: AdvertDetailViewItemMapper,
) : ViewModel() {
    fun interface Factory {
        fun create(advertId: Int): AdvertDetailRedesignViewModel
    }

    /**
     * The favourite flag is read before loading starts, so the heart is right before the server
     * answers.
     */
    private val _state = MutableStateFlow(UiState(isFavorite = Favorites.isFavorite(advertId)))
    val state: StateFlow<UiState> = _state
    /**
     * With no replay, an effect emitted while nothing collects is not kept. The eight-slot buffer
     * lets tryEmit succeed without suspending while up to eight effects wait for a slow collector;
     * past that tryEmit returns false and the effect is dropped.
     */
    private val _effect = MutableSharedFlow<Effect>(extraBufferCapacity = 8)
    val effect: SharedFlow<Effect> = _effect
    /**
     * The last advert that loaded successfully. It is null until the first success, so Share,
     * Credit and Seller do nothing before then. A failed refresh leaves it as it was.
     */
    private var advert: AdvertDetail? = null

    init {
        load()
    }

    private fun load() {
        // The previous failure is cleared before the request. Blocks from an earlier success stay
        // in state until new ones replace them.
        _state.update { it.copy(isLoading = true, isLoadFail = false) }
        viewModelScope.launch {
            repository.getAdvertDetail(advertId.toString()).onSuccess { detail ->
                advert = detail
                // Joins the galleries of all Header blocks in server order. For example, two
                // headers with 3 and 2 items give 5 gallery items; no header gives an empty list.
                val gallery = detail.blocks.filterIsInstance<AdvertDetailBlock.Header>().flatMap { it.gallery }
                // One update ends loading and sets all the content, so the screen never sees new
                // blocks while loading is still true.
                _state.update {
                    it.copy(
                        isLoading = false,
                        actionBar = detail.actionBar,
                        blocks = mapper.map(detail),
                        galleryItems = gallery.map(mapper::galleryItem),
                    )
                }
            }.onFailure {
                // On failure only the flags change, so blocks already shown stay on screen.
                _state.update { it.copy(isLoading = false, isLoadFail = true) }
            }
        }
    }

    /**
     * Events that no branch names fall through to else and are ignored.
     */
    fun onEvent(event: AdvertDetailRedesignEvent) {
        when (event) {
            AdvertDetailRedesignEvent.OnBackPressed -> _effect.tryEmit(Effect.Back)
            AdvertDetailRedesignEvent.Refresh -> load()
            AdvertDetailRedesignEvent.OnFavoriteClick -> toggleFavorite()
            // Share uses the url of the advert that is already loaded.
            AdvertDetailRedesignEvent.OnShareClick -> advert?.let { _effect.tryEmit(Effect.Share(it.shareUrl)) }
            // Uses the url of the first CreditButton block. If there is no such block or its url
            // is null, nothing is emitted.
            AdvertDetailRedesignEvent.OnCreditClick -> block<AdvertDetailBlock.CreditButton>()?.url
                ?.let { _effect.tryEmit(Effect.OpenUrl(it)) }
            // Opens the first Seller block with its id and name.
            AdvertDetailRedesignEvent.OnSellerClick -> block<AdvertDetailBlock.Seller>()
                ?.let { _effect.tryEmit(Effect.OpenSeller(it.id, it.name)) }
            // Needs only the advert id, so it works even before or after a failed load.
            AdvertDetailRedesignEvent.OnComplainClick -> _effect.tryEmit(Effect.Complain(advertId))
            is AdvertDetailRedesignEvent.OnVideoClick -> _effect.tryEmit(Effect.OpenUrl(event.url))
            is AdvertDetailRedesignEvent.OnFeaturesExpand -> updateBlocks { block ->
                if (block is AdvertDetailViewTypeItem.FeaturesAdvertBlock) {
                    // Every features block in the list gets the new expanded flag; all other
                    // blocks pass through unchanged.
                    block.copy(state = block.state.copy(isExpanded = event.expanded))
                } else block
            }
            is AdvertDetailRedesignEvent.OnTranslateClick -> updateBlocks { block ->
                if (block is AdvertDetailViewTypeItem.DescriptionAdvertBlock) {
                    // Every description block stores the chosen language code and is marked
                    // translated.
                    block.copy(state = block.state.copy(selectedLanguage = event.language.code, isTranslated = true))
                } else block
            }
            is AdvertDetailRedesignEvent.OnShowOriginalClick -> updateBlocks { block ->
                if (block is AdvertDetailViewTypeItem.DescriptionAdvertBlock) {
                    // Clears the language and the translated flag, so the description goes back to
                    // the original text.
                    block.copy(state = block.state.copy(selectedLanguage = null, isTranslated = false))
                } else block
            }
            is AdvertDetailRedesignEvent.ShowContactsSeller -> _state.update { it.copy(showContactsSeller = event.show) }
            is AdvertDetailRedesignEvent.OnImageFullScreenShow -> _state.update { it.copy(showGalleryFullScreen = event.show) }
            is AdvertDetailRedesignEvent.OnContactClick -> contact(event.type)
            else -> Unit
        }
    }

    /**
     * Returns the first block of type T in server order. It returns null when nothing has loaded
     * or no block of that type exists.
     */
    private inline fun <reified T : AdvertDetailBlock> block(): T? = advert?.blocks?.filterIsInstance<T>()?.firstOrNull()

    /**
     * Maps every view block through change and writes the list back in one atomic update.
     */
    private fun updateBlocks(change: (AdvertDetailViewTypeItem) -> AdvertDetailViewTypeItem) =
        _state.update { it.copy(blocks = it.blocks.map(change)) }

    /**
     * A favourite is removed. A non-favourite is added only when canAddFavorite allows it.
     */
    private fun toggleFavorite() {
        if (Favorites.isFavorite(advertId)) {
            Favorites.removeFavorite(true, advertId)
        } else if (Favorites.canAddFavorite(advertId)) {
            Favorites.addFavorite(true, advertId)
        }
        // The flag is read again from Favorites, so the state matches it even when an add was
        // refused.
        _state.update { it.copy(isFavorite = Favorites.isFavorite(advertId)) }
    }

    /**
     * A call or WhatsApp needs the seller's phone, which the server gives on request; a vacancy's
     * CV goes to the CV form. A phone the server refuses is told to the user.
     */
    private fun contact(type: ContactChannelType) {
        // The contact sheet closes first for every channel, including ones that have no action
        // here.
        _state.update { it.copy(showContactsSeller = false) }
        when (type) {
            // The phone is fetched in a coroutine. emit suspends for buffer space instead of
            // dropping the effect the way tryEmit does.
            ContactChannelType.CALL, ContactChannelType.WHATSAPP -> viewModelScope.launch {
                repository.getSellerPhone(advertId.toString())
                    .onSuccess { phone ->
                        _effect.emit(if (type == ContactChannelType.CALL) Effect.Call(phone) else Effect.WhatsApp(phone))
                    }
                    .onFailure { _effect.emit(Effect.Error(it.message.orEmpty())) }
            }
            // A CV needs no phone request, so it goes out right away with the advert id.
            ContactChannelType.CV -> _effect.tryEmit(Effect.SendCv(advertId))
            else -> Unit
        }
    }
}
