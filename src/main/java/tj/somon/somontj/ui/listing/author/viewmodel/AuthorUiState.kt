package tj.somon.somontj.ui.listing.author.viewmodel

import tj.somon.somontj.model.LiteAd

/** What the author screen shows: the author's ads and whether more are loading. */
data class AuthorUiState(
    val ads: List<LiteAd> = emptyList(),
    val isLoading: Boolean = false,
)
