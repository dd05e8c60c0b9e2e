/*
 * Plain data holder for the advert a chat is about, as stored in the Firebase Realtime Database.
 * Database keys with no matching public field are skipped, and toString exists only for logging.
 */
package tj.somon.somontj.model.chat;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
@SuppressWarnings({"WeakerAccess", "unused"})
public class ChatAdvert {
        public Integer id;
        public String title;
        public String image;
        public String slug;

        @Override
        public String toString() {
                return "ChatAdvert{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", image='" + image + '\'' +
                    ", slug='" + slug + '\'' +
                    '}';
        }

}
