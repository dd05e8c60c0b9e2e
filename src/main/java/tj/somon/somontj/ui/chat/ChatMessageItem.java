/*
 * List item for one chat message. It carries the message, its pre-rendered spanned text and two
 * display flags, and passes them to ChatMessageHolder.bind each time the adapter binds a row.
 * Items are identified by the hash of their message key, and all of them share one layout and one
 * view type.
 */
package tj.somon.somontj.ui.chat;

import android.text.Spanned;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.model.chat.ChatMessage;

class ChatMessageItem extends AbstractItem<ChatMessageItem, ChatMessageHolder> {
    private ChatMessage mChatMessage;
    private boolean imagesAvailable;
    private Spanned mText;
    private String mKey;
    private boolean mShowMessageStatus;

    /**
     * The identifier is the key's hashCode, so a null key throws and two keys with equal hashes
     * get the same id.
     */
    ChatMessageItem(final ChatMessage aChatMessage,
                    final String aKey,
                    final Spanned aText,
                    final boolean aShowMessageStatus) {
        mChatMessage = aChatMessage;
        mText = aText;
        mKey = aKey;
        mShowMessageStatus = aShowMessageStatus;
        withIdentifier(aKey.hashCode());
    }

    /**
     * Used when the message contains images; the four-argument form leaves imagesAvailable false.
     */
    ChatMessageItem(final ChatMessage aChatMessage,
                    final String aKey,
                    final Spanned aText,
                    final boolean anImagesAvailable,
                    final boolean aShowMessageStatus) {
        this(aChatMessage, aKey, aText, aShowMessageStatus);
        imagesAvailable = anImagesAvailable;
    }

    @Override
    public void bindView(final ChatMessageHolder aHolder, final List<Object> aPayloads) {
        super.bindView(aHolder, aPayloads);
        aHolder.bind(mChatMessage,
                imagesAvailable,
                mText,
                mShowMessageStatus);
    }

    @Override
    public void unbindView(final ChatMessageHolder aHolder) {
        aHolder.unBind();
        super.unbindView(aHolder);
    }

    @Override
    public ChatMessageHolder getViewHolder(final View aView) {
        return new ChatMessageHolder(aView);
    }

    ChatMessage getChatMessage() {
        return mChatMessage;
    }

    public long getTimestamp() {
        return mChatMessage.timestamp;
    }

    public Spanned getSpannedText() {
        return mText;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.content_chat_message;
    }

    @Override
    public int getType() {
        // Every chat message returns the same view type, so any row can be recycled for any other
        // message.
        return R.id.text_chat_item_id;
    }
}
