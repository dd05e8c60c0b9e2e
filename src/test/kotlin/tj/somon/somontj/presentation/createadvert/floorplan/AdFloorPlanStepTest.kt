/*
 * Exercises the floor-plan step of advert creation in three ways. The first goes through the whole
 * app, from the new-advert tab into CreateNewAdActivity and through the Real estate and Apartments
 * steps. The second repeats this with an activity recreation. The third uses the presenter alone,
 * injected into an AdFloorPlanFragment with a proxy view. The UI tests pick a plan image from the
 * gallery and check the layout and the storage permission request, and the presenter test checks
 * the image written to the Realm draft and its removal.
 */
package tj.somon.somontj.presentation.createadvert.floorplan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendServer
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.Application
import tj.somon.somontj.CreateNewAdActivity
import tj.somon.somontj.R
import tj.somon.somontj.StartApp
import tj.somon.somontj.TestWork
import tj.somon.somontj.Ui.click
import tj.somon.somontj.Ui.startApp
import tj.somon.somontj.Ui.tap
import tj.somon.somontj.Ui.until
import tj.somon.somontj.di.advert.detail.AdModule
import tj.somon.somontj.model.AdImage
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.presentation.createadvert.category.AdCategoryFragment
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoFragment
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceChooserFragment
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.Ui

