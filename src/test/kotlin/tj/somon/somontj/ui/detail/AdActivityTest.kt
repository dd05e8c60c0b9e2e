package tj.somon.somontj.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import tj.somon.somontj.AppActivity
import tj.somon.somontj.R
import tj.somon.somontj.StartApp
import tj.somon.somontj.TestWork
import tj.somon.somontj.Ui.click
import tj.somon.somontj.Ui.startApp
import tj.somon.somontj.Ui.tap
import tj.somon.somontj.Ui.until
import tj.somon.somontj.Ui.views
import tj.somon.somontj.favorite.Favorites
import tj.somon.somontj.model.AdViewEvent
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.statistic.EventStatsUploadWorker
import tj.somon.somontj.ui.chat.ChatMessagesActivity
import tj.somon.somontj.ui.detail.cv.SendCVActivity
import tj.somon.somontj.utils.AppSettings

@RunWith(AndroidJUnit4::class)
class AdActivityTest {

    private val server = BackendServer().start()
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Closes the test's screens before the backend stops, as Android does when the user leaves: a screen left open gets
     * the replies of its requests after the test, and Robolectric may lay it out while it sets up the next test, with no
     * application to read.
     */
    @After
    fun stop() {
        screens.asReversed().forEach { it.close() }
        server.stop()
    }

