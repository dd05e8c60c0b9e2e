/*
 * Sends real requests through Requests to the test backend and checks how ErrorHandling classifies
 * the resulting errors. An unauthenticated call gives the server's message and fires
 * UnauthorizedInterceptor's token-expired broadcast. A stopped backend gives a network error with
 * an empty message.
 */
package tj.somon.somontj.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import java.util.concurrent.TimeUnit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tj.somon.somontj.TestWork
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.retrofit.UnauthorizedInterceptor

@RunWith(RobolectricTestRunner::class)
class ErrorHandlingTest {
    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    @Test
    fun signedOutCallGivesTheServerTextAndTheTokenExpiredBroadcast() {
        var expired = false
        LocalBroadcastManager.getInstance(TestWork.context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                expired = true
            }
        }, IntentFilter(UnauthorizedInterceptor.TOKEN_EXPIRED_ACTION))

        // The backend here has no signed-in user, so createAdRx fails with an authentication
        // error. awaitDone waits at most ten seconds, and the first recorded error is taken.
        val error = Requests.createAdRx("{}").test().awaitDone(10, TimeUnit.SECONDS).errors()[0]
        // Idling the main looper delivers the local broadcast before expired is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Authentication credentials were not provided", ErrorHandling.getError(error))
        assertTrue(expired)
        assertFalse(ErrorHandling.isHttpError500(error))
        assertFalse(ErrorHandling.isNetworkException(error))
    }

    @Test
    fun unreachableServerIsANetworkError() {
        server.stop()

        val error = Requests.userSettings().test().awaitDone(10, TimeUnit.SECONDS).errors()[0]

        assertTrue(ErrorHandling.isNetworkException(error))
        assertEquals("", ErrorHandling.getError(error))
    }
}
