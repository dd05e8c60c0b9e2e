/*
 * Creates a chat about an advert in the Firebase Realtime Database by writing two rooms. One goes
 * under the seller's id and records the buyer; the other goes under the buyer's id, records the
 * seller, and is returned. Both carry the same advert summary, and each gets its own push key, so
 * the two rooms do not share an id.
 */
package tj.somon.somontj.ui.chat;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import timber.log.Timber;

import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.model.AdItem;
import tj.somon.somontj.model.chat.ChatAdvert;
import tj.somon.somontj.model.chat.ChatRoom;
import tj.somon.somontj.model.chat.ChatUser;

final class ChatCreator {

    /**
     * Seller's room is written first, then the customer's room is built and returned. Both writes
     * are asynchronous, so the result may not be stored yet.
     */
    static ChatRoom createChat(Profile aUser, final AdItem aAdItem) {
        Timber.v("%s createChat for userId=%d", "CustomerChatOpener", aUser.getId());
        createSellerChat(aUser, aAdItem);
        return createCustomerChat(aUser, aAdItem);
    }

    private static ChatRoom createCustomerChat(Profile aUser, final AdItem aAdItem) {
        // For buyer id 7 this is chats/7/<new key>; push makes the key locally, so it is known
        // right away.
        DatabaseReference customerChat = FirebaseDatabase
                .getInstance()
                .getReference()
                .child("chats")
                .child(String.valueOf(aUser.getId()))
                .push();

        ChatRoom chatRoom = new ChatRoom();
        // The room's id repeats its own database key, so readers get it from the stored value.
        chatRoom.id = customerChat.getKey();

        chatRoom.advert = new ChatAdvert();
        chatRoom.advert.id = aAdItem.getId();
        chatRoom.advert.image = aAdItem.getMainImageUrl();
        chatRoom.advert.slug = aAdItem.getSlug();
        chatRoom.advert.title = aAdItem.getTitle();
        chatRoom.seller = new ChatUser();
        // The customer's room stores the seller as the other party, taken from the advert's
        // author.
        chatRoom.seller.id = aAdItem.getAuthorId();
        chatRoom.seller.name = aAdItem.getAuthor().getTitle();

        // Failures are only logged; the caller still gets the room even if the write never
        // succeeds.
        customerChat.setValue(chatRoom, (e, reference) -> {
            if (e != null) {
                Timber.w(e.toException(), "Create customer chat failure: %s", e.getMessage());
            } else {
                Timber.v("Created customer chat");
            }
        });
        return chatRoom;
    }

    private static void createSellerChat(Profile aUser, final AdItem aAdItem) {
        // Same layout as the customer room, but under the advert author's id, for example
        // chats/15/<new key> for author 15.
        DatabaseReference sellerAdChat = FirebaseDatabase
                .getInstance()
                .getReference()
                .child("chats")
                .child(String.valueOf(aAdItem.getAuthorId()))
                .push();
        ChatRoom chatRoom = new ChatRoom();
        chatRoom.id = sellerAdChat.getKey();

        chatRoom.advert = new ChatAdvert();
        chatRoom.advert.id = aAdItem.getId();
        chatRoom.advert.image = aAdItem.getMainImageUrl();
        chatRoom.advert.slug = aAdItem.getSlug();
        chatRoom.advert.title = aAdItem.getTitle();

        // The seller's room records the buyer's id and name as the other party, mirroring the
        // seller entry in the customer's room.
        chatRoom.customer = new ChatUser();
        chatRoom.customer.id = aUser.getId();
        chatRoom.customer.name = aUser.getName();
        // Nothing is returned for this room, so a failed write shows up only in the log.
        sellerAdChat.setValue(chatRoom, (e, reference) -> {
            if (e != null) {
                Timber.w(e.toException(), "Create seller chat failure: %s", e.getMessage());
            } else {
                Timber.v("Created seller chat");
            }
        });
    }
}
