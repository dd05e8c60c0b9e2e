package com.yandex.mobile.ads.mediation.base;

import android.content.Context;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

/** Starts the MoPub SDK once, with the first ad unit, and calls back when it is ready. */
public final class mpc {
    public interface mpa {
        void a();
    }

    public void a(Context context, String adUnitId, final mpa callback) {
        if (MoPub.isSdkInitialized()) {
            callback.a();
        } else {
            MoPub.initializeSdk(context, new SdkConfiguration.Builder(adUnitId).build(), callback::a);
        }
    }
}
