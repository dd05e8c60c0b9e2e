/*
 * Composable building blocks of the menu screen: profile header, counters and balance,
 * recommendation banner, property valuation row and the list of menu rows. Each block shows only
 * the values it is given and sends every tap back through its lambdas, so the screen that hosts
 * these blocks decides what each tap does.
 */
package tj.somon.somontj.ui.menu.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.aldenex.Dimens
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.ui.menu.MenuItem

/**
 * The user's name, which opens the profile; a guest sees the sign-in line instead.
 */
@Composable
fun ProfileHeaderBlock(
    modifier: Modifier = Modifier,
    profile: Profile?,
    isAuthenticated: Boolean,
    onProfileClick: (() -> Unit)?,
    onAuthClick: (() -> Unit)?,
) {
    // A signed-in user without a profile, or with a null name, gets an empty title.
    val title = if (isAuthenticated) profile?.name.orEmpty() else stringResource(R.string.menu_sign_in)
    // With a null handler the header is drawn but cannot be clicked.
    val onClick = if (isAuthenticated) onProfileClick else onAuthClick
    Text(
        text = title,
        style = MaterialTheme.typography.titleLarge,
        modifier = modifier
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(Dimens.size4x),
    )
}

/**
 * Shows the ad counts and, when paid services are on, the balance, with each card opening its own
 * screen.
 */
@Composable
fun SummaryCardsBlock(
    modifier: Modifier = Modifier,
    activeAdsCount: Int,
    totalAdsCount: Int,
    balance: String,
    paidServiceEnabled: Boolean,
    myAdsItem: () -> Unit,
    walletItem: () -> Unit,
) {
    Row(modifier = modifier.padding(horizontal = Dimens.size4x), horizontalArrangement = Arrangement.spacedBy(Dimens.size2x)) {
        Text(
            text = stringResource(R.string.my_ads_count, "$activeAdsCount/$totalAdsCount"),
            modifier = Modifier.clickable(onClick = myAdsItem).padding(Dimens.size2x),
        )
        // The wallet card is offered only where paid services are on.
        if (paidServiceEnabled) {
            Text(
                text = stringResource(R.string.menu_balance, balance),
                modifier = Modifier.clickable(onClick = walletItem).padding(Dimens.size2x),
            )
        }
    }
}

/**
 * The hosting screen decides when the banner shows; OK and Close only report the user's choice.
 */
@Composable
fun RecommendationBanner(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier = modifier) {
        Text(text = stringResource(R.string.menu_recommendation_banner))
        Row {
            TextButton(onClick = onConfirm) { Text(text = stringResource(R.string.ok)) }
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.close)) }
        }
    }
}

@Composable
fun PropertyValuationRow(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.menu_property_valuation),
        modifier = Modifier.clickable(onClick = onClick).padding(Dimens.size4x),
    )
}

/**
 * Builds one row for each item, in list order, and every row reports its item through the same
 * handler.
 */
@Composable
fun MenuItemsBlock(
    menu: List<MenuItem>,
    menuItem: (MenuItem) -> Unit,
) {
    Column {
        menu.forEach { item -> MenuItemRow(menuItem = item, onClickAction = menuItem) }
    }
}
