/*
 * Tests the seller's chat list. The test first acts as the buyer, profile 1: it opens a new chat
 * for advert 1001 and sends a text until the screen has a room id. It then switches the token to
 * the seller's phone, adds RoomFragment to a bare activity, and polls the list until the room's
 * row shows that text. It checks the row's title and unread count, then taps the room and the row
 * before it and checks which screen each one starts. The controllers and the backend are kept in
 * fields so stop can tear them down even after a failure.
 */
package tj.somon.somontj.ui.chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tj.somon.somontj.R
import tj.somon.somontj.TestWork
import tj.somon.somontj.Ui
import tj.somon.somontj.domain.profile.ProfileCache
import tj.somon.somontj.utils.AppSettings

@RunWith(RobolectricTestRunner::class)
class RoomFragmentTest {
    /**
     * Nullable because the backend is started inside the test; stop only stops it if it was set.
     */
    private var server: BackendServer? = null
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // Destroys in the reverse of opening order, so the list's host goes before the chat
        // screen.
        screens.reversed().forEach { it.destroy() }
        server?.stop()
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun theSellerSeesTheBuyersNewChatWithItsLastMessageUnreadThenOpensIt() {
        // The buyer writes to the seller of advert 1001 from its new chat, as the advert's message button opens it.
        TestWork.firebase()
        // Inside also, server names the property because the local is not yet in scope, so the
        // field gets the backend too.
        val server = TestWork.backend("+992900000001").also { server = it }
        AppSettings.setProfileId(1)
        val intent = ChatMessagesActivity.getCreateNewChatRoomIntent(TestWork.context, 1001, "Toyota Camry 2015", 2, "Auto Center", 1, "Alisher")
        val chat = Robolectric.buildActivity(ChatMessagesActivity::class.java, intent).setup().also { screens += it }
        chat.get().findViewById<EditText>(R.id.etMessage).setText("Still for sale?")
        chat.get().findViewById<View>(R.id.btnSend).performClick()
        Ui.until("the new chat's room") { chat.get().intent.getStringExtra("tj.somon.somontj.ui.chat.CHAT_ID") != null }
        // The buyer's screen is paused and stopped before the seller's list opens.
        chat.pause().stop()

        // The seller, signed in on his own phone, opens his chat list.
        ProfileCache.getInstance().profile = null
        AppSettings.setToken(server.backend().tokenFor("+992900000002"))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { screens += it }.get()
        // commitNow adds the fragment synchronously, so its rvItems list can be found on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, RoomFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.rvItems)
        // Measures and lays out again on every call, so rows that arrived after the last layout
        // get view holders. Position 1 is the room.
        val room = {
            list.measure(exactly(1000), exactly(2000)); list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(1)?.itemView
        }
        Ui.until("the room's last message") { room()?.findViewById<TextView>(R.id.tvTopicMessage)?.text.toString() == "Still for sale?" }
        // Two rows: the room at position 1, and at position 0 the row that opens the admin chat.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Toyota Camry 2015", room()!!.findViewById<TextView>(R.id.tvTopicTitle).text.toString())
        // One unread message: the buyer's single text, which the seller has not opened yet.
        assertEquals("1", room()!!.findViewById<TextView>(R.id.tvTopicUnreadCount).text.toString())

        room()!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ChatMessagesActivity::class.java.name, opened.component!!.className)
        // The started chat carries the buyer's profile id, 1, as CUSTOMER_ID.
        assertEquals(1, opened.getIntExtra("tj.somon.somontj.ui.chat.CUSTOMER_ID", 0))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(AdminMessagesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
