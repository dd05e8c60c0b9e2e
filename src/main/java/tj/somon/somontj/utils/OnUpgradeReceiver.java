/*
 * Reacts only to the broadcast sent when this app is updated in place, by re-sending the push
 * token and starting the device info upload; other actions are ignored.
 */
package tj.somon.somontj.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

import tj.somon.somontj.cloudMessaging.PushTokenUploadWorker;
import tj.somon.somontj.deviceinfo.DeviceInfoUploadWorker;

public class OnUpgradeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context aContext, Intent aIntent) {
        if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(aIntent.getAction())) {
            Timber.v("Application was updated!");
            PushTokenUploadWorker.resendToken();
            DeviceInfoUploadWorker.startNow();
        }
    }
}
