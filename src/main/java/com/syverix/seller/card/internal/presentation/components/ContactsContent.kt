/*
 * Draws the seller's contacts as a vertical list with one clickable row per entry on the primary
 * background. ContactsContent walks state.contacts in list order and hands each entry to
 * ContactListItem. That row shows an icon chosen by ContactIcon, a label above a value, and a
 * trailing chevron. A click on a row calls onContactClicked with that row's ContactItem. Colors
 * and text styles are read from the enclosing MaterialTheme through the palette and typography
 * helpers.
 */
package com.syverix.seller.card.internal.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.syverix.icons.R
import com.syverix.palette.getBackgroundPrimary
import com.syverix.palette.getIconPrimary
import com.syverix.palette.getTextPrimary
import com.syverix.palette.getTextSecondary
import com.syverix.seller.card.internal.presentation.model.ContactItem
import com.syverix.seller.card.internal.presentation.model.ContactType
import com.syverix.seller.card.internal.presentation.model.ContactsState
import com.syverix.storybook.Dimens
import com.syverix.typography.getAppTypography

/**
 * The Column adds no scrolling of its own, so any scrolling of a long contact list has to come
 * from the caller's modifier or parent.
 */
@Composable
fun ContactsContent(
    state: ContactsState,
    onContactClicked: (ContactItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(
            color = getBackgroundPrimary(MaterialTheme.colorScheme),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Spacers of Dimens.size4x above and below the rows pad the list vertically; with an empty
        // contacts list only these two spacers are drawn.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(Dimens.size4x),
        )

        // Each lambda captures its own contact, so a click reports the exact item of that row;
        // duplicate entries each get their own row, since no keys are used.
        state.contacts.forEach { contact ->
            ContactListItem(
                contact = contact,
                onClick = { onContactClicked(contact) },
                modifier = Modifier.fillMaxWidth(),
            )
        }

        Spacer(
            Modifier
                .fillMaxWidth()
                .height(Dimens.size4x),
        )
    }
}

@Composable
private fun ContactListItem(
    contact: ContactItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters: clickable comes before padding, so the touch area and ripple cover
    // the padded row; heightIn sets only a minimum, so a long value can make the row taller.
    Row(
        modifier = modifier
            .heightIn(min = Dimens.size18x)
            .clickable(
                onClick = onClick,
            )
            .padding(
                horizontal = Dimens.size4x,
                vertical = Dimens.size2x,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ContactIcon(
            type = contact.type,
            modifier = Modifier.size(Dimens.size6x),
        )

        // weight(1f) gives the text column all the width left between the icon and the chevron,
        // which keeps the chevron pinned to the end of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = Dimens.size4x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label is drawn in the secondary text color and smaller body2 style, above the
            // value in the primary color and body1 style.
            Text(
                text = contact.label,
                color = getTextSecondary(MaterialTheme.colorScheme),
                style = getAppTypography(MaterialTheme).body2,
            )

            Text(
                text = contact.value,
                color = getTextPrimary(MaterialTheme.colorScheme),
                style = getAppTypography(MaterialTheme).body1,
            )
        }

        // The chevron is purely decorative, so it has no content description; the click is handled
        // by the whole row.
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(Dimens.size6x),
            colorFilter = ColorFilter.tint(getIconPrimary(MaterialTheme.colorScheme)),
        )
    }
}

@Composable
private fun ContactIcon(type: ContactType, modifier: Modifier = Modifier) {
    // This when is exhaustive over ContactType, so a new constant will not compile until it gets a
    // branch here; ADDRESS and LOCATION share ic_place, and WEBSITE uses the same drawable as
    // EMAIL.
    val iconRes = when (type) {
        ContactType.ADDRESS -> R.drawable.ic_place
        ContactType.PHONE -> R.drawable.ic_call
        ContactType.EMAIL -> R.drawable.ic_email
        ContactType.LOCATION -> R.drawable.ic_place
        ContactType.WEBSITE -> R.drawable.ic_email
    }

    // The tint replaces the drawable's own colors with the theme's primary icon color, matching
    // the chevron in each row.
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(getIconPrimary(MaterialTheme.colorScheme)),
    )
}
