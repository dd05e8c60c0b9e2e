/*
 * Tests the chat screens with the Firebase test setup, signed in as profile 7 named Me unless a
 * test switches to a backend user. Each test seeds messages in the database and opens
 * ChatMessagesActivity or AdminMessagesActivity, then idles the main looper. It reads the text
 * shown in the messages list, sends through the message field, and reads back what was stored with
 * a single-value listener. The photo tests send a gallery picture through the cropper helper and
 * wait until an image message appears in the room. The controller field lets the After method
 * close whatever screen the test opened.
 */
package tj.somon.somontj.ui.chat

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.Environment
import tj.somon.somontj.R
import tj.somon.somontj.Ui
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.profile.ProfileCache
import tj.somon.somontj.model.chat.ChatMessage
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.TestWork

@RunWith(RobolectricTestRunner::class)
class ChatMessagesActivityTest {
    private var controller: ActivityController<*>? = null
    /**
     * A getter, so each use asks FirebaseDatabase for its instance again rather than holding one
     * reference.
     */
    private val db get() = FirebaseDatabase.getInstance().reference

    @Before
    fun signIn() {
        TestWork.firebase()
        AppSettings.setProfileId(7)
        // The cached profile gives the screens id 7 and a name without a network call. The same id
        // 7 is also stored in settings.
        ProfileCache.getInstance().profile = Profile().apply { id = 7; name = "Me" }
    }

    /** Closes the test's screen, as AdActivityTest does. */
    @After
    fun destroyActivity() {
        controller?.close()
    }

