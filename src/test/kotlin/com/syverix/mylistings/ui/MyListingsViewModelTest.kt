package com.syverix.mylistings.ui

import android.os.Looper
import com.syverix.mylistings.domain.ListingStatus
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val state = viewModel.provideState().value
        assertEquals(45, state.filteredListings.size)
        assertTrue(state.hasPackages)

        viewModel.processUIEvent(MyListingsEvent.FilterByStatus(ListingStatus.ACTIVE))
        val active = viewModel.provideState().value.filteredListings
        assertTrue(active.isNotEmpty() && active.all { it.status == ListingStatus.ACTIVE })

        viewModel.processUIEvent(MyListingsEvent.ApplyAdvancedFilters("", null, null, "abc", ""))
        assertEquals(active, viewModel.provideState().value.filteredListings)
    }
}
