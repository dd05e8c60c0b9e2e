/*
 * Process-wide singleton that sets up the default Realm configuration and hands out Realm
 * instances, recovering from setup failures. initialize runs once under a lock: it calls
 * Realm.init, sets a configuration that compacts on launch and compacts explicitly. If setup
 * throws, it deletes the database and falls back to a plainer configuration. getRealm retries once
 * after any failure by clearing the flag and initializing again, and realm() initializes lazily
 * first. Callers own each returned instance and must close it.
 */
package tj.somon.somontj.realm;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.sentry.event.Breadcrumb;

import timber.log.Timber;

import tj.somon.somontj.Application;
import tj.somon.somontj.helper.ErrorHandling;

public final class SafeRealm {
    private final Object mInitializationLock = new Object();
    /**
     * Set once initialize finishes, including after the fallback, and cleared when getRealm fails
     * so the next initialize does its work again.
     */
    private boolean mInitialized;

    private SafeRealm() {
    }

    public static SafeRealm get() {
        // The holder idiom creates the instance on first use, and JVM class initialization makes
        // that creation thread-safe.
        return Holder.INSTANCE;
    }

    public Realm realm() {
        Timber.d("request realm instance");
        // Checked without the lock; initialize checks again under the lock, so concurrent callers
        // initialize only once.
        if (!mInitialized) {
            initialize(Application.getInstance());
        }
        return getRealm();
    }

    public Realm getRealm() {
        try {
            return Realm.getDefaultInstance();
        } catch (Throwable e) {
            // Without clearing the flag, initialize would return at its guard and the retry would
            // hit the same failure. A second failure below propagates to the caller.
            mInitialized = false;
            ErrorHandling.addBreadcrumb(
                    "Realm: getRealm IllegalStateException",
                    Breadcrumb.Type.NAVIGATION
            );
            initialize(Application.getInstance());
            return Realm.getDefaultInstance();
        }
    }

    public void initialize(Application aApplication) {
        synchronized (mInitializationLock) {
            if (mInitialized) return;

            ErrorHandling.addBreadcrumb("Realm: Start init", Breadcrumb.Type.NAVIGATION);

            Realm.init(aApplication.getApplicationContext());

            RealmConfiguration realmConfiguration = null;
            try {
                realmConfiguration = getRealmConfiguration();
                Realm.setDefaultConfiguration(realmConfiguration);

                ErrorHandling.addBreadcrumb(
                        "Realm: setDefaultConfiguration",
                        Breadcrumb.Type.NAVIGATION
                );

                try {
                    // A failed compaction is not fatal: it is logged and setup still counts as
                    // successful.
                    Realm.compactRealm(realmConfiguration);
                    ErrorHandling.addBreadcrumb(
                            "Realm: compactRealm success",
                            Breadcrumb.Type.NAVIGATION
                    );
                } catch (Throwable e) {
                    ErrorHandling.addBreadcrumb(
                            "Realm: compactRealm fail",
                            Breadcrumb.Type.NAVIGATION
                    );
                    Timber.v(e);
                }
            } catch (Exception e) {
                ErrorHandling.addBreadcrumb("Realm: init fail", Breadcrumb.Type.NAVIGATION);

                // Drop the broken database and fall back to a fresh one
                if (realmConfiguration != null) {
                    try {
                        // Deletion is attempted only if the configuration was built. A failure
                        // here is logged and the fallback still runs.
                        Realm.deleteRealm(realmConfiguration);
                        ErrorHandling.addBreadcrumb(
                                "Realm: deleteRealm",
                                Breadcrumb.Type.NAVIGATION
                        );
                    } catch (Exception e1) {
                        Timber.e(e1);
                    }
                }
                // The fallback keeps schema version 46 but drops compactOnLaunch and
                // allowWritesOnUiThread.
                realmConfiguration = new RealmConfiguration.Builder()
                        .schemaVersion(46L)
                        .deleteRealmIfMigrationNeeded()
                        .build();
                Realm.setDefaultConfiguration(realmConfiguration);

                ErrorHandling.addBreadcrumb("Realm: restore", Breadcrumb.Type.NAVIGATION);
            }

            mInitialized = true;
        }
    }

    /**
     * deleteRealmIfMigrationNeeded discards stored data when the schema changes without a
     * migration, instead of failing to open.
     */
    private static RealmConfiguration getRealmConfiguration() {
        return new RealmConfiguration.Builder()
                .schemaVersion(46L)
                .compactOnLaunch()
                .allowWritesOnUiThread(true)
                .deleteRealmIfMigrationNeeded()
                .build();
    }

    private static final class Holder {
        private static final SafeRealm INSTANCE = new SafeRealm();
    }
}
