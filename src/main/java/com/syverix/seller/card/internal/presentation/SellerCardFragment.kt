/*
 * Renders the seller card screen from a fixed in-memory state inside a Compose view. onCreateView
 * builds a ComposeView, wraps SellerCardScreen in MaterialTheme and passes it the companion's
 * mockState together with an event handler that does nothing, so events the screen reports never
 * change what is shown. The state is built once, when the companion is first initialized, and
 * every fragment instance shares it. Its advert prices are drawn at random at that moment, so they
 * stay the same for the life of the process but can differ between launches.
 */
package com.syverix.seller.card.internal.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import com.syverix.models.domain.FastFilter
import com.syverix.models.domain.FilterType
import com.syverix.seller.card.domain.model.SellerAdvert
import com.syverix.seller.card.domain.model.SellerInfo
import com.syverix.seller.card.internal.presentation.model.AboutSellerState
import com.syverix.seller.card.internal.presentation.model.ContactItem
import com.syverix.seller.card.internal.presentation.model.ContactType
import com.syverix.seller.card.internal.presentation.model.ContactsState
import com.syverix.seller.card.internal.presentation.model.PortfolioItem
import com.syverix.seller.card.internal.presentation.model.SellerCardUiState
import com.syverix.seller.card.internal.presentation.model.SellerItemsState
import com.syverix.seller.card.internal.presentation.model.SellerTab
import com.syverix.seller.card.internal.presentation.model.SellerTabType

/**
 * Fragment showing the seller card components with mock data.
 */
internal class SellerCardFragment : Fragment() {

  /**
   * Builds the whole view in code instead of inflating a layout; the ComposeView returned here is
   * the fragment's root view, and a new one is made each time the view is recreated.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Holds a Context, not a view; requireContext throws IllegalStateException if the fragment is
    // not attached, which it is by the time onCreateView runs.
    val root = requireContext()

    // Create the compose view
    return ComposeView(root).apply {
      // The content is composed when the ComposeView is attached to a window, not at this call.
      setContent {
        MaterialTheme {
          // Because the state object never changes and onEvent discards everything,
          // selectedTabIndex stays 0 and the first tab is always the one selected.
          SellerCardScreen(state = mockState, onEvent = {})
        }
      }
    }
  }

  /**
   * Being internal, the mock state can also be read from elsewhere in the module without creating
   * the fragment.
   */
  companion object {
    /**
     * Ten adverts get ids "1" to "10"; prices come from the inclusive range 100 to 10000,
     * evaluated once here; isFeatured is true where index % 3 == 0, so adverts 3, 6 and 9 are
     * featured and, for example, 7 is not. selectedTabIndex 0 points at the "items" tab, the first
     * entry of tabs.
     */
    internal val mockState = SellerCardUiState(
      isLoading = false,
      sellerInfo = SellerInfo(
        id = "1",
        name = "Example Estates",
        avatarUrl = null,
        rating = 1.5f,
        memberSince = 2020,
        reviewCount = 15,
        advertsCount = 15
      ),
      tabs = listOf(
        SellerTab(
          id = "items",
          title = "Seller Items",
          type = SellerTabType.SELLER_ITEMS
        ),
        SellerTab(
          id = "about",
          title = "About Seller", 
          type = SellerTabType.ABOUT_SELLER
        ),
        SellerTab(
          id = "contacts",
          title = "Contacts",
          type = SellerTabType.CONTACTS
        )
      ),
      selectedTabIndex = 0,
      // Sample seller items state
      sellerItemsState = SellerItemsState(
        adverts = (1..10).map { index ->
          SellerAdvert(
            id = index.toString(),
            title = "Sample Advert $index with some longer description text",
            price = "€${(100..10000).random()}",
            imageUrl = null,
            isFeatured = index % 3 == 0
          )
        },
        filters = listOf(
          FastFilter(
            title = "All ads 1.232",
            value = "all",
            type = FilterType.SINGLE_CHOICE,
            measureUnit = "",
          ),
          FastFilter(
            title = "Price",
            value = "price",
            type = FilterType.RANGE,
            measureUnit = "€"
          ),
          FastFilter(
            title = "Type",
            value = "type",
            type = FilterType.SINGLE_CHOICE,
            measureUnit = ""
          )
        ),
        isLoading = false,
        hasMore = true,
        currentPage = 1
      ),
      
      // Sample about seller state
      aboutSellerState = AboutSellerState(
        portfolioItems = listOf(
          PortfolioItem(
            title = "Year of foundation",
            value = "1961"
          ),
          PortfolioItem(
            title = "Total projects",
            value = "16"
          ),
          PortfolioItem(
            title = "International offices",
            value = "5"
          ),
          PortfolioItem(
            title = "Joint ventures completed",
            value = "50"
          ),
          PortfolioItem(
            title = "Completed projects",
            value = "436"
          )
        ),
        description = "Example Estates is a leading real estate developer in Cyprus with over 60 years of experience.",
        
        locationTitle = "Paphos",
        locationSubtitle = "Kissonerga, Cyprus"
      ),
      
      // Sample contacts state
      contactsState = ContactsState(
        contacts = listOf(
          ContactItem(
            type = ContactType.ADDRESS,
            label = "Address",
            value = "1, Sample Street, Example Town 0000"
          ),
          ContactItem(
            type = ContactType.WEBSITE,
            label = "Website", 
            value = "seller.example"
          ),
          ContactItem(
            type = ContactType.LOCATION,
            label = "Location",
            value = "Kissonerga"
          ),
          ContactItem(
            type = ContactType.PHONE,
            label = "Phone",
            value = "+000 00 000-00-00"
          )
        )
      )
    )
  }
}
