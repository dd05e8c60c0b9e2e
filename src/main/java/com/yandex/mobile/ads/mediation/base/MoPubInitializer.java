package com.yandex.mobile.ads.mediation.base;

import android.content.Context;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

/** Starts the MoPub SDK once, with the first ad unit, and calls back when it is ready. */
public final class MoPubInitializer {
    public interface MoPubInitializationListener {
        void onInitializationFinished();
    }

    public void initializeSdk(Context context, String adUnitId, final MoPubInitializationListener callback) {
        if (MoPub.isSdkInitialized()) {
            callback.onInitializationFinished();
        } else {
            MoPub.initializeSdk(context, new SdkConfiguration.Builder(adUnitId).build(), callback::onInitializationFinished);
        }
    }
}
