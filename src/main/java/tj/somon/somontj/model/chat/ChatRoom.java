/*
 * A chat room between a customer and a seller about one advert, mapped to and from the Firebase
 * Realtime Database. Its identity rests on the id alone.
 */
package tj.somon.somontj.model.chat;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
@SuppressWarnings({"WeakerAccess", "unused"})
public class ChatRoom {
    // Excluded from database mapping, so the id must be assigned in code after reading.
    @Exclude
    public String id;
    public ChatAdvert advert;
    public ChatUser customer;
    public ChatUser seller;
    public boolean hidden;

    // Two rooms with the same id are equal whatever their advert, users or hidden flag, and two
    // rooms with null ids are equal too.
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatRoom chatRoom = (ChatRoom) o;

        return id != null ? id.equals(chatRoom.id) : chatRoom.id == null;
    }

    @Override
    public String toString() {
        return "ChatRoom{" +
                "id='" + id + '\'' +
                ", advert=" + advert +
                ", customer=" + customer +
                ", seller=" + seller +
                ", hidden=" + hidden +
                '}';
    }
}
