/*
 * Tests, under Robolectric, the view models of the my-listings screen and of its promotion flows,
 * each working on data it loads itself. Each view model is built directly, and the main looper is
 * idled 600 ms so that the work it posted there has run. The test then reads state through
 * provideState().value and changes it through processUIEvent. The second test takes ids from
 * SelectPromotionViewModel's state and hands them to the apply view models under the
 * SavedStateHandle keys "packageId" and "promotionId".
 */
package com.syverix.mylistings.ui

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.syverix.mylistings.domain.ListingStatus
import com.syverix.mylistings.ui.promotion.PackageApplyEvent
import com.syverix.mylistings.ui.promotion.PackageApplyViewModel
import com.syverix.mylistings.ui.promotion.SelectPromotionViewModel
import com.syverix.mylistings.ui.promotion.WalletApplyEvent
import com.syverix.mylistings.ui.promotion.WalletApplyViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyListingsViewModelTest {

    @Test
    fun loadsListingsFiltersByStatusAndIgnoresAPriceThatIsNoNumber() {
        val viewModel = MyListingsViewModel()
        // The work posted to the main looper runs in this 600 ms; only then does the state hold
        // the 45 loaded listings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val state = viewModel.provideState().value
        assertEquals(45, state.filteredListings.size)
        assertTrue(state.hasPackages)

        viewModel.processUIEvent(MyListingsEvent.FilterByStatus(ListingStatus.ACTIVE))
        val active = viewModel.provideState().value.filteredListings
        assertTrue(active.isNotEmpty() && active.all { it.status == ListingStatus.ACTIVE })

        // The fourth argument "abc" does not parse as a number, and the active list stays as it
        // was: the value is ignored rather than filtering everything out.
        viewModel.processUIEvent(MyListingsEvent.ApplyAdvancedFilters("", null, null, "abc", ""))
        assertEquals(active, viewModel.provideState().value.filteredListings)
    }

    @Test
    fun aChosenPackageAppliesToNoMoreListingsThanItHasLeftAndAnUnknownWalletPromotionFallsBackToTheFirst() {
        val choice = SelectPromotionViewModel().provideState().value
        assertEquals(listOf(1L, 2L, 3L), choice.packages.map { it.id })
        // single fails unless exactly one package has one ad left; that package's id goes to the
        // apply screen.
        val lastOne = choice.packages.single { it.adsRemaining == 1 }

        val apply = PackageApplyViewModel(SavedStateHandle(mapOf("packageId" to lastOne.id)))
        val wallet = WalletApplyViewModel(SavedStateHandle(mapOf("promotionId" to 99L)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val eligible = apply.provideState().value.eligibleListings
        assertTrue(eligible.toString(), eligible.isNotEmpty() && eligible.all { it.status == ListingStatus.ACTIVE })
        // Package 11 takes the one ad left; selecting 12 after it is refused, so only 11 stays
        // selected.
        apply.processUIEvent(PackageApplyEvent.SelectListing(11))
        apply.processUIEvent(PackageApplyEvent.SelectListing(12))
        assertEquals(setOf(11L), apply.provideState().value.selectedListingIds)

        // No wallet promotion has id 99, so the view model falls back to the first one offered on
        // the selection screen.
        assertEquals(choice.walletPromotions.first(), wallet.provideState().value.promotion)
        // The wallet promotion sets no such limit here, so both listings stay selected.
        listOf(11L, 12L).forEach { wallet.processUIEvent(WalletApplyEvent.SelectListing(it)) }
        assertEquals(2, wallet.provideState().value.selectedListingIds.size)
    }
}
