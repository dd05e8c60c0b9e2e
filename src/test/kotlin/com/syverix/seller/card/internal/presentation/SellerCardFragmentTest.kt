/*
 * Tests the seller card under Robolectric in two ways. As a SellerCardFragment in a
 * FragmentActivity, the seller's name, two of his adverts and the Contacts tab must show. As the
 * themedSellerCardWithStatePreview composable on a ComponentActivity, clicking the tabs must swap
 * the visible content. Nodes are found by their displayed text through the rule from
 * Ui.composeRule(), and every activity controller is kept in screens so that @After can close
 * them, newest first.
 */
package com.syverix.seller.card.internal.presentation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import tj.somon.somontj.Ui

@RunWith(AndroidJUnit4::class)
class SellerCardFragmentTest {

    @get:Rule
    val compose = Ui.composeRule()

    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the test's screens, as AdActivityTest does: Robolectric may lay out one left open while it sets up the next test. */
    @After
    fun close() = screens.asReversed().forEach { it.close() }

    @Test
    fun theCardOpensOnTheSellersItems() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        // commitNow adds the fragment at once, so its view and Compose content exist before the
        // node lookups.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SellerCardFragment()).commitNow()

        compose.onNodeWithText("Example Estates").assertExists()
        compose.onNodeWithText("Sample Advert 1 with some longer description text").assertExists()
        compose.onNodeWithText("Sample Advert 2 with some longer description text").assertExists()
        compose.onNodeWithText("Contacts").assertExists()
    }

    @Test
    fun theTabsSwitchToAboutTheSellerAndToHisContacts() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screens += it }.get()
        // The preview composable runs with its own sample state, not the fragment.
        activity.setContent { themedSellerCardWithStatePreview() }

        compose.onNodeWithText("About Seller").performClick()
        compose.onNodeWithText("Year of foundation").assertExists()
        compose.onNodeWithText("1961").assertExists()
        compose.onNodeWithText("Contacts").performClick()
        compose.onNodeWithText("1, Sample Street, Example Town 0000").assertExists()
        // After the switch to Contacts, the About Seller content is gone from the node tree, not
        // only hidden.
        compose.onNodeWithText("Year of foundation").assertDoesNotExist()
    }
}
