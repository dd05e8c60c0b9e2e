/*
 * One side of a chat, either customer or seller, holding the user id and display name as mapped
 * from the Firebase Realtime Database.
 */
package tj.somon.somontj.model.chat;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
@SuppressWarnings({"WeakerAccess", "unused"})
public class ChatUser {
        public Integer id;
        public String name;

        @Override
        public String toString() {
                return "ChatUser{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
}
