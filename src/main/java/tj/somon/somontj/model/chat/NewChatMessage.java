/*
 * The shape of a message being written to the Firebase Realtime Database. Unlike ChatMessage, its
 * timestamp is a server-side placeholder and it carries no notify flag.
 */
package tj.somon.somontj.model.chat;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.ServerValue;

import java.util.Map;

import tj.somon.somontj.retrofit.response.ChatImage;

@IgnoreExtraProperties
@SuppressWarnings({"WeakerAccess", "unused"})
public class NewChatMessage {
    public String text;
    public ChatImage image;
    // Firebase replaces this placeholder with the server's write time in epoch milliseconds, so
    // the stored value does not depend on the device clock.
    public Map<String, String> timestamp = ServerValue.TIMESTAMP;
    public boolean read;
    public Integer senderId;
    public String type;

    @Override
    public String toString() {
        return "ChatMessage{, " +
                "text='" + text + '\'' +
                ", timestamp=" + timestamp +
                ", read=" + read +
                ", senderId=" + senderId +
                ", image=" + ((image != null) ? image.toString() : "null") +
                '}';
    }
}
