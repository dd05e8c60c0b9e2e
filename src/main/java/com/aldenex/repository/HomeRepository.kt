package com.aldenex.repository

import tj.somon.somontj.ui.home.HomeInfo
import tj.somon.somontj.ui.home.HomeItem

/** The home feed: its main blocks, then pages of recommendations. */
interface HomeRepository {
    suspend fun mainItems(): HomeInfo

    /** The recommendation page at [nextPage]; null asks for the first one. */
    suspend fun moreItems(nextPage: String? = null): List<HomeItem>
}
