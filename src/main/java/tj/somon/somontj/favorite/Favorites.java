/*
 * Keeps the user's favourite ads in Realm as two tables: Favorite holds ids confirmed by the
 * server, and LocalFavorite holds pending changes, where deleted=false means add and deleted=true
 * means remove. Adding or removing writes the local row, updates the favorite flag on any cached
 * LiteAd with the same id, and schedules FavoritesUploadWorker now or later. updateFavorites
 * replaces the server table, while getFavoriteIds and removeLocalFavorite let callers read and
 * then drop pending rows. Each public method opens and closes its own Realm except getFavoriteIds,
 * which uses the caller's.
 */
package tj.somon.somontj.favorite;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import tj.somon.somontj.model.Favorite;
import tj.somon.somontj.model.LiteAd;
import tj.somon.somontj.model.LocalFavorite;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.utils.AppSettings;

public class Favorites {

    public static final String EXTRA_AD_ITEM_IDS = "EXTRA_AD_ITEM_IDS";
    public static final int FAVORITE_LOGIN_REQUEST_CODE = 123;
    /**
     * Guests may hold fewer than this many non-deleted local favourites: with 49 stored,
     * canAddFavorite still returns true; with 50 it returns false.
     */
    private static final int MAX_COUNT_UNLOGGED = 50;

    private Favorites() { }

    /**
     * True if the ad has a pending non-deleted local add or is in the server list. A local row
     * marked deleted does not hide a Favorite row, which is why removeFavorite also deletes the
     * Favorite row.
     */
    public static boolean isFavorite(int aAdId) {
        try (Realm realm = SafeRealm.get().realm()) {
            return realm.where(LocalFavorite.class).equalTo("id", aAdId).and().equalTo("deleted", false).findFirst() != null
                    || realm.where(Favorite.class).equalTo("id", aAdId).findFirst() != null;
        }
    }

    public static boolean canAddFavorite(final int... aAdId) {
        if (aAdId == null) {
            return false;
        }

        Timber.v("addFavorite %s", Arrays.toString(aAdId));

        try (final Realm realm = SafeRealm.get().realm()) {
            // Logged-in users have no limit; guests are checked against the rows already stored.
            return AppSettings.isLogged() ||
                    realm.where(LocalFavorite.class).equalTo("deleted", false).count() < MAX_COUNT_UNLOGGED;
        }
    }

    public static void addFavorite(boolean aSyncImmediately, int... aAdId) {
        if (aAdId == null) {
            return;
        }

        // The local rows and LiteAd flags are written before the worker is queued, so the rows
        // exist by the time it is scheduled.
        addLocalFavorite(aAdId);

        if (aSyncImmediately) {
            FavoritesUploadWorker.startNow();
        } else {
            FavoritesUploadWorker.startDelayed();
        }

        EventLogger.logEvent( "AddAdvToFavourites", "Favourites");
    }

    public static void removeFavorite(boolean aSyncImmediately, int... adId) {
        if (adId != null) {
            Timber.v("removeFavorite %s", Arrays.toString(adId));
        }

        // Drops the synced Favorite rows first, so isFavorite turns false at once. It then records
        // deleted=true local rows for the upload to send; copyToRealmOrUpdate replaces any pending
        // add for the same id.
        removeRemoteFavorite(adId);

        markLocalFavoriteForDelete(adId);

        if (aSyncImmediately) {
            FavoritesUploadWorker.startNow();
        } else {
            FavoritesUploadWorker.startDelayed();
        }

        EventLogger.logEvent("RemoveAdvFromFavourites","Favourites");
    }

    /**
     * Deletes the local rows still marked deleted=aDeleted outright and leaves no deleted marker,
     * so a row the user changed since it was read stays to be sent. LiteAd flags are reset only
     * when aUpdateAds is true.
     */
    public static void removeLocalFavorite(boolean aUpdateAds, boolean aDeleted, int... aAdIds) {
        try (final Realm realm = SafeRealm.get().realm()) {

            final Integer[] integers = toIntegers(aAdIds);
            RealmResults<LocalFavorite> results = realm.where(LocalFavorite.class).in("id", integers)
                    .equalTo("deleted", aDeleted).findAll();
            if (results != null) {
                realm.executeTransaction(r -> results.deleteAllFromRealm());
            }

            if (aUpdateAds) {
                favoriteLiteAd(realm, false, aAdIds);
            }
        }
    }

    /**
     * Очищает все избранное (синхронизированное и локальное)
     */
    public static void clear() {
        clearFavorites();
        clearLocalFavorites();
    }

