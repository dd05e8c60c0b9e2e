package tj.somon.somontj.ui.creditapplication

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tj.somon.somontj.R
import tj.somon.somontj.utils.AppSettings

@RunWith(AndroidJUnit4::class)
class CreditApplicationBottomSheetTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    private fun waitUntil(done: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun waitForText(text: String) =
        waitUntil { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun type(tag: String, text: String) =
        compose.onNode((hasTestTag(tag) or hasAnyAncestor(hasTestTag(tag))) and hasSetTextAction()).performTextReplacement(text)

    @Test
    fun aTooSmallPrepaymentComesBackUnderItsFieldAndTheCorrectedApplicationIsSent() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AppSettings.storeServer(context, server.baseUrl(), AppSettings.getChosenApiVersion(context))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = CreditApplicationBottomSheet.newInstance(1001)
        sheet.show(activity.supportFragmentManager, "credit")
        waitForText("Toyota Camry 2015")

        compose.onNodeWithText("12 mo.").performClick()
        type("credit_prepayment", "1000")
        compose.onNodeWithTag("credit_continue").performClick()
        type("credit_name", "Ann")
        type("credit_phone", "992900000009")
        compose.onNodeWithTag("credit_submit").performClick()
        waitForText("The prepayment must be from 20% to 100% of the price")

        type("credit_prepayment", "30000")
        compose.onNodeWithTag("credit_continue").performClick()
        compose.onNodeWithTag("credit_submit").performClick()
        waitUntil { !sheet.isAdded }
        assertEquals(context.getString(R.string.credit_application_sent), ShadowToast.getTextOfLatestToast())
    }
}
