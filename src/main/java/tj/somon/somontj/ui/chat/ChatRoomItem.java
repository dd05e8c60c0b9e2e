package tj.somon.somontj.ui.chat;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import org.joda.time.LocalDateTime;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.model.AppCustomization;
import tj.somon.somontj.model.chat.ChatAdvert;
import tj.somon.somontj.model.chat.ChatMessage;
import tj.somon.somontj.model.chat.ChatRoom;
import tj.somon.somontj.utils.ServerTimeProvider;

/**
 * One row in the chat room list. compareTo puts the admin chat first, then rooms with a last
 * message (newest first), then rooms with no message.
 */
public class ChatRoomItem extends AbstractItem<ChatRoomItem, ChatRoomItem.ChatRoomHolder>
        implements Comparable<ChatRoomItem> {

    static final String ADMIN_CHAT_ID = "0";
    static final String ADMIN_MASS_CHAT_ID = "00";

    private int mResourcesId = -1;
    private ChatRoom mChatRoom;
    private int mUnreadCount;
    private int mUnreadCount2;
    private ChatMessage mLastMessage;
    private CharSequence mText;
    private boolean mPresence;

    @Override
    public void bindView(@NonNull final ChatRoomHolder holder, final List<Object> payloads) {
        // The base class binds first, then the holder fills in the views.
        super.bindView(holder, payloads);
        holder.bind(this);
    }

    @Override
    public void unbindView(@NonNull final ChatRoomHolder holder) {
        // The holder clears its views before the base class unbinds.
        holder.unbind();
        super.unbindView(holder);
    }

    @NonNull
    @Override
    public ChatRoomHolder getViewHolder(final View v) {
        return new ChatRoomHolder(v);
    }

    @Override
    public int compareTo(final ChatRoomItem aChatRoomItem) {
        // admin chat always goes first
        if (ADMIN_CHAT_ID.equals(aChatRoomItem.getChatId())) {
            return 1;
        }
        if (ADMIN_CHAT_ID.equals(getChatId())) {
            return -1;
        }

        // если у обоих нет сообщений
        if (null == mLastMessage && null == aChatRoomItem.mLastMessage) {
            return 0;
        }

        // an item with a last message goes before one without
        if (null == aChatRoomItem.mLastMessage || null == mLastMessage) {
            if (null != mLastMessage) {
                return -1;
            }
            return 1;
        }

        // newer messages go first
        final long s = mLastMessage.timestamp - aChatRoomItem.mLastMessage.timestamp;

        if (s > 0) {
            return -1;
        } else {
            return 1;
        }

    }

    @Override
    public String toString() {
        return "ChatRoomItem{"
                + "mUnreadCount=" + mUnreadCount
                + ", mLastMessage=" + mLastMessage
                + ", mChatRoom=" + mChatRoom
                + '}';
    }

    @NonNull
    public ChatRoomItem withResources(int aResourcesId) {
        mResourcesId = aResourcesId;
        return this;
    }

    @NonNull
    public ChatRoomItem withChat(ChatRoom aChatRoom) {
        mChatRoom = aChatRoom;
        // The identifier comes from the room id's hash, so the same room keeps its identifier when
        // items are rebuilt. aChatRoom must not be null.
        withIdentifier(aChatRoom.id.hashCode());

        return this;
    }

    @NonNull
    public ChatRoomItem withUnreadCount(int aUnreadCount) {
        mUnreadCount = aUnreadCount;
        return this;
    }

    @NonNull
    public ChatRoomItem withUnreadCount2(int aUnreadCount) {
        mUnreadCount2 = aUnreadCount;
        return this;
    }

    @NonNull
    public ChatRoomItem withLastMessage(ChatMessage aLastMessage) {
        this.mLastMessage = aLastMessage;
        // The plain message text is shown. The two-argument overload lets the caller pass already
        // formatted text instead.
        this.mText = aLastMessage == null ? null : aLastMessage.text;
        return this;
    }

    @NonNull
    public ChatRoomItem withLastMessage(@Nullable final ChatMessage aChatMessage, @Nullable final CharSequence aSpannedText) {
        mLastMessage = aChatMessage;
        mText = aSpannedText;
        return this;
    }

    @NonNull
    public ChatRoomItem withPresence(boolean aPresence) {
        mPresence = aPresence;
        return this;
    }

    @Nullable
    public ChatMessage getLastMessage() {
        return mLastMessage;
    }

    @Nullable
    public ChatRoom getChatRoom() {
        return mChatRoom;
    }

    @Nullable
    public String getChatId() {
        return mChatRoom != null ? mChatRoom.id : null;
    }

    public long getUnreadCount() {
        return mUnreadCount;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.content_chat_topic;
    }

    @Override
    public int getType() {
        return R.id.chat_room_id;
    }

    static class ChatRoomHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvTopic;
        private final TextView mTvTopicTitle;
        private final TextView mTvTopicAuthor;
        private final TextView mTvTopicTime;
        private final TextView mTvTopicMessage;
        private final TextView mTvTopicUnreadCount;
        private final ImageView mIvPresence;

        ChatRoomHolder(final View aItemView) {
            super(aItemView);
            mIvTopic = aItemView.findViewById(R.id.ivTopic);
            mTvTopicTitle = aItemView.findViewById(R.id.tvTopicTitle);
            mTvTopicAuthor = aItemView.findViewById(R.id.tvTopicAuthor);
            mTvTopicTime = aItemView.findViewById(R.id.tvTopicTime);
            mTvTopicMessage = aItemView.findViewById(R.id.tvTopicMessage);
            mTvTopicUnreadCount = aItemView.findViewById(R.id.tvTopicUnreadCount);
            // The badge and presence icon stay hidden until bind shows them.
            mTvTopicUnreadCount.setVisibility(View.GONE);

            mIvPresence = aItemView.findViewById(R.id.ivPresence);
            mIvPresence.setVisibility(View.GONE);
        }

        public void bind(ChatRoomItem aItem) {
            final ChatRoom chatRoom = aItem.mChatRoom;

            // Hidden rooms stay in the adapter but collapse to GONE. VISIBLE must be set again
            // because holders are reused.
            final boolean hidden = chatRoom.hidden;
            if (hidden) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
            }

            Timber.v("bind: %s", aItem);

            final ChatAdvert advert = chatRoom.advert;
            if (advert != null && !TextUtils.isEmpty(advert.image)) {
                String image = advert.image;
                // A relative path gets the server address in front, and any double quotes are
                // removed.
                if (!image.startsWith("http")) {
                    image = new StringBuilder()
                            .append(AppCustomization.getServerAddress())
                            .append(image).toString()
                            .replaceAll("\"", "");
                }
                Timber.v("Loading image: %s", image);

                final Context appContext = itemView.getContext();
                RequestOptions requestOptions = RequestOptions.circleCropTransform();
                // no placeholder on "Golf" devices with API 19 and below
                if (!"Golf".equalsIgnoreCase(Build.MODEL) || Build.VERSION.SDK_INT > 19) {
                    requestOptions = requestOptions.placeholder(R.drawable.ic_circle_24dp);
                }
                Glide.with(appContext.getApplicationContext())
                        .load(image)
                        .apply(requestOptions)
                        .into(mIvTopic);
            }
            // This loads after the advert image, so a resource id other than -1 replaces it in
            // mIvTopic.
            if (aItem.mResourcesId != -1) {
                Glide.with(itemView.getContext().getApplicationContext())
                        .load(aItem.mResourcesId)
                        .apply(RequestOptions.circleCropTransform())
                        .into(mIvTopic);
            }

            if (advert != null) {
                mTvTopicTitle.setText(advert.title);
            }

            // The customer name wins over the seller name when both are set.
            if (chatRoom.customer != null) {
                mTvTopicAuthor.setText(chatRoom.customer.name);
            } else if (chatRoom.seller != null) {
                mTvTopicAuthor.setText(chatRoom.seller.name);
            }

            // The badge shows the sum of both counts, e.g. 2 + 3 shows "5". getUnreadCount returns
            // only the first count.
            if (aItem.mUnreadCount + aItem.mUnreadCount2 > 0) {
                mTvTopicUnreadCount.setVisibility(View.VISIBLE);
                mTvTopicUnreadCount.setText(String.valueOf(aItem.mUnreadCount + aItem.mUnreadCount2));
            } else {
                mTvTopicUnreadCount.setVisibility(View.GONE);
            }

            mTvTopicMessage.setText(aItem.mText);

            // The time is compared with server time in the default time zone. A different year
            // shows "dd.MM.yyyy", the same year on another day shows "dd.MM", and the same day
            // shows "HH:mm". For example, 05.03 viewed on 07.03 of the same year shows "05.03".
            if (aItem.mLastMessage != null) {
                final long messageTimestamp = aItem.mLastMessage.timestamp;
                final long nowTimestamp = ServerTimeProvider.now();
                final LocalDateTime from = new LocalDateTime(messageTimestamp);
                final LocalDateTime till = new LocalDateTime(nowTimestamp);

                if (from.getYear() != till.getYear()) {
                    mTvTopicTime.setText(from.toString("dd.MM.yyyy"));
                } else {
                    if (from.getDayOfYear() != till.getDayOfYear()) {
                        mTvTopicTime.setText(from.toString("dd.MM"));
                    } else {
                        mTvTopicTime.setText(from.toString("HH:mm"));
                    }
                }
            }

            mIvPresence.setVisibility(aItem.mPresence ? View.VISIBLE : View.GONE);
        }

        /**
         * This resets the reused holder so the next room does not show stale text, images, badge
         * or presence.
         */
        public void unbind() {
            mTvTopicAuthor.setText(null);
            mTvTopicMessage.setText(null);
            mTvTopicTime.setText(null);
            mTvTopicUnreadCount.setText(null);
            mIvTopic.setImageDrawable(null);
            mTvTopicUnreadCount.setVisibility(View.GONE);
            mIvPresence.setVisibility(View.GONE);
        }
    }
}