    public static void updateFavorites(final List<Integer> ids) {
        try (Realm realm = SafeRealm.get().realm()) {
            // These are two separate transactions, so after the first commits and before the
            // second does, the Favorite table is empty to other readers.
            realm.executeTransaction(r -> r.where(Favorite.class).findAll().deleteAllFromRealm());
            realm.executeTransaction(r -> {
                Timber.v("updateFavorites %s", Arrays.toString(ids.toArray()));
                for (Integer id : ids) {
                    r.copyToRealmOrUpdate(new Favorite(id));
                    // Uses the single-id overload, which opens no transaction of its own, because
                    // this code already runs inside executeTransaction and Realm does not allow
                    // nesting one.
                    favoriteLiteAd(r, id, true);
                }
            });
        }
    }

    /**
     * Uses the caller's Realm and does not close it. Returns an empty array when no row has the
     * given deleted flag; otherwise it returns the ids in query result order.
     */
    public static int[] getFavoriteIds(final Realm aRealm, final boolean aDeleted) {
        final RealmResults<LocalFavorite> results = aRealm.where(LocalFavorite.class).equalTo("deleted", aDeleted).findAll();
        int[] result = new int[results.size()];
        for (int i = 0; i < results.size(); i += 1) {
            result[i] = results.get(i).getId();
        }
        
        Timber.v("getFavoriteIds (deleted=%s) %s", aDeleted, Arrays.toString(result));

        return result;
    }

    /**
     * Leaves LiteAd favorite flags unchanged, as does clearLocalFavorites.
     */
    private static void clearFavorites() {
        try (final Realm realm = SafeRealm.get().realm()) {
            final RealmResults<Favorite> results = realm.where(Favorite.class).findAll();
            if (results != null) {
                realm.executeTransaction(r -> results.deleteAllFromRealm());
            }
        }
    }

    private static void addLocalFavorite(int... aAdId) {
        if (aAdId == null) {
            return;
        }

        Timber.v("addLocalFavorite %s", Arrays.toString(aAdId));
        try (final Realm realm = SafeRealm.get().realm()) {
            realm.executeTransaction(r -> {
                for (final int adId : aAdId) {
                    r.copyToRealmOrUpdate(new LocalFavorite(adId, false));
                }
            });

            favoriteLiteAd(realm, true, aAdId);
        }
    }

    private static void clearLocalFavorites() {
        try (final Realm realm = SafeRealm.get().realm()) {
            final RealmResults<LocalFavorite> results = realm.where(LocalFavorite.class).findAll();
            if (results != null) {
                realm.executeTransaction(r -> results.deleteAllFromRealm());
            }
        }
    }

    private static void markLocalFavoriteForDelete(int... aAdId) {
        if (aAdId == null) {
            return;
        }

        Timber.v("markLocalFavoriteForDelete %s", Arrays.toString(aAdId));

        try (final Realm realm = SafeRealm.get().realm()) {
            realm.executeTransaction(r -> {
                for (final int adId : aAdId) {
                    r.copyToRealmOrUpdate(new LocalFavorite(adId, true));
                }
            });
        }
    }

    private static void removeRemoteFavorite(int... aAdIds) {
        try (final Realm realm = SafeRealm.get().realm()) {

            final Integer[] integers = toIntegers(aAdIds);
            RealmResults<Favorite> results = realm.where(Favorite.class).in("id", integers).findAll();
            if (results != null) {
                realm.executeTransaction(r -> results.deleteAllFromRealm());
            }

            favoriteLiteAd(realm, false, aAdIds);
        }
    }

    /**
     * Opens its own transaction, so it must be called outside one. Ids with no cached LiteAd are
     * skipped, since only matching rows are updated.
     */
    private static void favoriteLiteAd(final Realm aRealm, final boolean aFavorite, int...aAdIds) {
        final Integer[] integers = toIntegers(aAdIds);
        aRealm.executeTransaction(realm -> {
            final RealmResults<LiteAd> results = realm.where(LiteAd.class).in("id", integers).findAll();
            if (results != null) {
                for (final LiteAd liteAd : results) {
                    liteAd.setFavorite(aFavorite);
                }
            }
        });
        aRealm.refresh();
    }

    /**
     * Must run inside a transaction opened by the caller, as in updateFavorites. It sets the flag
     * on every LiteAd whose id equals aAdId.
     */
    private static void favoriteLiteAd(final Realm aRealm, final int aAdId, final boolean aFavorite) {
        final RealmResults<LiteAd> results = aRealm.where(LiteAd.class).equalTo("id", aAdId).findAll();
        if (results != null) {
            for (final LiteAd liteAd : results) {
                liteAd.setFavorite(aFavorite);
            }
        }
    }

    /**
     * Boxes the ids because RealmQuery.in takes an Integer array; aAdIds must not be null. For {5,
     * 9} it returns [5, 9] in the same order.
     */
    private static Integer[] toIntegers(final int[] aAdIds) {
        final Integer[] integers = new Integer[aAdIds.length];
        for (int i = 0; i < aAdIds.length; i += 1) {
            integers[i] = aAdIds[i];
        }
        return integers;
    }
}
