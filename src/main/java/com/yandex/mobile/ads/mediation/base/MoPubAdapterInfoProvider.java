/*
 * Reports the adapter version, which is fixed in code, together with the network SDK version read
 * from MoPub.SDK_VERSION at run time.
 */
package com.yandex.mobile.ads.mediation.base;

import com.mopub.common.MoPub;

/** The MoPub adapters' info for the mediation. */
public final class MoPubAdapterInfoProvider {
    public static MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder()
                .setAdapterVersion("5.17.0.0")
                .setNetworkName("mopub")
                .setNetworkSdkVersion(MoPub.SDK_VERSION)
                .build();
    }
}
