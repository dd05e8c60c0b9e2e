/*
 * Defines reusable icon composables and three fixed previews of the seller card screen: full
 * content, loading and error. Each preview passes a hand-built SellerCardUiState straight to
 * SellerCardScreen with an empty onEvent, so interactions change nothing. Fields a preview leaves
 * out fall back to the defaults of SellerCardUiState.
 */
package com.syverix.seller.card.internal.presentation

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.syverix.icons.R
import com.syverix.models.domain.LoadStepError
import com.syverix.palette.iconPrimary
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
 * Loads the favourite vector and tints it with the theme's iconPrimary colour. The null
 * contentDescription makes accessibility services treat it as decorative.
 */
internal val favoriteIcon = @Composable {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_favorite),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.iconPrimary
    )
}

/**
 * Same pattern as favoriteIcon, using the share vector.
 */
internal val shareIcon = @Composable {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_share),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.iconPrimary
    )
}

/**
 * Shows every section populated. Positional SellerInfo arguments map to avatarUrl null, rating
 * 4.5, memberSince 2015, reviewCount 128 and advertsCount 56. selectedTabIndex 0 opens the Adverts
 * tab, and the three tabs map to the items, about and contacts sections by their SellerTabType.
 */
private var sellerCardPreview: @Composable () -> Unit = @Composable {
    SellerCardScreen(
        state = SellerCardUiState(
            isLoading = false,
            sellerInfo = SellerInfo("1", "Example Estates", null, 4.5f, 2015, 128, 56),
            tabs = listOf(
                SellerTab("items", "Adverts", SellerTabType.SELLER_ITEMS),
                SellerTab("about", "About", SellerTabType.ABOUT_SELLER),
                SellerTab("contacts", "Contacts", SellerTabType.CONTACTS)
            ),
            selectedTabIndex = 0,
            sellerItemsState = SellerItemsState(),
            aboutSellerState = AboutSellerState(
                portfolioItems = listOf(
                    PortfolioItem("Year of foundation", "1961"),
                    PortfolioItem("Total projects", "16")
                ),
                description = "Leading real estate developer in Cyprus."
            ),
            contactsState = ContactsState(
                contacts = listOf(
                    ContactItem(ContactType.PHONE, "Phone", "+000 00 000000"),
                    ContactItem(ContactType.EMAIL, "Email", "info@seller.example")
                )
            )
        ),
        onEvent = {}
    )
}

/**
 * Sets only isLoading, so every other field keeps the default of SellerCardUiState.
 */
private var loadingSellerCardPreview: @Composable () -> Unit = @Composable {
    SellerCardScreen(
        state = SellerCardUiState(isLoading = true),
        onEvent = {}
    )
}

/**
 * Clears the loading flag and supplies a LoadStepError built from three display strings, so the
 * screen renders its error branch.
 */
private var errorSellerCardPreview: @Composable () -> Unit = @Composable {
    SellerCardScreen(
        state = SellerCardUiState(
            isLoading = false,
            error = LoadStepError("Something went wrong", "Please try again later", "Retry")
        ),
        onEvent = {}
    )
}