@RunWith(AndroidJUnit4::class)
class AdFloorPlanStepTest {
    /**
     * Nullable because each UI test starts its own signed-in backend, while the presenter test
     * runs without one.
     */
    private var server: BackendServer? = null
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the test's screens before the backend stops, as AdActivityTest does. */
    @After
    fun stop() {
        screens.asReversed().forEach { it.close() }
        server?.stop()
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    fun anApartmentsFloorPlanAddedThroughTheGalleryLeavesNextShownOnASmallScreen() {
        server = TestWork.backend("+992900000001")
        val launcher = startApp().also { screens += it }
        val main = launcher.get()
        // Storage read is granted up front here; the rotation test, without the grant, expects the
        // gallery to ask for it.
        shadowOf(TestWork.context as android.app.Application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        click(main.window.decorView, main.getString(R.string.main_tab_new_ad))
        // Tapping the tab starts an activity that Robolectric records instead of launching. Its
        // Intent is built into CreateNewAdActivity here, with the main screen paused behind it.
        val intent = shadowOf(main).nextStartedActivity
        launcher.pause()
        val activity = Robolectric.buildActivity(CreateNewAdActivity::class.java, intent).setup().also { screens += it }.get()
        until("rubrics") { StartApp.visibleTexts(activity).contains("Real estate") }
        click(activity.window.decorView, "Real estate")
        val category = Ui.step<AdCategoryFragment>(activity)
        until("categories") { StartApp.visibleTexts(activity).contains("Apartments") }
        click(category.requireView(), "Apartments")
        val photo = Ui.step<AdAddPhotoFragment>(activity)
        // Next is pressed only after the photo step's loader has gone.
        until("photo step") { photo.requireView().findViewById<View>(R.id.loader).visibility == View.GONE }
        photo.requireView().findViewById<View>(R.id.btnNextAction).performClick()

        val plan = Ui.step<AdFloorPlanFragment>(activity)
        tap(plan.requireView().findViewById(R.id.addPhotoContainer))
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the add-photo area must open a showing SourceChooserFragment dialog as a child
        // of the plan fragment.
        assertTrue(plan.childFragmentManager.fragments.any { it is SourceChooserFragment && (it as DialogFragment).dialog!!.isShowing })

        // The plan through the chooser's gallery; once its image is in, Next is still on the 640 dp screen.
        val preview = plan.requireView().findViewById<ImageView>(R.id.ivPreview)
        // The placeholder drawable is kept so that the wait below can tell when the picked image
        // has replaced it.
        val placeholder = preview.drawable
        plan.childFragmentManager.fragments.first { it is SourceChooserFragment }.requireView().findViewById<View>(R.id.textGallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        val file = File(activity.cacheDir, "plan.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Answers the intent started by the gallery click with a 40 by 30 PNG written to the
        // cache. Its Uri is passed in an intent_path list extra.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("intent_path", arrayListOf(Uri.fromFile(file))))
        until("plan shown") { preview.isShown && preview.drawable != null && preview.drawable !== placeholder }
        // Lets pending main-thread work run for 20 ms before Next's visibility and height are
        // read.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        val next = plan.requireView().findViewById<View>(R.id.btnNextAction)
        assertTrue("Next is not shown", next.isShown)
        // On the 320 by 640 dp screen set by Config, Next must stay shown with a non-zero height.
        assertTrue("Next is 0 px high", next.height > 0)
    }


    @Test
    fun afterARotationTheGalleryOfThePlanStepAsksForItsPermissionOnTheShownScreen() {
        server = TestWork.backend("+992900000001")
        val launcher = startApp().also { screens += it }
        click(launcher.get().window.decorView, launcher.get().getString(R.string.main_tab_new_ad))
        val intent = shadowOf(launcher.get()).nextStartedActivity
        launcher.pause()
        val screen = Robolectric.buildActivity(CreateNewAdActivity::class.java, intent).setup().also { screens += it }
        until("rubrics") { StartApp.visibleTexts(screen.get()).contains("Real estate") }
        click(screen.get().window.decorView, "Real estate")
        val category = Ui.step<AdCategoryFragment>(screen.get())
        until("categories") { StartApp.visibleTexts(screen.get()).contains("Apartments") }
        click(category.requireView(), "Apartments")
        val photo = Ui.step<AdAddPhotoFragment>(screen.get())
        until("photo step") { photo.requireView().findViewById<View>(R.id.loader).visibility == View.GONE }
        photo.requireView().findViewById<View>(R.id.btnNextAction).performClick()
        Ui.step<AdFloorPlanFragment>(screen.get())

        // A rotation, then Gallery in the plan's source sheet.
        screen.recreate()
        val plan = Ui.step<AdFloorPlanFragment>(screen.get())
        tap(plan.requireView().findViewById(R.id.addPhotoContainer))
        shadowOf(Looper.getMainLooper()).idle()
        plan.childFragmentManager.fragments.first { it is SourceChooserFragment }.requireView().findViewById<View>(R.id.textGallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without a grant in this test, the gallery click must request READ_EXTERNAL_STORAGE from
        // the recreated activity.
        assertEquals(listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
            shadowOf(screen.get()).lastRequestedPermission?.requestedPermissions?.toList())
    }

    @Test
    fun pickedPlanIsStoredInTheDraftAsALocalFloorPlanAndRemovedAgain() {
        val app = Application.getInstance()
        val realm = SafeRealm.get().realm()
        // Draft advert 4102 must exist in Realm before the presenter is given its id.
        realm.executeTransaction { it.copyToRealmOrUpdate(AdItem().apply { id = 4102 }) }
        val calls = CopyOnWriteArrayList<Pair<String, Any?>>()
        // Records every call as its method name and first argument. CopyOnWriteArrayList lets the
        // test read the list while calls are added from any thread.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdFloorPlanContract.View::class.java)) { _, m, args ->
            calls += m.name to args?.firstOrNull()
            null
        } as AdFloorPlanContract.View
        val fragment = AdFloorPlanFragment()
        // AdModule hands the proxy view to the presenter that the component injects, so the
        // fragment is never attached to an activity.
        app.componentHolder.appComponent.adComponentBuilder().module(AdModule(view, null)).build().inject(fragment)
        val presenter = fragment.presenter
        presenter.setDraftId(4102)
        val picked = File(app.cacheDir, "plan.jpg")
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        presenter.addLocalImage(app, Uri.fromFile(picked))
        // Waits up to ten seconds for addImage, idling the main looper every 20 ms so that posted
        // results are delivered.
        val end = System.currentTimeMillis() + 10_000
        while (calls.none { it.first == "addImage" } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val stored = realm.where(AdImage::class.java).equalTo("mAdvertId", 4102).findFirst()!!
        // The stored image must be a local floor plan that is not yet uploaded, and its url must
        // be an existing file path.
        assertTrue(stored.isFloorPlan && stored.isLocal && !stored.isUploaded)
        assertTrue(File(stored.url).exists())
        assertEquals("bindFloorPlanIconBlock" to true, calls.first { it.first == "bindFloorPlanIconBlock" })

        // Removal deletes the draft's floor-plan AdImage, and the last bindFloorPlanIconBlock call
        // passes false.
        presenter.removeImageClicked()
        assertNull(realm.where(AdImage::class.java).equalTo("mAdvertId", 4102).equalTo("isFloorPlan", true).findFirst())
        assertEquals("bindFloorPlanIconBlock" to false, calls.last { it.first == "bindFloorPlanIconBlock" })
    }
}
