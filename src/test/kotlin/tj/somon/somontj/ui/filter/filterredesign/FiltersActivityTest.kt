/*
 * Checks the Compose filter screen for category 11. The app is started first so the categories are
 * stored; the main screen is paused and FiltersActivity built from its start intent. The test
 * waits for the category, the Brand field and a count of 3, picks a brand, sees the count drop to
 * 1 and presses show results. The screen's result must be OK and carry category 11 with that brand
 * under the "brand" query parameter.
 */
package tj.somon.somontj.ui.filter.filterredesign

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tj.somon.somontj.R
import tj.somon.somontj.TestWork
import tj.somon.somontj.Ui.startApp
import tj.somon.somontj.ui.filter.AdFilter
import tj.somon.somontj.ui.listing.AdListMVP
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class FiltersActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    private fun waitForText(text: String) = Ui.waitForText(compose, text)

    @Test
    fun theCarsFilterShowsItsFieldsAndAppliesTheChosenBrand() {
        // Opened as a listing would open it, once the app has started and stored the categories.
        val launcher = startApp()
        val main = launcher.get()
        val filter = AdFilter.Builder().withCategory(11).withBusinessType(AdListMVP.BusinessType.ALL).build()
        // Paused as Android pauses a screen another one covers.
        launcher.pause()
        val activity = Robolectric.buildActivity(FiltersActivity::class.java, FiltersActivity.getStartIntent(main, filter)).setup().get()

        waitForText("Cars")
        waitForText("Brand")
        waitForText(activity.resources.getQuantityString(R.plurals.adsCount, 3, 3))
        // performScrollTo brings the option on screen before the click.
        compose.onNodeWithText("Toyota").performScrollTo().performClick()
        waitForText(activity.resources.getQuantityString(R.plurals.adsCount, 1, 1))
        compose.onNodeWithText(activity.getString(R.string.showResults)).performClick()
        // Runs pending main-thread work so the result is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val applied = shadowOf(activity).resultIntent.getParcelableExtra<AdFilter>(FiltersFragment.EXTRA_AD_FILTER)!!
        assertEquals(11, applied.category)
        // The brand is stored as a lowercase value in a set under the "brand" key.
        assertEquals(setOf("toyota"), applied.queryParams["brand"])
    }
}
