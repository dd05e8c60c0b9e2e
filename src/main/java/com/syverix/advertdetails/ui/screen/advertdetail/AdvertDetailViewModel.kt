/*
 * Holds the state of the advert detail screen and turns UI events into state changes or one-off
 * effects. The UI sends every AdvertDetailEvent to onEvent, which routes it to one private
 * handler. Handlers either rewrite the single AdvertDetailState held in a StateFlow, or emit an
 * AdvertDetailEffect for navigation or external actions on a SharedFlow. Loading an advert pulls
 * the header, seller and blocks into state, then starts the first recommendations page. Later
 * pages come from LoadMoreRecommendations, using a stored next-page counter and an end flag.
 * Contact actions run only through a permission check, and favorites change either after the use
 * case succeeds or optimistically with rollback.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syverix.advertdetails.domain.model.advert.PermissionType
import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.domain.model.common.Claim
import com.syverix.advertdetails.domain.model.common.ContactChannelType
import com.syverix.advertdetails.domain.model.common.Coordinates
import com.syverix.advertdetails.domain.usecase.GetAdvertDetailUseCase
import com.syverix.advertdetails.domain.usecase.GetRecommendationsUseCase
import com.syverix.advertdetails.domain.usecase.GetSellerPhoneUseCase
import com.syverix.advertdetails.domain.usecase.ToggleFavoriteUseCase
import com.syverix.advertdetails.ui.screen.advertdetail.handleCVClick as sendCvEffect
import com.syverix.advertdetails.ui.screen.advertdetail.handleCallClick as callWithSellerPhone
import com.syverix.advertdetails.ui.screen.advertdetail.handleChatClick as chatWithSellerEffect
import com.syverix.advertdetails.ui.screen.advertdetail.handleWhatsAppClick as whatsAppWithSellerPhone
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The two use cases, _state and _effect are internal, not private, so other code in the same
 * module can reach them. The remaining dependencies stay private to this class.
 */