    private fun openAdvert(id: Int): AdActivity {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        AppSettings.storeServer(context, server.baseUrl(), AppSettings.getChosenApiVersion(context))
        // Android starts the manifest's providers (Firebase's among them) with the app; Robolectric on first use.
        context.contentResolver.acquireContentProviderClient("tj.somon.somontj.firebaseinitprovider")!!.close()
        val host = Robolectric.buildActivity(Activity::class.java).setup().also { screens += it }.get()
        val activity = Robolectric.buildActivity(AdActivity::class.java, AdActivity.getStartIntent(host, id, false)).setup().also { screens += it }.get()
        val title = activity.findViewById<TextView>(R.id.adTitle)
        for (attempt in 1..200) {
            if (title.text.isNotEmpty()) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return activity
    }

    @Test
    fun theAdvertIsReadFromTheServerAndShown() {
        val activity = openAdvert(1001)
        assertEquals("Toyota Camry 2015", activity.findViewById<TextView>(R.id.adTitle).text.toString())
    }

    @Test
    fun anAdvertsCreditLinkOpensFromItsCreditAction() {
        val activity = openAdvert(1002)
        val credit = activity.findViewById<View>(R.id.btnCredit)
        assertTrue(credit.isShown)
        credit.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://bank.example/credit?advert=1002", opened.data.toString())
    }

    @Test
    fun theAuthorSheetCallsTheSeller() {
        val activity = openAdvert(1001)
        activity.findViewById<View>(R.id.authorBlock).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(AuthorSheetFragment::class.java.simpleName) as AuthorSheetFragment
        sheet.binding!!.layoutAdButtons.btnCall.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+992900000002", dial.data.toString())
    }

    @Test
    fun videoTechReportShareFavouriteAndMessageWorkFromTheDetail() {
        val activity = openAdvert(1001)
        val started = { shadowOf(activity).nextStartedActivity }
        // A tap on the video's thumbnail, as Android hands it to the content it lies in.
        val content = activity.findViewById<View>(R.id.contentAdLayout)
        val thumbnail = activity.findViewById<View>(R.id.ivVideo)
        val at = IntArray(2).also(thumbnail::getLocationInWindow).zip(IntArray(2).also(content::getLocationInWindow)) { t, c -> t - c }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            content.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + thumbnail.width / 2f, at[1] + thumbnail.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://youtu.be/camry2015", started().getStringExtra("url"))

        activity.findViewById<View>(R.id.fullReport).performClick()
        val report = Robolectric.buildActivity(FullTechReportActivity::class.java, started()).setup().also { screens += it }.get()
        // Only passed and failed checks count: one of the two passed.
        assertEquals(1, report.viewModel.passedCount.value)
        assertEquals(2, report.viewModel.totalCount.value)

        shadowOf(activity).clickMenuItem(R.id.action_share)
        val shared = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("adv/1001_cars/"))

        shadowOf(activity).clickMenuItem(R.id.action_favorite)
        assertTrue(Favorites.isFavorite(1001))

        // Chat needs a signed-in user: a guest is told so.
        activity.findViewById<View>(R.id.btnMessage).performClick()
        for (attempt in 1..200) {
            if (ShadowToast.getLatestToast() != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(activity.getString(R.string.need_login_to_chat), ShadowToast.getTextOfLatestToast())

        // Signed in, the buyer's message opens a new chat with the seller about this advert.
        AppSettings.setToken(server.backend().tokenFor("+992900000001"))
        activity.findViewById<View>(R.id.btnMessage).performClick()
        var chat: Intent? = null
        for (attempt in 1..200) {
            chat = started()
            if (chat != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(ChatMessagesActivity::class.java.name, chat!!.component!!.className)
        assertEquals("Toyota Camry 2015", chat.getStringExtra("tj.somon.somontj.ui.chat.AD_TITLE"))
    }
}

/** The advert screen reached from the app's start: categories, a listing, then the advert. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h1600dp")
class AdActivityFromStartTest {

    private val server = TestWork.backend()
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the test's screens before the backend stops, as AdActivityTest does. */
    @After
    fun stop() {
        screens.asReversed().forEach { it.close() }
        server.stop()
    }

    private fun start() = startApp().also { screens += it }

    /** A vacancy of the test's own on the backend stand-in, in the form of its seeded one; its seller is Auto Center. */
    private fun vacancy(id: Int, title: String, city: Int = 1, district: Int = 101) {
        @Suppress("UNCHECKED_CAST") val ads = TestWork.table(server, "ads") as MutableMap<Int, JsonObject>
        ads[id] = ads.getValue(1006).deepCopy().apply {
            addProperty("id", id)
            addProperty("title", title)
            addProperty("city", city)
            add("city_districts", JsonArray().apply { add(district) })
        }
    }

    private fun count(id: Int, name: String) = TestWork.table(server, "ads").getValue(id).get(name)?.asInt ?: 0

    /** Taps the listing's advert and builds its detail from the started intent, pausing the listing first. */
    private fun openFromListing(main: ActivityController<AppActivity>, title: String): ActivityController<AdActivity> {
        until("listing") { title in StartApp.visibleTexts(main.get()) }
        // A listing row takes one tap per two seconds of uptime.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        click(main.get().window.decorView, title)
        val intent = shadowOf(main.get()).nextStartedActivity
        main.pause()
        return Robolectric.buildActivity(AdActivity::class.java, intent).setup().also { ad ->
            screens += ad
            until("advert") { ad.get().findViewById<TextView>(R.id.adTitle).text.toString() == title }
        }
    }

    private fun shown(activity: Activity, id: Int) = views(activity.window.decorView).first { it.id == id && it.isShown }

    @Test
    fun aVacancyFromTheStartOffersTheCvFormAndItOpens() {
        vacancy(2001, "Night watchman")
        // A new user, not signed in, gets the form to fill.
        val main = start()
        click(main.get().window.decorView, "Jobs")
        val ad = openFromListing(main, "Night watchman")
        until("send CV") { views(ad.get().window.decorView).any { it.id == R.id.btnCV && it.isShown } }

        tap(shown(ad.get(), R.id.btnCV))
        val intent = shadowOf(ad.get()).nextStartedActivity
        ad.pause()
        val form = Robolectric.buildActivity(SendCVActivity::class.java, intent).setup().also { screens += it }.get()
        until("CV form") { form.findViewById<View>(R.id.pnlEmail).isShown && form.findViewById<View>(R.id.btnSendCV).isShown }
    }

    @Test
    fun theFloatingContactButtonOpensTheSellersContacts() {
        vacancy(2002, "Warehouse loader")
        val main = start()
        click(main.get().window.decorView, "Jobs")
        val ad = openFromListing(main, "Warehouse loader").get()
        until("contact seller") { ad.findViewById<View>(R.id.btnContactSeller).isShown }

        tap(ad.findViewById(R.id.btnContactSeller))
        ShadowLooper.idleMainLooper()
        val sheet = ad.supportFragmentManager.findFragmentByTag(AuthorSheetFragment::class.java.simpleName) as AuthorSheetFragment
        val contacts = sheet.binding!!.layoutAdButtons
        assertTrue(contacts.btnCall.isShown && contacts.btnMessage.isShown && contacts.btnCV.isShown)
    }

    @Test
    fun anAdvertWithAnItemLinkOffersBuyNowWhichOpensTheLink() {
        val main = start()
        click(main.get().window.decorView, "Transport")
        val ad = openFromListing(main, "Toyota Camry 2015").get()
        until("buy now") { views(ad.window.decorView).any { it.id == R.id.btnBuyNow && it.isShown } }

        tap(shown(ad, R.id.btnBuyNow))
        val opened = shadowOf(ad).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://auto.example/cars/camry-2015", opened.data.toString())
    }

    @Test
    fun thePlaceLineShowsTheAdvertsCityAndDistrictAndTheSellersDate() {
        vacancy(2003, "Shop assistant", city = 1, district = 102)
        val main = start()
        click(main.get().window.decorView, "Jobs")
        val ad = openFromListing(main, "Shop assistant").get()

        assertEquals("Dushanbe, Firdavsi", ad.findViewById<TextView>(R.id.tvCityValue).text.toString())
        // The seller joined on 2023-06-15.
        assertTrue(ad.findViewById<TextView>(R.id.tvAuthorFrom).text.endsWith("June 2023"))
    }

    @Test
    fun viewedAdvertsAndATappedPhoneReachTheServersViewCounts() {
        val work = TestWork.holdWork()
        vacancy(2004, "Night watchman")
        vacancy(2005, "Warehouse loader", city = 2, district = 201)
        val main = start()
        click(main.get().window.decorView, "Jobs")
        // Back from the first advert to the listing, as Android finishes it.
        val first = openFromListing(main, "Night watchman").pause()
        main.resume()
        first.stop().destroy()
        val second = openFromListing(main, "Warehouse loader").get()
        tap(shown(second, R.id.btnCall))
        assertEquals(Intent.ACTION_DIAL, shadowOf(second).nextStartedActivity.action)
        assertTrue(work.getWorkInfosForUniqueWork(EventStatsUploadWorker.IMMEDIATE).get().any { it.state == WorkInfo.State.ENQUEUED })

        // WorkManager runs the upload on a connected device; here the test runs it once the views are stored.
        until("stored views") { SafeRealm.get().realm().use { it.where(AdViewEvent::class.java).count() } == 3L }
        assertEquals(ListenableWorker.Result.success(), TestWork.worker { c, p -> EventStatsUploadWorker(c, p) }.doWork())
        // Each opening is one view on the server, counted when the views are uploaded.
        assertEquals(listOf(1, 0, 1, 1), listOf(2004, 2005).flatMap { listOf(count(it, "hit_count"), count(it, "phone_hitcount")) })
    }
}
