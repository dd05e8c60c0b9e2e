package tj.somon.somontj.presentation.createadvert.video

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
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
                cloudinaryVideo = CloudinaryVideo().apply { id = "1-1700000000" }
            })
        }
        val calls = CopyOnWriteArrayList<Pair<String, Any?>>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdVideoContract.View::class.java)) { _, m, args ->
            calls += m.name to args?.firstOrNull()
            null
        } as AdVideoContract.View
        val fragment = AdVideoFragment()
        app.componentHolder.appComponent.adComponentBuilder().module(AdModule(view, app.contentResolver)).build().inject(fragment)
        val presenter = fragment.presenter
        presenter.setDraftId(4104)
        val draft = { realm.where(AdItem::class.java).equalTo("id", 4104).findFirst()!! }

        presenter.onAttach()
        assertEquals("bindYoutube" to "https://youtu.be/first", calls.first { it.first == "bindYoutube" })
        presenter.onYouTubeLinkChanged("https://youtu.be/second")
        assertEquals("https://youtu.be/second", draft().videoLink)

        presenter.onRemoveVideoClicked()
        val end = System.currentTimeMillis() + 10_000
        while (calls.none { it.first == "bindCloudinaryVideo" } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(draft().cloudinaryVideo)
        assertEquals("bindCloudinaryVideo" to null, calls.last { it.first == "bindCloudinaryVideo" })
        backend.stop()
    }
}
