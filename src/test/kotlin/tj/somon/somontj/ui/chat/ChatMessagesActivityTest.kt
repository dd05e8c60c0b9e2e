package tj.somon.somontj.ui.chat

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.profile.ProfileCache
import tj.somon.somontj.model.chat.ChatMessage
import tj.somon.somontj.utils.AppSettings

@RunWith(RobolectricTestRunner::class)
class ChatMessagesActivityTest {
    private var controller: ActivityController<*>? = null

    @After
    fun destroyActivity() {
        controller?.destroy()
    }

    @Test
    fun aMessageTypedInAnOpenRoomIsStoredUnderTheRoomsMessages() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setProjectId("test").setApiKey("test").build())
        }
        AppSettings.setProfileId(7)
        ProfileCache.getInstance().profile = Profile().apply { id = 7; name = "Me" }

        val intent = ChatMessagesActivity.getOpenChatRoomIntent(context, 5, "Lamp", "room5", 8, "Ann", 7, "Me")
        val activity = Robolectric.buildActivity(ChatMessagesActivity::class.java, intent).setup().also { controller = it }.get()
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        activity.findViewById<EditText>(R.id.etMessage).setText("Is it still for sale?")
        activity.findViewById<android.view.View>(R.id.btnSend).performClick()
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

        val stored = mutableListOf<String?>()
        FirebaseDatabase.getInstance().reference.child("messages").child("5").child("7").child("8")
            .addListenerForSingleValueEvent(object : com.google.firebase.database.ValueEventListener {
                override fun onDataChange(s: com.google.firebase.database.DataSnapshot) {
                    s.children.forEach { stored.add(it.getValue(ChatMessage::class.java)?.text) }
                }
                override fun onCancelled(e: com.google.firebase.database.DatabaseError) {}
            })
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Is it still for sale?"), stored)
    }
}
