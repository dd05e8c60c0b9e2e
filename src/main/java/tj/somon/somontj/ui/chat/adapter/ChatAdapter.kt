/*
 * Shows a live Firebase query of ChatMessage items in a RecyclerView, inflating the same row
 * layout for every message and flagging a message as the user's own when its senderId equals
 * userId. Each onDataChanged notification is forwarded to dataChangedListener.
 */
package tj.somon.somontj.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import tj.somon.somontj.R
import tj.somon.somontj.model.chat.ChatMessage
import tj.somon.somontj.ui.chat.ChatMessageHolder

class ChatAdapter(
    val userId: Int,
    options: FirebaseRecyclerOptions<ChatMessage>
) : FirebaseRecyclerAdapter<ChatMessage, ChatMessageHolder>(options) {

    var dataChangedListener: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChatMessageHolder(LayoutInflater.from(parent.context).inflate(R.layout.content_chat_message, parent, false))

    override fun onDataChanged() {
        dataChangedListener?.invoke()
    }

    override fun onBindViewHolder(holder: ChatMessageHolder, position: Int, model: ChatMessage) {
        // With userId 5, a message whose senderId is 5 binds as own, any other as incoming.
        holder.bind(model, false, null, (model.senderId == userId))
    }
}
