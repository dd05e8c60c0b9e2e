/*
 * Signs the user out by deleting locally stored AdItem and LiteAd rows, ending any Firebase
 * session, clearing login preferences, analytics user data and favorites, and finally logging a
 * "Logout" event.
 */
package tj.somon.somontj.model;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import io.realm.Realm;
import io.realm.annotations.Ignore;

import tj.somon.somontj.favorite.Favorites;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.utils.AnalyticsUtils;
import tj.somon.somontj.utils.AppSettings;

public class AppState {

    @Ignore
    public static int addViewsCount;
    @Ignore
    public static int additionalLoadingsCount;

    public static void logout(final Context aContext) {
        try (Realm theRealm = SafeRealm.get().realm()) {
            // Each deletion runs in its own transaction, so if the LiteAd step throws, the AdItem
            // rows are already gone; try-with-resources closes the Realm either way.
            theRealm.beginTransaction();
            theRealm.where(AdItem.class).findAll().deleteAllFromRealm();
            theRealm.commitTransaction();
            theRealm.beginTransaction();
            theRealm.where(LiteAd.class).findAll().deleteAllFromRealm();
            theRealm.commitTransaction();
        }

        FirebaseAuth theAuth = FirebaseAuth.getInstance();
        // The null check skips signOut when no user is signed in.
        if (theAuth.getCurrentUser() != null) {
            theAuth.signOut();
        }

        AppSettings.clearLoginPreferences(aContext);
        AnalyticsUtils.updateUserLogData(null, null);

        Favorites.clear();
        EventLogger.logEvent("Logout");
    }
}
