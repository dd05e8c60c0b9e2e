/*
 * Defines two tasks, each paired with a Long of 60,000 or 1,000, plus static slots for their
 * ScheduledFuture handles. The Wi-Fi task requests a scan when the location and Wi-Fi permissions
 * required for the running API level and target SDK are granted. The cell task collects registered
 * CellInfo entries and passes them to the shared cell update handler. Both swallow exceptions, so
 * a failed run is simply skipped.
 */
package vigo.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

class VigoDataUpdaters {

    static final Pair<? extends Runnable, Long> WIFI_UPDATER = new Pair<>(new Runnable() {
        @Override
        public void run() {
            try {
                final Context ctx = config.vigo.ctx;
                boolean r = true;
                // Default rule, kept on API levels not covered below: scanning is allowed unless
                // all three permissions are denied.
                if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_WIFI_STATE)
                                != PackageManager.PERMISSION_GRANTED) {

                    r = false;
                }
                int targetSdkVersion = config.context.getApplicationInfo().targetSdkVersion;

                // On API 28, and on API 29 for apps targeting below 29, coarse or fine location
                // plus Wi-Fi state is required.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P ||
                        (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && targetSdkVersion < 29)
                ) {
                    r = (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) &&
                                    ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_WIFI_STATE)
                            == PackageManager.PERMISSION_GRANTED;
                }

                // On API 29 and above with target 29 or above, fine location plus Wi-Fi state is
                // required. For example, coarse location alone on API 30 blocks the scan.
                if (Build.VERSION.SDK_INT >= 29 && targetSdkVersion >= 29){

                    r = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_WIFI_STATE) ==
                                    PackageManager.PERMISSION_GRANTED;


                }
                if (r) {
                    WifiManager wm = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
                    if (wm != null) {
                        wm.startScan();
                    }
                }
            } catch (Exception ignored) {}
        }
    }, 1000L * 60);

    static final Pair<? extends Runnable, Long> CELL_INFO_UPDATER = new Pair<>(new Runnable() {
        @Override
        public void run() {
            try {
                List<CellInfo> cellInfos = null;
                TelephonyManager tm = config.vigo.tm;
                if (tm != null) {
                    cellInfos = tm.getAllCellInfo();
                }

                // getAllCellInfo may return null, and then the handler is not called. Null entries
                // and cells that are not registered are dropped.
                if (cellInfos != null) {
                    List<CellInfo> registeredCellInfo = new ArrayList<>();

                    // filter all registered cells
                    for (CellInfo cellInfo : cellInfos) {
                        if (cellInfo == null)
                            continue;
                        if (cellInfo.isRegistered()) {
                            registeredCellInfo.add(cellInfo);
                        }
                    }
                    // An empty registered list is still passed on, so the handler reports its held
                    // cells inactive.
                    config.vigo.cellUpdateHandler.onRegisteredCellInfoUpdate(registeredCellInfo);
                }
            } catch (Exception ignored) {}
        }
    }, 1000L);

    static ScheduledFuture<?> WIFI_FUTURE = null;
    static ScheduledFuture<?> CELLS_FUTURE = null;
}
