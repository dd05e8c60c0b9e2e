/*
 * Drives the video step's presenter against a local backend. One test edits the link and removes
 * an uploaded video; the other uploads a small generated MP4 file. Both build the presenter
 * through the ad component over a proxy view that logs every call as its name and first argument.
 * Because removal and upload finish asynchronously, awaitCall then polls that log while idling the
 * main looper. Finally the draft AdItem in Realm is read back to confirm what the presenter
 * stored.
 */
package tj.somon.somontj.presentation.createadvert.video

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import tj.somon.somontj.Application
import tj.somon.somontj.TestWork
import tj.somon.somontj.di.advert.detail.AdModule
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.model.advert.CloudinaryVideo
import tj.somon.somontj.realm.SafeRealm

@RunWith(AndroidJUnit4::class)
class AdVideoStepTest {

    @Test
    fun youtubeLinkIsKeptInTheDraftAndARemovedVideoLeavesIt() {
        val backend = TestWork.backend()
        val app = Application.getInstance()
        val realm = SafeRealm.get().realm()
        realm.executeTransaction {
            it.copyToRealmOrUpdate(AdItem().apply {
                id = 4104
                videoLink = "https://youtu.be/first"
                // The stored video id has the same 1-followed-by-digits shape that the upload test
                // expects from an answered video.
                cloudinaryVideo = CloudinaryVideo().apply { id = "1-1700000000" }
            })
        }
        // A copy-on-write list lets view calls be appended from any thread while awaitCall and the
        // assertions iterate it.
        val calls = CopyOnWriteArrayList<Pair<String, Any?>>()
        val presenter = presenter(app, calls, 4104)
        val draft = { realm.where(AdItem::class.java).equalTo("id", 4104).findFirst()!! }

        presenter.onAttach()
        // first takes the earliest bindYoutube call and skips any other calls logged before it;
        // attaching should bind the stored link.
        assertEquals("bindYoutube" to "https://youtu.be/first", calls.first { it.first == "bindYoutube" })
        presenter.onYouTubeLinkChanged("https://youtu.be/second")
        assertEquals("https://youtu.be/second", draft().videoLink)

        presenter.onRemoveVideoClicked()
        // Removal finishes asynchronously, so the test waits for the view to be rebound before it
        // expects a cleared draft and a null last bindCloudinaryVideo argument.
        awaitCall(calls, 10_000, "bindCloudinaryVideo")
        assertNull(draft().cloudinaryVideo)
        assertEquals("bindCloudinaryVideo" to null, calls.last { it.first == "bindCloudinaryVideo" })
        backend.stop()
    }

    @Test
    fun aPickedVideoIsUploadedAndTheDraftKeepsTheAnsweredVideoWithItsDuration() {
        val backend = TestWork.backend("+992900000001")
        val app = Application.getInstance()
        // A device's network that reaches the internet is validated, which the SDK's background upload waits for.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // The capabilities are attached to the active network, which is the network the
        // connectivity checks look at.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, network)
        val realm = SafeRealm.get().realm()
        realm.executeTransaction { it.copyToRealmOrUpdate(AdItem().apply { id = 4105; setCategory(21) }) }
        val calls = CopyOnWriteArrayList<Pair<String, Any?>>()
        val presenter = presenter(app, calls, 4105)
        // A 2.5 s MP4 head: its ftyp box, then a moov box with the movie header (timescale 1000, duration 2500).
        val mvhd = ByteBuffer.allocate(108).putInt(108).put("mvhd".toByteArray()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(2500)
        val clip = File(app.cacheDir, "clip.mp4")
        // The 24-byte head holds ftyp with size 16 (size, type and brand, plus one int), then
        // moov's 8-byte header with size 116, which is those 8 bytes plus the 108-byte mvhd
        // appended after them.
        clip.writeBytes(ByteBuffer.allocate(24).putInt(16).put("ftypisom".toByteArray()).putInt(512).putInt(116).put("moov".toByteArray()).array() + mvhd.array())

        presenter.onAttach()
        presenter.handlePickFromGalleryResult(Uri.fromFile(clip))
        // The test waits up to 30 s for either outcome; an error dialog ends the wait at once and
        // fails the next assertion, so the test does not sit out the timeout.
        awaitCall(calls, 30_000, "bindCloudinaryVideo", "showErrorDialog")
        assertNull(calls.firstOrNull { it.first == "showErrorDialog" })
        val video = realm.where(AdItem::class.java).equalTo("id", 4105).findFirst()!!.cloudinaryVideo!!
        assertTrue(video.id, video.id.matches(Regex("1-\\d+")))
        // Duration 2500 over timescale 1000 gives the expected 2.5 seconds.
        assertEquals(listOf("mp4", 2.5), listOf(video.format, video.duration))
        backend.stop()
    }

    /** The video step's presenter for the draft, injected as the fragment is, over a view that records each call. */
    private fun presenter(app: Application, calls: MutableList<Pair<String, Any?>>, draftId: Int): AdVideoContract.Presenter {
        // args is null when the called method takes no parameters, so such calls are logged with a
        // null value.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdVideoContract.View::class.java)) { _, m, args ->
            calls += m.name to args?.firstOrNull()
            null
        } as AdVideoContract.View
        val fragment = AdVideoFragment()
        // Here the module also gets the app's content resolver, while the IMEI and price tests
        // pass null.
        app.componentHolder.appComponent.adComponentBuilder().module(AdModule(view, app.contentResolver)).build().inject(fragment)
        return fragment.presenter.also { it.setDraftId(draftId) }
    }

    /** Runs the main looper until the view gets one of the named calls, or the time is up. */
    private fun awaitCall(calls: List<Pair<String, Any?>>, millis: Long, vararg names: String) {
        // The deadline is taken from the wall clock, so it covers both the looper runs and the
        // sleeps.
        val end = System.currentTimeMillis() + millis
        // Each round drains the main looper's queued tasks, so results posted to the main thread
        // reach the view, then sleeps 20 ms to let background work advance. On timeout it returns
        // silently, and the caller's assertions report the failure.
        while (calls.none { it.first in names } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
