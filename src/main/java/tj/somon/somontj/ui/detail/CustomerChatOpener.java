/*
 * Opens the chat screen between the current user and an advert's author, reusing an existing chat
 * room when one is stored in Firebase Realtime Database. start registers this object for a single
 * read of the user's node under "chats". onDataChange then scans the node's children for a
 * ChatRoom whose advert id matches, and starts ChatMessagesActivity either with the found room id
 * or with the data needed to create a new room. cancel removes the listener and sets a flag, so a
 * read already delivered does not open the screen. The activity is held weakly, so nothing opens
 * once it has been collected.
 */
package tj.somon.somontj.ui.detail;

import android.app.Activity;
import android.content.Intent;

import androidx.core.util.ObjectsCompat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import timber.log.Timber;

import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.model.AdItem;
import tj.somon.somontj.model.chat.ChatRoom;
import tj.somon.somontj.ui.chat.ChatMessagesActivity;

public class CustomerChatOpener implements ValueEventListener {
    /**
     * Points at chats/<user id>; one node per user holding all of that user's rooms.
     */
    private final DatabaseReference mChatsRef;
    private final Profile mUser;
    private final WeakReference<Activity> mActivityRef;
    private final AdItem mAdItem;

    /**
     * Set only by cancel, and checked after the snapshot has been scanned.
     */
    private boolean mCanceled;
    /**
     * Null until a matching room is found; this choice decides between the open-room and
     * create-room intents.
     */
    private ChatRoom mChat;

    CustomerChatOpener(final Profile aUser, final AdItem aAdItem, final Activity aActivity) {
        mUser = aUser;
        FirebaseDatabase instance = FirebaseDatabase.getInstance();
        mChatsRef = instance.getReference().child("chats").child(String.valueOf(aUser.getId()));
        mAdItem = aAdItem;
        mActivityRef = new WeakReference<>(aActivity);
    }

    @Override
    public void onDataChange(final DataSnapshot aDataSnapshot) {
        Timber.v("%s", aDataSnapshot);
        findExistingChat(aDataSnapshot);

        // The listener is removed before the cancel check, so both paths leave no registration
        // behind.
        mChatsRef.removeEventListener(this);
        if (mCanceled) {
            Timber.v("CustomerChatOpener chat opening canceled");
            return;
        }

        Timber.v("CustomerChatOpener showChatMessages");
        showChatMessages();
    }

    @Override
    public void onCancelled(final DatabaseError aDatabaseError) {
        // Errors are only logged: no screen opens, and mCanceled stays false.
        Timber.v(aDatabaseError.toException(), "onCanceled");
        mChatsRef.removeEventListener(this);
    }

    public void cancel() {
        Timber.v("%s cancel", this);
        mChatsRef.removeEventListener(this);
        mCanceled = true;
    }

    public void start() {
        Timber.v("%s start", this);
        mChatsRef.addListenerForSingleValueEvent(this);
    }

    private void findExistingChat(final DataSnapshot aDataSnapshot) {
        Timber.v("%s findExistingChat", this);
        // A missing node means the user has no chats, so mChat stays null and a new room will be
        // created.
        if (!aDataSnapshot.exists()) {
            return;
        }
        Iterator<DataSnapshot> iterator = aDataSnapshot.getChildren().iterator();
        while (iterator.hasNext()) {
            DataSnapshot snapshot = iterator.next();
            ChatRoom chat = snapshot.getValue(ChatRoom.class);
            if (chat == null) {
                continue;
            }

            if (chat.advert == null) {
                continue;
            }

            // The room id comes from the child's key, not from the stored value.
            chat.id = snapshot.getKey();

            // The first match wins. For example, with children for advert ids 5, 9 and 9 and an ad
            // id of 9, the first room with 9 is used and the scan stops there.
            if (ObjectsCompat.equals(chat.advert.id, mAdItem.getId())) {
                mChat = chat;

                Timber.v("Customer chat for advertId=%d found", mAdItem.getId());
                return;
            }
        }
    }

    private void showChatMessages() {
        Timber.v("%s showChatMessages", this);
        final Activity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }
        // A null or invalid ad opens nothing, and no error is shown.
        if (mAdItem == null || !mAdItem.isValid()) {
            return;
        }
        int authorId = mAdItem.getAuthorId();
        int userId = mUser.getId();
        int adId = mAdItem.getId();
        // A user cannot chat about their own advert; a warning is logged and nothing opens.
        if (authorId == userId) {
            Timber.w("Запрещено открывать чат по своему объявлению (ad=%d, user=%d)", adId, userId);
            return;
        }

        if (mChat == null) {
            Intent intent =
                    ChatMessagesActivity.getCreateNewChatRoomIntent(
                            activity, adId, mAdItem.getTitle(),
                            authorId, mAdItem.getAuthor().getTitle(),
                            userId, mUser.getName());
            activity.startActivity(intent);
        } else {
            Intent intent =
                    ChatMessagesActivity.getOpenChatRoomIntent(
                            activity, adId, mAdItem.getTitle(), mChat.id,
                            authorId, mAdItem.getAuthor().getTitle(),
                            userId, mUser.getName());
            activity.startActivity(intent);
        }
    }
}
