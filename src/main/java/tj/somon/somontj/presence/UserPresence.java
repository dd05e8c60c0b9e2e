/*
 * Records the signed-in user's last activity in Firebase Realtime Database and models a presence
 * entry. update writes a server timestamp under lastActivity, keyed by the app profile id it is
 * given. The write happens only when Firebase reports a signed-in, non-anonymous user, and its
 * outcome is logged asynchronously. The no-argument update reads the id from AppSettings first.
 * The userId and presence fields back equals, hashCode and toString.
 */
package tj.somon.somontj.presence;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;

import timber.log.Timber;

import tj.somon.somontj.utils.AppSettings;

public class UserPresence {
    /**
     * Ten minutes expressed in seconds: 10 × 60 = 600.
     */
    public static final long PRESENCE_MAX_DURATION_IN_SECONDS = 10 * 60;

    public int userId;
    public boolean presence;

    public static void update(final int currentAppUserId) {
        final FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        // Signed-out and anonymous users skip the write entirely; the else branch logs which of
        // the two cases applied.
        if (firebaseUser != null && !firebaseUser.isAnonymous()) {
            final DatabaseReference userActivity = FirebaseDatabase.getInstance().getReference().child("lastActivity");

            final HashMap<String, Object> userTimeInHashMap = new HashMap<>();
            // The key is the app profile id converted to text, so an id of 42 writes
            // lastActivity/42. ServerValue.TIMESTAMP is filled in by the server, so the device
            // clock does not affect the stored time.
            userTimeInHashMap.put(String.valueOf(currentAppUserId), ServerValue.TIMESTAMP);
            // updateChildren touches only the listed child, leaving other entries under
            // lastActivity unchanged. The callback runs later, once the server responds.
            userActivity.updateChildren(
                    userTimeInHashMap,
                    (databaseError, databaseReference) -> {
                        if (databaseError != null) {
                            Timber.e(databaseError.getMessage());
                        } else {
                            Timber.v("Presence: user %d updated", currentAppUserId);
                        }
                    }
            );
        } else {
            Timber.w("Unable to update user presence: user is %s", firebaseUser == null ? "null" : "anonymous");
        }
    }
    /**
     * Convenience form for the current profile. Whatever AppSettings.getProfileId returns is
     * written as the key unchanged.
     */
    public static void update() {
        final int currentAppUserId = AppSettings.getProfileId();
        update(currentAppUserId);
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier hash over both fields, consistent with equals: userId 5 with
        // presence true gives 31 × 5 + 1 = 156.
        int result = userId;
        result = 31 * result + (presence ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain
        // UserPresence.
        if (o == null || getClass() != o.getClass()) return false;

        UserPresence that = (UserPresence) o;

        if (userId != that.userId) return false;
        return presence == that.presence;

    }

    @Override
    public String toString() {
        return "UserPresence{" +
                "userId=" + userId +
                ", presence=" + presence +
                '}';
    }
}
