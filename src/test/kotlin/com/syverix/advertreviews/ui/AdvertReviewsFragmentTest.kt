/*
 * Adds the reviews fragment for advert 12345 to a bare FragmentActivity and drives its Compose UI
 * through an empty compose rule, which finds the composition the fragment creates. It checks that
 * reviews load, and that choosing and applying the high-rating sort reloads the list with the row
 * naming that sort. It also checks that the choice survives the activity being recreated.
 */
package com.syverix.advertreviews.ui

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tj.somon.somontj.Ui

@RunWith(AndroidJUnit4::class)
class AdvertReviewsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Loading is asynchronous, so each check first waits through Ui.waitForText until the text
     * appears.
     */
    private fun waitForText(text: String) = Ui.waitForText(compose, text)

    @Test
    fun reviewsLoadAndTheChosenSortingIsAppliedAndOutlivesARotation() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        screen.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AdvertReviewsFragment.newInstance(12345, null, null))
            .commitNow()

        waitForText("Марина К.")
        // Tapping the current sort label shows the choices; the high-rating option is awaited
        // before it is tapped.
        compose.onNodeWithText("Новые").performClick()
        waitForText("Высокий рейтинг")
        compose.onNodeWithText("Высокий рейтинг").performClick()
        compose.onNodeWithText("Применить").performClick()

        // Applying reloads page one under the chosen key; the row then names that sorting.
        waitForText("Марина К.")
        compose.onNodeWithText("Высокий рейтинг").assertExists()
        compose.onNodeWithText("Новые").assertDoesNotExist()

        // The activity is built again; the screen's view comes back with the same model.
        screen.recreate()
        waitForText("Марина К.")
        compose.onNodeWithText("Высокий рейтинг").assertExists()
        compose.onNodeWithText("Новые").assertDoesNotExist()
    }
}
