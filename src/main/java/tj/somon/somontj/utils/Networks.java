/*
 * Network helpers: a best-effort local IPv4 address, handling of Firebase Realtime Database errors
 * for chat screens, and classification of connection failures.
 */
package tj.somon.somontj.utils;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.google.firebase.database.DatabaseError;

import java.net.ConnectException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;

import timber.log.Timber;

import tj.somon.somontj.helper.ErrorHandling;

public final class Networks {
    public static final int HTTP_500 = 500;
    public static final int HTTP_504 = 504;

    private Networks() {}

    /**
     * Uses the Wi-Fi connection's address when Wi-Fi is on, otherwise the first non-loopback IPv4
     * address of any interface. Returns null when none is found or the interfaces cannot be
     * listed.
     */
    public static String getLocalIpAddress(final Context aContext) {
        WifiManager wifiManager =
                (WifiManager) aContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ip = wifiInfo.getIpAddress();

            return String.format(Locale.US, "%d.%d.%d.%d",
                    (ip & 0xff), (ip >> 8 & 0xff), (ip >> 16 & 0xff), (ip >> 24 & 0xff));
        } else {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddress = intf.getInetAddresses(); enumIpAddress.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddress.nextElement();
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException ex) {
                Timber.v(ex, "getLocalIpAddress");
            }
        }

        return null;
    }

    /**
     * Null arguments are ignored. Every error except a disconnect or a permission denial is
     * reported as a warning. An expired or invalid token is also cleared from AppSettings, and
     * then the activity finishes.
     */
    public static void finishIfChatTokenInvalidated(
            final DatabaseError aDatabaseError, Activity aActivity) {
        if (aDatabaseError == null || aActivity == null) {
            return;
        }

        final int code = aDatabaseError.getCode();
        if (code != DatabaseError.DISCONNECTED && code != DatabaseError.PERMISSION_DENIED) {
            ErrorHandling.handleWarningException(aDatabaseError.toException());
        }
        if (code == DatabaseError.EXPIRED_TOKEN || code == DatabaseError.INVALID_TOKEN) {
            Timber.e("Chat token is %s. Clearing it and finishing current activity %s",
                    code == DatabaseError.EXPIRED_TOKEN ? "expired" : "invalid",
                    aActivity.getClass().getSimpleName());
            AppSettings.setChatToken(null);
            aActivity.finish();
        }
    }

    /**
     * True only for these three types or their subclasses, checked on the throwable itself and not
     * on its cause.
     */
    public static boolean isConnectionException(Throwable throwable) {
        return throwable instanceof UnknownHostException ||
                throwable instanceof SocketTimeoutException ||
                throwable instanceof ConnectException;
    }

}
