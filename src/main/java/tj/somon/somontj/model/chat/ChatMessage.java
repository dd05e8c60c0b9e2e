/*
 * A chat message as read from the Firebase Realtime Database. The database mapper fills the public
 * fields by name and skips keys without a field, while equals and hashCode let messages be
 * compared by content.
 */
package tj.somon.somontj.model.chat;

import com.google.firebase.database.IgnoreExtraProperties;

import tj.somon.somontj.retrofit.response.ChatImage;

@IgnoreExtraProperties
@SuppressWarnings({"WeakerAccess", "unused"})
public class  ChatMessage {
    public String text;
    public ChatImage image;
    public long timestamp;
    public boolean read;
    public boolean notify;
    public Integer senderId;
    public String type;

    // Hashes the same five fields that equals compares and leaves out image and type, so two
    // messages that differ only there are equal and hash alike.
    @Override
    public int hashCode() {
        int result = text != null ? text.hashCode() : 0;
        // Folds the 64-bit timestamp into 32 bits by XORing its high half into its low half.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (read ? 1 : 0);
        result = 31 * result + (notify ? 1 : 0);
        result = 31 * result + (senderId != null ? senderId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatMessage that = (ChatMessage) o;

        if (timestamp != that.timestamp) return false;
        if (read != that.read) return false;
        if (notify != that.notify) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        return senderId != null ? senderId.equals(that.senderId) : that.senderId == null;
    }

    @Override
    public String toString() {
        return "ChatMessage{, " +
                       "text='" + text + '\'' +
                       ", timestamp=" + timestamp +
                       ", read=" + read +
                       ", notify=" + notify +
                       ", senderId=" + senderId +
                       ", type=" + type +
                       ", image=" + ((image != null) ? image.toString() : "null") +
                       '}';
    }
}
