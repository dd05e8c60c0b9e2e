package vigo.sdk;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Application subclass that also observes a lifecycle. It receives events only after
 * registerLifecycle has been called.
 */
public class VigoLifecycleObserver  extends Application implements LifecycleObserver{
    private final String TAG = "VigoLifecycleObserver";
    // flag to know whether app is in foreground or not
    public static volatile boolean IS_APP_IN_FOREGROUND;

    /**
     * Set when the app came to the foreground before any svcid was known, so the balancer and
     * transport updates were skipped. This class only ever sets it to true.
     */
    static AtomicBoolean configReqNoSvcid = new AtomicBoolean(false);

    public void registerLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        Log.d(TAG, "registerLifecycle: lifecycle registered");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    // Observer method that is called when app
    // goes in foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void appInForeground() {
        Log.d(TAG, "App is in foreground");
        // Written from lifecycle callbacks; volatile so that other threads see the change.
        IS_APP_IN_FOREGROUND = true;

        String svcid = config.svcidContentTypes.getAnySvcid();
        if (svcid == null) {
            configReqNoSvcid.set(true);
        } else {
            // retry balancer update on return to foreground
            if (config.addBalancer) {
                Vigo.asyncRunUpdateBalancer(svcid);
            }

            Vigo.asyncTransportTestUpdate(svcid);
        }

        // Starts API collection only if it is not running yet (no executor). appInBackground stops
        // it only if it is running.
        if (VigoSession.apiSession != null && VigoSession.apiSession.apiExecutor == null)
            VigoSession.apiSession.collectApiChangesON();
    }
    // Observer method that is called when app
    // goes in background
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void appInBackground() {
        Log.d(TAG, "App is in background");
        IS_APP_IN_FOREGROUND = false;
        //stop retrying cdn update if we left the page
        if (config.cdnUpdater != null) {
            config.cdnUpdater.cancel(true);
        }
        if (VigoSession.apiSession != null && VigoSession.apiSession.apiExecutor != null) {
            VigoSession.apiSession.collectApiChangesOFF(false);
        }
    }
}
