package tj.somon.somontj.ui.chat

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.profile.ProfileCache
import tj.somon.somontj.model.chat.ChatAdvert
import tj.somon.somontj.model.chat.ChatMessage
import tj.somon.somontj.model.chat.ChatRoom
import tj.somon.somontj.model.chat.ChatUser

@RunWith(RobolectricTestRunner::class)
class RoomFragmentTest {
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun listsTheAdminChatThenTheUsersRoomsAndOpensEachOnTap() {
        ProfileCache.getInstance().profile = Profile().apply { id = 17 }
        val db = FirebaseDatabase.getInstance().reference
        db.child("chats").child("17").child("room1").setValue(ChatRoom().apply {
            advert = ChatAdvert().apply { id = 3; title = "Bike" }
            customer = ChatUser().apply { id = 17; name = "Me" }
            seller = ChatUser().apply { id = 9; name = "Ann" }
        })
        db.child("messages").child("3").child("17").child("9").push()
            .setValue(ChatMessage().apply { text = "Still for sale?"; senderId = 9; timestamp = 1 })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, RoomFragment()).commitNow()
        repeat(20) { Thread.sleep(50); ShadowLooper.idleMainLooper() }

        val list = activity.findViewById<RecyclerView>(R.id.rvItems)
        list.measure(exactly(1000), exactly(2000)); list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        val room = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Bike", room.findViewById<TextView>(R.id.tvTopicTitle).text.toString())
        assertEquals("Still for sale?", room.findViewById<TextView>(R.id.tvTopicMessage).text.toString())
        assertEquals("1", room.findViewById<TextView>(R.id.tvTopicUnreadCount).text.toString())

        room.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ChatMessagesActivity::class.java.name, opened.component!!.className)
        assertEquals("room1", opened.getStringExtra("tj.somon.somontj.ui.chat.CHAT_ID"))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(AdminMessagesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
