package com.aldenex.repository

import tj.somon.somontj.ui.home.HomeInfo
import tj.somon.somontj.ui.home.HomeItem

/**
 * The home feed: its first blocks, then further pages of recommendations; an empty [nextPage]
 * asks for the first of them.
 */
interface HomeRepository {
    suspend fun mainItems(): HomeInfo

    suspend fun moreItems(nextPage: String = ""): List<HomeItem>
}
