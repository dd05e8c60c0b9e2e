/*
 * Process-wide static state shared across the SDK: the application context, the Vigo instance,
 * storage, session and lifecycle objects, background tasks and tunable limits. The fields are
 * plain statics with no synchronization.
 */
package vigo.sdk;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import vigo.sdk.content.ServiceToContentTypeBinding;
import vigo.sdk.controllers.ActiveSessionController;

public final class config implements VigoPublicInterface {
    public static boolean DEBUG = false;
    public final static boolean DEBUG_LOCAL = false;
    static Storage storage;
    public final static byte[] key = null;

    public static String AUDIO_Z = "audio_z";
    public static String VIDEO_M = "video_m";
    public static String GAMING_T = "gaming_t";

    public static String GOOD_SCENARIO = "good";
    public static String BAD_SCENARIO = "bad";
    public static int CUSTOM_FIELDS_NUMBER = 10;
    public static int CUSTOM_FIELDS_MAX_SYMBOLS = 80;

    static boolean addBalancer;
    static boolean addStars;
    static boolean allowGnss;
    static AsyncTask<Void, Void, Void> updateInfo, cdnUpdater, transportTestUpdater, transportTestSender;
    /**
     * Read by runHostTransportTest to look up the device's DNS servers.
     */
    public static Context context;

    public static int uid;
    public static String cid = "Insert Service User ID";

    /**
     * Receives every ping measurement from VigoTransportTest.addPingMeasurement.
     */
    public static Vigo vigo;

    public static ServiceToContentTypeBinding svcidContentTypes;

    public static LocaleType lang;

    public static final SparseArray<VigoSession> bootstraps = new SparseArray<>();

    public static ActiveSessionController activeSessionController = new ActiveSessionController();

    static VigoLifecycleObserver observer = new VigoLifecycleObserver();

    static VigoSenderManager senderManager;

    static VigoDelegateCustom1 delegateCustom1;

}
