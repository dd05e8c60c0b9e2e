package tj.somon.somontj.ui.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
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
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui
import tj.somon.somontj.TestWork

@RunWith(RobolectricTestRunner::class)
class BannedChatUsersActivityTest {
    private val server = BackendServer().start()
    private var controller: ActivityController<*>? = null

    @After
    fun stopServer() {
        controller?.destroy()
        server.stop()
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun settle(until: () -> Boolean) = Ui.until("the banned users", until)

    @Test
    fun theBannedUserIsListedAndUnbannedByItsClearControl() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestWork.firebase()
        AppSettings.storeServer(context, server.baseUrl(), "v1.4")
        AppSettings.setToken(server.backend().tokenFor("+992900000001"))
        AppSettings.setProfileId(1)
        val banned = FirebaseDatabase.getInstance().reference.child("bannedUsers").child("1")
        banned.child("9").child("name").setValue("Ann")

        val activity = Robolectric.buildActivity(BannedChatUsersActivity::class.java).setup().also { controller = it }.get()
        val list = activity.findViewById<RecyclerView>(R.id.rvUsers)
        settle { list.adapter!!.itemCount == 1 }
        list.measure(exactly(1000), exactly(2000)); list.layout(0, 0, 1000, 2000)
        (list.findViewHolderForAdapterPosition(0) as BannedUserItem.ViewHolder).mPickerComponent.clearInputView.performClick()
        settle { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)

        var stillBanned = true
        banned.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(s: DataSnapshot) { stillBanned = s.child("9").exists() }
            override fun onCancelled(e: DatabaseError) {}
        })
        ShadowLooper.idleMainLooper()
        assertFalse(stillBanned)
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
        screen.pause().stop()
        screen.restart().start().resume()
        settle { list.adapter!!.itemCount == 1 }
    }
}
