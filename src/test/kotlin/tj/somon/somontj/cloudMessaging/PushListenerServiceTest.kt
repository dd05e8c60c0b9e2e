package tj.somon.somontj.cloudMessaging

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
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
import tj.somon.somontj.TestWork
import tj.somon.somontj.di.TokenProvider
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.domain.profile.ProfileRepositoryImpl
import tj.somon.somontj.model.repository.device.DeviceRepository
import tj.somon.somontj.model.system.AppSchedulers
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.retrofit.AuthApiService
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.retrofit.RetrofitApiClient

@RunWith(RobolectricTestRunner::class)
class PushListenerServiceTest {
    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    @Test
    fun dataMessageBecomesANotification() {
        val prefManager = PrefManager(TestWork.context, Gson())
        val api = Requests.getApiService()
        val authApi = RetrofitApiClient().createService(AuthApiService::class.java, object : TokenProvider {
            override fun getToken(): String = ""
        })
        val service = Robolectric.buildService(PushListenerService::class.java).get()
        service.profileInteractor = ProfileInteractor(
            ProfileRepositoryImpl(api, authApi),
            DeviceRepository(api, AppSchedulers(), prefManager, TestWork.context, Gson(), OkHttpClient()), prefManager
        )

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "New adverts")
            putString("text", "3 new adverts match your search")
        }))

        val notification = shadowOf(TestWork.context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New adverts", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("3 new adverts match your search", notification.extras.getString(Notification.EXTRA_TEXT))
    }
}