class AdvertDetailViewModel(
    private val getAdvertDetailUseCase: GetAdvertDetailUseCase,
    private val getRecommendationsUseCase: GetRecommendationsUseCase,
    internal val getSellerPhoneUseCase: GetSellerPhoneUseCase,
    internal val toggleFavoriteUseCase: ToggleFavoriteUseCase,
    private val analyticsTracker: AdvertDetailAnalyticsTracker? = null,
    ) : ViewModel() {

    /**
     * Every write below goes through update, which applies the lambda to the latest value and
     * retries if another writer got in first. Coroutines that finish in any order therefore never
     * overwrite each other's fields.
     */
    internal val _state = MutableStateFlow(AdvertDetailState())
    val state: StateFlow<AdvertDetailState> = _state.asStateFlow()

    /**
     * Created with no replay and no buffer, so emit suspends until collectors take the value, and
     * an effect emitted while nothing collects is lost. That is why every emit below runs inside a
     * viewModelScope coroutine.
     */
    internal val _effect = MutableSharedFlow<AdvertDetailEffect>()
    val effect: SharedFlow<AdvertDetailEffect> = _effect.asSharedFlow()

    /**
     * Each event maps to exactly one handler, and some events share one. ExternalVideoClick and
     * VideoClick share, as do the two feature toggles and the two ask-analysis clicks.
     * WriteToSeller reuses the question handler with an empty suggestion id, and CategoryClick
     * does nothing.
     */
    fun onEvent(event: AdvertDetailEvent) {
        when (event) {

            // 🔁 Input / lifecycle
            is AdvertDetailEvent.LoadAdvert -> loadAdvert(event.advertId)
            is AdvertDetailEvent.Refresh -> refresh()
            is AdvertDetailEvent.LoadMoreRecommendations -> loadMoreRecommendations()

            // 🧭 Навигация
            is AdvertDetailEvent.BackClick -> navigateBack()
            is AdvertDetailEvent.SellerClick -> showSellerProfile()
            is AdvertDetailEvent.RecommendationClick -> openRecommendation(event.advertId)
            is AdvertDetailEvent.MapClick -> handleMapClick(event)
            is AdvertDetailEvent.ExternalVideoClick, AdvertDetailEvent.VideoClick -> openExternalVideo()
            is AdvertDetailEvent.LocationClick -> handleLocationClick()
            is AdvertDetailEvent.CategoryClick -> Unit

            // 📞 Контакты
            is AdvertDetailEvent.ShowContactsSheet -> showContactsSheet(event.show)
            is AdvertDetailEvent.OnContactClick -> handleContactClick(event.type)
            is AdvertDetailEvent.CallClick -> handleCallClick()
            is AdvertDetailEvent.WhatsAppClick -> handleWhatsAppClick()
            is AdvertDetailEvent.ChatClick -> handleChatClick()
            is AdvertDetailEvent.CVClick -> handleCVClick()
            is AdvertDetailEvent.AskSellerQuestionClick ->
                handleAskSellerQuestion(event.suggestionId, event.message)
            is AdvertDetailEvent.WriteToSeller -> handleAskSellerQuestion("", event.message)

            // use case, обновляем UI оптимистично
            is AdvertDetailEvent.ToggleFavorite -> toggleFavorite()
            is AdvertDetailEvent.RecommendationFavoriteClick ->
                toggleRecommendationFavorite(event.advertId, event.isFavorite)


            // 🧾 Интеракции UI
            is AdvertDetailEvent.ImageClick -> showFullScreenImage(event.index)
            is AdvertDetailEvent.DismissFullScreenGallery -> dismissFullScreenGallery()
            is AdvertDetailEvent.ToggleFeaturesExpanded -> toggleFeaturesExpanded(event.isExpanded)
            is AdvertDetailEvent.FeaturesToggle -> toggleFeaturesExpanded(event.isExpanded)
            is AdvertDetailEvent.ToggleDescriptionExpanded -> toggleDescriptionExpanded(event.isExpanded)
            is AdvertDetailEvent.ToggleImeiExpanded -> toggleImeiExpanded(event.isExpanded)
            is AdvertDetailEvent.LanguageChange -> changeDescriptionLanguage(event.language)
            is AdvertDetailEvent.AskWireAnalysisClick, AdvertDetailEvent.AskwareClick -> handleAskWireAnalysisClick()
            is AdvertDetailEvent.CreditClick -> handleCreditClick(event.creditLink, event.isZeelme)
            is AdvertDetailEvent.ScrollRight -> handleScrollRight(event.blockName)
            is AdvertDetailEvent.ScrollDown -> handleScrollDown()

            // ⚠️ Диалоги
            AdvertDetailEvent.VerificationDialogDismiss -> dismissVerificationDialog()
            // Confirm and dismiss both end with the verification dialog hidden and its data
            // cleared.
            AdvertDetailEvent.VerificationDialogConfirm -> confirmVerificationDialog()
            is AdvertDetailEvent.ComplainClick -> handleComplainClick()
            is AdvertDetailEvent.ComplainSend -> sendComplain(event.claim, event.reason)
            // Only hides the dialog, and availableClaims stays in state until the next complain
            // click rebuilds it.
            AdvertDetailEvent.ComplainDismiss -> _state.update { it.copy(isComplainDialogVisible = false) }

            // 📤 Прочее
            is AdvertDetailEvent.ShareClick -> shareAdvert()
        }
    }

    /**
     * Загружает данные объявления
     */
    private fun loadAdvert(advertId: String) {
        // Each call launches its own coroutine, so a refresh while a load is running starts a
        // second request. Whichever result arrives last decides the final state.
        viewModelScope.launch {            // 1. Сразу выставляем loading и чистим прошлую ошибку
            _state.update {
                it.copy(
                    isLoading = true,
                    isError = false
                )
            }
            // Only the first Header block and the first Seller block count. Each gallery item
            // yields its original image, or its poster when the source or its original is absent,
            // and items with neither are dropped. For example, items [original A], [poster P only]
            // and [nothing] give galleryImages [A, P] and previewImage A. A missing header leaves
            // description and price empty and the gallery empty.
            getAdvertDetailUseCase(advertId)
                .fold(
                    onSuccess = { advert ->
                        val headerBlock = advert.blocks
                            .filterIsInstance<AdvertDetailBlock.Header>()
                            .firstOrNull()
                        val sellerBlock = advert.blocks
                            .filterIsInstance<AdvertDetailBlock.Seller>()
                            .firstOrNull()

                        val gallery = headerBlock?.gallery.orEmpty()
                        val galleryImages = gallery.mapNotNull { item ->
                            item.imageSource?.original ?: item.poster
                        }

                        val description = headerBlock?.description?.text.orEmpty()
                        val previewImage = galleryImages.firstOrNull()
                        val price = headerBlock?.price?.price.orEmpty()

                        _state.update {
                            // Resets isEndReachedRecommendations to false along with the advert
                            // fields, so that loadRecommendations, called right after, is not
                            // stopped by the end flag. The old recommendations list is not cleared
                            // here; the first page replaces it.
                            it.copy(
                                advertId = advert.advertId,
                                authorId = advert.authorId,
                                rubricId = advert.rubricId,
                                advertCoordinates = advert.coordinates,
                                price = price,
                                shareLink = advert.shareUrl,
                                sellerName = sellerBlock?.sellerName.orEmpty(),
                                description = description,
                                previewImage = previewImage,
                                permissions = advert.permissions,
                                bottomBar = advert.bottomBar,
                                actionBar = advert.actionBar,
                                blocks = advert.blocks,
                                galleryImages = galleryImages,
                                gallery = gallery,
                                isLoading = false,
                                isRefreshing = false,
                                isEndReachedRecommendations = false
                            )
                        }

                        // 3. Загружаем рекомендации
                        loadRecommendations()
                    },
                    onFailure = { _ ->
                        // Здесь только UI-флаг
                        _state.update {
                            // On failure the fields from an earlier successful load are kept. A
                            // failed refresh therefore shows the old advert with isError set.
                            it.copy(
                                isLoading = false,
                                isError = true
                            )
                        }
                    }
                )
        }
    }

    /**
     * Refresh re-runs the full load for the id already in state, including the first
     * recommendations page.
     */
    private fun refresh() {
        // The elvis return sits inside the argument and exits refresh itself. Before any advert
        // has loaded, advertId is empty and nothing happens.
        loadAdvert(
            advertId = _state.value.advertId.takeIf { it.isNotEmpty() } ?: return
        )
    }

    // Основная загрузка рекомендаций (первая страница)
    private fun loadRecommendations() {
        // A snapshot taken before launching, and its advertId and rubricId go to the request.
        // Because loadAdvert calls this after its own update, the snapshot already holds the new
        // advert's ids.
        val currentState = _state.value

        // Проверяем, можно ли загружать
        if (currentState.isLoadingRecommendations || currentState.isEndReachedRecommendations) {
            // A successful loadAdvert clears the end flag before calling this, so a first-page
            // load triggered by refresh is not stopped here by an earlier empty page.
            return
        }

        // First-page and later-page loads track their busy state in separate flags,
        // isLoadingRecommendations here and isLoadingMoreRecommendation in
        // loadMoreRecommendations.
        viewModelScope.launch {
            // Помечаем, что загрузка началась
            _state.update { it.copy(isLoadingRecommendations = true) }

            // The first page is always page 1, whatever nextPageRecommendation currently holds.
            getRecommendationsUseCase(
                advertId = currentState.advertId,
                rubricId = currentState.rubricId,
                page = 1
            ).fold(
                onSuccess = { items ->
                    // Устанавливаем рекомендации, следующей грузим вторую страницу
                    _state.update {
                        // Replaces the list instead of appending and points paging at page 2. For
                        // example, 10 items give a list of 10 with nextPage 2 and end false, while
                        // 0 items set end to true, so loadMoreRecommendations returns at its
                        // guard.
                        it.copy(
                            recommendations = items,
                            nextPageRecommendation = 2,
                            isEndReachedRecommendations = items.isEmpty(),
                            isLoadingRecommendations = false
                        )
                    }
                },
                onFailure = { _ ->
                    // Сбрасываем флаг загрузки
                    _state.update { it.copy(isLoadingRecommendations = false) }
                }
            )
        }
    }

    // Пагинация рекомендаций (вызывается событием LoadMoreRecommendations)
    private fun loadMoreRecommendations() {
        // The page number is taken from this snapshot, but the increment below applies to the
        // state current at completion.
        val currentState = _state.value

        // Не грузим, если сейчас идёт пагинация или дошли до конца
        if (currentState.isLoadingMoreRecommendation || currentState.isEndReachedRecommendations) {
            // Returning here makes repeated scroll-triggered LoadMoreRecommendations events
            // harmless while a page is in flight or after the last page.
            return
        }

        // If the request fails, the next event requests the same page again, because
        // nextPageRecommendation advances only on success.
        viewModelScope.launch {
            // Помечаем, что началась отдельная пагинация
            _state.update { it.copy(isLoadingMoreRecommendation = true) }

            // For example, with nextPageRecommendation 2 and 10 items, a response of 8 items grows
            // the list to 18 and sets nextPage to 3. An empty page 3 would then set the end flag
            // and leave nextPage at 4.
            getRecommendationsUseCase(
                advertId = currentState.advertId,
                rubricId = currentState.rubricId,
                page = currentState.nextPageRecommendation
            ).fold(
                onSuccess = { newItems ->
                    // Добавляем новые элементы к существующим
                    _state.update { state ->
                        state.copy(
                            recommendations = state.recommendations + newItems,
                            nextPageRecommendation = state.nextPageRecommendation + 1,
                            isEndReachedRecommendations = newItems.isEmpty(),
                            isLoadingMoreRecommendation = false
                        )
                    }
                },
                onFailure = { _ ->
                    // При ошибке просто сбрасываем флаг
                    _state.update { it.copy(isLoadingMoreRecommendation = false) }
                }
            )
        }
    }

    /**
     * Navigation is an effect, not state, so it is delivered once to current collectors and not
     * replayed after recreation.
     */
    private fun navigateBack() {
        viewModelScope.launch {
            _effect.emit(AdvertDetailEffect.NavigateBack)
        }
    }

    /**
     * Only records the chosen language in state, with no reload or request.
     */
    private fun changeDescriptionLanguage(language: String) {
        _state.update {
            it.copy(selectedLanguage = language)
        }
    }

    /**
     * The last gallery index stays in state and is overwritten by the next ImageClick.
     */
    private fun dismissFullScreenGallery() {
        _state.update { state ->
            state.copy(
                isFullScreenGalleryVisible = false
            )
        }
    }

    /**
     * verificationData is cleared together with visibility, so a later dialog starts without stale
     * data.
     */
    private fun dismissVerificationDialog() {
        _state.update { state ->
            state.copy(
                isVerificationDialogVisible = false,
                verificationData = null
            )
        }
    }

    /**
     * Открывает диалог жалобы
     */
    private fun handleComplainClick() {
        // The claim list is fixed and rebuilt on every click. Each Claim pairs a code with a
        // Russian label shown to the user.
        val claims = listOf(
            Claim("spam", "Спам"),
            Claim("fraud", "Мошенничество"),
            Claim("wrong_category", "Неправильная категория"),
            Claim("prohibited", "Запрещенный товар"),
            Claim("other", "Другое")
        )

        // Showing the dialog and supplying its options happen in one update, so the dialog never
        // appears with an empty list.
        _state.update {
            it.copy(
                isComplainDialogVisible = true,
                availableClaims = claims
            )
        }
    }

    /**
     * Управляет видимостью Bottom Sheet со способами связи
     */
    private fun showContactsSheet(show: Boolean) {
        // The flag is set to the given value, so one event both opens and closes the sheet.
        _state.update {
            it.copy(
                isContactsSheetVisible = show
            )
        }
    }

    /**
     * Открывает полноэкранную галерею
     */
    private fun showFullScreenImage(index: Int) {
        // The index is stored as given and is not checked against the size of galleryImages.
        _state.update { state ->
            state.copy(
                isFullScreenGalleryVisible = true,
                fullScreenGalleryIndex = index
            )
        }
    }

    /**
     * Управляет раскрытием/скрытием описания
     */
    private fun toggleDescriptionExpanded(isExpanded: Boolean) {
        // Despite the name, this sets the flag to the event's value and does not flip the current
        // one. Sending the same value twice leaves it unchanged.
        _state.update {
            it.copy(
                isDescriptionExpanded = isExpanded
            )
        }
    }

    /**
     * Управляет раскрытием/скрытием характеристик
     */
    private fun toggleFeaturesExpanded(isExpanded: Boolean) {
        // Serves both ToggleFeaturesExpanded and FeaturesToggle, with the same set-not-flip rule.
        _state.update {
            it.copy(
                isFeaturesExpanded = isExpanded
            )
        }
    }

    /**
     * Управляет раскрытием/скрытием IMEI
     */
    private fun toggleImeiExpanded(isExpanded: Boolean) {
        // Same set-not-flip rule for the IMEI section.
        _state.update {
            it.copy(
                isImeiExpanded = isExpanded
            )
        }
    }

    /**
     * Открывает профиль продавца
     */
    private fun showSellerProfile() {
        // Id and name are read when the coroutine runs. Before a successful load they hold
        // AdvertDetailState's defaults.
        viewModelScope.launch {
            _effect.emit(
                AdvertDetailEffect.ShowSellerProfile(
                    sellerId = _state.value.authorId,
                    sellerName = _state.value.sellerName
                )
            )
        }
    }

    /**
     * Переходит к рекомендованному объявлению
     */
    private fun openRecommendation(advertId: Int) {
        // Recommendation ids are Ints, unlike the String advertId in state.
        viewModelScope.launch {
            _effect.emit(AdvertDetailEffect.OpenAdvertDetail(advertId))
        }
    }

    /**
     * Builds the map effect entirely from event data, without reading state.
     */
    private fun handleMapClick(event: AdvertDetailEvent.MapClick) {
        viewModelScope.launch {
            _effect.emit(
                AdvertDetailEffect.OpenMap(
                    coordinates = Coordinates(
                        latitude = event.latitude,
                        longitude = event.longitude
                    ),
                    title = event.title,
                    radius = event.radius,
                    isApproximate = event.isApproximate
                )
            )
        }
    }

    /**
     * LocationClick reaches the same OpenMap effect as MapClick, but takes its data from the
     * advert's blocks.
     */
    private fun handleLocationClick() {
        // The predicate guarantees the found element is a Location or null, so the nullable cast
        // cannot fail. Only the first Location block is used.
        val location = _state.value.blocks.firstOrNull { it is AdvertDetailBlock.Location } as AdvertDetailBlock.Location?
        location ?: return
        // Wraps the block's fields in a MapClick event, so this path and the direct map click
        // share one effect builder.
        handleMapClick(AdvertDetailEvent.MapClick(location.latitude, location.longitude, location.title, location.radius, location.isApproximate))
    }

    /**
     * Both video events end here. Nothing is emitted when there is no Video block or its
     * youtubeVideoId is null.
     */
    private fun openExternalVideo() {
        val advert = _state.value
        val videoBlock = advert.blocks.firstOrNull { it is AdvertDetailBlock.Video } as AdvertDetailBlock.Video?

        videoBlock?.youtubeVideoId?.let { videoId ->
            val url = "https://www.youtube.com/watch?v=$videoId"
            // The video id is appended as the v query parameter of a YouTube watch URL, and the
            // URL is passed on in OpenExternalVideo.
            viewModelScope.launch {
                _effect.emit(
                    AdvertDetailEffect.OpenExternalVideo(url = url)
                )
            }
        }
    }

    /**
     * Similar deals need the advert's coordinates. Without them the click does nothing.
     */
    private fun handleAskWireAnalysisClick() {

        val advertCoordinates = _state.value.advertCoordinates ?: return
        viewModelScope.launch {
            _effect.emit(
                AdvertDetailEffect.ShowSimilarDeals(_state.value.advertId, advertCoordinates)
            )
        }
    }

    /**
     * Обрабатывает клик по ссылке на кредит
     */
    private fun handleCreditClick(creditLink: String?, isZeelme: Boolean) {
        // A null link ends the handler without any effect.
        creditLink ?: return
        viewModelScope.launch {
            _effect.emit(
                AdvertDetailEffect.OpenCreditLink(creditLink)
            )
        }
    }

    /**
     * Обрабатывает скролл
     */
    private fun handleScrollRight(blockName: String) {

    }

    /**
     * Обрабатывает скролл вниз
     */
    private fun handleScrollDown() {

    }

    /**
     * Обрабатывает клик на тип контакта
     */
    private fun handleContactClick(type: ContactChannelType) {
        // Routes a channel picked in the contacts sheet to the same handlers as the direct button
        // events, so both paths pass the same permission checks. EMAIL and UNKNOWN produce
        // nothing.
        when (type) {
            ContactChannelType.CALL -> handleCallClick()
            ContactChannelType.WHATSAPP -> handleWhatsAppClick()
            ContactChannelType.CHAT -> handleChatClick()
            ContactChannelType.CV -> handleCVClick()
            ContactChannelType.EMAIL, ContactChannelType.UNKNOWN -> {
                // Игнорируем
            }
        }
    }

    /**
     * Обрабатывает клик на кнопку "Позвонить"
     */
    private fun handleCallClick() {
        // The phone permission from the loaded advert decides the outcome. The call runs only if
        // handleContactPermission invokes the callback, and the callback launches a coroutine
        // because callSeller suspends.
        handleContactPermission(_state.value.permissions.phone) {
            viewModelScope.launch {
                callSeller()
            }
        }
    }

    /**
     * Звонит продавцу
     */
    private suspend fun callSeller() = callWithSellerPhone()

    /**
     * Обрабатывает клик на кнопку "WhatsApp"
     */
    private fun handleWhatsAppClick() {
        // Same pattern with the whatsapp permission and the chat and CV flags left false.
        handleContactPermission(_state.value.permissions.whatsapp) {
            viewModelScope.launch {
                whatsAppSeller()
            }
        }
    }

    /**
     * Открывает WhatsApp продавца
     */
    private suspend fun whatsAppSeller() = whatsAppWithSellerPhone()

    private fun handleAskSellerQuestion(suggestionId: String, text: String) {

        // Uses the chat permission with isChat set. Only the message text moves on; suggestionId
        // is not passed further.
        handleContactPermission(_state.value.permissions.chat, true) {
            viewModelScope.launch {
                // askSellerQuestion forwards the text to a one-argument handleAskSellerQuestion
                // overload.
                askSellerQuestion(text)
            }
        }
    }

    /**
     * Открывает чат с продавцом с готовым вопросом
     */
    private suspend fun askSellerQuestion(message: String) = handleAskSellerQuestion(message)

    /**
     * Обрабатывает клик на кнопку "Чат"
     */
    private fun handleChatClick() {

        // Plain chat uses the same chat permission and isChat flag as asking a question, but no
        // message.
        handleContactPermission(_state.value.permissions.chat, true) {
            viewModelScope.launch {
                chatWithSeller()
            }
        }
    }

    /**
     * Delegates to the function imported under the alias chatWithSellerEffect.
     */
    private suspend fun chatWithSeller() = chatWithSellerEffect()

    /**
     * Обрабатывает клик на кнопку "Прислать мои CV"
     */
    private fun handleCVClick() {
        // The CV path passes the cvForm permission with isCvForm set, and isChat keeps its default
        // false.
        handleContactPermission(
            _state.value.permissions.cvForm,
            isCvForm = true
        ) {
            viewModelScope.launch {
                sendCv()
            }
        }
    }

    /**
     * Открывает диалог отправки CV
     */
    private suspend fun sendCv() = sendCvEffect()

    /**
     * Добавляет/удаляет в избранное
     */
    private fun toggleFavorite() {
        // The state from click time is passed to performToggleFavorite, which flips its
        // isFavorite.
        val currentState = _state.value
        // advertId is stored as a String and the use case needs an Int. For example, "12345"
        // becomes 12345, while an empty or non-numeric id ends the handler with no request.
        val advertId = currentState.advertId.toIntOrNull() ?: return

        viewModelScope.launch {
            performToggleFavorite(currentState, advertId)
        }
    }

    private suspend fun performToggleFavorite(currentState: AdvertDetailState, advertId: Int) {
        // The favorite flag captured at click time is flipped, so a favorite is removed. The
        // UI changes only on success, to the value the use case returns, and a failure leaves it
        // untouched.
        toggleFavoriteUseCase(
            advertId = advertId,
            isFavorite = !currentState.isFavorite
        ).onSuccess { isFavorite ->
            _state.update { it.copy(isFavorite = isFavorite) }
        }
    }

    /**
     * Переключает состояние избранного для рекомендации
     */
    private fun toggleRecommendationFavorite(advertId: Int, isFavorite: Boolean) {
        // Unlike the main advert, a recommendation changes in the UI before the request, and the
        // requested value comes from the event, not from state.
        viewModelScope.launch {
            // Оптимистично сразу меняем UI
            _state.update { state ->
                val updatedRecommendations = state.recommendations.map { ad ->
                    if (ad.id == advertId) {
                        // For example, tapping recommendation 7 with isFavorite true marks it
                        // favorite at once. Every other item keeps its instance.
                        ad.copy(isFavorite = isFavorite)
                    } else {
                        ad
                    }
                }
                state.copy(recommendations = updatedRecommendations)
            }

            // The use case receives the same value that was applied optimistically.
            toggleFavoriteUseCase(
                advertId = advertId,
                isFavorite = isFavorite
            ).fold(
                onSuccess = {
                    _effect.emit(
                        AdvertDetailEffect.RecommendationFavoriteChanged(
                            advertId = advertId,
                            isFavorite = isFavorite
                        )
                    )
                },
                onFailure = { _ ->
                    // В случае ошибки откатываем UI
                    _state.update { state ->
                        val revertedRecommendations = state.recommendations.map { ad ->
                            if (ad.id == advertId) {
                                // The rollback sets the opposite of the requested value, not a
                                // saved earlier value. A failed request for true leaves item 7
                                // marked false.
                                ad.copy(isFavorite = !isFavorite)
                            } else {
                                ad
                            }
                        }
                        // Success leaves the optimistic list in place and only emits
                        // RecommendationFavoriteChanged with the confirmed id and value.
                        state.copy(recommendations = revertedRecommendations)
                    }
                }
            )
        }
    }

    /**
     * Делится ссылкой на объявление через системный share
     */
    private fun shareAdvert() {
        // The link is read inside the coroutine, and an empty shareLink, as before any load, emits
        // nothing.
        viewModelScope.launch {
            val sharingLink = _state.value.shareLink
            if (sharingLink.isEmpty()) return@launch

            _effect.emit(AdvertDetailEffect.ShareAdvert(sharingLink))
        }
    }

    /**
     * Отправляет жалобу на объявление
     */
    private fun sendComplain(claim: Claim, reason: String?) {
        // The handler marks sending, then at once hides the dialog and emits ShowComplainSuccess.
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isSendingComplain = true
                )
            }
            _state.update {
                it.copy(
                    isSendingComplain = false,
                    isComplainDialogVisible = false
                )
            }

            // TODO: Отправить через API

            // Показываем сообщение об успехе
            _effect.emit(AdvertDetailEffect.ShowComplainSuccess)
        }
    }

    /**
     * Callers pass a callback and flags. This overload only starts a coroutine and hands the
     * arguments on.
     */
    private fun handleContactPermission(
        permission: PermissionType,
        isChat: Boolean = false,
        isCvForm: Boolean = false,
        onPermitted: () -> Unit
    ) {
        viewModelScope.launch {
            // The arguments are in a different order, with the lambda second, so this call matches
            // another handleContactPermission declaration, not this one. That declaration decides
            // whether onPermitted runs.
            handleContactPermission(permission, onPermitted, isChat, isCvForm)
        }
    }

    /**
     * Confirming ends in the same state as dismissing: the dialog is hidden and verificationData
     * is cleared.
     */
    private fun confirmVerificationDialog() {
        state.value.verificationData
        dismissVerificationDialog()
    }

}
