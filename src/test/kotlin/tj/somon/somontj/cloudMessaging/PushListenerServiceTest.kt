/*
 * Tests the push service in two ways. A plain data message must become a notification with the
 * message's title and text. A message with a target posts a notification, and the intent its tap
 * would send is handed to the already running app; the test then waits for the page that target
 * opens. A guest's saved-searches push leads to login instead. Screens the tests start are
 * collected, then closed in reverse order before the backend stops, so that no open screen
 * outlives its server.
 */
package tj.somon.somontj.cloudMessaging

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tj.somon.somontj.StartApp
import tj.somon.somontj.TestWork
import tj.somon.somontj.Ui
import tj.somon.somontj.di.TokenProvider
import tj.somon.somontj.domain.profile.ProfileCache
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.domain.profile.ProfileRepositoryImpl
import tj.somon.somontj.model.repository.device.DeviceRepository
import tj.somon.somontj.model.system.AppSchedulers
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.retrofit.AuthApiService
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.retrofit.RetrofitApiClient
import tj.somon.somontj.domain.favorites.searches.RemoteSearchRepository
import tj.somon.somontj.ui.chat.RoomFragment
import tj.somon.somontj.R
import tj.somon.somontj.ui.favorites.FavoriteTabFragment
import tj.somon.somontj.ui.login.LogInActivity
import tj.somon.somontj.utils.AppSettings

@RunWith(RobolectricTestRunner::class)
class PushListenerServiceTest {
    /**
     * Without a phone no user is signed in; the tests that need one set the token themselves.
     */
    private val server = TestWork.backend()

    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the test's screens before the backend stops, as AdActivityTest does; closed, they take no broadcast of a later test. */
    @After
    fun tearDown() {
        // Reversed, the last screen opened is the first closed.
        screens.asReversed().forEach { it.close() }
        server.stop()
    }

    @Test
    fun dataMessageBecomesANotification() {
        val prefManager = PrefManager(TestWork.context, Gson())
        val api = Requests.getApiService()
        // This auth service has a token provider that always answers with an empty token.
        val authApi = RetrofitApiClient().createService(AuthApiService::class.java, object : TokenProvider {
            override fun getToken(): String = ""
        })
        // Built without create(); the profile interactor is set by hand below, before the message
        // is handled.
        val service = Robolectric.buildService(PushListenerService::class.java).get()
        service.profileInteractor = ProfileInteractor(
            ProfileRepositoryImpl(api, authApi),
            DeviceRepository(api, AppSchedulers(), prefManager, TestWork.context, Gson(), OkHttpClient()), prefManager
        )

        // The bundle's keys become the message's data.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "New adverts")
            putString("text", "3 new adverts match your search")
        }))

        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(TestWork.context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New adverts", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("3 new adverts match your search", notification.extras.getString(Notification.EXTRA_TEXT))
    }

    /** Posts the push with this target as the service does and gives the intent its notification's tap sends. */
    private fun tap(target: String): Intent {
        // Unlike the service in the first test, this one is created, so it posts with what its
        // creation sets up.
        Robolectric.buildService(PushListenerService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("target", target); putString("title", "Push") }))
        // The latest notification is the one this call just posted.
        val notification = shadowOf(TestWork.context.getSystemService(NotificationManager::class.java)).allNotifications.last()
        // The last intent the notification's pending intent holds is what a tap would deliver.
        return shadowOf(notification.contentIntent).savedIntents.last()
    }

    private fun startApp() = Ui.startApp().also { screens += it }

    /**
     * Walks visible fragments depth first, through each one's child manager, so nested pages count
     * as shown.
     */
    private fun shown(manager: FragmentManager): List<Fragment> =
        manager.fragments.filter { it.isVisible }.flatMap { listOf(it) + shown(it.childFragmentManager) }

    @Test
    fun aMessagesPushTappedInTheRunningAppOpensTheMessagesTab() {
        // Signs in the user for this phone, so the app starts with a profile.
        AppSettings.setToken(server.backend().tokenFor("+992900000001"))
        val app = startApp()

        // newIntent hands the tap to the running activity instead of starting a new one.
        app.newIntent(tap("lc://messages"))

        Ui.until("messages tab") { shown(app.get().supportFragmentManager).any { it is RoomFragment } }
    }

    @Test
    fun aSavedSearchPushTappedInTheRunningAppOpensTheSearchsResults() {
        AppSettings.setToken(server.backend().tokenFor("+992900000001"))
        val searches = RemoteSearchRepository(Requests.getApiService())
        // Blocks until the server has stored the search, so the app finds it at start.
        searches.saveSearch("?rubric=1").blockingAwait()
        val app = startApp()

        // The user has only this one saved search; its id goes into the target.
        app.newIntent(tap("lc://favorite_search_ad/${searches.favoriteSearch(false).blockingGet().single().id}"))

        Ui.until("saved search's results") { StartApp.visibleTexts(app.get()).containsAll(listOf("Saved search", "Toyota Camry 2015")) }
    }

    @Test
    fun theSavedSearchesPushTappedInTheRunningAppOpensTheSavedSearches() {
        AppSettings.setToken(server.backend().tokenFor("+992900000001"))
        val app = startApp()

        app.newIntent(tap("lc://favsearches"))

        Ui.until("saved searches page") {
            // The pager's second page, index 1, is the one the saved-searches push has to open.
            shown(app.get().supportFragmentManager).any { it is FavoriteTabFragment && it.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem == 1 }
        }
    }

    @Test
    fun theSavedSearchesPushAsksAGuestToLogIn() {
        ProfileCache.getInstance().profile = null // the profile an earlier test of this process signed in
        // With no profile, the tap's intent names the login screen.
        assertEquals(LogInActivity::class.java.name, tap("lc://favsearches").component!!.className)
    }
}
