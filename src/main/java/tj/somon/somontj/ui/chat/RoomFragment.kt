/*
 * onStart loads the profile on the IO scheduler, then attaches a value listener to the user's
 * chats node. Each change rebuilds the whole list with the admin item first. For each room, a
 * single read of its messages later fills in the last message and unread count and re-sorts the
 * list. onStop disposes the profile request and detaches the listener. onDestroyView drops the
 * binding, which the message callbacks check before touching the adapter.
 */
package tj.somon.somontj.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.databinding.FragmentChatTopicsBinding
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.model.chat.ChatAdvert
import tj.somon.somontj.model.chat.ChatMessage
import tj.somon.somontj.model.chat.ChatRoom

/**
 * The user's chat list: the admin chat, then the rooms stored under chats/{user id}, each with its
 * last message and unread count from messages/{ad}/{customer}/{seller}. A tap opens the room.
 */
class RoomFragment : Fragment() {

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    /**
     * The item adapter outlives the view; each onCreateView wraps it in a new FastAdapter, so the
     * last shown rooms reappear on a new view.
     */
    private val itemAdapter = ItemAdapter<ChatRoomItem>()
    private var binding: FragmentChatTopicsBinding? = null
    private var chatsRef: DatabaseReference? = null
    private var profileDisposable: Disposable? = null
    /**
     * Stays 0 until the profile arrives. It is the fallback id for a room's customer or seller and
     * marks the user's own messages in the unread count.
     */
    private var userId = 0

    /**
     * Kept in a field so that the same instance can be removed in onStop.
     */
    private val chatsListener = object : ValueEventListener {
        override fun onDataChange(aDataSnapshot: DataSnapshot) = showRooms(aDataSnapshot)

        override fun onCancelled(aDatabaseError: DatabaseError) {
            Timber.w(aDatabaseError.toException(), "Chat list canceled")
            binding?.pbLoading?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Application.getInstance().componentHolder.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChatTopicsBinding.inflate(inflater, container, false)
        this.binding = binding
        // Returning true marks the click as handled.
        binding.rvItems.adapter = FastAdapter.with<ChatRoomItem, ItemAdapter<ChatRoomItem>>(itemAdapter)
            .withOnClickListener { _, _, item, _ -> openRoom(item.chatRoom); true }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The spinner is shown on every start and is hidden by showRooms or by either error path.
        binding?.pbLoading?.visibility = View.VISIBLE
        profileDisposable = profileInteractor.getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profile ->
                userId = profile.id
                // For example, a profile with id 17 reads chats/17. The reference is rebuilt on
                // each start because onStop clears it.
                chatsRef = FirebaseDatabase.getInstance().reference.child("chats").child(userId.toString())
                chatsRef?.addValueEventListener(chatsListener)
            }, { error ->
                Timber.w(error, "No profile for the chat list")
                binding?.pbLoading?.visibility = View.GONE
                // Any profile error, not only a missing login, is shown as the need-to-log-in
                // message.
                Toast.makeText(context, R.string.need_login_to_chat, Toast.LENGTH_LONG).show()
            })
    }

    override fun onStop() {
        // Disposing here stops a late profile result from adding a chats listener after the
        // fragment has stopped.
        profileDisposable?.dispose()
        chatsRef?.removeEventListener(chatsListener)
        chatsRef = null
        super.onStop()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun showRooms(aDataSnapshot: DataSnapshot) {
        binding?.pbLoading?.visibility = View.GONE
        // The admin room is built locally and has no advert, so it is never passed to
        // loadLastMessage.
        val adminRoom = ChatRoom().apply {
            id = ChatRoomItem.ADMIN_CHAT_ID
            advert = ChatAdvert().apply { title = getString(R.string.admin_name) }
        }
        val items = mutableListOf(ChatRoomItem().withChat(adminRoom))
        for (snapshot in aDataSnapshot.children) {
            // Children that cannot be read as a ChatRoom are skipped.
            val room = snapshot.getValue(ChatRoom::class.java) ?: continue
            // The room's id is the child's key, not a stored field.
            room.id = snapshot.key
            val item = ChatRoomItem().withChat(room)
            items.add(item)
            // The read is asynchronous, so the list first appears without last messages, and each
            // reply fills its item later.
            loadLastMessage(item, room)
        }
        // Items are ordered by ChatRoomItem's own ordering.
        itemAdapter.set(items.sorted())
    }

    /** Reads the room's messages once: the newest one is shown, the unread ones from the other side are counted. */
    private fun loadLastMessage(aItem: ChatRoomItem, aRoom: ChatRoom) {
        // A room without an advert id is never read, so it shows no last message or unread count.
        val adId = aRoom.advert?.id ?: return
        // A missing side falls back to the user. For example, user 17 in a room with seller 5 and
        // no customer reads messages/{ad}/17/5.
        val customerId = aRoom.customer?.id ?: userId
        val sellerId = aRoom.seller?.id ?: userId
        FirebaseDatabase.getInstance().reference.child("messages").child(adId.toString())
            .child(customerId.toString()).child(sellerId.toString())
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(aDataSnapshot: DataSnapshot) {
                    val messages = aDataSnapshot.children.mapNotNull { it.getValue(ChatMessage::class.java) }
                    // maxByOrNull returns null for a room with no messages, which clears the last
                    // message.
                    aItem.withLastMessage(messages.maxByOrNull { it.timestamp })
                        .withUnreadCount(messages.count { !it.read && it.senderId != userId })
                    // The list is re-sorted because a new last message can change the order; this
                    // is skipped once the view is gone.
                    if (binding != null) itemAdapter.set(itemAdapter.adapterItems.sorted())
                }

                override fun onCancelled(aDatabaseError: DatabaseError) {
                    Timber.w(aDatabaseError.toException(), "Chat messages canceled")
                }
            })
    }

    private fun openRoom(aRoom: ChatRoom?) {
        val room = aRoom ?: return
        // The admin room opens its own screen instead of a chat room.
        if (ChatRoomItem.ADMIN_CHAT_ID == room.id) {
            startActivity(AdminMessagesActivity.getStartIntent(requireContext()))
            return
        }
        startActivity(
            ChatMessagesActivity.getOpenChatRoomIntent(
                context, room.advert?.id, room.advert?.title, room.id,
                room.seller?.id, room.seller?.name, room.customer?.id, room.customer?.name
            )
        )
    }
}
