/*
 * Lists the events the wallet promotion apply screen accepts: loading by promotion id, toggling a
 * listing and changing the sort order.
 */
package com.syverix.mylistings.ui.promotion

import com.syverix.mylistings.domain.SortOption

sealed class WalletApplyEvent {
    data class LoadData(val promotionId: Long) : WalletApplyEvent()

    class SelectListing(val listingId: Long) : WalletApplyEvent()

    class SetSortOption(val sortOption: SortOption) : WalletApplyEvent()
}
