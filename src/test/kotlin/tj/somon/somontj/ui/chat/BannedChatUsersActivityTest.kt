/*
 * Tests the banned chat users screen against the Firebase test setup and a local backend. The
 * listing tests write a banned user under bannedUsers/1, open the screen as profile 1 and poll
 * until the RecyclerView holds that row. One of them then taps the row's clear control and reads
 * the database back; the other pauses and restarts the screen. The two retry tests point the app
 * at a server whose chat token requests fail, by a 401 or by a dropped connection. They count
 * those requests and check that a new one comes only once the looper's clock moves forward two
 * seconds.
 */
package tj.somon.somontj.ui.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.retrofit.RetrofitApiClient
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui
import tj.somon.somontj.TestWork

@RunWith(RobolectricTestRunner::class)
class BannedChatUsersActivityTest {
    /**
     * Started per test instance. stopServer stops it after destroying the screen.
     */
    private val server = BackendServer().start()
    /**
     * Holds the screen a test opened so stopServer can destroy it, including the one opened inside
     * assertChatTokenAskedAgainOnlyAfterAPause.
     */
    private var controller: ActivityController<*>? = null

    @After
    fun stopServer() {
        controller?.destroy()
        server.stop()
    }

    /**
     * An exact size lets the list measure and lay out its rows without a window, so view holders
     * exist for the positions asked for.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun settle(until: () -> Boolean) = Ui.until("the banned users", until)

    @Test
    fun theBannedUserIsListedAndUnbannedByItsClearControl() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestWork.firebase()
        AppSettings.storeServer(context, server.baseUrl(), "v1.4")
        AppSettings.setToken(server.backend().tokenFor("+992900000001"))
        AppSettings.setProfileId(1)
        // The path is the banning profile's id, 1 as set above, then the banned user's id, 9.
        val banned = FirebaseDatabase.getInstance().reference.child("bannedUsers").child("1")
        banned.child("9").child("name").setValue("Ann")

        val activity = Robolectric.buildActivity(BannedChatUsersActivity::class.java).setup().also { controller = it }.get()
        val list = activity.findViewById<RecyclerView>(R.id.rvUsers)
        settle { list.adapter!!.itemCount == 1 }
        // Laying the list out at 1000 by 2000 binds row 0, so its view holder and clear control
        // can be reached.
        list.measure(exactly(1000), exactly(2000)); list.layout(0, 0, 1000, 2000)
        (list.findViewHolderForAdapterPosition(0) as BannedUserItem.ViewHolder).mPickerComponent.clearInputView.performClick()
        // Waits for the row to leave the adapter before the database is read back.
        settle { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)

        var stillBanned = true
        // The listener fires on the main looper, so idling it below delivers the value before the
        // assert. stillBanned starts true, so a listener that never fires fails the test.
        banned.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(s: DataSnapshot) { stillBanned = s.child("9").exists() }
            override fun onCancelled(e: DatabaseError) {}
        })
        ShadowLooper.idleMainLooper()
        assertFalse(stillBanned)
    }

    @Test
    fun aRefusedChatTokenIsAskedForAgainOnlyAfterAPause() {
        val asked = AtomicInteger()
        // The server refuses every chat token request, as it does for a session it no longer knows.
        val refusing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every request is answered, but only paths ending in chat/token/ are counted.
        refusing.createContext("/") { exchange ->
            if (exchange.requestURI.path.endsWith("chat/token/")) asked.incrementAndGet()
            // A response length of -1 sends the 401 with no body.
            exchange.sendResponseHeaders(401, -1)
            exchange.close()
        }
        refusing.start()
        try {
            assertChatTokenAskedAgainOnlyAfterAPause("http://localhost:${refusing.address.port}/", asked)
        } finally {
            refusing.stop(0)
        }
    }

    @Test
    fun anUnreachableChatTokenIsAskedForAgainOnlyAfterAPause() {
        val asked = AtomicInteger()
        // Every connection is dropped once its request line is read, so each request fails as it does while the
        // device is offline.
        val dropping = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        Thread {
            // accept throws once the socket is closed in the finally below. runCatching absorbs
            // that, and the loop condition then ends the thread.
            while (!dropping.isClosed) runCatching {
                dropping.accept().use {
                    // Only the request line is read. Closing the socket without an answer makes
                    // the request fail.
                    if (it.getInputStream().bufferedReader().readLine()?.contains("chat/token/") == true) asked.incrementAndGet()
                }
            }
        }.apply { isDaemon = true }.start()
        try {
            assertChatTokenAskedAgainOnlyAfterAPause("http://localhost:${dropping.localPort}/", asked)
        } finally {
            dropping.close()
        }
    }

    /**
     * Opens the screen without a chat session against the server at [serverUrl]: while the clock stands still no chat
     * token request follows the failed one; once the pause has passed, one does.
     */
    private fun assertChatTokenAskedAgainOnlyAfterAPause(serverUrl: String, asked: AtomicInteger) {
        TestWork.firebase()
        // Signing out leaves no chat session, so the screen has to ask the backend for a chat
        // token.
        FirebaseAuth.getInstance().signOut()
        // The app's shared HTTP client keeps the token it was first built with: this server's session, and none after.
        val apiClient = RetrofitApiClient::class.java.getDeclaredField("sApiClient").apply { isAccessible = true }
        // Clearing the static field makes the next request build a client with this server's URL
        // and token.
        apiClient.set(null, null)
        try {
            AppSettings.storeServer(ApplicationProvider.getApplicationContext(), serverUrl, "v1.4")
            AppSettings.setToken(server.backend().tokenFor("+992900000001"))
            AppSettings.setProfileId(1)
            controller = Robolectric.buildActivity(BannedChatUsersActivity::class.java).setup()

            Ui.until("the chat token request") { asked.get() > 0 }
            // Runs the tasks that are due, twenty times with 50 ms sleeps in between. That is
            // about a second of wall time while the looper's clock stays put, so a retry scheduled
            // on that clock cannot run.
            val idle = { repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
            idle()
            // Counts only after a first idle, so requests already in flight are included before
            // the comparison.
            val failed = asked.get()
            idle()
            assertEquals(failed, asked.get())
            // Moves the looper's clock two seconds forward, which runs any retry delayed by up to
            // that long.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            Ui.until("the chat token asked for again") { asked.get() > failed }
        } finally {
            // Cleared again so later tests build their client against their own server.
            apiClient.set(null, null)
        }
    }

    @Test
    fun theBannedUserIsListedAgainWhenTheScreenComesBack() {
        TestWork.firebase()
        AppSettings.storeServer(ApplicationProvider.getApplicationContext(), server.baseUrl(), "v1.4")
        AppSettings.setToken(server.backend().tokenFor("+992900000001"))
        AppSettings.setProfileId(1)
        FirebaseDatabase.getInstance().reference.child("bannedUsers").child("1").child("9").child("name").setValue("Ann")

        val screen = Robolectric.buildActivity(BannedChatUsersActivity::class.java).setup().also { controller = it }
        val list = screen.get().findViewById<RecyclerView>(R.id.rvUsers)
        settle { list.adapter!!.itemCount == 1 }
        // Stops and restarts the same activity. The second wait checks that the row is present
        // again after the restart.
        screen.pause().stop()
        screen.restart().start().resume()
        settle { list.adapter!!.itemCount == 1 }
    }
}