    /**
     * Ten rounds of idling with 20 ms sleeps, about 200 ms, to let database callbacks and posted
     * UI work run.
     */
    private fun settle() = repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    private fun read(ref: DatabaseReference): DataSnapshot {
        var snapshot: DataSnapshot? = null
        // The callback is delivered on the main looper during the idle below. If it has not
        // arrived by then, the !! fails the test.
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(s: DataSnapshot) { snapshot = s }
            override fun onCancelled(e: DatabaseError) {}
        })
        ShadowLooper.idleMainLooper()
        return snapshot!!
    }

    /**
     * Walks the tree depth-first and returns each TextView's text in child order, which is screen
     * order for a vertical list.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shownMessages(activity: android.app.Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvItems)
        val spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        // A 2000 by 2000 exact size binds as many rows as fit. Messages outside that area are
        // missing from the texts.
        list.measure(spec, spec); list.layout(0, 0, 2000, 2000)
        return texts(list)
    }

    private fun send(activity: android.app.Activity, text: String) {
        activity.findViewById<EditText>(R.id.etMessage).setText(text)
        activity.findViewById<View>(R.id.btnSend).performClick()
        // Settles after the click so the write and the refreshed list are in place before the
        // caller looks.
        settle()
    }

    @Test
    fun aReceivedMessageIsShownAndReadTheReplyIsStoredAndTheSellerCanBeBanned() {
        // The path is messages/5/7/8: the advert id 5 from the intent, then the ids 7 and 8 also
        // passed to it.
        val room = db.child("messages").child("5").child("7").child("8")
        room.push().setValue(ChatMessage().apply { text = "Hello, the lamp is here"; senderId = 8; timestamp = 1 })

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = ChatMessagesActivity.getOpenChatRoomIntent(context, 5, "Lamp", "room5", 8, "Ann", 7, "Me")
        val activity = Robolectric.buildActivity(ChatMessagesActivity::class.java, intent).setup().also { controller = it }.get()
        settle()
        assertTrue("Hello, the lamp is here" in shownMessages(activity))
        // A blank text is sent first. The stored list below holds only two messages, so this one
        // must not be stored.
        send(activity, "   ")
        send(activity, "Is it still for sale?")

        val stored = read(room).children.map { it.getValue(ChatMessage::class.java)!! }
        assertEquals(listOf("Hello, the lamp is here", "Is it still for sale?"), stored.map { it.text })
        // The received message, first in push order, is marked read once the screen has shown it.
        assertTrue(stored[0].read)

        shadowOf(activity).clickMenuItem(R.id.actionBanUser)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // The ban is stored under the user's own id 7 and then the seller's id 8, with the name
        // Ann taken from the intent.
        assertEquals("Ann", read(db.child("bannedUsers").child("7").child("8").child("name")).value)
        // Banning also finishes the chat screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theAdminChatShowsPersonalAndMassMessagesInTimeOrderAndSendsToThePersonalThread() {
        val personal = db.child("adminMessages").child("7").child("messages")
        personal.push().setValue(ChatMessage().apply { text = "Your advert is approved"; senderId = 0; timestamp = 20 })
        db.child("adminMassMessages").child("messages").push()
            .setValue(ChatMessage().apply { text = "New rules from Monday"; senderId = 0; timestamp = 10 })

        val activity = Robolectric.buildActivity(AdminMessagesActivity::class.java).setup().also { controller = it }.get()
        settle()
        // Other TextViews in the list are dropped, leaving only the two message texts so their
        // order can be checked: 10 before 20.
        val shown = shownMessages(activity).filter { it == "Your advert is approved" || it == "New rules from Monday" }
        assertEquals(listOf("New rules from Monday", "Your advert is approved"), shown)
        send(activity, "Thank you")

        val stored = read(personal).children.map { it.getValue(ChatMessage::class.java)!! }
        // The reply is stored in the personal thread after the existing message, not among the
        // mass messages.
        assertEquals(listOf("Your advert is approved", "Thank you"), stored.map { it.text })
        assertTrue(stored[0].read)
        // Viewing the mass messages records profile 7 under their views node.
        assertTrue(read(db.child("adminMassMessages").child("views").child("7")).exists())
    }

    @Test
    fun aPhotoInANewChatAfterItsFirstTextIsUploadedToTheNewRoomAndStoredAsAMessage() {
        // The buyer writes to the seller of advert 1001 from a new chat, as the advert's message button opens it.
        val server = TestWork.backend("+992900000001")
        AppSettings.setProfileId(1)
        ProfileCache.getInstance().profile = null
        // Media permissions are granted up front so the picker opens without a permission prompt.
        shadowOf(TestWork.context as android.app.Application).grantPermissions(*Environment.mediaPermissions.toTypedArray())
        val intent = ChatMessagesActivity.getCreateNewChatRoomIntent(TestWork.context, 1001, "Toyota Camry 2015", 2, "Auto Center", 1, "Alisher")
        val chat = Robolectric.buildActivity(ChatMessagesActivity::class.java, intent).setup().also { controller = it }
        val activity = chat.get()
        activity.findViewById<EditText>(R.id.etMessage).setText("Still for sale?")
        activity.findViewById<View>(R.id.btnSend).performClick()
        // The room exists only after the first text is sent. The screen then puts the room's id in
        // the intent's CHAT_ID extra, which this waits for.
        Ui.until("the new chat's room") { activity.intent.getStringExtra("tj.somon.somontj.ui.chat.CHAT_ID") != null }

        // Add photo, Gallery: the picked picture goes through the cropper.
        activity.findViewById<View>(R.id.addImage).performClick()
        ShadowLooper.idleMainLooper()
        // The cropper helper receives a builder for the picker's result intent, which carries the
        // picked picture under intent_path.
        Ui.galleryPictureThroughCropper(chat) { Intent().putParcelableArrayListExtra("intent_path", arrayListOf(it)) }

        // The path is messages/1001/1/2: the advert, then the ids 1 and 2 given to the intent.
        val room = db.child("messages").child("1001").child("1").child("2")
        Ui.until("the picture's message") { read(room).children.any { it.child("type").value == "image" } }
        // The rooms go, so the seller's chat list in the tests after this one holds only its own.
        db.child("chats").setValue(null)
        server.stop()
    }

    @Test
    fun theAdminChatLeavesTheSharedMassMessageUnread() {
        val mass = db.child("adminMassMessages").child("messages").push()
        mass.setValue(ChatMessage().apply { text = "Office closed on Friday"; senderId = 0; timestamp = 30 })

        val activity = Robolectric.buildActivity(AdminMessagesActivity::class.java).setup().also { controller = it }.get()
        settle()
        assertTrue("Office closed on Friday" in shownMessages(activity))
        // Showing the mass message leaves its read flag unset, unlike the personal message in the
        // earlier admin test.
        assertFalse(read(mass).getValue(ChatMessage::class.java)!!.read)
    }

    @Test
    fun aTypedTextStaysInTheFieldWhenAPhotoIsSentBeforeIt() {
        val server = TestWork.backend("+992900000001")
        AppSettings.setProfileId(1)
        ProfileCache.getInstance().profile = null
        shadowOf(TestWork.context as android.app.Application).grantPermissions(*Environment.mediaPermissions.toTypedArray())
        val intent = ChatMessagesActivity.getOpenChatRoomIntent(TestWork.context, 1002, "Lada Niva", "room1002", 2, "Auto Center", 1, "Alisher")
        val chat = Robolectric.buildActivity(ChatMessagesActivity::class.java, intent).setup().also { controller = it }
        val activity = chat.get()
        settle()
        // The text is typed but not sent; the photo goes first.
        activity.findViewById<EditText>(R.id.etMessage).setText("Is the price final?")

        activity.findViewById<View>(R.id.addImage).performClick()
        ShadowLooper.idleMainLooper()
        Ui.galleryPictureThroughCropper(chat) { Intent().putParcelableArrayListExtra("intent_path", arrayListOf(it)) }
        val room = db.child("messages").child("1002").child("1").child("2")
        Ui.until("the picture's message") { read(room).children.any { it.child("type").value == "image" } }
        // Sending the photo must leave the typed text in the field.
        assertEquals("Is the price final?", activity.findViewById<EditText>(R.id.etMessage).text.toString())
        db.child("chats").setValue(null)
        server.stop()
    }
}
