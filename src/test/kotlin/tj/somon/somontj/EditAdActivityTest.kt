package tj.somon.somontj

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.Ui.startApp
import tj.somon.somontj.Ui.tap
import tj.somon.somontj.Ui.until
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.ui.personal.detail.PersonalAdvertActivity
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.view.EditTextComponent

@RunWith(RobolectricTestRunner::class)
class EditAdActivityTest {
    @Test
    fun theOwnerChangesTheTitleAndPhotosOfHisAdvertAndSavesThem() {
        val server = TestWork.backend("+992900000001")
        AppSettings.setProfileId(1)
        // The advert's video, uploaded when it was posted, is on the server.
        TestWork.table(server, "ads").getValue(1005).add("cloudinary_video", JsonObject().apply {
            addProperty("id", "1-1700000000"); addProperty("format", "mp4"); addProperty("duration", 12.5)
        })
        shadowOf(TestWork.context as android.app.Application).grantPermissions(*Environment.mediaPermissions.toTypedArray())
        // The app starts (and loads the categories) before the owner reaches his advert.
        startApp().pause()

        val editor = openEditor(1005)
        val activity = editor.get()
        val title = activity.findViewById<EditTextComponent>(R.id.pnlAdTittle)
        until("advert loaded") { title.value == "2-room apartment in the centre" }
        val texts = { StartApp.visibleTexts(activity) }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.videoPreviewGroup).visibility)
        val send = { tap(activity.findViewById(R.id.btnSend)) }

        // An empty title is refused by the server, and the editor shows why on the field.
        title.value = ""
        send()
        until("title error") { texts().contains("Enter a title of at most 80 characters") }
        title.value = "Renovated 2-room apartment"

        // Photos: the first of the two, at the row's start as the editor opens, goes; a new one comes from the gallery
        // through the cropper.
        val photos = activity.findViewById<RecyclerView>(R.id.rvImages)
        val item = { n: Int ->
            Ui.settle(activity.window.decorView)
            photos.findViewHolderForAdapterPosition(n)?.itemView
        }
        val first = item(0)
        assertTrue("first photo in the row", first != null && first.left >= 0 && first.right <= photos.width)
        first!!.findViewById<View>(R.id.deleteImage).performClick()
        item(photos.adapter!!.itemCount - 1)!!.performClick()
        ShadowLooper.idleMainLooper()
        Ui.galleryPictureThroughCropper(editor) { Intent().setData(it) }
        send()
        until("saved") { activity.isFinishing }

        val saved = JSONObject(Requests.getAdvert(1005).execute().body()!!.string())
        assertEquals("Renovated 2-room apartment", saved.getString("title"))
        val images = saved.getJSONArray("images").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("url") } }
        assertEquals(2, images.size)
        assertTrue(images[0].endsWith("yellow.png") && images[1].contains("/uploads/"))
        assertEquals("1-1700000000", saved.getJSONObject("cloudinary_video").getString("id"))
        server.stop()
    }

    @Test
    fun aBusinessOwnerSeesHisCompanyAndSavesAfterClearingTheCategory() {
        val server = TestWork.backend("+992900000002")
        AppSettings.setProfileId(2)
        startApp().pause()
        val activity = openEditor(1002).get()
        until("advert loaded") { activity.findViewById<EditTextComponent>(R.id.pnlAdTittle).value == "Opel Astra 2008" }
        val company = activity.findViewById<EditTextComponent>(R.id.pnlCompanyName)
        assertTrue("company shown", company.isShown)
        assertEquals("Auto Center", company.value)

        // The category panel's clear button, then Send: the advert is saved, keeping its category on the server.
        tap(Ui.views(activity.findViewById(R.id.pnlSelectCategory)).first { it is ImageView && it.isShown && it.hasOnClickListeners() })
        tap(activity.findViewById(R.id.btnSend))
        until("saved") { activity.isFinishing }
        server.stop()
    }

    @Test
    fun aCityWithoutDistrictsChosenAfterARefusedSaveIsSavedWithoutTheDistrictTriedBefore() {
        val server = TestWork.backend("+992900000001")
        AppSettings.setProfileId(1)
        startApp().pause()
        val editor = openEditor(1003)
        val activity = editor.get()
        val title = activity.findViewById<EditTextComponent>(R.id.pnlAdTittle)
        until("advert loaded") { title.value == "Lada Niva" }
        val send = { tap(activity.findViewById(R.id.btnSend)) }
        // The owner tries a district of Dushanbe, and the server refuses the empty title.
        choosePlace(editor, "Dushanbe", "Sino")
        title.value = ""
        send()
        until("title error") { StartApp.visibleTexts(activity).contains("Enter a title of at most 80 characters") }
        // He goes back to Bokhtar, which has no districts, and saves.
        choosePlace(editor, "Bokhtar")
        title.value = "Lada Niva"
        send()
        until("saved") { activity.isFinishing }

        val saved = TestWork.table(server, "ads").getValue(1003)
        assertEquals(3, saved.get("city").asInt)
        assertEquals("[]", saved.get("city_districts").toString())
        server.stop()
    }

    /** The owner's advert screen, as the my-ads list opens it; its edit button opens the editor. */
    private fun openEditor(advertId: Int): ActivityController<EditAdActivity> {
        val own = Robolectric.buildActivity(PersonalAdvertActivity::class.java,
            PersonalAdvertActivity.getStartIntent(TestWork.context, advertId)).setup()
        until("edit button") { own.get().findViewById<View>(R.id.btnEdit)?.isShown == true }
        tap(own.get().findViewById(R.id.btnEdit))
        val edit = shadowOf(own.get()).nextStartedActivityForResult
        own.pause()
        return Robolectric.buildActivity(EditAdActivity::class.java, edit.intent).setup()
    }

    /** Picks the city, then its district if one is given, through the editor's city field. */
    private fun choosePlace(editor: ActivityController<EditAdActivity>, city: String, district: String? = null) =
        Ui.choosePlace(editor, Ui.views(editor.get().findViewById(R.id.pnlSelectCity)).first { it is EditText && it.isShown }, city, district)
}
