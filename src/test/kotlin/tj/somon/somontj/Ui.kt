package tj.somon.somontj

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.provider.FirebaseInitProvider
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.ui.city.ChoosePlaceActivity

/** Test helpers that drive screens as a user does: wait on what they show, tap what they show. */
object Ui {
    /** Runs the main looper, letting background requests finish, until the condition holds. */
    fun until(what: String, condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Starts the launcher as Android does (after the manifest's Firebase provider) and waits for the main flow with the
     * categories' counts: their rows are bound again when the counts arrive, and a tap before that can miss.
     */
    fun startApp(): ActivityController<AppActivity> {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, TestWork.context.packageName + ".firebaseinitprovider")
        return Robolectric.buildActivity(AppActivity::class.java).setup().also { app ->
            until("main flow") { StartApp.hasMainFlow(app.get()) && StartApp.visibleTexts(app.get()).containsAll(listOf("Transport", "4 ads")) }
        }
    }

    /** Starts the app and taps the main flow's new-ad tab; the main activity pauses as the new one starts. */
    fun openNewAd(): ActivityController<CreateNewAdActivity> {
        val launcher = startApp()
        val main = launcher.get()
        click(main.window.decorView, main.getString(R.string.main_tab_new_ad))
        val intent = shadowOf(main).nextStartedActivity
        launcher.pause()
        return Robolectric.buildActivity(CreateNewAdActivity::class.java, intent).setup()
    }

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Runs the main looper until no shown list holds changes that it has not laid out or still animates: until then a
     * row can answer a tap with no position (or be the outgoing copy of a changed row), and the tap is lost.
     */
    fun settle(root: View) {
        ShadowLooper.idleMainLooper()
        repeat(40) {
            if (views(root).none { it.isShown && it is RecyclerView && (it.hasPendingAdapterUpdates() || it.isAnimating) }) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
    }

    /** Taps a view whose listener takes one tap per two seconds of uptime. */
    fun tap(view: View) {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        settle(view.rootView)
        view.performClick()
    }

    /**
     * Chooses Gallery in the screen's shown photo-source sheet, answers the gallery with a small picture (as `picked`
     * wraps its uri) and lets the cropper that follows finish; the screen pauses while the cropper is built.
     */
    fun galleryPictureThroughCropper(screen: ActivityController<out FragmentActivity>, picked: (Uri) -> Intent) {
        val activity = screen.get()
        (activity.supportFragmentManager.fragments.first { it is DialogFragment }).requireView().findViewById<View>(R.id.textGallery).performClick()
        ShadowLooper.idleMainLooper()
        val file = File(activity.cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val gallery = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, picked(Uri.fromFile(file)))
        val crop = shadowOf(activity).nextStartedActivityForResult
        screen.pause()
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        screen.resume()
    }

    /**
     * Taps the city field's text box, picks the city in the place chooser it opens (then its district, if one is given)
     * and hands the choice back; the screen pauses while the chooser is on top.
     */
    fun choosePlace(screen: ActivityController<out Activity>, cityField: View, city: String, district: String? = null) {
        val activity = screen.get()
        tap(cityField)
        val choose = shadowOf(activity).nextStartedActivityForResult
        screen.pause()
        val places = Robolectric.buildActivity(ChoosePlaceActivity::class.java, choose.intent).setup().get()
        until("cities") { StartApp.visibleTexts(places).contains(city) }
        click(places.window.decorView, city)
        if (district != null) {
            until("districts") { StartApp.visibleTexts(places).contains(district) }
            click(places.window.decorView, district)
        }
        assertTrue(places.isFinishing)
        shadowOf(activity).receiveResult(choose.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        screen.resume()
    }

    /** Taps the shown text's nearest view that listens for taps. */
    fun click(root: View, text: String) {
        settle(root)
        var view: View? = views(root).first { it.isShown && it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /**
     * The compose rule for a class of several tests: after the rule's teardown it runs the main looper, so that Compose's
     * main dispatcher runs what the teardown posted to it. Robolectric clears the looper before the next test, and a
     * cleared post leaves that dispatcher, and the snapshot changes it applies, stopped: the next test never gets idle.
     */
    fun composeRule(): ComposeTestRule = IdledComposeRule(createEmptyComposeRule())

    @OptIn(ExperimentalTestApi::class)
    private class IdledComposeRule(private val rule: ComposeTestRule) : ComposeTestRule by rule {
        override fun apply(base: Statement, description: Description) = object : Statement() {
            override fun evaluate() = try { rule.apply(base, description).evaluate() } finally { ShadowLooper.idleMainLooper() }
        }
    }

    /** Runs the main looper until a composable shows the text. */
    fun waitForText(compose: ComposeTestRule, text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    /** Waits for the step of a flow that shows its steps one at a time in R.id.container. */
    inline fun <reified F : Fragment> step(activity: FragmentActivity): F {
        until(F::class.simpleName!!) { activity.supportFragmentManager.findFragmentById(R.id.container).let { it is F && it.view != null } }
        return activity.supportFragmentManager.findFragmentById(R.id.container) as F
    }
}
